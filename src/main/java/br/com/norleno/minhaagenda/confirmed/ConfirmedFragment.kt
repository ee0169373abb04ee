/*
 * Shows the user's confirmed schedules in a vertical list and turns taps on each item into
 * analytics tags, navigation, dialogs, bottom sheets and check-in activities. Items come from the
 * list passed at construction and, after a reload, from MySchedulesViewModel, whose LiveData
 * fields are observed in configureObservables to drive loading, attendance, check-in, ticket,
 * cancellation and token-expiry feedback. Reschedule and cancel taps store the tapped item in
 * currentClicked and the chosen path in buttonClickStatus before asking the view model for cancel
 * info, so the infoCancel observer can match the response and pick a bottom sheet. Shared flags,
 * phones and ids are read from and written to the MySchedulesSettings holder. The host activity
 * must implement TokenExpiredListener, and the view model must be bound in onViewCreated before
 * any configure step runs.
 */
package br.com.norleno.minhaagenda.confirmed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.extensions.openInAppBrowser
import br.com.norleno.core.listeners.TokenExpiredListener
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.core.utils.getSpannableDescription
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.ReviewType
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.assessment.AssessmentSchedulesFragment
import br.com.norleno.minhaagenda.checkin.CheckInActivity
import br.com.norleno.minhaagenda.checkin.NewCheckInActivity
import br.com.norleno.minhaagenda.checkin.components.CheckInOnboardingBottomSheet
import br.com.norleno.minhaagenda.common.ConnectionListener
import br.com.norleno.minhaagenda.common.remoteConfig.RemoteConfigViewModel
import br.com.norleno.minhaagenda.common.ui.ActionTypeEnum
import br.com.norleno.minhaagenda.common.ui.AutoCancelationListener
import br.com.norleno.minhaagenda.common.ui.AutoCancellationBottomSheet
import br.com.norleno.minhaagenda.common.ui.AutoServiceDialog
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.common.ui.ScheduleBottomSheet
import br.com.norleno.minhaagenda.common.ui.ScheduleBottomSheetListener
import br.com.norleno.minhaagenda.core.browser.InAppBrowser
import br.com.norleno.minhaagenda.core.permissions.NotificationPermission
import br.com.norleno.minhaagenda.databinding.FragmentConfirmedScheduleBinding
import br.com.norleno.minhaagenda.databinding.FragmentNewScheduleDetailBinding
import br.com.norleno.minhaagenda.detail.NewScheduleDetailFragment
import br.com.norleno.minhaagenda.domain.CancelInfoResponse
import br.com.norleno.minhaagenda.domain.ConfirmationFlow
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.domain.StepAction
import br.com.norleno.minhaagenda.domain.StepStatus
import br.com.norleno.minhaagenda.domain.StepType
import br.com.norleno.minhaagenda.exceptions.ErrorResponse
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.extensions.setBackgroundDrawableColor
import br.com.norleno.minhaagenda.extensions.showWhenStarted
import br.com.norleno.minhaagenda.tabs.MySchedulesViewModel
import br.com.norleno.minhaagenda.tabs.SchedulesAdapter
import br.com.norleno.minhaagenda.util.ColorBrandUtil
import br.com.norleno.minhaagenda.util.DateUtil
import br.com.norleno.minhaagenda.util.LocationUtil
import br.com.norleno.minhaagenda.util.RescheduleDialogUtil
import java.util.ArrayList
import java.util.Locale

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor. A fragment re-created that way gets null schedules and a null listener, so
 * configureData draws nothing until scheduleSuccessReponse delivers a list. The override methods
 * at the end of the class answer the three implemented interfaces, which is why several dialogs
 * receive this as their listener.
 */
