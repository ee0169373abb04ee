/*
 * Loads check-in onboarding content from the repository and exposes it through LiveData for the
 * carousel, alongside analytics hooks. getCheckinOnboard fetches the entries once and sorts them
 * by order. When any exist, it hands them to setCheckinOnboardImage, which resolves each entry's
 * photo URL and then posts the thumbnails followed by the entries. Results go out through
 * postValue, so the repository callbacks may run off the main thread.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.CheckinOnboard
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import javax.inject.Inject

class CheckinCarouselViewModel @Inject constructor(
    private val analytics: AppAnalytics,
    private val firebaseRepository: FirebaseRepository
) : ViewModel() {

    /**
     * Stays unset until a load finishes, and getCheckinOnboard fetches again for as long as it is
     * null or empty.
     */
    val onboardListObservable = MutableLiveData<List<CheckinOnboard>>()
    val onboardListImageObservable = MutableLiveData<List<DownloadingThumbnail>>()
    val showProgress = MutableLiveData<Boolean>()

    /**
     * Remains the empty string until getCheckinUrl succeeds, and a failure leaves it unchanged.
     */
    var checkinUrl = ""

    fun getCheckinUrl() {
        firebaseRepository.getCheckinUrl({
            checkinUrl = it.urlCheckinAC
        }, { })
    }

    fun getCheckinOnboard() {
        if (onboardListObservable.value.isNullOrEmpty()) {
            showProgress.postValue(true)
            firebaseRepository.getCheckinOnboard({
                showProgress.postValue(false)
                // An empty result is posted directly, so observers receive an empty list and no
                // image list is posted.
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

    private fun setCheckinOnboardImage(onboardList: List<CheckinOnboard>) {
        val imageListDone = ArrayList<DownloadingThumbnail>()
        // Both lists are published only after every photo has been fetched
        var count = onboardList.size
        // Each thumbnail takes the entry's order as its id, which is what the carousel page
        // matches against. The list fills in the order the callbacks complete, not in sorted
        // order. The counter reaching zero triggers publication, and if any photo callback never
        // fires, neither list is posted.
        onboardList.forEach {
            firebaseRepository.getPhoto(it.imagePath, { url ->
                imageListDone += DownloadingThumbnail(
                    id = it.order,
                    thumbnail = url
                )
                count--
                if (count == 0) {
                    onboardListImageObservable.postValue(imageListDone)
                    onboardListObservable.postValue(onboardList)
                }
            })
        }
    }

    /**
     * Each sendTag method adds one named analytics event and tracks it at once.
     */
    fun sendTagContinueFirstClick() {
        analytics.addEvent(AppAnalyticsEventName.CONTINUE_FIRST_CLICK).track()
    }

    fun sendTagContinueSecondClick() {
        analytics.addEvent(AppAnalyticsEventName.CONTINUE_SECOND_CLICK).track()
    }

    fun sendTagGoCheckinAcButtonClick() {
        analytics.addEvent(AppAnalyticsEventName.GO_CHECKIN_AC_BUTTON_CLICK).track()
    }

    fun sendTagBackFirstClick() {
        analytics.addEvent(AppAnalyticsEventName.BACK_FIRST_CLICK).track()
    }

    fun sendTagBackSecondClick() {
        analytics.addEvent(AppAnalyticsEventName.BACK_SECOND_CLICK).track()
    }

    fun sendTagBackThirdClick() {
        analytics.addEvent(AppAnalyticsEventName.BACK_THIRD_CLICK).track()
    }

    fun sendTagJumpFirstStepClick() {
        analytics.addEvent(AppAnalyticsEventName.JUMP_FIRST_STEP_CLICK).track()
    }

    fun sendTagJumpSecondStepClick() {
        analytics.addEvent(AppAnalyticsEventName.JUMP_SECOND_STEP_CLICK).track()
    }
}
