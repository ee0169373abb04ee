/*
 * Keeps the full list of points of care and posts filtered views of it through LiveData, filtering
 * by free text and by a set of selected states. init must run first: it stores the list, posts the
 * distinct states and requests photos for points that are not yet in the thumbnail list.
 * filterText and filterState update the shared filter fields and then rebuild the posted list.
 * Text matching ignores case and accents across name and address fields. The analytics methods
 * send search events.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import br.com.norleno.appdofuturo.domain.PointOfCare
import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject

class PointsOfCareSearchViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val analytics: AppAnalytics
) : ViewModel() {

    val pointsOfCareObservable = MutableLiveData<List<PointOfCare>>()
    val pointsOfCareImageObservable = MutableLiveData<List<DownloadingThumbnail>>()

    private var originalList: List<PointOfCare> = arrayListOf()
    var stateGroup = MutableLiveData<List<String>>()
    var selectedStates = MutableLiveData<List<String>>()

    private var textFilter: String = ""
    private var stateFilter: ArrayList<String> = ArrayList()

    /**
     * Thumbnails already in pointOfCareImageList are kept. For each other point that has an image
     * path, a photo is requested, and each result is appended to one shared list.
     */
    fun init(pointsOfCare: ArrayList<PointOfCare>, pointOfCareImageList: ArrayList<DownloadingThumbnail>) {
        originalList = pointsOfCare

        // Points without an address or state contribute an empty string, and duplicates collapse
        // into one entry.
        val states = originalList.map { it.address?.state ?: "" }.distinct()
        stateGroup.postValue(states)

        val list = pointOfCareImageList.toMutableList()

        originalList.forEach {
            if (!list.any { thumbnail -> thumbnail.id == it.id }) {
                it.thumbnail?.imagePath?.let { path ->
                    firebaseRepository.getPhoto(path) { uri ->
                        list.add(
                            DownloadingThumbnail(it.id, null, uri)
                        )

                        // Each photo callback posts the whole accumulated list again, so observers
                        // see it grow one thumbnail at a time.
                        pointsOfCareImageObservable.postValue(list)
                    }
                }
            }
        }

        pointsOfCareObservable.postValue(originalList)
    }

    fun filterState(selectedState: String) {
        // Toggles the state: selecting an already chosen state removes it, and any other state is
        // appended.
        stateFilter = if (stateFilter.contains(selectedState))
            stateFilter.filter { it != selectedState } as ArrayList<String>
        else stateFilter.apply { add(selectedState) }

        selectedStates.postValue(stateFilter)
        filterPointsOfCare()
    }

    fun filterText(text: String) {
        // Repeating the same text does not trigger another filter pass.
        if (textFilter != text) {
            textFilter = text
            filterPointsOfCare()
        }
    }

    fun filterActive(): Boolean {
        return textFilter.isNotEmpty() || stateFilter.isNotEmpty()
    }

    private fun filterPointsOfCare() {
        // The result is sorted by name only when a filter is active. Sorting uses a copy, so
        // originalList keeps its order.
        val listFilter = originalList.sortedBy { it.name }

        when {
            // With empty text and no selected states, the full unsorted list is posted.
            !filterActive() -> pointsOfCareObservable.postValue(originalList)
            filterActive() -> {
                pointsOfCareObservable.postValue(
                    listFilter.filter {
                        filterByString(
                            it.name ?: "",
                            it.address?.street ?: "",
                            it.address?.neighborhood ?: "",
                            it.address?.cep ?: "",
                            it.address?.city ?: "",
                            it.address?.complement ?: ""
                        ) &&
                                filterByState(it.address?.state ?: "")
                    }
                )
            }
            else -> pointsOfCareObservable.postValue(arrayListOf())
        }
    }

    /**
     * With no states selected, every state passes, so text filtering works alone.
     */
    private fun filterByState(state: String): Boolean =
        stateFilter.contains(state) || stateFilter.isEmpty()

    private fun filterByString(
        name: String,
        street: String,
        neighborhood: String,
        cep: String,
        city: String,
        complement: String
    ): Boolean {
        // A point matches if any one of the six fields contains the query.
        return filterString(name.uppercase(Locale.getDefault())) ||
                filterString(street.uppercase(Locale.getDefault())) ||
                filterString(neighborhood.uppercase(Locale.getDefault())) ||
                filterString(cep.uppercase(Locale.getDefault())) ||
                filterString(city.uppercase(Locale.getDefault())) ||
                filterString(complement.uppercase(Locale.getDefault()))
    }

    private fun filterString(value: String): Boolean {
        // Both sides are uppercased and stripped of accents, so the query "sao" matches "São": it
        // becomes "SAO", and "São" becomes "SÃO", then "SAO".
        return value.ignoreAccents().contains(textFilter.uppercase(Locale.getDefault()).ignoreAccents())
    }

    private fun String.ignoreAccents(): String {
        // NFD splits accented letters into a base letter plus combining marks, which the regex
        // then removes.
        val normalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
        val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
        return regex.replace(normalizedString, "")
    }

    /**
     * Records the search text as the searchText parameter of the search event.
     */
    fun sendTagPointOfCareSearch(searchText: String?) {
        val bundle = Bundle()
        bundle.putString("searchText", searchText)

        analytics.addEvent(AppAnalyticsEventName.POINT_OF_CARE_DID_SEARCH).track(bundle)
    }

    fun sendTagPointOfCareRegionalSearch() {
        analytics.addEvent(AppAnalyticsEventName.POINT_OF_CARE_DID_SEARCH_REGIONAL).track()
    }
}
