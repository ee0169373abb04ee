/*
 * Configures the schedules module through a builder whose setters each write straight into the
 * shared MySchedulesSettings, then launches MySchedulesActivity. Because the settings are shared,
 * values from an earlier builder stay in place unless they are overwritten. Later calls win over
 * earlier ones, which matters for isMock and isEmptyState because both clear stored data. start
 * sends nothing in its intent, so every setter must run before it.
 */
package br.com.norleno.minhaagenda

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.minhaagenda.domain.DataClient
import br.com.norleno.minhaagenda.domain.PreSchedule
import br.com.norleno.minhaagenda.domain.ScheduleAction
import br.com.norleno.minhaagenda.domain.ScheduleData
import br.com.norleno.minhaagenda.domain.model.ModalFromPushData
import br.com.norleno.minhaagenda.mock.ScenarioType
import br.com.norleno.minhaagenda.tabs.MySchedulesActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class TelvetraMinhaAgenda private constructor(val activity: Activity){

    class Builder(
        val activity: Activity,
        val environment: String,
        val clientIdSensedia: String,
        val credentials: String,
        var crashlytics: FirebaseCrashlytics? = null
    ) {
        /**
         * Runs when the builder is created, before any setter. Passing no crashlytics stores null
         * and replaces any earlier value.
         */
        init {
            MySchedulesSettings.schedules = null
            MySchedulesSettings.environment = environment
            MySchedulesSettings.clientIdSensedia = clientIdSensedia
            MySchedulesSettings.credentials = credentials
            MySchedulesSettings.crashlytics = crashlytics
        }
        /**
         * Each setter uses apply, so it returns this builder for chaining.
         */
        fun setClientId(clientId: String) = apply { MySchedulesSettings.clientId = clientId }

        fun setAuthorization(token: String) = apply { MySchedulesSettings.authorization = token }

        fun setCheckInId(checkInId: String) = apply { MySchedulesSettings.openCheckInId = checkInId }

        fun setSchedulePrepId(schedulePrepId: String) = apply {
            MySchedulesSettings.openSchedulePrepId = schedulePrepId
        }

        fun setBrandId(brand: String) = apply { MySchedulesSettings.brand = brand }

        fun setBrandInitials(brand: String) = apply { MySchedulesSettings.brandInitials = brand }

        /**
         * Calling it without an argument stores null and clears any earlier regional.
         */
        fun setRegional(regional: String? = null) = apply { MySchedulesSettings.regional = regional }

        fun setPreSchedule(preSchedules: List<PreSchedule>?) = apply {
            // The value is null for a null list, false for an empty list, and true otherwise.
            MySchedulesSettings.hasPreSchedule = preSchedules?.isNotEmpty()
            MySchedulesSettings.preSchedules = preSchedules
        }

        fun isMock(isMock: Boolean) = apply {
            MySchedulesSettings.schedules = null
            MySchedulesSettings.isMock = isMock
        }

        /**
         * If true, schedules and preSchedules are cleared. A later setPreSchedule would fill
         * preSchedules again while this flag stays true, so the order of calls decides the result.
         */
        fun isEmptyState(isEmptyState: Boolean) = apply {
            if (isEmptyState) {
                MySchedulesSettings.schedules = null
                MySchedulesSettings.preSchedules = null
            }
            MySchedulesSettings.isEmptyState = isEmptyState
        }

        fun isPhysicalSchedule(isPhysicalSchedule: Boolean) = apply {
            MySchedulesSettings.isPhysicalSchedule = isPhysicalSchedule
        }

        fun isRequestedEnabled(isEnabled: Boolean) = apply {
            MySchedulesSettings.isRequestedEnabled = isEnabled
        }

        fun isCancelledEnabled(isEnabled: Boolean) = apply {
            MySchedulesSettings.isCancelledEnabled = isEnabled
        }

        fun isRescheduleEnabled(isEnabled: Boolean) = apply {
            MySchedulesSettings.isRescheduleEnabled = isEnabled
        }

        fun isScheduleCancelEnabled(isEnabled: Boolean) = apply {
            MySchedulesSettings.isScheduleCancelEnabled = isEnabled
        }

        fun isExamInstructionsEnabled(isEnabled: Boolean) = apply {
            MySchedulesSettings.isExamInstructionsEnabled = isEnabled
        }

        fun isPointOfCareBannerEnabled(isEnabled: Boolean) = apply {
            MySchedulesSettings.isPointOfCareBannerEnabled = isEnabled
        }

        fun isAutoCancellationEnabled(isEnabled: Boolean) = apply {
            MySchedulesSettings.isAutoCancellationEnabled = isEnabled
        }

        fun isSchedulesMenuEnabled(isEnabled: Boolean) = apply {
            MySchedulesSettings.isSchedulesMenuEnabled = isEnabled
        }

        fun isCheckInEnabled(isEnabled: Boolean) = apply {
            MySchedulesSettings.isCheckInEnabled = isEnabled
        }

        fun setSchedulesMenus(menus: List<FirebaseScheduleExam>?) = apply {
            MySchedulesSettings.firebaseScheduleMenus = menus
        }

        fun setDataClient(dataClient: DataClient?) = apply { MySchedulesSettings.dataClient = dataClient }

        fun setListener(listener: MySchedulesListener) = apply { MySchedulesSettings.listener = listener }

        /**
         * Sets the same flag as startFlow. Nothing in this file resets it to false.
         */
        fun startScheduleFlow() = apply { MySchedulesSettings.isFromStart = true }

        fun setDrawablePermission(drawable: Drawable?) = apply { MySchedulesSettings.icPermission = drawable }

        fun setScheduleAction(action: ScheduleAction?) = apply { MySchedulesSettings.scheduleAction = action }

        fun setScheduleData(data: ScheduleData?) = apply { MySchedulesSettings.scheduleData = data }
        /**
         * Nullable flags such as this one are stored exactly as given, null included.
         */
        fun isNewBottomSheetSchedule(isEnabled: Boolean?) = apply { MySchedulesSettings.isNewBottomSheetSchedule = isEnabled }

        fun isPreparationInstructionV2(isPreparationV2: Boolean?) = apply { MySchedulesSettings.isPreparationV2 = isPreparationV2 }

        fun isDigitalScheduleWebView(isEnabled: Boolean?) = apply { MySchedulesSettings.isDigitalScheduleWebView = isEnabled }

        fun isInAppBrowser(isEnabled: Boolean?) = apply { MySchedulesSettings.isInAppBrowser = isEnabled }

        /**
         * Matches enum names ignoring case. Unknown text, such as "foo", stores null and clears
         * any earlier scenario.
         */
        fun setScenarioTypeMock(type: String) = apply {
            val scenarioType = ScenarioType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
            MySchedulesSettings.scenararioType = scenarioType
        }

        /**
         * Passing no argument stores null and clears any pending modal data.
         */
        fun setOpenModalFromPush(data: ModalFromPushData? = null) = apply { MySchedulesSettings.openModalFromPush = data }

        fun setOpenMobileServiceMapId(scheduleId: String? = null) = apply { MySchedulesSettings.mobileServiceMapId = scheduleId }

        fun isFreeDemand(freeDemand: Boolean) = apply { MySchedulesSettings.isFreeDemand = freeDemand }

        fun setVersionName(versionName: String) = apply { MySchedulesSettings.versionName = versionName }

        fun build() = TelvetraMinhaAgenda(activity)
    }

    /**
     * The intent carries no extras; only the settings that were written beforehand are prepared
     * for the activity.
     */
    fun start() {
        val intent = Intent(activity, MySchedulesActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Sets isFromStart after build, while startScheduleFlow sets it during building.
     */
    fun startFlow() {
        MySchedulesSettings.isFromStart = true
    }

}