@Suppress("TooManyFunctions")
class ConfirmedFragment(
    private val schedules: java.util.ArrayList<ScheduleWrapper>? = null,
    private val listener: ScheduleListener? = null
) : BaseFragment(), ConnectionListener, RescheduleDialogUtil.DialogListener, AutoServiceDialog.AutoServiceListener {
    /**
     * Replaced by a new instance on every configureSchedules call, so it always belongs to the
     * latest list.
     */
    private var adapter: SchedulesAdapter? = null
    /**
     * Null until onViewCreated calls initViewModel, which is why every use goes through a safe
     * call.
     */
    private var viewModel: MySchedulesViewModel? = null
    private var _binding: FragmentConfirmedScheduleBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding, so all view access must happen at or
     * after onCreateView.
     */
    private val binding: FragmentConfirmedScheduleBinding get() = _binding!!
    /**
     * Inflated with no parent and appended to the root; only its procedures tooltip visibility is
     * touched, in configureView.
     */
    private var newScheduleDetailBinding: FragmentNewScheduleDetailBinding? = null

    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
     * attached.
     */
    private var tokenExpiredListener: TokenExpiredListener? = null

    /**
     * The schedule last passed to onActionButtonClicked; the location check, the ticket retry and
     * the instruction link of the success dialog read it later.
     */
    var schedule: ScheduleWrapper? = null
    /**
     * The item whose reschedule or cancel button was tapped; used as the key into the infoCancel
     * response map.
     */
    private var currentClicked: ScheduleWrapper? = null
    /**
     * Records which button led to the pending getCancelInfo call; while it is INITIAL the
     * infoCancel observer ignores responses.
     */
    private var buttonClickStatus = ScheduleEnum.INITIAL
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The main layout is inflated without attaching, as a fragment view must be; the host
        // container attaches the returned root.
        _binding = FragmentConfirmedScheduleBinding.inflate(inflater, container, false)
        newScheduleDetailBinding = FragmentNewScheduleDetailBinding.inflate(inflater)
        // addView places the detail layout after the root's existing children, inside the same
        // view tree.
        _binding?.root?.addView(newScheduleDetailBinding?.root)
        return binding.root
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast throws ClassCastException for any other ViewModel type; onViewCreated always
        // passes a MySchedulesViewModel.
        this@ConfirmedFragment.viewModel = viewModel as MySchedulesViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a TokenExpiredListener; any other host fails fast here instead of
        // silently losing expiry events.
        if (context is TokenExpiredListener) {
            tokenExpiredListener = context
        } else {
            throw RuntimeException("A Activity deve implementar TokenExpiredListener")
        }
    }
    override fun onDetach() {
        super.onDetach()
        tokenExpiredListener = null
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The list is rebuilt only for request code 103 with a non-empty result whose first entry
        // is granted; a denial or any other code leaves the screen as it is.
        if (requestCode == 103 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            configureData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: every configure step below reads viewModel, and without it tags, reloads
        // and observers would all be skipped by the safe calls.
        initViewModel(getViewModel(MySchedulesViewModel::class.java))
        // Only starts the fetch; the result reaches the banner through the scheduleReviewFlag
        // observer registered in configureObservables.
        setupRemoteConfig()
        configureData()
        configureView()
        configureClickListeners()
        configureObservables()
        // Contact phones are requested only while none are cached, so recreating the view does not
        // repeat the request.
        if (MySchedulesSettings.firebasePhone == null) {
            getContactsPhone()
        }
        // Fires after openRescheduleWeb asks the view model for a digital schedule token; the
        // emitted URL is opened right away.
        viewModel?.tokenResponseBrowserSuccess?.observe(viewLifecycleOwner) {
            openBrowser(it)
        }
        // Registered last so that a reschedule or cancel tap is needed before any response is
        // acted on.
        setupInfoCancelObserver()
    }

    private fun openBrowser(url: String) {
        // A null flag counts as false, so an unset setting opens the URL through a generic
        // ACTION_VIEW intent.
        if (MySchedulesSettings.isInAppBrowser == true) {
            openInAppBrowser(url)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }
    }

    private fun setupRemoteConfig() {
        remoteConfigViewModel.getInternalReview()
    }

    /**
     * Null schedules skip everything, while an empty list pops the activity's back stack, leaving
     * the screen; two schedules with 3 and 1 exams render a total of 4 and a two-item list.
     */
    private fun configureData() {
        schedules?.let {
            if (it.isNotEmpty()) {
                configureTotalExams(it)
                configureSchedules(it)
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun configureClickListeners() {
        // The new-schedule action sends its tag and then delegates to the external listener; with
        // no listener only the tag is sent.
        binding.btNewSchedule.setOnClickListener {
            viewModel?.sendTagNewScheduleConfirmedClick()
            listener?.onNewScheduleClick()
        }

        binding.reviewBanner.setOnClickListener {
            // The assessment screen receives a bundle built with true, and navigation uses the
            // action id from the schedules graph.
            val bundle = AssessmentSchedulesFragment.newInstance(true)
            findNavController()
                .navigate(
                    R.id.action_mySchedulesFragment_to_assessmentFragment,
                    bundle
                )
        }
        Log.d("KESTREL getShowBannerReview:", viewModel?.showBannerReviewSchedules.toString())
        // Closing animates the banner away and stores the hidden state in the view model, which
        // the scheduleReviewFlag observer checks before showing it again.
        binding.reviewBanner.setOnCloseClickListener {
            binding.reviewBanner.dismissWithSlideDownAnimation()
            viewModel?.setHideBannerReviewSchedules()
        }
    }

    @Suppress("LongMethod", "ComplexMethod")
    private fun configureObservables() {
        // Null is ignored; after applying a value the observer posts null back, so the same
        // loading state is not re-applied when a new observer attaches after view recreation.
        viewModel?.loading?.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    binding.progressView.progress.visibility = View.VISIBLE
                } else {
                    binding.progressView.progress.visibility = View.GONE
                }
                // postValue delivers asynchronously, so this observer runs once more with null and
                // returns without touching the progress view.
                viewModel?.loading?.postValue(null)
            }
        }
        // The success dialog gets this fragment as listener, so its continue action reaches
        // onTapContinue, which removes the schedule and refreshes.
        viewModel?.cancellationSuccess?.observe(
            viewLifecycleOwner
        ) {
            viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_CANCEL_SUCCESS)
            AutoServiceDialog.showAutoCancellationSuccessDialog(
                requireContext(),
                it,
                this
            )
        }
        viewModel?.cancellationError?.observe(
            viewLifecycleOwner
        ) {
            showCancellationError(it)
        }
        // Each entry maps a success flag to its schedule: true stores the attendance review
        // trigger and shows the success dialog, false shows the retry dialog.
        viewModel?.checkInResponse?.observe(viewLifecycleOwner) {
            it.forEach { checkIn ->
                if (checkIn.key) {
                    MySchedulesSettings.listener?.storeAttendanceConfirmationReview()
                    showAttendanceConfirmationSuccess(checkIn.value)
                } else {
                    showAttendanceConfirmationError(checkIn.value)
                }
            }
        }
        viewModel?.customerDataResponse?.observe(
            viewLifecycleOwner
        ) {
            // The key carries the identifiers of the schedule that requested customer data and the
            // value holds the data; each entry opens a check-in activity.
            it.forEach { customerData ->
                openCheckInFlow(
                    customerData.key.requestId,
                    customerData.key.scheduleId,
                    customerData.key.date,
                    customerData.key.unitId,
                    customerData.value,
                    customerData.key.name,
                    customerData.key.isNewCheckInFlow
                )
            }
        }
        viewModel?.onGetLocationSuccess?.observe(
            viewLifecycleOwner
        ) {
            // Only false reacts here; true needs no dialog at this point.
            if (!it) {
                showNotOnLocationDialog()
            }
        }
        viewModel?.onGetLocationError?.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                // The retry clears the error to null and sets the success flag to true before
                // re-checking, so both observers see neutral values and neither re-shows a dialog
                // from the stale result.
                showTicketError {
                    // Set to true here, while checkUserLocation sets it back to false as soon as
                    // it starts.
                    viewModel?.isCheckingLocation = true
                    viewModel?.onGetLocationError?.value = null
                    viewModel?.onGetLocationSuccess?.value = true
                    // A missing point of care id becomes an empty string rather than stopping the
                    // retry.
                    checkUserLocation(schedule?.pointOfCare?.pointOfCareId ?: "")
                }
            }
        }
        // A non-null value is the ticket number; null shows the error dialog, whose retry repeats
        // the whole totem flow on the stored schedule.
        viewModel?.onGeneratedTicketSuccess?.observe(viewLifecycleOwner) {
            if (it != null) {
                navigateToTicket(it)
            } else {
                showTicketError {
                    schedule?.let { current -> onActionButtonClicked(current, StepAction.DO_TOTEM) }
                }
            }
        }
        // The inner it is the view model, not the emitted value; the list is rebuilt from
        // confirmedScheduleData with a new adapter before it is notified.
        viewModel?.scheduleSuccessReponse?.observe(viewLifecycleOwner) {
            viewModel?.let {
                configureSchedules(it.confirmedScheduleData)
                adapter?.notifyDataSetChanged()
            }
        }
        // The banner shows only when the remote flag is true and the view model is missing or
        // still allows the banner; for example a true flag after the user closed the banner keeps
        // it hidden.
        remoteConfigViewModel.scheduleReviewFlag.observe(viewLifecycleOwner) { isVisible ->
            if ((viewModel == null || viewModel?.showBannerReviewSchedules == true) && isVisible) {
                binding.reviewBanner.visibility = View.VISIBLE
            } else {
                binding.reviewBanner.visibility = View.GONE
            }
        }
        // Resetting to false makes each expiry reach the host listener once instead of on every
        // re-observation.
        viewModel?.expiredToken?.observe(viewLifecycleOwner) {
            if (it) {
                tokenExpiredListener?.onTokenExpired()
                viewModel?.expiredToken?.value = false
            }
        }
    }

    private fun configureView() {
        // The button background and banner color both depend on the brand initials in settings.
        binding.btNewSchedule.setBackgroundDrawableColor(
            requireContext(),
            ColorBrandUtil.getOpacity(MySchedulesSettings.brandInitials)
        )
        // With no type on schedule the tooltip keeps its layout visibility; ITEM_TYPE shows it and
        // any other type hides it.
        if (schedule?.type != null) {
            val isProcedureTooltipVisible = if (schedule?.type == ScheduleWrapper.ITEM_TYPE)
                View.VISIBLE else View.GONE
            newScheduleDetailBinding?.btStepTooltipProceduresDetail?.visibility =
                isProcedureTooltipVisible
        }

        binding.reviewBanner.setCardBackgroundColor(
            ColorBrandUtil.getPrimaryPureLightWithoutOpacity(
                MySchedulesSettings.brandInitials
            )
        )
    }

    private fun configureSchedules(list: List<ScheduleWrapper>) {
        // The list tag is sent once per start; clearing the flag keeps later rebuilds from
        // resending it.
        if (MySchedulesSettings.isFromStart == true) {
            viewModel?.sendTagScheduleList()
            MySchedulesSettings.isFromStart = false
        }

        // Called on every rebuild; sendReview consumes reviewType, so only the first rebuild after
        // it is set sees IP.
        sendReview()
        binding.recyclerConfirmed.visibility = View.VISIBLE

        // Missing check-in and mobile service ids become empty strings while the prep id is passed
        // as it is; each item callback is a method reference into this fragment.
        adapter = SchedulesAdapter(
            checkInId = MySchedulesSettings.openCheckInId ?: "",
            schedulePrepId = MySchedulesSettings.openSchedulePrepId,
            mobileServiceId = MySchedulesSettings.mobileServiceMapId ?: "",
            onDetailClicked = ::onDetailClicked,
            onHowToArrivedClicked = ::onHowToArrivedClicked,
            onRescheduleClicked = ::onRescheduleClicked,
            onCancelClicked = ::onCancelClicked,
            onPreparationClicked = ::onPreparationClicked,
            onFilterRefresh = ::onFilterRefresh,
            onTooltipClicked = ::onTooltipClicked,
            onActionButtonClicked = ::onActionButtonClicked,
            onProceduresTooltipClicked = ::onProceduresTooltipClicked
        )

        binding.recyclerConfirmed.adapter = adapter
        binding.recyclerConfirmed.isNestedScrollingEnabled = false
        binding.recyclerConfirmed.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The list is submitted only after the adapter is attached and the layout manager set.
        adapter?.submitList(list)
    }

    private fun sendReview() {
        // Both null and SCHEDULES request the schedules consult review and IP requests the exam
        // instruction review; clearing reviewType afterwards makes the next call default to the
        // consult review.
        when (MySchedulesSettings.reviewType) {
            null -> {
                MySchedulesSettings.listener?.showSchedulesConsultReview()
            }
            ReviewType.SCHEDULES -> {
                MySchedulesSettings.listener?.showSchedulesConsultReview()
            }
            ReviewType.IP -> {
                MySchedulesSettings.listener?.showExamInstructionReview()
            }
        }

        MySchedulesSettings.reviewType = null
    }

    /**
     * Called by the adapter with the filtered list; only the total text changes and the list is
     * not rebuilt.
     */
    fun onFilterRefresh(schedules: List<ScheduleWrapper>) {
        configureTotalExams(schedules)
    }

    private fun configureTotalExams(list: List<ScheduleWrapper>) {
        // Sums exams over all schedules, for example exam counts 2, 0 and 3 give 5; an empty list
        // gives 0.
        val totalExams = list.sumOf {
            it.exams.size
        }

        val totalExamsBuilder = SpannableStringBuilder()
            .append(getString(R.string.total_exames_description_initial))

        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        // The bold span starts where the initial text ends, so only the number is bold.
        val start = totalExamsBuilder.length

        totalExamsBuilder.append("$totalExams")
        // SPAN_INCLUSIVE_EXCLUSIVE does not extend to text appended at the end, so the plural
        // suffix added next stays regular.
        totalExamsBuilder.setSpan(
            boldStyleSpan,
            start,
            totalExamsBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The suffix form is chosen from totalExams by the device locale's plural rules, so 1 and
        // 5 can read differently.
        totalExamsBuilder.append(
            resources.getQuantityString(
                R.plurals.total_exames_description_end,
                totalExams
            )
        )

        binding.tvTotalExams.text = totalExamsBuilder
    }

    fun onDetailClicked(schedule: ScheduleWrapper) {
        // The detail tag depends on whether the schedule needs exam authorization; navigation
        // happens in both cases.
        if (schedule.isExamAuthorizationRequired) {
            viewModel?.sendTagScheduleDetailsAuthorizationClick()
        } else {
            viewModel?.sendTagScheduleDetailsClick()
        }
        // The activity's fragment manager is stored in settings before navigating to the detail
        // screen.
        MySchedulesSettings.fragManager = requireActivity().supportFragmentManager
        val bundle = NewScheduleDetailFragment.newInstance(schedule)
        findNavController().navigate(R.id.action_mySchedulesFrgment_to_newDetailFragment, bundle)
    }

    fun onHowToArrivedClicked(lat: Double, lng: Double) {
        openNavigation(lat, lng)
    }

    fun onPreparationClicked(schedule: ScheduleWrapper) {
        viewModel?.sendTagHowToPrepareClick()
        // The schedule's callId is what the preparation screen receives as its schedule id, and a
        // missing point of care gives an empty local name.
        showInstructionPreparation(schedule.callId, schedule.pointOfCare?.name ?: "")
    }

    private fun showInstructionPreparation(scheduleId: String, localName: String) {
        val bundle = PreparationInstructionFragment.putArgs(
            scheduleId = scheduleId,
            localName = localName
        )
        findNavController().navigate(R.id.action_mySchedulesFrgment_to_preparationInstructionFragment, bundle)
    }

    fun onTooltipClicked(stepType: StepType?, stepStatus: StepStatus?, date: String?) {
        // Only TOTEM with INSURANCE_RESTRICTION opens the restriction dialog; TOTEM with any other
        // status falls to the tooltip branch below.
        if (stepType == StepType.TOTEM && stepStatus == StepStatus.INSURANCE_RESTRICTION) {
            viewModel?.sendInsuranceRestrictionModalTag()
            // The title takes the client's first name, or an empty string without a client, and
            // the message embeds the date; if getSpannableDescription returns null an empty
            // SpannableString is shown.
            DialogUtils.showCustomRestrictionDialog(
                context = requireContext(),
                icon = ContextCompat.getDrawable(
                    requireContext(),
                    br.com.norleno.core.R.drawable.ic_undraw_my_documents_re
                ),
                title = getString(
                    R.string.health_insurance_restrictions_modal_title,
                    MySchedulesSettings.dataClient?.name?.let { getFirstName(it) }.orEmpty()
                ).getSpannableDescription() ?: SpannableString(""),
                message = getString(
                    R.string.health_insurance_restrictions_modal_description_only_date,
                    date
                ).getSpannableDescription() ?: SpannableString(""),
                buttonText = getString(R.string.keep_in_touch),
                buttonCloseCallback = {}
            ) {
                // The action button calls the first contact number from schedule data, or an empty
                // string when none exists, before sending the call tag.
                listener?.onPhoneClicked(
                    MySchedulesSettings.scheduleData?.contacts?.firstOrNull()?.number ?: ""
                )
                viewModel?.sendInsuranceRestrictionCallTag()
            }
        } else if (stepType == StepType.CHECK_IN ||
            stepType == StepType.ATTENDANCE_CONFIRMATION ||
            stepType == StepType.TOTEM ||
            stepType == StepType.PROFESSIONAL_ON_ROUTE
        ) {
            // The tooltip receives the current notification permission state; any step type
            // outside these four, including null, does nothing.
            val notificationGranted =
                NotificationPermission.checkForNotificationPermission(requireContext())
            viewModel?.sendCheckInTooltipTag(stepType, stepStatus)
            AutoServiceDialog.showCustomTooltip(
                context = requireContext(),
                activity = requireActivity(),
                stepType = stepType,
                status = stepStatus,
                notificationPermission = notificationGranted,
                onUndestoodTap = { action -> viewModel?.sendCustomTag(action) }
            )
        }
    }

    fun onProceduresTooltipClicked() {
        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_EXAMS_TOOLTIP)
        AutoServiceDialog.showCustomModalDialog(
            requireContext(),
            R.drawable.undraw_my_files_swob_1,
            getString(R.string.procedures_left_dialog_title),
            getString(R.string.procedures_left_dialog_description),
            getString(R.string.bt_undestood),
            null,
            listener = ProceduresTooltipListener(),
            buttonActionVariant = TelvetraButton.ButtonType.FILLED
        )
    }

    @Suppress("LongMethod")
    private fun showAttendanceConfirmationSuccess(schedule: ScheduleWrapper) {
        // The description reformats the schedule date from the source format to day and month and
        // adds the arrival hour.
        AutoServiceDialog.showCustomModalDialog(
            requireContext(),
            R.drawable.ic_confirmation_success,
            getString(R.string.check_in_success_title),
            getString(
                R.string.check_in_success_description,
                DateUtil.getFormattedDate(
                    schedule.date,
                    DateUtil.DATE_SOURCE_FORMAT,
                    DateUtil.DAY_MONTH_FORMAT
                ),
                schedule.scheduleArrivedHour
            ),
            getString(R.string.bt_undestood),
            AppAnalyticsEventName.PRESENCECONFIRMATION_CONFIRM_CLOSE,
            scheduleRequestId = schedule.callId,
            listener = object : AutoServiceDialog.AutoServiceListener {
                override fun okUnderstoodClicked(eventTag: String?) {
                    viewModel?.sendCustomTag(eventTag)
                    // Marks the schedule as confirmed locally, then reloads; the reload arrives
                    // through scheduleSuccessReponse and rebuilds the list.
                    schedule.hasAlreadyConfirmed = true
                    viewModel?.getSchedules(
                        MySchedulesSettings.getDeviceId(requireContext())
                    )
                }

                // The local name comes from the fragment's schedule field, set by
                // onActionButtonClicked, not from the dialog's schedule parameter.
                override fun onInstructionClicked(scheduleId: String) {
                    viewModel?.sendIpAttendanceConfirmationTag()
                    showInstructionPreparation(
                        scheduleId,
                        this@ConfirmedFragment.schedule?.pointOfCare?.name ?: ""
                    )
                }
            }
        )
    }

    @Suppress("LongMethod")
    private fun showAttendanceConfirmationError(schedule: ScheduleWrapper) {
        AutoServiceDialog.showCustomModalDialog(
            requireContext(),
            R.drawable.ic_confirmation_error,
            getString(R.string.check_in_error_title),
            getString(R.string.check_in_error_description),
            getString(R.string.bt_try_again),
            null,
            AutoServiceDialog.ModalAction.TRY_AGAIN,
            listener = object : AutoServiceDialog.AutoServiceListener {
                // Sends the confirmation again for the same schedule; the result comes back
                // through checkInResponse.
                override fun onTryAgainClicked(eventTag: String?) {
                    viewModel?.sendCustomTag(eventTag)
                    viewModel?.sendAttendanceConfirmation(schedule)
                }
            }
        )
    }

    fun onActionButtonClicked(schedule: ScheduleWrapper, actionStep: StepAction?) {
        // Stored before the action so location and ticket retries can find this schedule later.
        this.schedule = schedule
        when (actionStep) {
            // The onboarding sheet opens first and the click tag is sent after it has been
            // scheduled.
            StepAction.DO_CHECK_IN -> {
                doCheckIn(schedule)
                viewModel?.sendCustomTag(AppAnalyticsEventName.CHECKIN_CLICK)
            }
            StepAction.DO_ATTENDANCE_CONFIRMATION -> doAttendanceConfirmation(schedule)
            StepAction.DO_TOTEM -> {
                viewModel?.sendCustomTag(AppAnalyticsEventName.TOTEM_CLICK)
                // A missing point of care id is sent as an empty string.
                checkUserLocation(schedule.pointOfCare?.pointOfCareId ?: "")
            }
            StepAction.DO_MOBILE_SERVICE -> {
                println("URL:::" + schedule.scheduleStep?.mobileServiceMapUrl)

                // The map opens only when a URL exists, but the click tag is sent either way; null
                // or any other action does nothing.
                schedule.scheduleStep?.mobileServiceMapUrl?.let {
                    InAppBrowser.openUrlInBrowser(requireContext(), it)
                }
                viewModel?.sendCustomTag(AppAnalyticsEventName.MOBILE_SERVICE_OPEN_MAP_CLICK)
            }

            else -> {}
        }
    }

    fun checkUserLocation(unitCode: String) {
        // Cleared before the request; the onGetLocationError retry sets it to true just before
        // calling here.
        viewModel?.isCheckingLocation = false
        // The location comes back in a callback; coordinates are sent as strings along with the
        // schedule's callId, end date and device id, with missing ones as empty strings.
        LocationUtil(requireContext()).getUserLocation({ location ->
            if (location != null) {
                viewModel?.checkUserLocation(
                    location.latitude.toString(),
                    location.longitude.toString(),
                    unitCode,
                    schedule?.callId ?: "",
                    schedule?.scheduleEndDate ?: "",
                    MySchedulesSettings.getDeviceId(requireContext())
                )
            } else {
                // No location shows the error dialog, whose retry calls this method again with the
                // same unit code.
                showTicketError { checkUserLocation(unitCode) }
            }
        })
    }

    private fun navigateToTicket(password: Int) {
        val bundle = Bundle()
        // The ticket number travels under the key ticket, which the ticket screen must read under
        // the same key.
        bundle.putInt("ticket", password)
        findNavController().navigate(R.id.action_mySchedulesFrgment_to_totemTicketFragment, bundle)
        viewModel?.sendCustomTag(AppAnalyticsEventName.SHOW_TOTEM_PASSWORD)
    }

    /**
     * The retry action is a parameter so location failures and ticket failures share one dialog.
     */
    private fun showTicketError(action: () -> Unit) {
        DialogUtils.showCustomLocationDialog(
            context = requireContext(),
            icon = ContextCompat.getDrawable(
                requireContext(),
                br.com.norleno.core.R.drawable.ic_location_error
            ),
            title = SpannableString("Desculpe, algo inesperado aconteceu"),
            message = SpannableString("Tente de novo, e se o erro persistir\nretire a senha na unidade"),
            buttonText = "Tentar de novo",
            buttonCallback = {
                action()
            }
        )
    }

    private fun showNotOnLocationDialog() {
        DialogUtils.showCustomLocationDialog(
            context = requireContext(),
            icon = ContextCompat.getDrawable(
                requireContext(),
                br.com.norleno.core.R.drawable.ic_location_with_person
            ),
            title = SpannableString("Parece que você ainda não chegou na unidade"),
            message = SpannableString("Avise quando chegar lá, combinado?"),
            buttonText = "Ok, entendi",
            buttonCallback = {
                viewModel?.sendCustomTag(AppAnalyticsEventName.TOTEM_CLICK)
            }
        )
    }

    private fun doCheckIn(schedule: ScheduleWrapper) {
        // The sheet's callback sends both onboarding tags and requests customer data; the reply
        // opens the check-in activity through customerDataResponse.
        CheckInOnboardingBottomSheet.newInstance {
            viewModel?.sendCustomTag(AppAnalyticsEventName.CHECKIN_ONBOARDING_CLICK)
            viewModel?.sendCustomTag(AppAnalyticsEventName.CHECKINHOME_ONBOARDING_CLICK, false)
            viewModel?.getCustomerData(
                schedule.callId,
                schedule.scheduleId,
                schedule.date,
                schedule.pointOfCare?.pointOfCareId?.toIntOrNull() ?: 0,
                schedule.pointOfCare?.name ?: "",
                isNewCheckInFlow = schedule.isNewCheckInFlow
            )
        }.showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
        // Sent as soon as the sheet is requested, before the user acts on it.
        viewModel?.sendCustomTag(AppAnalyticsEventName.SHOW_ONBOARDING_CHECKIN)
    }

    private fun doAttendanceConfirmation(schedule: ScheduleWrapper) {
        // Sends the menu tag and then the confirmation; the outcome arrives through
        // checkInResponse.
        viewModel?.sendTagScheduleMenuClick(AppAnalyticsEventName.PRESENCECONFIRMATION_CONFIRM)
        viewModel?.sendAttendanceConfirmation(schedule)
    }

    private fun openCheckInFlow(
        requestId: String?,
        scheduleId: String,
        date: String?,
        unitId: Int,
        customerData: CustomerData?,
        localName: String,
        isNewCheckInFlow: Boolean
    ) {
        // An empty date is passed as null, the same as a missing one.
        val dateMyCheckin =
            if (date.isNullOrEmpty()) null else date
        // Null customer data opens nothing; otherwise isNewCheckInFlow picks which check-in
        // activity starts, and both get isFreeDemandFlow set to false.
        customerData?.let { data ->
            if (isNewCheckInFlow) {
                NewCheckInActivity.startActivity(
                    context = requireContext(),
                    scheduleRequestId = requestId,
                    scheduleId = scheduleId,
                    scheduleDate = dateMyCheckin,
                    unitId = unitId,
                    customerData = data,
                    isFreeDemandFlow = false,
                    localName = localName
                )
            } else {
                    CheckInActivity.startActivity(
                        context = requireContext(),
                        scheduleRequestId = requestId,
                        scheduleId = scheduleId,
                        scheduleDate = dateMyCheckin,
                        scheduleUnitId = unitId,
                        customerData = data,
                        isFreeDemandFlow = false,
                        localName = localName
                    )
            }
        }
    }

    fun onRescheduleClicked(schedule: ScheduleWrapper) {
        // Both fields must be set before getCancelInfo, because the infoCancel observer reads them
        // when the response arrives.
        currentClicked = schedule
        buttonClickStatus = ScheduleEnum.RESCHEDULE
        viewModel?.sendTagRescheduleClick()
        viewModel?.getCancelInfo(schedule)
    }

    private fun openFlowException(schedule: ScheduleWrapper) {
        // The first sheet offers cancel and reschedule actions, each of which opens its own
        // exception sheet for the same schedule.
        configureScheduleBottomSheet(
            schedule,
            ActionTypeEnum.RESCHEDULE_SUGGESTION_EXCEPTION,
            cancelAction = {
                configureScheduleBottomSheet(schedule, ActionTypeEnum.CANCEL_EXCEPTION)
            },
            rescheduleAction = {
                configureScheduleBottomSheet(schedule, ActionTypeEnum.RESCHEDULE_EXCEPTION)
            }
        )
    }

    private fun setupInfoCancelObserver() {
        // Looks up the response by the tapped schedule; a null currentClicked, a missing entry or
        // an INITIAL status leads to no sheet.
        viewModel?.infoCancel?.observe(viewLifecycleOwner) { responseMap ->
            val currentScheduleClicked = responseMap[currentClicked]

            currentScheduleClicked?.let { scheduleClicked ->
                when (buttonClickStatus) {
                    ScheduleEnum.CANCEL -> openBottomSheetCancelFlow(scheduleClicked)
                    ScheduleEnum.RESCHEDULE -> openBottomSheetRescheduleFlow(scheduleClicked)
                    else -> {}
                }
            }
        }
    }

    private fun openBottomSheetRescheduleFlow(currentScheduleClicked: CancelInfoResponse) {
        // Copies cancellation and rescheduling info onto the tapped item so the sheet can show it.
        currentClicked?.cancellationInfo = currentScheduleClicked.cancellationInfo
        currentClicked?.rescheduleInfo = currentScheduleClicked.reschedulingInfo

        // Cancel disabled opens RESCHEDULE_EXCEPTION; enabled with a digital schedule opens
        // QUESTION_RESCHEDULE; enabled without one opens RESCHEDULE_WITHOUT_AD.
        if (!currentScheduleClicked.cancelEnabled) {
            currentClicked?.let { configureScheduleBottomSheet(it, ActionTypeEnum.RESCHEDULE_EXCEPTION) }
        } else {
            if (MySchedulesSettings.scheduleData?.hasDigitalSchedule == true) {
                currentClicked?.let { configureScheduleBottomSheet(it, ActionTypeEnum.QUESTION_RESCHEDULE) }
            } else {
                currentClicked?.let { configureScheduleBottomSheet(it, ActionTypeEnum.RESCHEDULE_WITHOUT_AD) }
            }
        }
    }

    private fun openBottomSheetCancelFlow(currentScheduleClicked: CancelInfoResponse) {
        currentClicked?.cancellationInfo = currentScheduleClicked.cancellationInfo
        currentClicked?.rescheduleInfo = currentScheduleClicked.reschedulingInfo

        // Cancel disabled opens the exception flow; enabled with a digital schedule first suggests
        // rescheduling; enabled without one opens CANCEL_WITHOUT_AD.
        if (!currentScheduleClicked.cancelEnabled) {
            currentClicked?.let { openFlowException(it) }
        } else {
            if (MySchedulesSettings.scheduleData?.hasDigitalSchedule == true) {
                currentClicked?.let {
                    configureScheduleBottomSheet(
                        it,
                        ActionTypeEnum.RESCHEDULE_SUGGESTION
                    )
                }
            } else {
                currentClicked?.let { configureScheduleBottomSheet(it, ActionTypeEnum.CANCEL_WITHOUT_AD) }
            }
        }
    }

    fun onCancelClicked(schedule: ScheduleWrapper) {
        // Shares getCancelInfo with rescheduling; only the CANCEL status sends the response to the
        // cancel flow.
        currentClicked = schedule
        buttonClickStatus = ScheduleEnum.CANCEL
        viewModel?.sendTagCancelScheduleClick()
        viewModel?.getCancelInfo(schedule)
    }

    private fun openAutoScheduleCancel(schedule: ScheduleWrapper, tag: String) {
        // With auto cancellation on, the auto sheet opens only when a phone is cached and nothing
        // opens otherwise; with it off or unset the plain CANCEL sheet opens.
        if (MySchedulesSettings.isAutoCancellationEnabled == true) {
            MySchedulesSettings.firebasePhone?.let {
                configureAutoCancelationBottomSheet(
                    schedule,
                    it
                )
            }
        } else {
            configureScheduleBottomSheet(schedule, ActionTypeEnum.CANCEL)
        }
    }

    @Suppress("LongMethod")
    private fun configureScheduleBottomSheet(
        schedule: ScheduleWrapper,
        actionType: ActionTypeEnum,
        cancelAction: () -> Unit = {},
        rescheduleAction: () -> Unit = {}
    ) {
        // Callbacks from one sheet open further sheets of other action types for the same
        // schedule, such as CANCEL_REDIRECT for partial cancel and QUESTION_CANCEL for the cancel
        // question.
        ScheduleBottomSheet.newInstance(
            context = requireContext(),
            schedule = schedule,
            listener = object : ScheduleBottomSheetListener {
                override fun openPartialCancelBottomSheet() {
                    configureScheduleBottomSheet(schedule, ActionTypeEnum.CANCEL_REDIRECT)
                }

                override fun openCancelQuestionBottomSheet() {
                    configureScheduleBottomSheet(schedule, ActionTypeEnum.QUESTION_CANCEL)
                }

                override fun openRescheduleWeb() {
                    // Only requests a token when a digital schedule URL exists; the response is
                    // opened by the tokenResponseBrowserSuccess observer in onViewCreated.
                    MySchedulesSettings.scheduleData?.digitalScheduleUrl?.let {
                        viewModel?.getDigitalScheduleToken(true, it, true)
                    }
                }

                override fun openSuggestionRescheduleBottomSheet() {
                    configureScheduleBottomSheet(schedule, ActionTypeEnum.QUESTION_RESCHEDULE)
                }

                override fun openPartialRescheduleBottomSheet() {
                    configurePartialRescheduleBottomSheet(schedule)
                }

                override fun openPhoneCall(number: String, type: String, flow: ConfirmationFlow?) {
                    checkCallPhoneStoragePermission(number)
                }

                override fun openWhatsApp(url: String, type: String, flow: ConfirmationFlow?) {
                    openWhatsAppUrl(url)
                }

                override fun openWhatsAppByNumber(
                    number: String,
                    tag: String,
                    type: RescheduleDialogUtil.ModalType?,
                    flow: ConfirmationFlow?
                ) {
                    // Opens WhatsApp first and then sends the bottom sheet tag.
                    openWhatsApp(number, type)
                    viewModel?.sendSchedulesBottomSheetClick(tag)
                }

                override fun scheduleCallClick(
                    number: String?,
                    tag: String?,
                    flow: ConfirmationFlow?
                ) {
                    // A null number falls back to the cac phone from the cached phones, which may
                    // itself be null; the tag is sent either way.
                    if (number != null) {
                        checkCallPhoneStoragePermission(number)
                    } else {
                        checkCallPhoneStoragePermission(MySchedulesSettings.firebasePhone?.cac)
                    }
                    viewModel?.sendSchedulesBottomSheetClick(tag)
                }

                // The tag is passed on to openAutoScheduleCancel.
                override fun cancelAnyway(schedule: ScheduleWrapper, tag: String) {
                    openAutoScheduleCancel(schedule, tag)
                }
            },
            actionType = actionType,
            viewModel = viewModel,
            cancelAction = cancelAction,
            rescheduleAction = rescheduleAction
        ).showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
    }

    private fun configurePartialRescheduleBottomSheet(schedule: ScheduleWrapper) {
        // Only two callbacks are overridden; an anonymous object must implement every abstract
        // member, so the remaining listener methods have default bodies.
        ScheduleBottomSheet.newInstance(
            context = requireContext(),
            schedule = schedule,
            listener = object : ScheduleBottomSheetListener {
                override fun scheduleCallClick(
                    number: String?,
                    tag: String?,
                    flow: ConfirmationFlow?
                ) {
                    if (number != null) {
                        checkCallPhoneStoragePermission(number)
                    } else {
                        checkCallPhoneStoragePermission(MySchedulesSettings.firebasePhone?.cac)
                    }
                    viewModel?.sendSchedulesBottomSheetClick(tag)
                }

                override fun openPhoneCall(number: String, type: String, flow: ConfirmationFlow?) {
                    checkCallPhoneStoragePermission(number)
                }
            },
            actionType = ActionTypeEnum.PARTIAL_RESCHEDULE,
            viewModel = viewModel,
            cancelAction = {},
            rescheduleAction = {}
        ).showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
    }

    private fun configureAutoCancelationBottomSheet(
        schedule: ScheduleWrapper,
        phone: FirebasePhone
    ) {
        // Its listener repeats the fragment's own onTapConfirm, onTapContactUs and onTapSeeAll
        // behavior, and the cached phone is passed in.
        AutoCancellationBottomSheet.newInstance(
            schedule = schedule,
            listener = object : AutoCancelationListener {
                override fun onTapConfirm(schedule: ScheduleWrapper) {
                    viewModel?.sendTagConfirmCancellationClick()
                    // The result of the cancellation returns through cancellationSuccess or
                    // cancellationError.
                    viewModel?.scheduleCancellation(
                        schedule,
                        MySchedulesSettings.clientId
                    )
                }

                override fun onTapContactUs(number: String, isError: Boolean?) {
                    // Only an explicit true counts as the error case; null and false send the
                    // normal contact tag.
                    if (isError == true) {
                        viewModel?.sendTagContactUsCancellationErrorClick()
                    } else {
                        viewModel?.sendTagContactUsCancellationClick()
                    }
                    checkCallPhoneStoragePermission(number)
                }

                override fun onTapSeeAll(schedule: ScheduleWrapper) {
                    val bundle = NewScheduleDetailFragment.newInstance(schedule)
                    findNavController().navigate(
                        R.id.action_mySchedulesFrgment_to_newDetailFragment,
                        bundle
                    )
                }
            },
            phone = phone
        ).showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
    }

    private fun openNavigation(lat: Double, lng: Double) {
        viewModel?.sendTagNavigateScheduleClick()
        var uri = ""
        try {
            // Latitude -23.5 and longitude -46.6 give geo:-23.5,-46.6?q=-23.5,-46.6, which marks
            // the point instead of only centering the map.
            uri = String.format(
                Locale.ENGLISH,
                "geo:" + lat + "," + lng + "?q=" + lat + "," + lng
            )

            val intent =
                Intent(Intent.ACTION_VIEW, uri.toUri())
            // The first attempt starts the map app in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            // If no activity handles the first intent, the same URI is tried without the flag, and
            // after a second failure the map app's store page opens.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
            } catch (e: ActivityNotFoundException) {
                openMapsStore()
            }
        }
    }

    private fun openMapsStore() {
        try {
            // The store scheme is tried first and the web store page is the fallback when no store
            // app handles it.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=com.google.android.apps.maps".toUri()
                )
            )
        } catch (anf: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://play.google.com/store/apps/details?id=com.google.android.apps.maps".toUri()
                )
            )
        }
    }

    override fun onCancel() {
    }

    override fun onTapBack() {
    }

    override fun onTapClose() {
        // Closing the cancellation error dialog only sends its tag.
        viewModel?.sendTagCloseCancellationErrorClick()
    }

    override fun onTapSeeAll(schedule: ScheduleWrapper) {
        val bundle = NewScheduleDetailFragment.newInstance(schedule)
        findNavController().navigate(R.id.action_mySchedulesFrgment_to_newDetailFragment, bundle)
    }

    /**
     * Same behavior as the auto-cancellation sheet's confirm callback, used when this fragment is
     * the dialog listener.
     */
    override fun onTapConfirm(schedule: ScheduleWrapper) {
        viewModel?.sendTagConfirmCancellationClick()
        viewModel?.scheduleCancellation(schedule, MySchedulesSettings.clientId)
    }

    override fun onTapContactUs(number: String, isError: Boolean?) {
        if (isError == true) {
            viewModel?.sendTagContactUsCancellationErrorClick()
        } else {
            viewModel?.sendTagContactUsCancellationClick()
        }
        checkCallPhoneStoragePermission(number)
    }

    override fun onTapContinue(isOkButton: Boolean?, schedule: ScheduleWrapper?) {
        // The understood tag is sent only for an explicit true; the cancelled schedule is removed
        // through the listener, the list refreshed and the cancel review requested.
        if (isOkButton == true) viewModel?.sendTagUnderstoodCancellationClick()
        schedule?.let { listener?.removeSchedule(it) }
        listener?.onRefresh()
        MySchedulesSettings.listener?.showSchedulesCancelReview(true)
    }

    private fun showCancellationError(
        error: ErrorResponse
    ) {
        // NO_CONNECTION shows the offline state with this fragment for retry, PRECONDITION shows
        // the auto cancellation error only when a phone is cached, and any other code shows the
        // generic service error.
        when (error.errorCode) {
            ErrorResponse.NO_CONNECTION -> showNoConnection(this)
            ErrorResponse.PRECONDITION -> {
                MySchedulesSettings.firebasePhone?.let {
                    AutoServiceDialog.showAutoCancellationErrorDialog(
                        requireContext(),
                        it,
                        this
                    )
                }
            }
            else -> showServiceError(this)
        }
    }

    companion object {
        /**
         * The list is copied into a new ArrayList and null becomes an empty one, so a null
         * argument makes configureData pop the back stack instead of skipping.
         */
        fun newInstance(
            schedules: MutableList<ScheduleWrapper>?,
            listener: ScheduleListener? = null
        ): ConfirmedFragment =
            ConfirmedFragment(
                if (schedules != null) ArrayList(schedules) else ArrayList(),
                listener
            )
    }
}
