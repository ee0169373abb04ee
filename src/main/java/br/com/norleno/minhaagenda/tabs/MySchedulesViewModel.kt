/*
 * Backs the schedules screen. Each public action starts a coroutine in viewModelScope, calls a
 * repository or use case that returns a Flow, and collects it with a collector object built with
 * this view model. Results reach observers through the LiveData fields, and most requests post
 * true to loading before they start. Request parameters come from the shared MySchedulesSettings
 * object (clientId, authorization, brandInitials, regional, schedules), and the banner flag is
 * stored in sharedPref. The many sendTag methods turn UI events into analytics event names and
 * track them at once, with no coroutine.
 */
package br.com.norleno.minhaagenda.tabs

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.analytics.AppAnalytics
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.data.dto.TicketDto
import br.com.norleno.minhaagenda.domain.CancelInfoResponse
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.ProcedureStatusState
import br.com.norleno.minhaagenda.domain.ScheduleCancellation
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemandWrapper
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.domain.StepStatus
import br.com.norleno.minhaagenda.domain.StepType
import br.com.norleno.minhaagenda.domain.model.SchedulePreCheckInModel
import br.com.norleno.minhaagenda.domain.repository.CheckInRepository
import br.com.norleno.minhaagenda.domain.repository.IRepository
import br.com.norleno.minhaagenda.domain.useCase.get.GetUserLocationForCheckInUseCase
import br.com.norleno.minhaagenda.domain.useCase.post.PostGenerateScheduleTicket
import br.com.norleno.minhaagenda.domain.useCase.post.PostInternalReview
import br.com.norleno.minhaagenda.exceptions.ErrorResponse
import br.com.norleno.minhaagenda.extensions.insertType
import br.com.norleno.minhaagenda.extensions.toEventFlow
import br.com.norleno.minhaagenda.wrapper.ScheduleWrapperImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * repository is internal rather than private, so other classes in this module can reach it through
 * an instance. Every other dependency is used only by methods declared here.
 */
