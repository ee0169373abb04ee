/*
 * Shows a list of free-demand schedules and turns each row's taps into check-in, ticket, map,
 * detail, preparation or tooltip flows. Schedules come in through the constructor and go straight
 * to the adapter, whose callbacks either start screens directly or ask MySchedulesViewModel for
 * data. The fragment then reacts to the results through LiveData observers: customer data opens
 * CheckInActivity, and location and ticket results lead to the ticket screen or to dialogs.
 * currentSchedule links a row tap to the later location request and to its retries. Shared values
 * in MySchedulesSettings are read here, and the pending push modal is cleared once it has been
 * handled.
 */
package br.com.norleno.minhaagenda.demand

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.core.R as CoreR
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.core.utils.getSpannableDescription
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInActivity
import br.com.norleno.minhaagenda.checkin.components.CheckInOnboardingBottomSheet
import br.com.norleno.minhaagenda.common.setSize
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.confirmed.PreparationInstructionFragment
import br.com.norleno.minhaagenda.confirmed.ScheduleListener
import br.com.norleno.minhaagenda.databinding.DialogAutoCancellationSuccessBinding
import br.com.norleno.minhaagenda.databinding.FragmentOrderDemandBinding
import br.com.norleno.minhaagenda.detail.NewFreeScheduleDetailFragment
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemandWrapper
import br.com.norleno.minhaagenda.domain.StepAction
import br.com.norleno.minhaagenda.domain.StepStatus
import br.com.norleno.minhaagenda.domain.StepType
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.extensions.showWhenStarted
import br.com.norleno.minhaagenda.extensions.toSpannableBold
import br.com.norleno.minhaagenda.navigation.NavigationHandler
import br.com.norleno.minhaagenda.tabs.MySchedulesViewModel
import br.com.norleno.minhaagenda.tabs.SchedulesFreeDemandAdapter
import br.com.norleno.minhaagenda.util.DateUtil
import br.com.norleno.minhaagenda.util.LocationUtil
import br.com.norleno.minhaagenda.util.openMapsStore
import java.util.Locale

/**
 * Gets its data and the push-restriction flag through constructor arguments rather than a Bundle,
 * and also implements ScheduleListener so it can receive phone taps.
 */
