/*
 * Shows the details of a free-demand schedule passed in through the fragment arguments. It lists
 * the schedule's procedures and wires a button to the preparation instructions screen. When a
 * toggle from MySchedulesViewModel is on, it also fetches and shows the procedures' authorization
 * status as a coloured badge. Control runs through onViewCreated: get the view model, set up the
 * toolbar, read the argument into currentSchedule, then register observers. The toggle observer
 * starts the status fetch and the remote-config WhatsApp URL fetch, and the status observer
 * updates the badge and may open the restriction or error dialogs. The destination listener added
 * in initToolbar is removed in onDestroyView.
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
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.confirmed.PreparationInstructionFragment
import br.com.norleno.minhaagenda.databinding.FragmentNewScheduleDetailV2Binding
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemandWrapper
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.extensions.toSpannableBold
import br.com.norleno.minhaagenda.tabs.MySchedulesViewModel

/**
 * Also acts as the listener for ContactBottomSheet, and both callbacks just defer to the parent
 * implementation.
 */
class NewFreeScheduleDetailFragment: BaseFragment(), ContactBottomSheet.CustomBottomDialogListener {
    private lateinit var binding: FragmentNewScheduleDetailV2Binding
    private var viewModel: MySchedulesViewModel? = null
    private val remoteConfigViewModel by viewModels<RemoteConfigViewModel>()
    /**
     * Kept after initView so the status fetch and the retry button in the error dialog can reuse
     * the schedule's origin id.
     */
    private var currentSchedule: ScheduleFreeDemandWrapper? = null

    /**
     * Filled asynchronously from remote config. If a restriction status arrives before it, the
     * value is still null and the restriction dialog offers the phone option instead of WhatsApp.
     */
    private var urlWhatsApp: String? = null
    /**
     * Held so onDestroyView can remove exactly the listener that initToolbar registered.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    companion object {
        private const val SCHEDULES_ARGS = "schedulesArgs"
        /**
         * Builds the Bundle that initView reads back under the same key, and the wrapper is stored
         * as Serializable.
         */
        fun arguments(schedules: ScheduleFreeDemandWrapper) = Bundle().apply {
            putSerializable(SCHEDULES_ARGS, schedules)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_new_schedule_detail_v2,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is obtained through the shared extension and then stored as the typed
        // field by initViewModel.
        val viewModel = getViewModel(MySchedulesViewModel::class.java)
        initViewModel(viewModel)

        initToolbar()
        initView()
        setupProcedureStatus()
        // Starts the toggle evaluation, and its result is delivered through the LiveData observed
        // on the next line.
        this.viewModel?.isShowInsuranceAuthEnabled()
        setupObserverToggle()
    }

    private fun setupObserverWhatsAppUrl() {
        // Each emission only caches the URL, and the restriction dialog reads the cached value
        // when it opens.
        remoteConfigViewModel.insuranceAuthWhatsAppCapsUrl.observe(viewLifecycleOwner) { url ->
            urlWhatsApp = url
        }
    }

    private fun setupObserverToggle() {
        // The toggle gates the whole status feature: when it is on, the status and URL are
        // requested, and when it is off, the badge is hidden.
        viewModel?.isShowInsuranceAuthEnabled?.observe(viewLifecycleOwner) {
            if (it) {
                setupObserverWhatsAppUrl()
                // Passes null if initView found no schedule argument.
                viewModel?.getProceduresStatus(currentSchedule?.origin?.id)
                remoteConfigViewModel.getInsuranceAuthWhatsAppCapsUrl()
            } else {
                binding.llStatusProcedure.visibility = View.GONE
            }
        }
    }

    private fun openRestrictionModal(url: String?) {
        // toSpannableBold can return null, so an empty SpannableString keeps the dialog from
        // receiving null text.
        val title = getString(R.string.restriction_title).toSpannableBold() ?: SpannableString("")
        val message = getString(R.string.restriction_message).toSpannableBold() ?: SpannableString("")
        // A null URL and an empty URL are treated alike, so both get the phone label and icon.
        val textActionPositiveButton =
            if (url?.isNotEmpty() == true) {
                getString(R.string.restriction_open_whats_app)
            } else {
                getString(R.string.restriction_open_phone)
            }
        val iconButtonPositive =
            if (url?.isNotEmpty() == true) {
                R.drawable.ic_whatsapp_white
            } else {
                R.drawable.ic_phone_white
            }
        val textActionNegativeButton = getString(R.string.restriction_close)

        DialogHelper.showCustomVerticalButtonsDialog(
            context = requireContext(),
            title = title,
            message = message,
            firstButtonText = textActionPositiveButton,
            firstButtonCallback = {
                if (url?.isNotEmpty() == true) {
                    // A non-empty URL opens WhatsApp, and any other value falls through to a phone
                    // call using the support number from MySchedulesSettings.
                    openWhatsAppUrl(url)
                    viewModel?.sendTagRestrictionWppClick()
                } else {
                    viewModel?.sendTagRestrictionPhoneClick()
                    checkCallPhoneStoragePermission(MySchedulesSettings.firebasePhone?.cac)
                }

            },
            firstIconButton = iconButtonPositive,
            secondButtonText = textActionNegativeButton,
            secondButtonCallback = {},
        )
    }