class MySchedulesViewModel(
    internal val repository: IRepository,
    private val checkInRepository: CheckInRepository,
    private val analytics: AppAnalytics,
    private val getUserLocationForCheckIn: GetUserLocationForCheckInUseCase,
    private val useCase: PostGenerateScheduleTicket,
    private val useCaseInternalReview: PostInternalReview,
    private val sharedPref : SharedPref
) : ViewModel() {

    companion object {
        /**
         * SharedPreferences key for the review banner flag. The getter defaults to true, so the
         * banner shows until setHideBannerReviewSchedules stores false under this key.
         */
        private const val SHOW_BANNER_REVIEW_SCHEDULES = "SHOW_BANNER_REVIEW_SCHEDULES"
    }

    /**
     * Posted true at the start of most requests. getSchedules clears it in its finally block, and
     * getCustomerData, generateTicket and sendInternalReview clear it in onCompletion. For the
     * remaining requests, this class posts no false value itself.
     */
    val loading = MutableLiveData<Boolean>()
    val expiredToken = MutableLiveData<Boolean>()

    val scheduleErrorResponse = MutableLiveData<ErrorResponse>()
    val scheduleEmptyStateResponse = MutableLiveData<ErrorResponse>()
    val showEmptyStateResponse = MutableLiveData<Boolean>()
    val scheduleSuccessReponse = MutableLiveData<Unit>()
    val scheduleFreeDemandSuccessReponse = MutableLiveData<List<ScheduleFreeDemandWrapper>>()

    val preparationSuccessResponse = MutableLiveData<String>()
    val preparationPdfSuccessResponse = MutableLiveData<String>()
    val preparationErrorResponse = MutableLiveData<ErrorResponse>()
    val cancellationError = MutableLiveData<ErrorResponse>()
    val cancellationSuccess = MutableLiveData<ScheduleWrapper>()
    val tokenResponseSuccess = MutableLiveData<Map<Boolean?, String>>()
    val tokenResponseBrowserSuccess = MutableLiveData<String>()
    /**
     * Guard for checkUserLocation, which sets it to true. No method here sets it back to false, so
     * a later location check runs only after other code resets this public var.
     */
    var isCheckingLocation = false

    val checkInResponse = MutableLiveData<Map<Boolean, ScheduleWrapper>>()

    /**
     * Internal visibility lets other classes of this module write the value, and the getter below
     * exposes it read-only. getCustomerData posts null here when its flow starts.
     */
    internal val _preparationStringPdf = MutableLiveData<String>()
    val preparationStringPdf: LiveData<String> get() = _preparationStringPdf

    val customerDataResponse = MutableLiveData<Map<SchedulePreCheckInModel, CustomerData>>()
    val onGetLocationSuccess = MutableLiveData<Boolean>()
    val onGetLocationError = MutableLiveData<ErrorResponse>()
    val onGeneratedTicketSuccess = MutableLiveData<Int>()
    val sendInternalReviewSuccess = MutableLiveData<Boolean>()
    /**
     * Read from SharedPreferences on every access, not cached, so a call to
     * setHideBannerReviewSchedules shows up on the next read. A missing key yields true.
     */
    val showBannerReviewSchedules get() = sharedPref.getBoolean(SHOW_BANNER_REVIEW_SCHEDULES, true)

    /**
     * Cache of cancellation info keyed by ScheduleWrapper. getCancelInfo looks here before making
     * a request, so a hit depends on the wrapper's equals and hashCode matching an earlier key.
     */
    private val _infoCancel = MutableLiveData<Map<ScheduleWrapper, CancelInfoResponse>>()
    val infoCancel: LiveData<Map<ScheduleWrapper, CancelInfoResponse>> = _infoCancel

    /**
     * Starts with a default ProcedureStatusState rather than null, so the value?.copy(isLoading =
     * true) in getProceduresStatus has a state to copy on its first call.
     */
    internal val _procedureStatus = MutableLiveData(ProcedureStatusState())
    val procedureStatus: LiveData<ProcedureStatusState> get() = _procedureStatus

    internal val _isShowInsuranceAuthEnabled = MutableLiveData<Boolean>()
    val isShowInsuranceAuthEnabled: LiveData<Boolean> get() = _isShowInsuranceAuthEnabled

    internal val _chatBotUrl = MutableLiveData<OpenChatUrlState>()
    val chatBotUrl: LiveData<OpenChatUrlState> get() = _chatBotUrl

    /**
     * Recomputed on every access, with a new ScheduleWrapperImpl mapping
     * MySchedulesSettings.schedules each time. Changes made to the returned list therefore never
     * persist between reads.
     */
    val confirmedScheduleData: MutableList<ScheduleWrapper>
        get() = if (MySchedulesSettings.isEmptyState == false) {
            // getSchedulesConfirmed filters the mapped schedules. When the result is empty,
            // ifEmpty replaces it with a fresh ArrayList.
            ScheduleWrapperImpl().apply { mapper(MySchedulesSettings.schedules) }
                .getSchedulesConfirmed().toMutableList().ifEmpty { arrayListOf() }
        } else {
            arrayListOf()
        }

    /**
     * Loads both schedule lists together and reports one outcome. A null deviceId is sent as an
     * empty string. Any exception from either loader posts a single scheduleErrorResponse, and
     * loading returns to false in every case.
     */
    fun getSchedules(deviceId: String?) {
        loading.postValue(true)
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Both requests run in parallel; the first failure is reported as a schedule error
                    val schedulesDeferred = async {
                        MySchedulesViewModelSchedulesLoader(this@MySchedulesViewModel, deviceId.orEmpty()).load()
                    }
                    val schedulesFreeDemandDeferred = async {
                        MySchedulesViewModelFreeDemandSchedulesLoader(this@MySchedulesViewModel).load()
                    }
                    // await() rethrows a child's failure into the try block. When one async child
                    // fails, the coroutineScope is cancelled, and the other request is cancelled
                    // with it.
                    schedulesDeferred.await()
                    schedulesFreeDemandDeferred.await()
                }
            } catch (e: Exception) {
                // The caught exception is wrapped in an ErrorResponse. Whichever loader failed,
                // observers get the same error type.
                scheduleErrorResponse.postValue(ErrorResponse(e))
            } finally {
                // Runs on success and on failure alike, so the loading state set before launch is
                // always cleared for this request.
                loading.postValue(false)
            }
        }
    }

    /**
     * Shares its name with the isShowInsuranceAuthEnabled LiveData property, which Kotlin allows
     * because one is a function. It toggles no loading state.
     */
    fun isShowInsuranceAuthEnabled() {
        viewModelScope.launch {
            repository.getShowInsuranceAuthEnabled().collect(MySchedulesViewModelInsuranceAuthCollector(this@MySchedulesViewModel))
        }
    }

    /**
     * Stores false under the banner key. From then on, showBannerReviewSchedules returns false
     * until the preference is cleared or overwritten.
     */
    fun setHideBannerReviewSchedules() = sharedPref.put(SHOW_BANNER_REVIEW_SCHEDULES, false)

    /**
     * Fetches preparation instructions for a schedule and type. The type and scheduleId are also
     * passed to the collector, so it gets them along with each emitted value.
     */
    fun getPreparationInstruction(
        scheduleId: String,
        type: String
    ) {
        loading.postValue(true)
        viewModelScope.launch {
            repository.getPreparation(scheduleId, type).collect(
                GetPreparationInstructionCollector(
                    this@MySchedulesViewModel,
                    type,
                    kotlin.jvm.internal.Ref.IntRef(),
                    scheduleId
                )
            )
        }
    }

    /**
     * Downloads the PDF at pdfUrl through the repository and collects the result with the PDF
     * collector. loading is posted true first.
     */
    fun getPreparationPdfString(pdfUrl : String) {
        loading.postValue(true)
        viewModelScope.launch {
            repository.downloadPdf(pdfUrl).collect(
                MySchedulesViewModelPreparationPdfCollector(this@MySchedulesViewModel)
            )
        }
    }

    /**
     * Builds the cancellation request from the wrapper: callId becomes requestId, and the brand
     * comes from the global settings. The collector also receives the original wrapper.
     */
    fun scheduleCancellation(scheduleWrapper: ScheduleWrapper, customerId: String) {

        val cancellation = ScheduleCancellation(
            requestId = scheduleWrapper.callId,
            customerId = customerId,
            brandInitials = MySchedulesSettings.brandInitials,
            scheduleId = scheduleWrapper.scheduleId,
            scheduleDateInicial = scheduleWrapper.scheduleInitialDate
        )

        loading.postValue(true)
        viewModelScope.launch {
            repository.cancelSchedule(cancellation)
                .collect(MySchedulesViewModelCancellationCollector(this@MySchedulesViewModel, scheduleWrapper))
        }
    }

    /**
     * On a cache hit, the stored info is re-published through updateInfo synchronously, with no
     * loading state and no request. For example, a second call for a schedule whose info was
     * already stored emits the map again at once. On a miss, the info is fetched by callId.
     */
    fun getCancelInfo(schedule: ScheduleWrapper) {
        val info = infoCancel.value?.get(schedule)
        if (info != null) {
            updateInfo(schedule, info)
        } else {
            loading.postValue(true)

            viewModelScope.launch {
                repository
                    .getCancelInfo(schedule.callId)
                    .collect(GetCancelInfoCollector(this@MySchedulesViewModel, schedule))
            }
        }
    }

    /**
     * Builds a new map instead of changing the emitted one, so observers never see a map altered
     * after delivery. Example: {A to x} plus (B, y) gives {A to x, B to y}, and a later (A, z)
     * replaces x. Because it assigns value directly, the caller must be on the main thread.
     */
    internal fun updateInfo(
        scheduleWrapper: ScheduleWrapper,
        cancelInfoResponse: CancelInfoResponse
    ) {
        val infoMap: MutableMap<ScheduleWrapper, CancelInfoResponse> =
            (_infoCancel.value ?: mapOf()).toMutableMap()
        infoMap[scheduleWrapper] = cancelInfoResponse
        _infoCancel.value = infoMap
    }

    fun getProceduresStatus(id: String?) {
        // Copies the current state with isLoading true and keeps the other fields. If the value
        // has been set to null, null is posted instead.
        _procedureStatus.postValue(procedureStatus.value?.copy(isLoading = true))
        viewModelScope.launch { MySchedulesViewModelProceduresStatusLoader(this@MySchedulesViewModel, id).load() }
    }

    /**
     * Requests a token for the configured clientId. isFromBrowser defaults to false. openWebView
     * and url are not sent to the repository; they go only to the collector.
     */
    fun getDigitalScheduleToken(openWebView: Boolean?, url: String, isFromBrowser: Boolean = false) {
        loading.postValue(true)
        viewModelScope.launch {
            repository.requestScheduleToken(MySchedulesSettings.clientId)
                .collect(GetDigitalScheduleTokenCollector(this@MySchedulesViewModel, isFromBrowser, openWebView, url))
        }
    }

    /**
     * Confirms attendance using the schedule's callId, and the collector also gets the wrapper.
     * loading is posted true first.
     */
    fun sendAttendanceConfirmation(schedule: ScheduleWrapper) {
        loading.postValue(true)
        viewModelScope.launch {
            repository.sendScheduleConfirmation(schedule.callId)
                .collect(MySchedulesViewModelAttendanceConfirmationCollector(this@MySchedulesViewModel, schedule))
        }
    }

    /**
     * Fetches the chat URL with clientId and authorization from the global settings. Unlike most
     * requests, it toggles no loading state.
     */
    fun getChatUrl() {
        viewModelScope.launch {
            checkInRepository.getChatUrl(MySchedulesSettings.clientId, MySchedulesSettings.authorization)
                .collect(GetChatUrlCollector(this@MySchedulesViewModel))
        }
    }

    /**
     * Fetches the customer data once. All the schedule details given here are passed only to the
     * collector, not to the repository.
     */
    fun getCustomerData(
        requestId: String,
        scheduleId: String,
        date: String?,
        unitId: Int,
        localName: String,
        isNewCheckInFlow: Boolean = false
    ) {
        viewModelScope.launch {
            checkInRepository.getCustomerData(MySchedulesSettings.clientId, MySchedulesSettings.authorization)
                .onStart {
                    // Clears any PDF string left over from an earlier download before the new
                    // fetch, so the value seen afterwards belongs to this flow.
                    _preparationStringPdf.postValue(null)
                    loading.postValue(true)
                }
                .onCompletion { loading.postValue(false) }
                .flowOn(Dispatchers.Main)
                .collect(
                    GetCustomerDataCollector(
                        model = this@MySchedulesViewModel,
                        requestId = requestId,
                        scheduleId = scheduleId,
                        date = date,
                        unitId = unitId,
                        localName = localName,
                        isNewCheckInFlow = isNewCheckInFlow
                    )
                )
        }
    }

    /**
     * Checks whether the user's coordinates are close enough to the unit for check-in. A null
     * regional or deviceId becomes an empty string. unitCode goes to the use case as unitId and to
     * the collector as well.
     */
    fun checkUserLocation(
        lat: String,
        lon: String,
        unitCode: String,
        scheduleId: String,
        endDate: String,
        deviceId: String?
    ) {
        // A call made while an earlier check is still flagged returns here without any request, so
        // a repeated tap is ignored.
        if (isCheckingLocation) return
        isCheckingLocation = true
        viewModelScope.launch {
            getUserLocationForCheckIn.invoke(
                token = MySchedulesSettings.authorization,
                lat = lat,
                lon = lon,
                brandInitials = MySchedulesSettings.brandInitials,
                regional = MySchedulesSettings.regional.orEmpty(),
                unitId = unitCode
            )
                .onStart { loading.postValue(true) }
                .flowOn(Dispatchers.Main)
                .collect(
                    CheckUserLocationCollector(
                        model = this@MySchedulesViewModel,
                        scheduleId = scheduleId,
                        endDate = endDate,
                        unitCode = unitCode,
                        deviceId = deviceId.orEmpty()
                    )
                )
        }
    }

    /**
     * Requests a ticket for the schedule. deviceId is placed in TicketDto as given and may be
     * null, unlike in checkUserLocation, which replaces null with an empty string.
     */
    internal fun generateTicket(
        scheduleId: String,
        unitCode: String,
        endDate: String,
        deviceId: String?
    ) {
        viewModelScope.launch {
            useCase(
                token = MySchedulesSettings.authorization,
                brandInitials = MySchedulesSettings.brandInitials,
                regional = MySchedulesSettings.regional.orEmpty(),
                scheduleId = scheduleId,
                unitCode = unitCode,
                data = TicketDto(
                    scheduleEndDate = endDate,
                    deviceId = deviceId
                )
            )
                .onStart { loading.postValue(true) }
                .onCompletion { loading.postValue(false) }
                .flowOn(Dispatchers.Main)
                .collect(GenerateTicketCollector(this@MySchedulesViewModel))
        }
    }

    /**
     * Sends the review with the given fields, any of which may be null; only score is required.
     * The collector receives only this view model.
     */
    fun sendInternalReview(
        clientId: String?,
        brand: String?,
        feature: String?,
        comment: String?,
        score: Int
    ) {
        viewModelScope.launch {
            useCaseInternalReview.invoke(
                clientId = clientId,
                brand = brand,
                feature = feature,
                comment = comment,
                score = score
            )
                .onStart { loading.postValue(true) }
                .onCompletion { loading.postValue(false) }
                .flowOn(Dispatchers.Main)
                .collect(SendInternalReviewCollector(this@MySchedulesViewModel))
        }
    }

    /**
     * Each sendTag method below builds one event with addEvent and sends it at once with track.
     * There is no batching and no coroutine.
     */
    fun sendTagFreeDetailsClick() {
        analytics.addEvent(AppAnalyticsEventName.FREE_DETAILS_CLICK).track()
    }

    fun sendTagScheduleDetailsClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULE_DETAILS_CLICK).track()
    }

    fun sendTagScheduleDetailsAuthorizationClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULE_DETAILS_AUTHORIZATION_CLICK).track()
    }

    fun sendTagNavigateScheduleClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_RECORD_HOWTOGETTO_CLICK).track()
    }

    fun sendTagShowMoreExamsClick() {
        analytics.addEvent(AppAnalyticsEventName.SHOW_MORE_EXAM_SCHEDULE_CLICK).track()
    }

    fun sendTagShowLessExamsClick() {
        analytics.addEvent(AppAnalyticsEventName.SHOW_LESS_EXAM_SCHEDULE_CLICK).track()
    }

    fun sendTagCancelScheduleClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_SCHEDULE_CLICK).track()
    }

    fun sendTagCancelPhoneClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_SCHEDULE_BOTTOMSHEET_PHONE_CLICK).track()
    }

    fun sendTagCancelWhatsappClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_SCHEDULE_BOTTOMSHEET_WHATS_CLICK).track()
    }

    fun sendTagRescheduleClick() {
        analytics.addEvent(AppAnalyticsEventName.RESCHEDULE_CLICK).track()
    }

    fun sendTagHowToPrepareClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_RECORD_HOWTOPREPARE_CLICK).track()
    }

    fun sendTagHowToPrepareDetailClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_EXAMLIST_HOWTOPREPARE_CLICK).track()
    }

    fun sendTagNewScheduleClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_CTA_CLICK).track()
    }

    fun sendTagPointOfCareClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_CHECKCOLLECTIONTIMES_CLICK).track()
    }

    fun sendTagSharePreparation() {
        analytics.addEvent(AppAnalyticsEventName.SHARE_INSTRUCTIONS_BUTTON).track()
    }

    /**
     * Tracks an arbitrary event name. sendCustomTag routes through here, so both paths produce
     * identical events.
     */
    fun sendTagScheduleMenuClick(event: String) {
        analytics.addEvent(event).track()
    }

    fun sendTagContactUsCancellationClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_CANCEL_CANCELBYPHONE_CLICK).track()
    }

    fun sendTagConfirmCancellationClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_CANCEL_CONFIRM_CLICK).track()
    }

    fun sendTagCloseCancellationErrorClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_CANCEL_403CLOSE_CLICK).track()
    }

    fun sendTagContactUsCancellationErrorClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_CANCEL_403SAC_CLICK).track()
    }

    fun sendTagUnderstoodCancellationClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_CANCEL_UNDERSTOOD_CLICK).track()
    }

    fun sendTagEmptySchedules() {
        analytics.addEvent(AppAnalyticsEventName.VIEW_SCHEDULE_EMPTY_LIST).track()
    }

    fun sendTagScheduleList() {
        analytics.addEvent(AppAnalyticsEventName.VIEW_SCHEDULE_LIST).track()
    }

    fun sendTagCancelRescheduleAllClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_RESCHEDULE_ALL_CLICK).track()
    }

    fun sendTagCancelRescheduleSomeClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_RESCHEDULE_SOME_CLICK).track()
    }

    fun sendTagCancelAllClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_ALL_CLICK).track()
    }

    fun sendTagCancelSomeClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_SOME_CLICK).track()
    }

    fun sendTagRescheduleSomePhoneClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_RESCHEDULE_SOME_PHONE_CLICK).track()
    }

    fun sendTagCancelRescheduleClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_RESCHEDULE_CLICK).track()
    }

    fun sendTagCancelRescheduleGotoClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_RESCHEDULE_GOTO_CANCEL).track()
    }

    fun sendTagCancelReschedulePhoneClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_RESCHEDULE_PHONE_CLICK).track()
    }

    fun sendTagCancelSomePhoneClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_SOME_PHONE_CLICK).track()
    }

    fun sendTagPhoneCancelClick(type: String) {
        // The tracked name is CANCEL_TYPE_PHONE_CLICK after insertType applies the caller's type.
        // The WhatsApp variant below works the same way.
        analytics.addEvent(AppAnalyticsEventName.CANCEL_TYPE_PHONE_CLICK.insertType(type)).track()
    }

    fun sendTagWhatsappCancelClick(type: String) {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_TYPE_WPP_CLICK.insertType(type)).track()
    }

    fun sendTagNewScheduleConfirmedClick() {
        analytics.addEvent(AppAnalyticsEventName.SCHEDULES_CTA_CLICK_NEW).track()
    }

    /**
     * A null tag tracks nothing.
     */
    fun sendSchedulesBottomSheetClick(tag: String?) {
        tag?.let { analytics.addEvent(it).track() }
    }

    /**
     * ignoreLog defaults to true, so logging happens only when a caller passes false. A null tag
     * is logged as the text "null" but is not tracked.
     */
    fun sendCustomTag(tag: String?, ignoreLog: Boolean = true) {
        if (ignoreLog.not()) Log.d("PRAGUE:", tag.toString())
        tag?.let {
            sendTagScheduleMenuClick(it)
        }
    }

    /**
     * Maps a step type and status to a tooltip event. For example, (CHECK_IN, UNAVAILABLE) gives
     * CHECKIN_UNAVAILABLE_TOOLTIP_CLICK, while (TOTEM, EXPIRED) and a null status give null, so
     * nothing is tracked.
     */
    fun sendCheckInTooltipTag(stepType: StepType, stepStatus: StepStatus?) {
        val tag = when (stepStatus) {
            StepStatus.UNAVAILABLE -> when (stepType) {
                StepType.CHECK_IN ->
                    AppAnalyticsEventName.CHECKIN_UNAVAILABLE_TOOLTIP_CLICK

                StepType.ATTENDANCE_CONFIRMATION ->
                    AppAnalyticsEventName.CONFIRMATION_UNAVAILABLE_TOOLTIP_CLICK

                StepType.TOTEM ->
                    AppAnalyticsEventName.TOTEM_UNAVAILABLE_TOOLTIP_CLICK

                else -> null
            }

            StepStatus.EXPIRED -> when (stepType) {
                StepType.CHECK_IN ->
                    AppAnalyticsEventName.CHECKIN_EXPIRED_TOOLTIP_CLICK

                StepType.ATTENDANCE_CONFIRMATION ->
                    AppAnalyticsEventName.CONFIRMATION_EXPIRED_TOOLTIP_CLICK

                else -> null
            }

            StepStatus.AVAILABLE_SOON ->
                AppAnalyticsEventName.MOBILE_SERVICE_TOOLTIP_CLICK.takeIf { stepType == StepType.PROFESSIONAL_ON_ROUTE }

            // DONE and the two age and exam statuses below map to check-in events for any step
            // type, since stepType is not inspected in these branches.
            StepStatus.DONE ->
                AppAnalyticsEventName.CHECKIN_DONE_TOOLTIP_CLICK

            StepStatus.UNAVAILABLE_UNDER_AGE ->
                AppAnalyticsEventName.CHECKIN_UNAVAILABLEAGE_TOOLTIP_CLICK

            StepStatus.UNAVAILABLE_EXAM ->
                AppAnalyticsEventName.CHECKIN_UNAVAILABLEEXAM_TOOLTIP_CLICK

            else -> null
        }

        tag?.let { analytics.addEvent(it).track() }
    }

    fun sendTagShowDetails() {
        analytics.addEvent(AppAnalyticsEventName.PROCEDURES_SHOW_DETAILS).track()
    }

    fun sendTagShowDetailsWaitingAuthorization() {
        analytics.addEvent(AppAnalyticsEventName.PROCEDURES_SHOW_DETAILS_WAITING_AUTHORIZATION).track()
    }

    fun sendTagShowDetailsRestrictionAuthorization() {
        analytics.addEvent(AppAnalyticsEventName.PROCEDURES_SHOW_DETAILS_RESTRICTION_AUTHORIZATION).track()
    }

    fun sendTagShowDetailsApproveAuthorization() {
        analytics.addEvent(AppAnalyticsEventName.PROCEDURES_SHOW_DETAILS_APPROVE_AUTHORIZATION).track()
    }

    fun sendTagRestrictionWppClick() {
        analytics.addEvent(AppAnalyticsEventName.PROCEDURES_RESTRICTION_AUTHORIZATION_WPP_CLICK).track()
    }

    fun sendTagRestrictionPhoneClick() {
        analytics.addEvent(AppAnalyticsEventName.PROCEDURES_RESTRICTION_AUTHORIZATION_PHONE_CLICK).track()
    }

    fun sendTagRestrictionAuthorizationClick() {
        analytics.addEvent(AppAnalyticsEventName.PROCEDURES_RESTRICTION_AUTHORIZATION_CLICK).track()
    }

    fun sendTagShowDetailsErrorAuthorization() {
        analytics.addEvent(AppAnalyticsEventName.PROCEDURES_SHOW_DETAILS_ERROR_AUTHORIZATION).track()
    }

    fun sendTagErrorAuthorizationRetryClick() {
        analytics.addEvent(AppAnalyticsEventName.PROCEDURES_ERROR_AUTHORIZATION_RETRY_CLICK).track()
    }

    fun sendIpAttendanceConfirmationTag() {
        analytics.addEvent(AppAnalyticsEventName.PRESENCE_CONFIRMATION_PREPARE).track()
    }

    fun sendInsuranceRestrictionModalTag() {
        // toEventFlow("insurance") is applied to the base event name before tracking. The call tag
        // below uses the same flow value.
        analytics.addEvent(
            AppAnalyticsEventName.TOTEM_FLOW_TOOLTIP_OPEN_CLICK.toEventFlow("insurance")
        ).track()
    }

    fun sendInsuranceRestrictionCallTag() {
        analytics.addEvent(
            AppAnalyticsEventName.TOTEM_FLOW_TOOLTIP_CALL_CLICK.toEventFlow("insurance")
        ).track()
    }


}