class OrderDemandFragment(
    private val schedules: ArrayList<ScheduleFreeDemandWrapper>? = null,
    private val pushRestriction: Boolean = false,
    private val listener: ScheduleListener? = null
) : BaseFragment(), ScheduleListener {

    companion object {
        /**
         * Copies the list into a new ArrayList and turns null into an empty list, so a fragment
         * built here always has non-null schedules. For example, newInstance(null) yields an empty
         * ArrayList.
         */
        fun newInstance(
            schedules: List<ScheduleFreeDemandWrapper>?,
            pushRestriction: Boolean = false,
            listener: ScheduleListener? = null
        ) = OrderDemandFragment(ArrayList(schedules.orEmpty()), pushRestriction, listener)
    }

    /**
     * Throws a NullPointerException if used outside the window between onCreateView and
     * onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentOrderDemandBinding? = null

    private var adapter: SchedulesFreeDemandAdapter? = null
    private var viewModel: MySchedulesViewModel? = null
    private var navigationHandler: NavigationHandler? = null
    /**
     * Set by doAction and read by checkUserLocation when it builds the location request. Retries
     * from error dialogs reuse whatever schedule was last tapped.
     */
    private var currentSchedule: ScheduleFreeDemandWrapper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderDemandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupAdapter and setupObservers, because their callbacks and observers
        // go through viewModel.
        initViewModel(getViewModel(MySchedulesViewModel::class.java))
        setupAdapter()
        setupObservers()
        setupModalRestriction()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)

        // The cast fails if the incoming value is null or of another ViewModel type.
        this.viewModel = viewModel as MySchedulesViewModel
    }

    private fun setupObservers() {

        viewModel?.apply {

            // The let skips null values, so the reset posted below does not toggle the progress
            // view a second time.
            loading?.observe(viewLifecycleOwner) { loading ->
                loading?.let {
                    if (loading) {
                        binding.progressView.progress.visibility = View.VISIBLE
                    } else {
                        binding.progressView.progress.visibility = View.GONE
                    }
                    // Clears the value after it has been handled, so a re-observation (for example
                    // after the view is recreated) does not replay an old loading state.
                    viewModel?.loading?.postValue(null)
                }
            }

            customerDataResponse?.observe(viewLifecycleOwner) {
                // The !! throws if a null map is emitted. Each entry launches one check-in: the
                // key supplies the identifiers, date, unit and name, and the value supplies the
                // CustomerData. The list returned by map is discarded.
                it!!.map { entry ->
                    openCheckInFlow(
                        entry.key.requestId,
                        entry.key.scheduleId,
                        entry.key.date,
                        entry.key.unitId,
                        entry.value,
                        entry.key.name
                    )
                }
            }

            // Only false reacts here, with the "not at the unit" dialog. A true result does
            // nothing in this observer.
            onGetLocationSuccess?.observe(viewLifecycleOwner) {
                if (!it) {
                    showNotOnLocationDialog()
                }
            }

            // Any emitted error shows the retry dialog, and its retry runs the location check
            // again for currentSchedule.
            onGetLocationError?.observe(viewLifecycleOwner) {
                showTicketError { checkUserLocation() }
            }

            // A null ticket counts as a failure and offers a retry instead of navigating.
            onGeneratedTicketSuccess?.observe(viewLifecycleOwner) {
                it?.let {
                    navigateToTicket(it)
                } ?: showTicketError {
                    checkUserLocation()
                }
            }
        }
    }

    private fun navigateToTicket(ticket: Int) {
        val bundle = Bundle()

        // The "ticket" key is the argument name the ticket destination reads from this bundle.
        bundle.putInt("ticket", ticket)
        findNavController().navigate(
            R.id.action_mySchedulesFrgment_to_totemTicketFragment,
            bundle
        )
        viewModel?.sendCustomTag(AppAnalyticsEventName.SHOW_TOTEM_FREE_PASSWORD)
    }

    private fun openCheckInFlow(
        requestId: String?,
        scheduleId: String?,
        date: String?,
        unitId: Int,
        customerData: CustomerData?,
        name: String?
    ) {
        // An empty date becomes null, so CheckInActivity never receives "" as the appointment.
        val formattedAppointment = if (date.isNullOrEmpty()) null else date

        // With null customer data nothing is launched, and the user gets no feedback.
        customerData?.let {
            CheckInActivity.startActivity(
                requireContext(),
                requestId,
                scheduleId,
                formattedAppointment,
                unitId,
                it,
                true,
                name.orEmpty()
            )
        }
    }

    private fun setupAdapter() {

        // The adapter is only created when schedules is non-null. Otherwise the recycler gets a
        // null adapter and the submitList call below is skipped by the safe call.
        schedules?.let {
            adapter = SchedulesFreeDemandAdapter(
                onUpdateClick = { model -> setupLocation(model) },
                onProceduresClick = { model -> showInstructionPreparation(model) },
                onCollectHourClick = { model -> setupCollectHour(model) },
                onActionClick = { doAction(it) },
                onDetailClicked = { onDetailClicked(it) },
                onTooltipTap = { stepType, stepStatus, scheduleDate -> setupTooltipTap(stepType, stepStatus, scheduleDate) }
            )
        }

        binding.apply {
            recycler.adapter = adapter
            recycler.isNestedScrollingEnabled = false
            recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        adapter?.submitList(schedules)
    }

    private fun setupModalRestriction() {
        // Runs only when a list was supplied and the push-restriction flag was set.
        if (schedules != null && pushRestriction){
            // Uses the pending push payload. Its date is converted from the source format to
            // day/month, and its client name is shortened with getFirstName.
            MySchedulesSettings.openModalFromPush?.let {
                val date = DateUtil.getFormattedDate(it.date, DateUtil.DATE_SOURCE_FORMAT, DateUtil.DAY_MONTH_FORMAT)

                DialogUtils.showCustomRestrictionDialog(
                    requireContext(),
                    ContextCompat.getDrawable(requireContext(), CoreR.drawable.ic_undraw_my_documents_re),
                    getString(R.string.health_insurance_restrictions_modal_title, getFirstName(it.clientName)).getSpannableDescription() ?: SpannableString(""),
                    getString(R.string.health_insurance_restrictions_schedule_modal_description_only_date, date).getSpannableDescription() ?: SpannableString(""),
                    getString(R.string.health_insurance_restrictions_modal_contact),
                    {
                        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_TOTEMFREE_INSURANCE_TOOLTIP_CLOSE_CLICK)
                    },
                    {
                        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_TOTEMFREE_INSURANCE_TOOLTIP_CLICK)
                        // Falls back to an empty number when scheduleData has no contacts.
                        onPhoneClicked(MySchedulesSettings.scheduleData?.contacts?.firstOrNull()?.number ?: "")
                    }
                )
            }

            // Cleared whether or not a payload was present, so the same push modal is not shown
            // again by a later instance.
            MySchedulesSettings.openModalFromPush = null
        }
    }

    private fun setupLocation(schedule: ScheduleFreeDemandWrapper) {
        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_FREE_RECORD_HOW_TO_GET_TO_CLICK)
        // Missing coordinates default to 0.0, which produces geo:0.0,0.0 instead of skipping
        // navigation.
        openNavigation(schedule.pointOfCare?.lat ?: 0.0, schedule.pointOfCare?.lng ?: 0.0)
    }

    private fun setupCollectHour(schedule: ScheduleFreeDemandWrapper) {
        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_FREE_UNIT_HOUR_CLICK)
        // A missing or non-numeric unit id becomes 0. If the host activity is not a
        // NavigationHandler, the call does nothing.
        navigationHandler?.navigateToUnitScreen(schedule.pointOfCare?.pointOfCareId?.toIntOrNull() ?: 0)
    }

    private fun setupTooltipTap(stepType: StepType?, stepStatus: StepStatus?, scheduleDate: String?) {
        // Compares enum names. For CHECK_IN, only DONE and UNAVAILABLE show a tooltip, and other
        // statuses do nothing. The DONE dialog tags only its confirm button, while the UNAVAILABLE
        // dialog tags only its close button.
        if (stepType?.name == StepType.CHECK_IN.name) {
            if (stepStatus == StepStatus.DONE) {
                viewModel?.sendCustomTag(AppAnalyticsEventName.CHECKIN_FREE_UNAVAILABLE_TOOLTIP_OPEN_CLICK)
                showCustomDialog(
                    requireContext(),
                    textTitle = getString(R.string.tooltip_check_in_done_title),
                    textDescription = getString(R.string.tooltip_check_in_done_description).toSpannableBold(),
                    imageDialog = R.drawable.ic_tooltip_checkin_done,
                    eventConfirmName = AppAnalyticsEventName.CHECKIN_FREE_DONE_TOOLTIP_CLOSE_CLICK
                )
            } else if (stepStatus == StepStatus.UNAVAILABLE) {
                viewModel?.sendCustomTag(AppAnalyticsEventName.CHECKIN_FREE_UNAVAILABLE_TOOLTIP_OPEN_CLICK)
                showCustomDialog(
                    requireContext(),
                    textTitle = getString(R.string.tooltip_check_in_unavailable_title),
                    textDescription = getString(R.string.tooltip_check_in_unavailable_description).toSpannableBold(),
                    imageDialog = R.drawable.ic_tooltip_checkin_unavaiable,
                    eventCloseName = AppAnalyticsEventName.CHECKIN_FREE_UNAVAILABLE_TOOLTIP_CLO_CLICK
                )
            }
        }

        // For TOTEM, INSURANCE_RESTRICTION shows the restriction dialog and UNAVAILABLE shows the
        // expired-style tooltip. Other statuses show nothing.
        if (stepType?.name == StepType.TOTEM.name) {
            if (stepStatus == StepStatus.INSURANCE_RESTRICTION) {
                // Takes the stored client name as it is, unlike the push modal, which passes it
                // through getFirstName.
                val firstName = MySchedulesSettings.dataClient?.name.orEmpty()
                val date = DateUtil.getFormattedDate(scheduleDate, DateUtil.DATE_SOURCE_FORMAT, DateUtil.DAY_MONTH_FORMAT)

                viewModel?.sendCustomTag(AppAnalyticsEventName.TOTEM_FREE_UNAVAILABLE_TOOLTIP_OPEN_CLICK)

                DialogUtils.showCustomRestrictionDialog(
                    requireContext(),
                    ContextCompat.getDrawable(requireContext(), CoreR.drawable.ic_undraw_my_documents_re),
                    getString(R.string.health_insurance_restrictions_modal_title, firstName).getSpannableDescription() ?: SpannableString(""),
                    getString(R.string.health_insurance_restrictions_schedule_modal_description_only_date, date).getSpannableDescription() ?: SpannableString(""),
                    getString(R.string.health_insurance_restrictions_modal_contact),
                    {
                        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_TOTEMFREE_INSURANCE_TOOLTIP_CLOSE_CLICK)
                    },
                    {
                        // Unlike the push modal's action, this sends no insurance-tooltip click
                        // tag first. Only the tag inside onPhoneClicked is recorded.
                        onPhoneClicked(MySchedulesSettings.scheduleData?.contacts?.firstOrNull()?.number ?: "")
                    }
                )
            } else if (stepStatus == StepStatus.UNAVAILABLE) {
                viewModel?.sendCustomTag(AppAnalyticsEventName.TOTEM_FREE_UNAVAILABLE_TOOLTIP_OPEN_CLICK)
                showCustomDialog(
                    requireContext(),
                    textTitle = getString(R.string.tooltip_totem_unavailable_title),
                    textDescription = getString(R.string.tooltip_totem_unavailable_description).toSpannableBold(),
                    imageDialog = R.drawable.ic_tooltip_checkin_expired,
                    eventCloseName = AppAnalyticsEventName.TOTEM_FREE_UNAVAILABLE_TOOLTIP_CLOSE_CLICK
                )
            }
        }
    }

    private fun onDetailClicked(schedule: ScheduleFreeDemandWrapper) {
        viewModel?.sendTagFreeDetailsClick()

        // Saves the activity's fragment manager in shared settings before navigating to the detail
        // screen.
        MySchedulesSettings.fragManager = requireActivity().supportFragmentManager

        findNavController().navigate(
            R.id.action_orderDemandFragment_to_newFreeDetailFragment,
            NewFreeScheduleDetailFragment.arguments(schedule)
        )
    }

    /**
     * Called both from the restriction dialogs here and through the ScheduleListener interface. It
     * records the tag and then passes the number on for the permission check.
     */
    override fun onPhoneClicked(phoneNumber: String) {
        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULE_BOTTOMSHEET_PHONE)
        checkCallPhoneStoragePermission(phoneNumber)
    }

    private fun openNavigation(lat: Double, lng: Double) {
        // Declared outside the try so that the fallback in the catch can reuse the same URI.
        var uri = ""

        try {
            // The coordinates are already placed in the string by the template, so format returns
            // it as it is. For example, lat -23.5 and lng -46.6 give
            // "geo:-23.5,-46.6?q=-23.5,-46.6".
            uri = String.format(Locale.ENGLISH, "geo:$lat,$lng?q=$lat,$lng")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                // The second attempt sends the same URI without FLAG_ACTIVITY_NEW_TASK. If that
                // also finds no handler, the maps store page is opened instead.
                val unrestrictedIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(uri)
                )
                startActivity(unrestrictedIntent)
            } catch (innerException: ActivityNotFoundException) {
                openMapsStore(requireContext())
            }
        }
    }

    private fun doAction(schedule: ScheduleFreeDemandWrapper) {
        // Stored before branching so that the location request and its retries know which schedule
        // is meant. Actions other than the two handled below only update this field.
        currentSchedule = schedule
        val action = schedule.scheduleStep?.action

        if (action == StepAction.DO_CHECK_IN.action) {
            doCheckIn(schedule)
            viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_CHECK_IN_FREE_CLICK)

        } else if (action == StepAction.DO_TOTEM.action) {
            viewModel?.sendCustomTag(AppAnalyticsEventName.TOTEM_CLICK)
            checkUserLocation()
        }
    }

    private fun checkUserLocation(){
        // The view model flag is reset to false on every attempt, including retries.
        viewModel?.isCheckingLocation = false
        LocationUtil(requireContext()).getUserLocation(
            { successResponse ->
                if (successResponse != null) {
                    val latitude = successResponse.latitude
                    val longitude = successResponse.longitude

                    viewModel?.apply {
                        checkUserLocation(
                            lat = latitude.toString(),
                            lon = longitude.toString(),
                            unitCode = currentSchedule?.pointOfCare?.pointOfCareId ?: "",
                            scheduleId = currentSchedule?.origin?.id ?: "",
                            endDate = currentSchedule?.scheduleEndDate ?: "",
                            deviceId = MySchedulesSettings.getDeviceId(requireContext())
                        )
                    }
                } else {
                    showTicketError {
                        checkUserLocation()
                    }
                }
            },
            {
                // This second callback only records the tag and sends no location request.
                viewModel?.sendCustomTag(AppAnalyticsEventName.TOTEM_FREE_TOTAL_ACCESS_CLICK)
            })
    }

    private fun showTicketError(retry: () -> Unit) {
        // The title, message and button text are fixed Portuguese strings, not resources. The tag
        // is sent before the retry runs.
        DialogUtils.showCustomLocationDialog(
            requireContext(),
            ContextCompat.getDrawable(requireContext(), CoreR.drawable.ic_location_error),
            title = SpannableString("Desculpe, algo inesperado aconteceu"),
            message = SpannableString("Tente de novo, e se o erro persistir\nretire a senha na unidade"),
            buttonText = "Tentar de novo"
        ) {
            viewModel?.sendCustomTag(AppAnalyticsEventName.TOTEM_FREE_LOCAL_ERROR_CLICK)
            retry.invoke()
        }
    }

    private fun showNotOnLocationDialog() {
        // Tapping the button only records the tag. The dialog offers no retry.
        DialogUtils.showCustomLocationDialog(
            requireContext(),
            ContextCompat.getDrawable(requireContext(), CoreR.drawable.ic_location_with_person),
            title = SpannableString("Parece que você ainda não chegou na unidade"),
            message = SpannableString("Avise quando chegar lá, combinado?"),
            buttonText = "Ok, entendi"
        ) {
            viewModel?.sendCustomTag(AppAnalyticsEventName.TOTEM_FREE_DID_NOT_ARRIVE_CLICK)
        }
    }

    private fun doCheckIn(schedule: ScheduleFreeDemandWrapper) {
        // The customer-data request runs only when the user confirms in the onboarding sheet, and
        // its result comes back through the customerDataResponse observer in setupObservers. The
        // date argument is passed as null.
        CheckInOnboardingBottomSheet.newInstance(
            {
                viewModel?.sendCustomTag(AppAnalyticsEventName.CHECKIN_FREE_ONBOARDING_CLICK)
                viewModel?.getCustomerData(
                    schedule.origin?.id ?: "",
                    schedule.scheduleId,
                    null,
                    schedule.pointOfCare?.pointOfCareId?.toIntOrNull() ?: 0,
                    schedule.pointOfCare?.name ?: ""
                )
            }
        ).showWhenStarted(viewLifecycleOwner, childFragmentManager, null)

        // Sent as soon as the sheet is requested, not when the user confirms it.
        viewModel?.sendCustomTag(AppAnalyticsEventName.SHOW_ONBOARDING_CHECKIN)
    }

    private fun showInstructionPreparation(schedule: ScheduleFreeDemandWrapper) {
        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_FREE_HOW_TO_PREPARE_CLICK)

        // Missing ids or names become empty strings in the arguments.
        val bundle = PreparationInstructionFragment.putArgs(schedule.origin?.id ?: "", schedule.pointOfCare?.name ?: "")

        findNavController().navigate(
            R.id.action_mySchedulesFrgment_to_preparationInstructionFragment,
            bundle
        )
    }

    /**
     * Builds and shows a one-off dialog that has separate close and confirm buttons. Each button
     * dismisses the dialog and sends its own tag only when one is given.
     */
    private fun showCustomDialog(
        context: Context,
        textTitle: String?,
        textDescription: SpannableString,
        textConfirm: String? = null,
        imageDialog: Int,
        eventCloseName: String? = null,
        eventConfirmName: String? = null
    ) {

        // This local binding shadows the fragment's binding and belongs only to this dialog.
        val binding = DataBindingUtil.inflate<DialogAutoCancellationSuccessBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_auto_cancellation_success,
            null,
            false
        )

        val imageIcon = ContextCompat.getDrawable(
            context,
            imageDialog
        )

        binding.title = textTitle
        binding.tvWarning.text = textDescription
        binding.ivAutoCancel.setImageDrawable(imageIcon)

        // No caller in this class passes textConfirm, so the phone line and confirm label keep
        // their layout defaults.
        if (textConfirm != null) {
            binding.icLinePhone.visibility = View.VISIBLE
            binding.btConfirm.text = textConfirm
        }

        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        // Size is applied to the dialog before show(), and the transparent window background is
        // applied after it.
        dialog.setSize(context)

        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btClose.setOnClickListener {
            // Null or blank event names are skipped, so a button without a tag just dismisses the
            // dialog.
            if (!eventCloseName.isNullOrBlank())
                viewModel?.sendCustomTag(eventCloseName)

            dialog.dismiss()
        }
        binding.btConfirm.setOnClickListener {
            if (!eventConfirmName.isNullOrBlank())
                viewModel?.sendCustomTag(eventConfirmName)

            dialog.dismiss()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter while the binding is still valid, so the RecyclerView no longer
        // references the adapter and its fragment callbacks once the view is gone.
        binding.recycler.adapter = null
        super.onDestroyView()
        // Cleared after super so that any later use of binding fails quickly instead of touching a
        // dead view.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement NavigationHandler leaves the field null, which turns the
        // collect-hour tap into a no-op.
        if (context is NavigationHandler) {
            navigationHandler = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Dropped on detach so the fragment keeps no reference to the old activity.
        navigationHandler = null
    }
}
