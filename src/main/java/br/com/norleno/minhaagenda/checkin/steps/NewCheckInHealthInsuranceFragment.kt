/*
 * Shows the customer's health plan card during check-in and sends the user on to the image-sending
 * screen, either to confirm this card or to send a different one. The plan comes from the fragment
 * arguments when present and is handed to the shared NewCheckInViewModel; otherwise the view model
 * is asked for its stored plan, and its LiveData fills the binding. Each screen view and button
 * tap sends an analytics event whose name depends on the view model's free-demand flag. Back is
 * intercepted to finish the whole activity instead of popping the navigation stack.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.NewCheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseNewCheckInFragment
import br.com.norleno.minhaagenda.databinding.FragmentHealthInsuranceBinding
import br.com.norleno.minhaagenda.domain.CustomerHealthPlan

class NewCheckInHealthInsuranceFragment : BaseNewCheckInFragment() {

    private lateinit var binding: FragmentHealthInsuranceBinding
    private var isNewCheckInFlow: Boolean? = false
    /**
     * Kept so onResume, which runs on every return to this screen, adds the callback only once.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            br.com.norleno.minhaagenda.R.layout.fragment_health_insurance,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        configureListeners()
    }

    /**
     * The cast requires the view model to be a NewCheckInViewModel; a view model of any other type
     * throws here.
     */
    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        this.viewModel = (viewModel as NewCheckInViewModel)
    }

    private fun registerOnBackPressedCallback() {
        if (backPressedCallback != null) return
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            }
        backPressedCallback = callback
        // Tied to the fragment's own lifecycle, not the view's, which matches the single
        // registration kept in backPressedCallback.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initView() {
        // The elvis branch runs only when there is no arguments bundle at all, since the block
        // otherwise ends with a non-null Unit.
        arguments?.run {
            isNewCheckInFlow = getBoolean(CHECK_IN_NEW_FLOW_ARGS, false)
            val healthPlan =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // From API 33 the typed overload is used; older versions use the untyped call
                    // with a safe cast, giving null for a missing key or another type.
                    getSerializable(
                        HEALTH_PLAN_ARGS,
                        CustomerHealthPlan::class.java
                    ) else getSerializable(
                    HEALTH_PLAN_ARGS
                ) as? CustomerHealthPlan
            viewModel?.updateCustomerHealthPlan(healthPlan)
            // Empties the bundle in place, so a later call finds no plan in it.
            arguments?.clear()
        } ?: viewModel?.getCustomerHealthPlan()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the plan on every resume so the observer in configureListeners redraws the
        // card.
        viewModel?.getCustomerHealthPlan()
        if (viewModel?.isFreeDemandFlow == true) {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_CARD_CHECKIN_FREE)
        } else {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_CARD_CHECKIN)
        }
        registerOnBackPressedCallback()
    }

    private fun configureListeners() {

        binding.btContinue.setOnClickListener {
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_CARD_CONFIRM_CLICK_FREE)
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_CARD_CONFIRM_CLICK)
            }
            openSendImagesFlow(false)
        }

        binding.btNewCard.setOnClickListener {
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_CARD_OTHER_CLICK_FREE)
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_CARD_OTHER_CLICK)
            }
            openSendImagesFlow(true)
        }

        // Observers use the view lifecycle, so they stop when the view is destroyed and are added
        // again on the next onViewCreated.
        viewModel?.customerHealthPlan?.observe(viewLifecycleOwner) { healthPlan ->
            binding.customerHealthPlan = healthPlan
        }

        viewModel?.openSendImages?.observe(viewLifecycleOwner) {
            // Any emission opens the flow for sending a new card image.
            openSendImagesFlow(true)
        }
    }

    private fun openSendImagesFlow(isHealthPlanCard: Boolean) {
        // Settings are updated before navigating so the next screen reads the chosen card mode.
        viewModel?.updateCheckInSettings(isHealthCardImageFlow = isHealthPlanCard)
        val action = CheckInSendImageFragment.arguments(isHealthPlanCard)
        findNavController().navigate(
            br.com.norleno.minhaagenda.R.id.action_fragmentHealthInsurance_to_newFragmentSendImage,
            action
        )
    }

    companion object {
        const val HEALTH_PLAN_ARGS = "customerHealthPlanArgs"
        const val CHECK_IN_NEW_FLOW_ARGS = "checkInNewFlowArgs"
        fun arguments(
            customerHealthPlan: CustomerHealthPlan,
            newCheckInFlow: Boolean = false
        ) = Bundle().apply {
            putSerializable(HEALTH_PLAN_ARGS, customerHealthPlan)
            // Stored as a serializable Boolean; initView reads it back with getBoolean, falling
            // back to false.
            putSerializable(CHECK_IN_NEW_FLOW_ARGS, newCheckInFlow)
        }
    }

}
