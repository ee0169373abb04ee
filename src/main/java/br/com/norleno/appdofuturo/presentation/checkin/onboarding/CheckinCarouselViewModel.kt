package br.com.norleno.appdofuturo.presentation.checkin.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.domain.CheckinOnboard
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import javax.inject.Inject

class CheckinCarouselViewModel @Inject constructor(
    private val analytics: AppAnalytics,
    private val firebaseRepository: FirebaseRepository
) : ViewModel() {

    val onboardListObservable = MutableLiveData<List<CheckinOnboard>>()
    val onboardListImageObservable = MutableLiveData<List<DownloadingThumbnail>>()
    val showProgress = MutableLiveData<Boolean>()

    var checkinUrl = ""

    /**
     * Only success updates checkinUrl, so it stays empty until a fetch succeeds.
     */
    fun getCheckinUrl() {
        firebaseRepository.getCheckinUrl({
            checkinUrl = it.urlCheckinAC
        }, { })
    }

    /**
     * Fetching happens only while no non-empty list has been published, so a second call reuses
     * the cached list.
     */
    fun getCheckinOnboard() {
        if (onboardListObservable.value.isNullOrEmpty()) {
            showProgress.postValue(true)
            firebaseRepository.getCheckinOnboard({
                showProgress.postValue(false)
                // An empty result is posted straight away because there are no photos to wait for.
                if (it.isEmpty()) {
                    onboardListObservable.postValue(it.sortedBy { onboard -> onboard.order })
                } else {
                    setCheckinOnboardImage(it.sortedBy { onboard -> onboard.order })
                }
            }, {
                showProgress.postValue(false)
            })
        }
    }

    /**
     * Each thumbnail is keyed by its item's order so the fragment can match it to a page.
     */
    private fun setCheckinOnboardImage(onboardList: List<CheckinOnboard>) {
        val imageListDone = ArrayList<DownloadingThumbnail>()
        // Both lists are published only after every photo has been fetched
        var count = onboardList.size
        onboardList.forEach {
            firebaseRepository.getPhoto(it.imagePath, { url ->
                imageListDone += DownloadingThumbnail(
                    id = it.order,
                    thumbnail = url
                )
                // count starts at the list size. With three items, both lists post on the third
                // photo callback.
                count--
                if (count == 0) {
                    // imageListDone is in callback arrival order, not sorted, so consumers look
                    // entries up by id.
                    onboardListImageObservable.postValue(imageListDone)
                    onboardListObservable.postValue(onboardList)
                }
            })
        }
    }

    fun sendTagContinueFirstClick() {
        analytics.addEvent("continue_first_click").track()
    }

    fun sendTagContinueSecondClick() {
        analytics.addEvent("continue_second_click").track()
    }

    fun sendTagGoCheckinAcButtonClick() {
        analytics.addEvent("go_checkin_ac_button_click").track()
    }

    fun sendTagBackFirstClick() {
        analytics.addEvent("back_first_click").track()
    }

    fun sendTagBackSecondClick() {
        analytics.addEvent("back_second_click").track()
    }

    fun sendTagBackThirdClick() {
        analytics.addEvent("back_third_click").track()
    }

    fun sendTagJumpFirstStepClick() {
        analytics.addEvent("jump_first_step_click").track()
    }

    fun sendTagJumpSecondStepClick() {
        analytics.addEvent("jump_second_step_click").track()
    }
}
