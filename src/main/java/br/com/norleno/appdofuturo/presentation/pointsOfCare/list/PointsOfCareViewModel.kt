/*
 * Loads points of care from the repository once and keeps the unfiltered result. It publishes
 * sorted copies through pointsOfCareObservable: by name until a user location is known, and by
 * distance in kilometres after that. setPointsOfCareDistance waits on the loaded flag, so
 * distances are added only once data has arrived. The filter and distance methods read
 * originalPointsOfCareList, so a successful getPointsOfCare must run before them. Brand facilities
 * come through a separate StateFlow, and the sengTag methods send analytics events.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import android.location.Location
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.telvetra.resultados.domain.FetchState
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.PointOfCare
import br.com.norleno.appdofuturo.domain.PointOfCareFacility
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PointsOfCareViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val analytics: AppAnalytics
) : ViewModel() {

    /**
     * Holds the list after the regional filter, in repository order. Filters always start from
     * this list, so a cleared filter can restore the full set.
     */
    private lateinit var originalPointsOfCareList: List<PointOfCare>
    val pointsOfCareObservable = MutableLiveData<List<PointOfCare>>()
    /**
     * Set to true after each load or reuse of the list. setPointsOfCareDistance waits for this
     * flag before it touches distances.
     */
    private val pointsOfCareIsLoaded = MutableLiveData<Boolean>()
    /**
     * Chooses between sorting by distance and sorting by name. Only setPointsOfCareDistance sets
     * it to true.
     */
    var hasUserLocation: Boolean = false
    val showProgress = MutableLiveData<Boolean>()

    private val _facilities = MutableStateFlow<List<PointOfCareFacility>>(emptyList())
    val facilities: StateFlow<List<PointOfCareFacility>> = _facilities.asStateFlow()

    val state = MutableLiveData<FetchState>()

    fun getPointsOfCare(regional: String?) {
        viewModelScope.launch {
             // When a list is already published, it is posted again without a new fetch, and
             // regional is ignored in that case.
             if (!pointsOfCareObservable.value.isNullOrEmpty()) {
                pointsOfCareObservable.postValue(pointsOfCareObservable.value)
                pointsOfCareIsLoaded.postValue(true)
            } else {
                state.postValue(FetchState.LOADING)
                showProgress.postValue(true)
                // The success callback keeps only points whose address state equals regional,
                // unless regional is null or empty. When it does filter, points with a null
                // address are dropped.
                firebaseRepository.getPointsOfCare(
                    { pointsOfCares ->
                        originalPointsOfCareList =
                            if (regional.isNullOrEmpty()) pointsOfCares else pointsOfCares.filter { it.address?.state == regional }
                        showProgress.postValue(false)
                        state.postValue(FetchState.IDLE)
                        pointsOfCareObservable.postValue(originalPointsOfCareList.sortedBy { it.name })
                        pointsOfCareIsLoaded.postValue(true)
                    },
                    {
                        showProgress.postValue(false)
                        state.postValue(FetchState.ERROR)
                    })
            }
        }
    }

    /**
     * Errors are ignored, so facilities keeps its last value, which starts as an empty list.
     */
    fun getBrandFacilities() {
        viewModelScope.launch {
            firebaseRepository.getBrandFacilities(
                { brandFacilities ->
                    _facilities.value = brandFacilities
                },
                { /*error*/ }
            )
        }
    }

    /**
     * Returns the number of matches. A point matches only if its facilities contain every given
     * name, so with names [A, B] a point with [A, B, C] is kept and one with [A] is dropped.
     * Points with null facilities never match. With no names, nothing is posted and the full count
     * is returned.
     */
    fun filterByFacilities(names: ArrayList<String>, mLastLocation: Location?): Int {
        return if (names.isNotEmpty()) {
            val list =
                originalPointsOfCareList.filter { it.facilities?.containsAll(names) == true }
            updateFilterPointsOfCareDistance(ArrayList(list), mLastLocation)
            list.size
        } else {
            originalPointsOfCareList.size
        }
    }

    /**
     * distanceTo gives metres, and dividing by 1000 turns them into kilometres, so 2500 m becomes
     * 2.5. A null mLastLocation sets every distance to null. Kotlin's sortedBy then treats all
     * entries as equal, and they keep their original order.
     */
    fun updatePointsOfCareDistance(mLastLocation: Location?) {
        if (hasUserLocation) {
            originalPointsOfCareList.forEach { pointOfCare ->
                pointOfCare.address?.distance =
                    mLastLocation?.let {
                        // A missing latitude or longitude is treated as 0.0.
                        getLocation(pointOfCare.address?.lat ?: 0.0, pointOfCare.address?.lon ?: 0.0)
                            .distanceTo(it) / 1000
                    }
            }
            pointsOfCareObservable.postValue(originalPointsOfCareList.sortedBy { pointOfCare -> pointOfCare.address?.distance })
        } else {
            pointsOfCareObservable.postValue((originalPointsOfCareList.sortedBy { pointOfCare -> pointOfCare.name }))
        }
    }

    /**
     * The ArrayList copy shares its PointOfCare objects with originalPointsOfCareList, so the
     * distances written here also change the entries in the full list.
     */
    private fun updateFilterPointsOfCareDistance(
        filteredArrayList: ArrayList<PointOfCare>,
        mLastLocation: Location?
    ) {
        if (hasUserLocation) {
            filteredArrayList.forEach { pointOfCare ->
                pointOfCare.address?.distance =
                    mLastLocation?.let {
                        getLocation(pointOfCare.address?.lat ?: 0.0, pointOfCare.address?.lon ?: 0.0)
                            .distanceTo(it) / 1000
                    }
            }
            pointsOfCareObservable.postValue(filteredArrayList.sortedBy { pointOfCare -> pointOfCare.address?.distance })
        } else {
            pointsOfCareObservable.postValue((filteredArrayList.sortedBy { pointOfCare -> pointOfCare.name }))
        }
    }

    /**
     * The observer fires on each change of the loaded flag while owner is active. Once
     * hasUserLocation is true it does nothing more, so distances are applied only once. If no list
     * is published yet, it waits for a later change of the flag.
     */
    fun setPointsOfCareDistance(owner: LifecycleOwner, userLocation: Location) {
        pointsOfCareIsLoaded.observe(owner) { isLoadedNonNull ->
            if (isLoadedNonNull != null) {
                if (!hasUserLocation) {
                    val pointsOfCare = pointsOfCareObservable.value

                    if (pointsOfCare != null) {
                        pointsOfCare.forEach { pointOfCare ->
                            pointOfCare.address?.distance =
                                getLocation(pointOfCare.address?.lat ?: 0.0, pointOfCare.address?.lon ?: 0.0)
                                    .distanceTo(userLocation) / 1000
                        }

                        // The flag is set before posting, so later calls to
                        // updatePointsOfCareDistance and the filter sort by distance.
                        hasUserLocation = true
                        pointsOfCareObservable.postValue((pointsOfCare.sortedBy { pointOfCare -> pointOfCare.address?.distance }))
                    }
                }
            }
        }
    }

    fun sendTagPointOfCareFeaturedClick(id: Int?, name: String?) {
        val bundle = Bundle().apply {
            // A null id is sent as 0.
            putInt("point_of_care_id", id ?: 0)
            putString("point_of_care_name", name)
        }
        analytics
            .addEvent(AppAnalyticsEventName.POINT_OF_CARE_FEATURED_CLICK)
            .track(bundle)
    }

    fun sengTagUnitFilterFacilityClick() =
        analytics
            .addEvent(AppAnalyticsEventName.UNIT_FILTER_FACILITY_CLICK)
            .track()

    fun sengTagUnitFilterFilterClick() =
        analytics
            .addEvent(AppAnalyticsEventName.UNIT_FILTER_FILTERED_CLICK)
            .track()

    fun sengTagUnitFilterCleanFilterClick() =
        analytics
            .addEvent(AppAnalyticsEventName.UNIT_FILTER_FILTERED_CLEAN_CLICK)
            .track()

    fun sengTagUnitCardNearbyClick() =
        analytics
            .addEvent(AppAnalyticsEventName.UNIT_CARD_NEARBY_CLICK)
            .track()

    fun sengTagUnitCardClick() =
        analytics
            .addEvent(AppAnalyticsEventName.UNIT_CARD_CLICK)
            .track()

    fun sengTagShowUnitSearchResult() =
        analytics
            .addEvent(AppAnalyticsEventName.SHOW_UNIT_SEARCH_RESULT)
            .track()

    private fun getLocation(lat: Double, lon: Double): Location =
        Location("").apply {
            latitude = lat
            longitude = lon
        }
}
