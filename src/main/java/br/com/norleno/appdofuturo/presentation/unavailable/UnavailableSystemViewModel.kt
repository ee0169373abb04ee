/*
 * Backs the unavailable-system screen by turning the alert toggle into a push-topic subscribe or
 * unsubscribe call through the Firebase repository and by reporting taps and toggles as analytics
 * events.
 */
package br.com.norleno.appdofuturo.presentation.unavailable

import android.os.Bundle

import androidx.lifecycle.ViewModel

import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventParam

import javax.inject.Inject

class UnavailableSystemViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val retrofitRepository: RetrofitRepository,
    private val analytics: AppAnalytics
) : ViewModel() {

    fun notifyWhenSystemIsWorking(isEnabled: Boolean) {
        // Both directions use the same fixed topic, so repeated toggles simply subscribe or
        // unsubscribe it again.
        if (isEnabled) firebaseRepository.subscribeToTopic(topicNameDeadSystem) else firebaseRepository.unsubscribeFromTopic(
            topicNameDeadSystem
        )
    }

    private val topicNameDeadSystem = "android-deadSystem-FM-3.12.0"

    //Tags
    fun sendTagCriticalSidewayClick() {
        analytics.addEvent(AppAnalyticsEventName.CRITICAL_SIDEWAY_CLICK).track()
    }

    fun sendTagCriticalReminderToggle(isEnabled: Boolean) {
        val bundle = Bundle().apply {
            putBoolean(AppAnalyticsEventParam.TOGGLE, isEnabled)
        }
        // The toggle state travels as a boolean parameter, while the click event is tracked with
        // no bundle.
        analytics.addEvent(AppAnalyticsEventName.CRITICAL_REMINDER_TOGGLE).track(bundle)
    }
}
