/*
 * Shows the customer's health plan during check-in and lets the user either confirm that card or
 * choose another one, then moves on to the image-sending step. A plan given in the arguments is
 * pushed into the shared CheckInViewModel; the screen then follows the view model's LiveData for
 * what it displays. Both buttons, and the view model's openSendImages event, go through
 * openSendImagesFlow, which stores the choice in the check-in settings before navigating.
 * Analytics event names depend on whether the view model reports the free-demand flow.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.databinding.FragmentHealthInsuranceBinding
import br.com.norleno.minhaagenda.domain.CustomerHealthPlan

class CheckInHealthInsuranceFragment : BaseCheckInFragment() {

    private lateinit var binding: FragmentHealthInsuranceBinding
    private var isNewCheckInFlow: Boolean? = false

    companion object {
        const val HEALTH_PLAN_ARGS = "customerHealthPlanArgs"

        /**
         * Builds the bundle that initView reads; putSerializable only compiles because
         * CustomerHealthPlan is Serializable.
         */
        fun arguments(customerHealthPlan: CustomerHealthPlan): Bundle {
            return Bundle().also {
                it.putSerializable(HEALTH_PLAN_ARGS, customerHealthPlan)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_insurance, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: initView and configureListeners reach the view model through safe calls,
        // so a missing view model would make them silently do nothing.
        initViewModel()
        initView()
        configureListeners()
    }

    // The plan passed in the arguments is used once; afterwards it is loaded from the view model.
    private fun initView() {
        arguments?.let { args ->
            val healthPlanArgs: CustomerHealthPlan? =
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getSerializable(
                        HEALTH_PLAN_ARGS,
                        CustomerHealthPlan::class.java,
                    )
                } else {
                    args.getSerializable(HEALTH_PLAN_ARGS) as? CustomerHealthPlan
                }
            viewModel?.updateCustomerHealthPlan(healthPlanArgs)
            arguments?.clear()
        } ?: run { viewModel?.getCustomerHealthPlan() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shown plan is reloaded each time the user comes back to
        // this step.
        viewModel?.getCustomerHealthPlan()
        if (viewModel?.isFreeDemandFlow == true) {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_CARD_CHECKIN_FREE)
        } else {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_CARD_CHECKIN)
        }
    }

    private fun configureListeners() {
        with(binding) {
            btContinue.setOnClickListener {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_CARD_CONFIRM_CLICK_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_CARD_CONFIRM_CLICK)
                }
                // false marks that the existing card was confirmed; the new-card paths use the
                // default true.
                openSendImagesFlow(false)
            }
            btNewCard.setOnClickListener {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_CARD_OTHER_CLICK_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_CARD_OTHER_CLICK)
                }
                openSendImagesFlow()
            }
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and are registered again for each new view.
            viewModel?.customerHealthPlan?.observe(
                viewLifecycleOwner,
                Observer { customerHP ->
                    binding.customerHealthPlan = customerHP
                })
            viewModel?.openSendImages?.observe(
                viewLifecycleOwner,
                Observer {
                    openSendImagesFlow()
                })
        }
    }

    private fun openSendImagesFlow(isRepeatedCard: Boolean = true) {
        // The same flag goes both into the shared check-in settings and into the next screen's
        // arguments.
        viewModel?.updateCheckInSettings(isHealthCardImageFlow = isRepeatedCard)

        val sendImageArguments = CheckInSendImageFragment.arguments(isRepeatedCard)
        findNavController().navigate(
            R.id.action_fragmentHealthInsurance_to_fragmentSendImagem,
            sendImageArguments,
        )
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // A hard cast: anything that is not a CheckInViewModel, null included, throws here.
        this.viewModel = viewModel as CheckInViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When this flag is true, back closes the whole activity; otherwise only this
                    // step is popped from the navigation stack.
                    if (isNewCheckInFlow == true) {
                        activity?.finish()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        // Registered with this fragment as lifecycle owner, so the callback handles back only
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
