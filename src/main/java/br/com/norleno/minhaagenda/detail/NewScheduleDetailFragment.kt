/*
 * Shows the detail of one appointment passed in as a ScheduleWrapper argument: its weekday and
 * date, arrival hour, exam list, a tooltip and a button that navigates to preparation
 * instructions. It also shows an authorization status badge for the appointment's procedures, but
 * only when the shared MySchedulesViewModel reports the insurance-auth toggle as on. In that case
 * it requests the status by callId and fetches a WhatsApp URL from RemoteConfigViewModel. The
 * status is drawn as a colored badge, and a restriction or error dialog opens when needed. All
 * observers are bound to viewLifecycleOwner, and the view model must be assigned before any other
 * setup step runs.
 */
package br.com.norleno.minhaagenda.detail

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.common.remoteConfig.RemoteConfigViewModel
import br.com.norleno.minhaagenda.common.ui.AutoServiceDialog
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.confirmed.PreparationInstructionFragment
import br.com.norleno.minhaagenda.databinding.FragmentNewScheduleDetailV2Binding
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.extensions.toSpannableBold
import br.com.norleno.minhaagenda.tabs.MySchedulesViewModel
import br.com.norleno.minhaagenda.util.DateUtil
import java.util.Locale

class NewScheduleDetailFragment :
    BaseFragment(),
    ContactBottomSheet.CustomBottomDialogListener {

    private lateinit var binding: FragmentNewScheduleDetailV2Binding

    /**
     * Written only by the remote config observer, so it stays null until that value arrives.
     * openRestrictionModal reads it when called, so a restriction status that arrives first gets
     * the phone option instead of WhatsApp.
     */
    private var urlWhatsApp: String? = null

    /**
     * Read once, on first access. API 33+ uses the typed getParcelable, while older versions cast
     * the untyped result. A missing or wrongly typed argument gives null, which skips the content
     * in initView and sends a null callId.
     */
    private val scheduleWrapper: ScheduleWrapper? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_SCHEDULE, ScheduleWrapper::class.java)
        } else {
            arguments?.getParcelable(ARG_SCHEDULE) as? ScheduleWrapper
        }
    }
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    /**
     * Kept so onDestroyView can remove the exact listener instance that initToolbar added.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    companion object {
        const val ARG_SCHEDULE = "ARG_SCHEDULE"

        /**
         * Returns the argument Bundle rather than a fragment, for use as navigation arguments that
         * scheduleWrapper later reads under ARG_SCHEDULE.
         */
        fun newInstance(schedule: ScheduleWrapper): Bundle {
            return Bundle().apply { putParcelable(ARG_SCHEDULE, schedule) }
        }
    }

    /**
     * Set by initViewModel; every use goes through a safe call, so calls made before it is
     * assigned are silently skipped.
     */
    var viewModel: MySchedulesViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_schedule_detail_v2,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because each following step reads viewModel.
        initViewModel(getViewModel(MySchedulesViewModel::class.java))
        initToolbar()
        initView()
        setupProcedureStatus()
        // Starts the toggle lookup before its observer is registered; LiveData hands the latest
        // value to a new observer, so the result is not lost.
        viewModel?.isShowInsuranceAuthEnabled()
        setupObserverToggle()
    }

    private fun setupObserverWhatsAppUrl() {
        // Registered before the fetch in setupObserverToggle, so the URL value is caught whenever
        // it is posted.
        remoteConfigViewModel.insuranceAuthWhatsAppCapsUrl.observe(viewLifecycleOwner) {
            urlWhatsApp = it
        }
    }

    private fun setupObserverToggle() {
        viewModel?.isShowInsuranceAuthEnabled?.observe(viewLifecycleOwner) {
            // True starts the status flow. False hides the badge and records the plain detail
            // view.
            if (it!!) {
                setupObserverWhatsAppUrl()
                // The result comes back through procedureStatus, which setupProcedureStatus
                // already observes.
                viewModel?.getProceduresStatus(scheduleWrapper?.callId)
                remoteConfigViewModel.getInsuranceAuthWhatsAppCapsUrl()
            } else {
                binding.llStatusProcedure.visibility = View.GONE
                viewModel?.sendTagShowDetails()
            }
        }
    }

    /**
     * Whether url is empty decides the button text, the header icon and the callback together. For
     * example, a null or empty url gives the phone label and ic_phone_white, and its callback
     * dials the configured phone's cac.
     */
    private fun openRestrictionModal(url: String?) {

        // toSpannableBold may return null, so an empty span is used in its place to keep the
        // dialog arguments non-null.
        val title = getString(R.string.restriction_title).toSpannableBold() ?: SpannableString("")
        val message = getString(R.string.restriction_message).toSpannableBold() ?: SpannableString("")
        val context = requireContext()
        val hasUrl = !url.isNullOrEmpty()
        val okText = if (hasUrl) {
            R.string.restriction_open_whats_app
        } else {
            R.string.restriction_open_phone
        }
        val cancelText = R.string.restriction_close
        val topDrawableHeader = if (hasUrl) {
            R.drawable.ic_whatsapp_white
        } else {
            R.drawable.ic_phone_white
        }

        DialogHelper.showCustomVerticalButtonsDialog(
            context,
            title = title,
            message = message,
            firstButtonText = getString(okText),
            firstButtonCallback = {
                if (!url.isNullOrEmpty()) {
                    openWhatsAppUrl(url)
                    viewModel?.sendTagRestrictionWppClick()
                } else {
                    viewModel?.sendTagRestrictionPhoneClick()
                    // firebasePhone may be null, in which case a null number reaches the
                    // permission check.
                    val phone = MySchedulesSettings.firebasePhone
                    checkCallPhoneStoragePermission(phone?.cac)
                }
            },
            firstIconButton = topDrawableHeader,
            secondButtonText = getString(cancelText),
            secondButtonCallback = {}
        )
    }

    /**
     * The retry button asks for the status again. A new failure comes back through the same
     * observer and reopens this dialog.
     */
    private fun openErrorStatusModal() {

        val title = getString(R.string.restriction_modal_generic_message).toSpannableBold() ?: SpannableString("")
        val context = requireContext()
        val topDrawableHeader = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_generic_error_restriction
        )

        DialogHelper.showCustomVerticalButtonsDialog(
            context,
            icon = topDrawableHeader,
            message = title,
            firstButtonText = getString(R.string.restriction_try_again),
            firstButtonCallback = {
                viewModel?.sendTagErrorAuthorizationRetryClick()
                viewModel?.getProceduresStatus(scheduleWrapper?.callId)
            },
            firstIconButton = null,
            secondButtonText = getString(R.string.restriction_close),
            secondButtonCallback = {}
        )
    }

    /**
     * A loading emission only shows the spinner. Otherwise the first match wins: error, then
     * noContent, then a non-empty message; return@observe ends just this emission, not the
     * observer.
     */
    private fun setupProcedureStatus() {
        viewModel?.procedureStatus?.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                binding.includeProgress.progress.visibility = View.VISIBLE
            } else {
                binding.includeProgress.progress.visibility = View.GONE
                // error is checked before noContent, so when both are set the error dialog is
                // shown.
                it.error?.apply {
                    binding.llStatusProcedure.visibility = View.GONE
                    openErrorStatusModal()
                    viewModel?.sendTagShowDetailsErrorAuthorization()
                    return@observe
                }
                it.noContent?.apply {
                    binding.llStatusProcedure.visibility = View.GONE
                    viewModel?.sendTagShowDetails()
                    return@observe
                }
                // An empty message with neither error nor noContent set leaves the badge exactly
                // as it was.
                if (it.message.isNotEmpty()) {
                    // The message is lowercased before it is compared with the string resources,
                    // so each resource must already be lowercase to match.
                    when (it.message.lowercase()) {
                        getString(R.string.restriction_status_waiting) -> {
                            binding.llStatusProcedure.setBackgroundResource(R.drawable.badge_status_waiting)
                            binding.tvStatusProcedure.setTextColor(Color.parseColor("#262626"))
                            binding.ivWarningRestriction.visibility = View.GONE
                            viewModel?.sendTagShowDetailsWaitingAuthorization()
                        }

                        getString(R.string.restriction_status_restriction) -> {
                            binding.llStatusProcedure.setBackgroundResource(R.drawable.badge_status_restriction)
                            binding.tvStatusProcedure.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.supportProblemPureLight
                                )
                            )
                            binding.ivWarningRestriction.visibility = View.VISIBLE
                            // The dialog opens at once on every restriction emission, and again
                            // each time the badge is tapped. This click listener is set only here
                            // and no other status removes it.
                            openRestrictionModal(urlWhatsApp)
                            binding.llStatusProcedure.setOnClickListener {
                                viewModel?.sendTagRestrictionAuthorizationClick()
                                openRestrictionModal(urlWhatsApp)
                            }
                            viewModel?.sendTagShowDetailsRestrictionAuthorization()
                        }
                        getString(R.string.restriction_status_approve) -> {
                            binding.llStatusProcedure.setBackgroundResource(R.drawable.badge_status_approve)
                            binding.ivWarningRestriction.visibility = View.GONE
                            binding.tvStatusProcedure.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.supportSuccessPureLight
                                )
                            )
                            viewModel?.sendTagShowDetailsApproveAuthorization()
                        }
                        else -> {
                            binding.llStatusProcedure.visibility = View.VISIBLE
                            viewModel?.sendTagShowDetails()
                        }
                    }
                    // After any branch the badge is shown with the message in its original case,
                    // including unknown statuses, which keep the default styling.
                    binding.llStatusProcedure.visibility = View.VISIBLE
                    binding.tvStatusProcedure.text = it.message
                }
            }
        }
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Unchecked cast: a null or a different ViewModel type throws here.
        this.viewModel = viewModel as MySchedulesViewModel
    }

    private fun initToolbar() {
        val controller = findNavController()
        binding.toolbarNewSchedule.setupWithNavController(controller)
        // Sets the back arrow again on every destination change, replacing the icon that
        // setupWithNavController supplies.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbarNewSchedule.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        controller.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        // Removed before the view is destroyed so that the controller no longer calls into this
        // fragment's binding.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initView() {
        scheduleWrapper?.let {
            configureView(it)
            setupClickListeners(it)
        }

        // The tooltip button is shown even when no schedule argument is present.
        binding.btStepTooltipProceduresDetail.visibility = View.VISIBLE
        binding.btStepTooltipProceduresDetail.setOnClickListener {
            viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_EXAMS_TOOLTIP)
            AutoServiceDialog.showCustomModalDialog(
                requireContext(),
                R.drawable.undraw_my_files_swob_1,
                getString(R.string.procedures_left_dialog_title),
                getString(R.string.procedures_left_dialog_description),
                getString(R.string.bt_undestood),
                null,
                listener = object : AutoServiceDialog.AutoServiceListener {
                    override fun okUnderstoodClicked(eventTag: String?) {}
                })
        }
    }

    private fun configureView(schedule: ScheduleWrapper) {
        // Removes the "-feira" suffix before capitalizing, so "segunda-feira" becomes "Segunda".
        // The result is then joined with ", " and the date converted from the source format to
        // day-month.
        val scheduleDay = schedule.scheduleDay.replace("-feira", "").trim()
        binding.scheduleDate =
            scheduleDay.capitalize(Locale.getDefault()) + ", " + DateUtil.getFormattedDate(
                schedule.date,
                DateUtil.DATE_SOURCE_FORMAT,
                DateUtil.DAY_MONTH_FORMAT
            )
        binding.scheduleArriveHour =
            getString(R.string.new_procedures_arrived_hour, schedule.scheduleArrivedHour)
        // The count bound here and the adapter both come from the same exams list, so they always
        // agree.
        binding.proceduresQuantity = schedule.exams.size
        val adapter = NewExamAdapter(schedule.exams)
        binding.recyclerProcedures.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerProcedures.adapter = adapter
    }

    private fun setupClickListeners(schedule: ScheduleWrapper) {
        binding.btnPreparation.setOnClickListener {
            viewModel?.sendTagHowToPrepareDetailClick()
            // A null point of care is sent as an empty name, while callId is passed as it is.
            findNavController().navigate(
                R.id.action_newDetailFragment_to_preparationInstructionFragment,
                PreparationInstructionFragment.putArgs(
                    schedule.callId,
                    schedule.pointOfCare?.name
                        ?: ""
                )
            )
        }
    }
}
