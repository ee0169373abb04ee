/*
 * Lets the user edit weight and height during check-in and saves them through the shared
 * CheckInViewModel. Starting values come from the bundle built by the companion's arguments() and
 * are shown in masked fields. The save button sends the height converted with toMeter, plus the
 * parsed weight, to updateCustomerData. A success event pops the back stack; an update error opens
 * a dialog whose retry resends the current field values.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInRequestError
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.common.watchers.HeightMaskWatcher
import br.com.norleno.minhaagenda.common.watchers.WeightMaskWatcher
import br.com.norleno.minhaagenda.databinding.FragmentCheckInEditProfileBinding
import br.com.norleno.minhaagenda.extensions.toCentimeters
import br.com.norleno.minhaagenda.extensions.toKg
import br.com.norleno.minhaagenda.extensions.toMeter

class CheckInEditProfileFragment : BaseCheckInFragment() {
    /**
     * Decides which field gets focus in configureInputs; missing arguments or a missing key both
     * give false.
     */
    private val isFromWeightFlow: Boolean by lazy {
        arguments?.getBoolean(IS_FROM_WEIGHT) ?: false
    }

    private lateinit var binding: FragmentCheckInEditProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_in_edit_profile,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel must be set before listeners and observers are wired, since they reach it only
        // through safe calls and would silently do nothing if it were null.
        initViewModel()
        initView()
        configureListeners()
        configureObservables()
    }

    /**
     * Runs the base setup, then stores the model as CheckInViewModel; the cast throws if the
     * argument is null or of another type.
     */
    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        this.viewModel = viewModel as CheckInViewModel
    }

    private fun initView() {
        // Without arguments, configureInputs never runs: no field gets focus and no mask watcher
        // is attached.
        val args = arguments ?: return
        // Bundle.getFloat returns 0f for a missing key, which configureInputs treats as no value.
        configureInputs(args.getFloat(WEIGHT_ARGS), args.getFloat(HEIGHT_ARGS))
    }

    private fun configureInputs(weight: Float, height: Float) {
        if (isFromWeightFlow) {
            binding.etWeight.requestFocus()
        } else {
            binding.etHeight.requestFocus()
        }
        // The watchers are attached before the bound values are assigned, so they are already in
        // place when the prefilled text arrives.
        binding.etWeight.addTextChangedListener(WeightMaskWatcher(binding.etWeight, binding.tilWeight))
        binding.etHeight.addTextChangedListener(HeightMaskWatcher(binding.tilHeight))

        // 0f marks an absent value because arguments() stores null as 0f, so a real zero is left
        // blank.
        if (weight != 0.0f) {
            binding.customerWeightValue = weight.toKg()
        }
        if (height != 0.0f) {
            binding.customerHeightValue = height.toCentimeters()
        }
    }

    private fun configureObservables() {
        // Any emission, whatever its value, closes this screen.
        viewModel?.customerDataUpdateSuccess?.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Only the customer-update error is handled here; other CheckInRequestError values are
        // ignored.
        viewModel?.onRequestError?.observe(viewLifecycleOwner) { error ->
            if (error == CheckInRequestError.updateCustomerDataError) {
                showGenericErrorDialog {
                    // Retry rereads the fields at click time, so edits made after the failure are
                    // sent; weight text that fails to parse, such as an empty field, ends the
                    // retry after its analytics event.
                    val weight = binding.etWeight.text.toString().toFloatOrNull()
                        ?: return@showGenericErrorDialog
                    viewModel?.updateCustomerData(
                        binding.etHeight.text.toString().toMeter(),
                        weight
                    )
                }
            }
        }
    }

    /**
     * The first listener belongs to the retry button and the second to the close button; each logs
     * the event variant chosen by isFreeDemandFlow, and only retry then runs listener.
     */
    private fun showGenericErrorDialog(listener: () -> Unit) {
        DialogHelper.showNewGenericError(
            requireContext(),
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    if (viewModel?.isFreeDemandFlow == true) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK)
                    }
                    listener()
                }
            },
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    if (viewModel?.isFreeDemandFlow == true) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK)
                    }
                }
            }
        )
    }

    private fun configureListeners() {
        binding.btnSave.setOnClickListener {
            // Empty or non-numeric weight text aborts the save silently; the height text is not
            // checked and goes straight through toMeter.
            val weight = binding.etWeight.text.toString().toFloatOrNull()
                ?: return@setOnClickListener
            viewModel?.updateCustomerData(
                binding.etHeight.text.toString().toMeter(),
                weight
            )
        }
    }

    companion object {
        const val IS_FROM_WEIGHT = "isFromWeightArgs"
        const val WEIGHT_ARGS = "weightArgs"
        const val HEIGHT_ARGS = "heightArgs"

        /**
         * For example, arguments(null, 1.75f, true) stores weight 0f, so only the height is
         * prefilled and the weight field gets focus.
         */
        fun arguments(weight: Float?, height: Float?, isFromWeight: Boolean) =
            Bundle().apply {
                putFloat(WEIGHT_ARGS, weight ?: 0f)
                putFloat(HEIGHT_ARGS, height ?: 0f)
                putBoolean(IS_FROM_WEIGHT, isFromWeight)
            }
    }
}
