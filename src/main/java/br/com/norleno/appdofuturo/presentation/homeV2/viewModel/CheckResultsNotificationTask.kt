/*
 * Routes a tapped push notification into the home view model. It first checks that the push
 * belongs to the stored client, and asks for a profile change if it does not. Otherwise it maps
 * the push type to one of these: an event posted on the matching observable, an analytics tag plus
 * event, a URL lookup, or a home reload. With no push to handle, it reloads the home components
 * unless isRunning is set. All work runs with the view model as receiver, so it shares that
 * model's observables and its isRunning flag.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.pushNotifications.PushData
import br.com.norleno.appdofuturo.pushNotifications.PushTypeEnum
import br.com.norleno.appdofuturo.utils.AttendanceConfirmationNotificationEvent
import br.com.norleno.appdofuturo.utils.ChangeProfileNotificationEvent
import br.com.norleno.appdofuturo.utils.CheckInNotificationEvent
import br.com.norleno.appdofuturo.utils.HealthCareScreenNotificationEvent
import br.com.norleno.appdofuturo.utils.HealthInsuranceRestrictionNotificationEvent
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.PreparationInstructionsNotificationEvent
import br.com.norleno.appdofuturo.utils.ResultsConfirmationNotificationEvent
import br.com.norleno.appdofuturo.utils.postSingleValue
import br.com.norleno.core.utils.SharedPref

class CheckResultsNotificationTask(
    private val pushData: PushData?,
    private val sharedPref: SharedPref,
    private val model: NewHomeViewModel,
    private val isMore: Boolean,
    private val deviceId: String?
) {
    /**
     * With the model as receiver, the underscored observables and helpers below resolve on the
     * view model, and return@run ends the whole invocation.
     */
    suspend operator fun invoke() = model.run {
        // The inner let yields null when type is null, so that case also falls through to the
        // elvis branch below.
        pushData?.let { pushData ->
            if (pushData.customerId != null && pushData.customerId != LoginUtils.getClientId(sharedPref)) {
                // Reached when customerId is set and differs from the stored client id, e.g. a
                // push for B while A is logged in; the type is then never dispatched. A null
                // customerId skips this check.
                _changeProfileObservable.postSingleValue(ChangeProfileNotificationEvent(pushData))
                return@run
            }

            pushData.type?.let { type ->
                val pushType = PushTypeEnum.parse(type)
                // The checks are independent, but pushType holds one value, so at most one branch
                // fires. Unmatched types do nothing.
                if (pushType == PushTypeEnum.RESULTS)
                    _resultsNotificationObservable.postSingleValue(ResultsConfirmationNotificationEvent(pushData))
                if (pushType == PushTypeEnum.ATTENDANCE_CONFIRMATION)
                    _attendanceConfirmationNotificationObservable.postSingleValue(
                        AttendanceConfirmationNotificationEvent(
                            pushData
                        )
                    )
                if (pushType == PushTypeEnum.PREPARATION_INSTRUCTIONS) {
                    // Only this type also records an analytics tag, sent before its event is
                    // posted.
                    sendHomeTag(AppAnalyticsEventName.PUSH_HOWTOPREPARE_CLICK)
                    _openPreparationInstructions.postSingleValue(
                        PreparationInstructionsNotificationEvent(
                            pushData
                        )
                    )
                }
                if (pushType == PushTypeEnum.CHECKIN)
                    _checkInNotificationObservable.postSingleValue(CheckInNotificationEvent(pushData))
                if (pushType == PushTypeEnum.HEALTH_INSURANCE_RESTRICTION)
                    _healthInsuranceRestrictionNotificationObservable.postSingleValue(
                        HealthInsuranceRestrictionNotificationEvent(
                            pushData
                        )
                    )
                if (pushType == PushTypeEnum.HEALTH_CARE_SCREEN)
                    _healthCareScreenNotificationObservable.postSingleValue(
                        HealthCareScreenNotificationEvent(
                            pushData
                        )
                    )
                if (pushType == PushTypeEnum.RESTRICTION_AUTHORIZATION)
                    // This type posts no event here; it only triggers the URL lookup on the model.
                    getInsuranceAuthWhatsAppCapsUrl()
                // A default push reloads the home like the no-push case, but not while isRunning
                // is set.
                if (pushType == PushTypeEnum.DEFAULT && !isRunning)
                    fetchHomeComponents(sharedPref, isMore, deviceId)
            }
        } ?: run {
            // No push data or no push type: just reload the home when idle
            if (!isRunning) {
                fetchHomeComponents(sharedPref, isMore, deviceId)
            }
        }
    }
}
