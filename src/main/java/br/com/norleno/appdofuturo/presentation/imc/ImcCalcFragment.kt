/*
 * Shows an IMC calculator form with height and weight fields, prefilled from client data that the
 * view model loads for the client id in shared preferences. A loading overlay stays up until that
 * data is emitted. Each edit in either field is reduced to its digits, reformatted with fixed
 * decimals, stored as a string, and range-checked. The calculate button is enabled only when both
 * checks pass, and its click navigates to the result screen with the view model's result and the
 * stored strings. In onViewCreated, observers are registered before the data request is made.
 */
package br.com.norleno.appdofuturo.presentation.imc

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.FragmentImcCalcBinding
import br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding
import br.com.norleno.appdofuturo.domain.ClientData
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.formatHeight
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImcCalcFragment : Hilt_ImcCalcFragment() {
    private lateinit var binding: FragmentImcCalcBinding
    private lateinit var loadingBinding: ProgressLoadingBinding

    @Inject
    lateinit var sharedPref: SharedPref
    private val viewModel by viewModels<ImcCalcViewModel>()

    /**
     * These hold the resource-formatted field text with the unit letters removed. The text
     * watchers write them and the calculate click reads them, so they reflect the last edit of
     * each field.
     */
    private var imcCalcHeight = ""
    private var imcCalcWeight = ""

    /**
     * These are set by verifyHeight and verifyWeight and combined in validateRules. Both start
     * false, so the button can only be enabled after each field has passed a check.
     */
    private var checkWeight = false
    private var checkHeight = false

    lateinit var clientId: String

    /**
     * This flag is read from the fragment arguments and only passed through to the result screen's
     * arguments.
     */
    private var isRecalculate: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentImcCalcBinding.inflate(inflater, container, false)
        // The loading layout is inflated without attaching and added as a child of the form root.
        // The cast requires the root to be a ViewGroup.
        loadingBinding = ProgressLoadingBinding.inflate(inflater, container, false)
        (binding.root as ViewGroup).addView(loadingBinding.root)
        setProgressView(loadingBinding.progress)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This rebinds to the same view that onCreateView returned.
        binding = FragmentImcCalcBinding.bind(view)

        setObservers()

        getClientData()
        setupTextWatchers()
        setupListeners()

        viewModel.sendTag(AppAnalyticsEventName.SHOW_CALCULATOR_IMC)

        // When the key is absent, getBoolean yields false, so a normal calculation is assumed.
        isRecalculate = arguments?.getBoolean("isRecalculate") ?: false

        // The loading view stays visible until the client data arrives, or arrives as null.
        showLoading()
    }

    @SuppressLint("SetTextI18n")
    private fun setupListeners() {
        binding.btnCalc.setOnClickListener {
            viewModel.sendTag(AppAnalyticsEventName.IMC_CALCULATE)
            val imcCalculated = viewModel.calculateImc(imcCalcHeight, imcCalcWeight)

            val args = ImcResultFragment.createArguments(imcCalculated, imcCalcHeight, imcCalcWeight, reCalc = isRecalculate)
            navigateSafe(R.id.action_imcCalcFragment_to_imcResultFragment, args)
        }

        binding.etHeight.setOnClickListener {
            viewModel.sendTag(AppAnalyticsEventName.IMC_HEIGHT_EDIT)
        }

        binding.etWeight.setOnClickListener {
            viewModel.sendTag(AppAnalyticsEventName.IMC_WEIGHT_EDIT)
        }

        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun getClientData() {
        clientId = LoginUtils.getClientId(sharedPref)

        viewModel.getClientData(clientId)
    }

    private fun setObservers() {
        viewModel.clientDataObservable.observe(viewLifecycleOwner) {
            // Null data only hides the overlay and leaves both fields empty.
            it?.let {
                initViews(it)
            } ?: hideLoading()
        }
    }

    private fun initViews(clientData: ClientData) {
        hideLoading()

        // Values of zero or less are skipped. setText fires the watchers below, which reformat the
        // text and run validation.
        if(clientData.height > ZERO_VALUE)
            binding.etHeight.setText(getString(R.string.imc_calc_height_m, formatHeight(clientData.height.toDouble())))

        if(clientData.weight > ZERO_VALUE)
            binding.etWeight.setText(getString(R.string.imc_calc_weight_kg, clientData.weight.toString()))
    }

    @SuppressLint("SetTextI18n", "SetTextIl8n")
    private fun setupTextWatchers() {
        binding.etHeight.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard(binding.etHeight)
                    true
                }
                else -> false
            }
        }

        binding.etHeight.addTextChangedListener(object : TextWatcher {

            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // setText inside afterTextChanged re-enters this watcher. The flag turns that
                // nested call into a no-op, which prevents endless recursion.
                if (isUpdating || s == null) return

                isUpdating = true

                // All digits, including those already formatted, are read as centimetres, so each
                // new digit shifts the value left. For example, "1,75" followed by a typed 0 gives
                // "1750", which becomes 17.50 and fails the range check.
                val text = s.toString().replace("[^\\d]".toRegex(), "")
                val formattedText = getString(R.string.imc_calc_height_m, formatHeight(text))
                imcCalcHeight = formattedText.replace("m", "")

                binding.etHeight.setText(formattedText)
                // The cursor is placed one character before the end of the formatted text.
                binding.etHeight.setSelection(formattedText.length - 1)

                verifyHeight(formattedText)
                validateRules()

                isUpdating = false
            }
        })

        binding.etWeight.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard(binding.etWeight)
                    true
                }
                else -> false
            }
        }

        binding.etWeight.addTextChangedListener(object : TextWatcher {

            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating || s == null) return

                isUpdating = true

                val text = s.toString().replace("[^\\d]".toRegex(), "")
                val formattedText = getString(R.string.imc_calc_weight_kg, formatWeight(text))
                imcCalcWeight = formattedText.replace("kg", "")

                binding.etWeight.setText(formattedText)
                // The cursor is placed two characters before the end of the formatted text.
                binding.etWeight.setSelection(formattedText.length - 2)

                verifyWeight(formattedText)
                validateRules()

                isUpdating = false
            }
        })

    }

    private fun formatHeight(text: String): String {
        val formattedHeight = if(text.isNotEmpty())
            // String.format uses the default locale, and the dot is then swapped for a comma. For
            // example, "175" becomes 1.75, then "1,75", and "5" becomes "0,05". Empty input gives
            // "0,00", which verifyHeight then rejects.
            String.format("%.2f", text.toDouble() / 100).replace(".", ",")
        else
            "0,00"

        return formattedHeight
    }

    private fun formatWeight(text: String): String {
        val formattedWeight = if(text.isNotEmpty())
            // The digits are read as tenths of a kilogram. For example, "705" becomes 70.5, then
            // "70,5", and empty input gives "0,0".
            String.format("%.1f", text.toDouble() / 10).replace(".", ",")
        else
            "0,0"

        return formattedWeight
    }

    private fun verifyHeight(height: String) {
        // The comma is turned back into a dot for parsing. If any other character remains, the
        // result is null and is treated as an error.
        val heightValue = height.replace(",", ".").replace("m", "").toDoubleOrNull()

        // Valid heights run from 0.01 to 2.99 inclusive. The error styling shows the error view
        // and colours the label primaryPure.
        val error = heightValue == null || heightValue < 0.01 || heightValue > 2.99

        if(error) {
            checkHeight = false
            binding.etHeightError.visibility = View.VISIBLE
            binding.tvHeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
        } else {
            checkHeight = true
            binding.etHeightError.visibility = View.GONE
            binding.tvHeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.description))
        }
    }

    private fun verifyWeight(weight: String) {
        val weightValue = weight.replace(",", ".").replace("kg", "").toDoubleOrNull()

        // Valid weights run from 0.01 to 300.0 inclusive, so an emptied field ("0,0") is flagged.
        val error = weightValue == null || weightValue < 0.01 || weightValue > 300.0

        if(error) {
            checkWeight = false
            binding.etWeightError.visibility = View.VISIBLE
            binding.tvWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
        } else {
            checkWeight = true
            binding.etWeightError.visibility = View.GONE
            binding.tvWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.description))
        }
    }

    private fun validateRules() {
        // The button's enabled state is updated only here, after an edit in either field.
        binding.btnCalc.isEnabled = checkHeight && checkWeight
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes every observer tied to this view lifecycle owner before the view goes away.
        viewModel.clientDataObservable.removeObservers(viewLifecycleOwner)
    }

    companion object {
        private const val IMC_CALC_URL_ARG = "imcCalcArg"
        /**
         * This is the threshold that client height and weight must exceed before they prefill the
         * fields.
         */
        private const val ZERO_VALUE = 0.0

        /**
         * This builds a bundle holding a single string under the IMC_CALC_URL_ARG key.
         */
        fun createArguments(imcCalcUrl: String): Bundle = Bundle().apply {
            putString(IMC_CALC_URL_ARG, imcCalcUrl)
        }
    }
}