    /**
     * Generic failure dialog whose first button records analytics and repeats the status request
     * for the same schedule.
     */
    private fun openErrorStatusModal() {
        val message = getString(R.string.restriction_modal_generic_message).toSpannableBold() ?: SpannableString("")
        val textActionPositiveButton = getString(R.string.restriction_try_again)
        val textActionNegativeButton = getString(R.string.restriction_close)

        DialogHelper.showCustomVerticalButtonsDialog(
            context = requireContext(),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_generic_error_restriction),
            message = message,
            firstButtonText = textActionPositiveButton,
            firstButtonCallback = {
                viewModel?.sendTagErrorAuthorizationRetryClick()
                viewModel?.getProceduresStatus(currentSchedule?.origin?.id)
            },
            firstIconButton = null,
            secondButtonText = textActionNegativeButton,
            secondButtonCallback = {},
        )
    }

    private fun setupProcedureStatus() {
        // Each emission is either loading, error, no content or a message, checked in that order,
        // and the progress indicator is hidden for every non-loading state.
        viewModel?.procedureStatus?.observe(viewLifecycleOwner) { status ->
            if (status.isLoading) {
                binding.includeProgress.progress.visibility = View.VISIBLE
            } else {
                binding.includeProgress.progress.visibility = View.GONE
                if (status.error != null) {
                    binding.llStatusProcedure.visibility = View.GONE
                    openErrorStatusModal()
                    viewModel?.sendTagShowDetailsErrorAuthorization()
                } else if (status.noContent != null) {
                    binding.llStatusProcedure.visibility = View.GONE
                    viewModel?.sendTagShowDetails()
                } else {
                    // An empty message leaves the badge exactly as it was.
                    if (status.message.isNotEmpty()) {
                        // The lowercased message is compared against string resources, so a branch
                        // only matches if its resource text is itself lowercase. A message that
                        // matches none of them is still shown, but with the badge's existing
                        // styling.
                        when (status.message.lowercase()) {
                            getString(R.string.restriction_status_waiting) -> {
                                binding.llStatusProcedure.setBackgroundResource(R.drawable.badge_status_waiting)
                                binding.tvStatusProcedure.setTextColor(Color.parseColor("#262626"))
                                binding.ivWarningRestriction.visibility = View.GONE
                                viewModel?.sendTagShowDetailsWaitingAuthorization()
                            }

                            getString(R.string.restriction_status_restriction) -> {
                                binding.llStatusProcedure.setBackgroundResource(R.drawable.badge_status_restriction)
                                binding.tvStatusProcedure.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.supportProblemPureLight)
                                )
                                binding.ivWarningRestriction.visibility = View.VISIBLE
                                // The dialog opens automatically on every restriction emission,
                                // and the click listener below lets the user reopen it from the
                                // badge.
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
                                    ContextCompat.getColor(requireContext(), R.color.supportSuccessPureLight)
                                )
                                viewModel?.sendTagShowDetailsApproveAuthorization()
                            }

                            else -> {
                                // This visibility change repeats the one applied after the when
                                // block, and the unmatched-status branch only adds the generic
                                // analytics tag.
                                binding.llStatusProcedure.visibility = View.VISIBLE
                                viewModel?.sendTagShowDetails()
                            }
                        }
                        // Runs after every branch, so any non-empty message makes the badge
                        // visible and sets its text.
                        binding.llStatusProcedure.visibility = View.VISIBLE
                        binding.tvStatusProcedure.text = status.message
                    }
                }
            }
        }
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // This is an unchecked cast, so it throws if the argument is null or of another type.
        // onViewCreated passes the result of getViewModel for MySchedulesViewModel.
        this.viewModel = viewModel as MySchedulesViewModel
    }

    private fun initToolbar() {
        val navController = findNavController()
        binding.toolbarNewSchedule.setupWithNavController(navController)

        // Replaces the navigation icon after every destination change, so the toolbar keeps
        // ic_arrow_back instead of the icon chosen by setupWithNavController. The context check
        // skips this once the fragment is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                val drawable = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
                binding.toolbarNewSchedule.navigationIcon = drawable
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        // Removing the listener here keeps the NavController from calling back into a binding
        // whose view has been destroyed.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }
    override fun onDialogPhoneClick(number: String?) {
        super.onDialogPhoneClick(number)
    }

    override fun onDialogWhatsappClick(number: String?) {
        super.onDialogWhatsappClick(number)
    }

    @Suppress("DEPRECATION")
    private fun initView() {
        val schedule = arguments?.let {
            // From Android 13 the typed getSerializable overload is used, and older versions use
            // the deprecated call with a safe cast that yields null on a type mismatch.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SCHEDULES_ARGS, ScheduleFreeDemandWrapper::class.java)
            } else {
                it.getSerializable(SCHEDULES_ARGS) as? ScheduleFreeDemandWrapper
            }
        }

        // Without a schedule, the procedure list and the preparation button are left unset, while
        // the header labels below are still filled.
        if(schedule != null) {
            currentSchedule = schedule

            configureView(schedule)
            setupClickListeners(schedule)
        }

        // Both header fields show fixed labels rather than values taken from the schedule.
        binding.scheduleDate = getString(R.string.label_request_procedures)
        binding.scheduleArriveHour = getString(R.string.label_service_in_order)

    }

    private fun configureView(schedule: ScheduleFreeDemandWrapper) {
        // For example, a schedule with three products shows a quantity of 3 and three adapter
        // rows.
        binding.proceduresQuantity = schedule.products.count()

        val adapter = NewExamAdapter(schedule.products)
        binding.recyclerProcedures.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerProcedures.adapter = adapter
    }

    private fun setupClickListeners(schedule: ScheduleFreeDemandWrapper) {
        binding.btnPreparation.setOnClickListener {
            viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_FREE_HOW_TO_PREPARE_CLICK)

            // orEmpty turns a missing origin id or point-of-care name into an empty string, so
            // navigation still proceeds.
            val bundle = PreparationInstructionFragment.putArgs(
                scheduleId = schedule.origin?.id.orEmpty(),
                localName = schedule.pointOfCare?.name.orEmpty()
            )
            findNavController().navigate(
                R.id.action_newDetailFragment_to_preparationInstructionFragment, bundle
            )
        }
    }
}
