/*
 * Shows the check-in redirect step. It loads customer data in one of two ways: from its arguments,
 * or by asking the shared NewCheckInViewModel to refresh. It then observes the view model's error
 * and check-in result streams, which either show a retry dialog or move on. onViewCreated calls
 * initViewModel before loading data and attaching observers, because both read the view model set
 * there. The startFlow and isNewCheckInFlow flags span onCreate, onStop and onResume, and decide
 * whether coming back to the screen finishes the activity.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.NewCheckInRequestError
import br.com.norleno.minhaagenda.checkin.NewCheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseNewCheckInFragment
import br.com.norleno.minhaagenda.checkin.common.NextStep
import br.com.norleno.minhaagenda.common.ConnectionListener
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.databinding.FragmentCheckInRedirectBinding
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener

class CheckInRedirectFragment : BaseNewCheckInFragment(), TelvetraPerfilListener, NextStep, ConnectionListener {

    private var _binding: FragmentCheckInRedirectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Starts false; it sets startFlow's initial value and feeds the onResume finish check and the
     * send-images call.
     */
    private var isNewCheckInFlow: Boolean? = false
    /**
     * Takes isNewCheckInFlow's value at construction; onCreate then sets it true and the first
     * onStop sets it false, so it records whether the fragment has been stopped since creation.
     */
    private var startFlow: Boolean? = isNewCheckInFlow

    companion object {
        const val CUSTOMER_DATA_ARGS = "customerDataArgs"

        /**
         * Stores the customer data under CUSTOMER_DATA_ARGS; a null value is stored as null, and
         * initView then passes null to updateCustomerData.
         */
        fun arguments(customerData: CustomerData?): Bundle {
            return Bundle().apply {
                putSerializable(CUSTOMER_DATA_ARGS, customerData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startFlow = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCheckInRedirectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        configureObservables()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast throws if the supplied view model is null or of another type.
        this.viewModel = viewModel as NewCheckInViewModel
    }

    private fun initView() {
        arguments?.let { args ->
            val customerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(CUSTOMER_DATA_ARGS, CustomerData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(CUSTOMER_DATA_ARGS) as? CustomerData
            }

            viewModel?.updateCustomerData(customerData)
            viewModel?.getCustomerPaymentType()
            // Arguments are consumed once so later visits reload the data instead
            args.clear()
            // Returning here means the refresh and the screen-view analytics event below run only
            // when the arguments bundle is null.
            return
        }

        viewModel?.refreshCustomerData()
        viewModel?.getCustomerPaymentType()

        // The free-demand flow reports its own screen event; any other value, including a null
        // view model, reports the default one.
        if (viewModel?.isFreeDemandFlow == true) {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_DATA_CHECKIN_FREE)
        } else {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_DATA_CHECKIN)
        }
    }

    private fun configureObservables() {
        setupNewCheckInFlow()
        // Only refreshCustomerDataError is handled; its retry re-runs the refresh, and other error
        // values are ignored.
        viewModel?.onRequestError?.observe(viewLifecycleOwner) {
            if (it == NewCheckInRequestError.refreshCustomerDataError) {
                showGenericErrorDialog {
                    viewModel?.refreshCustomerData()
                }
            }
        }

        viewModel?.onPostCheckInSuccess?.observe(viewLifecycleOwner) {
            if(it == true){
                navigateToCheckInConfirmation()
            }else{
                    // This branch covers both false and null, and its retry calls
                    // openCheckInConfirmation instead of navigating directly.
                    showGenericErrorDialog {
                        openCheckInConfirmation()
                    }
            }
        }

    }

    private fun showGenericErrorDialog(listener: () -> Unit) {
        // The first listener is the retry button: it logs the retry event and then runs listener;
        // the second only logs the close event.
        DialogHelper.showNewGenericError(requireContext(), object : DialogUtils.DialogListener {
            override fun onSimpleBtnClick() {
                if(viewModel?.isFreeDemandFlow == true){
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK_FREE)
                }else{
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK)
                }
                listener()
            }
        }, object : DialogUtils.DialogListener {
            override fun onSimpleBtnClick() {
                if(viewModel?.isFreeDemandFlow == true){
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK_FREE)
                }else{
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK)
                }
            }
        })
    }

    private fun setupNewCheckInFlow() {
        // Passes the fragment itself, which implements NextStep and ConnectionListener.
        checkIfCustomerHasSentImages(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads customer data.
        viewModel?.refreshCustomerData()
        // Returning to this screen after the flow was started closes the new check-in flow
        if (startFlow == false && isNewCheckInFlow == true) {
            activity?.finish()
        }
    }

    override fun onStop() {
        super.onStop()
        if (startFlow == true) {
            startFlow = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAddressUpdateSuccess() {
        // Reloads customer data after an address change reported through TelvetraPerfilListener.
        viewModel?.refreshCustomerData()
    }

    private fun navigateToCheckInConfirmation() {
        findNavController().navigate(R.id.action_fragmentCheckInRedirect_to_fragmentNewCheckInConfirmation)
    }

    override fun openCheckInHealthInsurance(bundle: Bundle) {
        findNavController().navigate(R.id.action_fragmentCheckInRedirect_to_newFragmentHealthInsurance, bundle)
    }

    override fun openCheckInSendImages() {
        if(viewModel?.paymentType == "PRIVATE" ){
            // Private payments pass false explicitly as the second argument; in both branches a
            // null isNewCheckInFlow becomes false.
            openNewHealthPlanCardFlow(R.id.action_fragmentCheckInRedirect_to_newFragmentSendImage, false, isNewCheckInFlow ?: false)
        }else{
            // The second parameter keeps its default value here
            openNewHealthPlanCardFlow(R.id.action_fragmentCheckInRedirect_to_newFragmentSendImage, newCheckInFlow = isNewCheckInFlow ?: false)
        }
    }

}
