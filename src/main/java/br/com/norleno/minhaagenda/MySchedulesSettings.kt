/*
 * Holds the schedules module's shared state in one process-wide singleton: injected collaborators,
 * credentials and environment strings, feature flags, and cached schedule lists. Fields are plain
 * mutable vars, so any caller can write them and every reader sees the latest value, with no
 * synchronization or change notification. The only behavior is reading the device's ANDROID_ID
 * through the context's content resolver.
 */
package br.com.norleno.minhaagenda

import android.content.Context
import android.graphics.drawable.Drawable
import android.provider.Settings

import androidx.fragment.app.FragmentManager

import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.minhaagenda.domain.DataClient
import br.com.norleno.minhaagenda.domain.PreSchedule
import br.com.norleno.minhaagenda.domain.Schedule
import br.com.norleno.minhaagenda.domain.ScheduleAction
import br.com.norleno.minhaagenda.domain.ScheduleData
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemand
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemandWrapper
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.domain.model.ModalFromPushData
import br.com.norleno.minhaagenda.mock.ScenarioType

import com.google.firebase.crashlytics.FirebaseCrashlytics

object MySchedulesSettings {
    var reviewType: ReviewType? = null
    var listener: MySchedulesListener? = null
    internal var crashlytics: FirebaseCrashlytics? = null
    var dataClient: DataClient? = null
    var icPermission: Drawable? = null
    var scheduleAction: ScheduleAction? = null
    var firebasePhone: FirebasePhone? = null
    /**
     * There is no default for these lateinit strings, so each must be assigned during setup;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var brand: String
    lateinit var brandInitials: String
    lateinit var environment: String
    lateinit var credentials: String
    lateinit var authorization: String
    lateinit var clientId: String
    var fragManager: FragmentManager? = null
    /**
     * The cached lists start as null, not empty, so readers must handle null. Only removedSchedule
     * is a MutableList, which lets callers add or remove entries in place.
     */
    var schedules: List<Schedule>? = null
    var schedulesFreeDemand: List<ScheduleFreeDemand?>? = null
    var removedSchedule: MutableList<ScheduleWrapper?>? = null
    var removedScheduleFreeDemand: List<ScheduleFreeDemandWrapper?>? = null
    var preSchedules: List<PreSchedule>? = null
    var filterText: String? = null
    /**
     * The flags are nullable Booleans that default to false but may be set to null. Readers must
     * treat null explicitly, for example with == true.
     */
    var isMock: Boolean? = false
    var firebaseScheduleMenus: List<FirebaseScheduleExam>? = null
    var scheduleData: ScheduleData? = null
    var isEmptyState: Boolean? = false
    var hasPreSchedule: Boolean? = false
    var isRequestedEnabled: Boolean? = false
    var isCancelledEnabled: Boolean? = false
    var isPhysicalSchedule: Boolean? = false
    var isRescheduleEnabled: Boolean? = false
    var isScheduleCancelEnabled: Boolean? = false
    var isExamInstructionsEnabled: Boolean? = false
    var isPointOfCareBannerEnabled: Boolean? = false
    var isAutoCancellationEnabled: Boolean? = false
    var isSchedulesMenuEnabled: Boolean? = false
    var isCheckInEnabled: Boolean? = false
    var isPreparationV2: Boolean? = false
    var isFromStart: Boolean? = false
    var isNewBottomSheetSchedule: Boolean? = false
    var isDigitalScheduleWebView: Boolean? = false
    var isFreeDemand: Boolean? = false
    var versionName: String? = null
    var isInAppBrowser: Boolean? = false
    var scenararioType: ScenarioType? = ScenarioType.DEFAULT
    var openCheckInId: String? = ""
    var openSchedulePrepId: String = ""
    var openModalFromPush: ModalFromPushData? = null
    var regional: String? = null
    /**
     * This is also lateinit, so it must be assigned before it is read.
     */
    lateinit var clientIdSensedia: String
    var mobileServiceMapId: String? = null

    // Returns the device's ANDROID_ID.
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
