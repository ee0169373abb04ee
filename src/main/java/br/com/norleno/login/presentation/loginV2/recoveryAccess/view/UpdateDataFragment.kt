/*
 * Lets a user enter a new email and/or phone, each with a confirmation field in a collapsible
 * section, and checks them as they type to turn on the Continue button. Continue passes each valid
 * pair, or null for the other, with the customerId from the arguments to
 * RecoveryAccessViewModel.updateCustomerContact. The view model answers through
 * updateContactSuccess: with more than one contact the user is stored in LoginSettings and the
 * stack pops to sendTokenFragment, otherwise a token is requested. sendTokenResponse then leads to
 * token validation or an error dialog. onViewCreated must get the view model before the observers
 * use it.
 */
package br.com.norleno.login.presentation.loginV2.recoveryAccess.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.api.Status
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentUpdateDataBinding
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.loginV2.recoveryAccess.viewModel.RecoveryAccessViewModel
import br.com.norleno.login.utils.DialogUtils
import br.com.norleno.login.utils.getViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class UpdateDataFragment : BaseFragment() {

    private var _binding: FragmentUpdateDataBinding? = null
    /**
     * Throws if read while _binding is null; it is set only in onCreateView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: RecoveryAccessViewModel

    /**
     * Both flags start true and only record the arrow and visibility state of each section; the
     * validity checks read the field text whether the section is shown or not.
     */
    private var isEmailCollapsed = true
    private var isPhoneCollapsed = true

    /**
     * Bundle.getLong returns 0 when the "customerId" key is absent, so 0 is also what is sent when
     * the argument is missing.
     */
    private var customerId: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUpdateDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before configureObservables and configureClickListeners, because viewModel is
        // lateinit and reading it earlier would throw.
        injections()
        initToolbar()
        arguments?.let {
            customerId = it.getLong("customerId")
        }
        configureView()
        configureObservables()
        configureTextChanged()
        configureClickListeners()
    }

    private fun injections() {
        viewModel = getViewModel(RecoveryAccessViewModel::class.java) as RecoveryAccessViewModel
    }

    private fun initToolbar() {
        // After the toolbar is tied to the NavController, the listener below sets the white back
        // arrow on every destination change, replacing the icon the toolbar setup assigns.
        NavHostFragment.findNavController(this).let { navController ->
            binding.toolbar.let {
                NavigationUI.setupWithNavController(
                    it,
                    navController
                )
            }
            val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
                context?.let {
                    binding.toolbar.navigationIcon = ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_arrow_back_white
                    )
                }
            }
            navController.addOnDestinationChangedListener(destinationListener)
            // The NavController lives beyond this view, so the listener is removed when the view
            // lifecycle is destroyed; otherwise it would keep reaching binding after the view is
            // gone.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY)
                    navController.removeOnDestinationChangedListener(destinationListener)
            })
        }
    }

    /**
     * Tapping a section header toggles that section open or closed.
     */
    private fun configureView() {
        binding.dataFields.containerEmailData.setOnClickListener {
            expandEmailView()
        }
        binding.dataFields.containerPhoneData.setOnClickListener {
            expandPhoneView()
        }
    }

    private fun configureObservables() {
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }

        viewModel.updateContactSuccess.observe(viewLifecycleOwner) {
            // LiveData hands its last value to a new observer once the view reaches STARTED, for
            // example when this screen is shown again after going back. Requiring RESUMED skips
            // that replayed value, so only a fresh emission while the screen is in front acts.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                it?.contacts?.let { contacts ->
                    if (contacts.size > 1) {
                        if (LoginSettings.loggedUser != null)
                            LoginSettings.loggedUser = it

                        LoginSettings.updateContactUser = it
                        this.findNavController().popBackStack(R.id.sendTokenFragment, false)
                    } else {
                        viewModel.sendTokenByContact(it)
                    }
                }

            }
        }

        viewModel.sendTokenResponse.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // mapValues is used only to visit each entry of the response map. The key's status
                // chooses the branch, and the value supplies the customer and contacts.
                it?.let { response ->
                    response.mapValues { (key, value) ->
                        when (key.status) {
                            Status.SUCCESS -> {
                                // CUSTOMER_ID and CONTACT become null when the value or its
                                // contacts are null; otherwise CONTACT is the first contact in the
                                // list.
                                val bundle: Bundle = bundleOf(
                                    "CUSTOMER_ID" to value?.customerId,
                                    "CONTACT" to value?.contacts?.first()
                                )
                                navigateSafe(
                                    R.id.action_updateDataFragment_to_validateTokenFragment,
                                    bundle
                                )
                            }
                            // SERVER_ERROR has its own screen; every other non-success status
                            // shows the generic verification error dialog.
                            Status.SERVER_ERROR -> showServerError()
                            else -> {
                                DialogUtils.verificationError(requireContext())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each field re-checks on every edit. The email and phone fields check their own format, and
     * the confirmation fields check that the pair matches.
     */
    private fun configureTextChanged() {
        binding.dataFields.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkIfIsEmailValid(binding.dataFields.etEmail, binding.dataFields.tlEmail)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.dataFields.etConfirmEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkConfirmEmail()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.dataFields.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkIfIsPhoneValid(binding.dataFields.etPhone, binding.dataFields.tlPhone)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.dataFields.etConfirmPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkConfirmPhone()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Both phone fields use the same PHONE_MASK, so the masked texts compare equal in
        // isPhoneDataEnabled when the same digits are typed.
        binding.dataFields.etPhone.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.PHONE_MASK,binding.dataFields.etPhone))
        binding.dataFields.etConfirmPhone.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.PHONE_MASK,binding.dataFields.etConfirmPhone))
    }

    private fun configureClickListeners() {
        binding.btContinue.setOnClickListener {
            viewModel.logEvent(FirebaseEventEnum.UC_UPDATED_CONTINUE_BUTTON.eventTag, "")
            val email = if (isEmailDataEnabled()) binding.dataFields.etEmail.text.toString().trim() else null
            val phone = if (isPhoneDataEnabled()) binding.dataFields.etPhone.text.toString().trim() else null
            viewModel.updateCustomerContact(customerId, email, phone)
        }
    }

    /**
     * Each call flips the section: collapsed shows the fields with an up arrow, expanded hides
     * them with a down arrow.
     */
    private fun expandEmailView() {
        if (isEmailCollapsed) {
            binding.dataFields.ivArrowEmail.setImageResource(br.com.norleno.lgpd.R.drawable.ic_arrow_up)
            binding.dataFields.containerEmailFields.visibility = View.VISIBLE
            isEmailCollapsed = false
        } else {
            binding.dataFields.ivArrowEmail.setImageResource(br.com.norleno.lgpd.R.drawable.ic_arrow_down_faq)
            binding.dataFields.containerEmailFields.visibility = View.GONE
            isEmailCollapsed = true
        }
    }

    private fun expandPhoneView() {
        if (isPhoneCollapsed) {
            binding.dataFields.ivArrowPhone.setImageResource(br.com.norleno.lgpd.R.drawable.ic_arrow_up)
            binding.dataFields.containerPhoneFields.visibility = View.VISIBLE
            isPhoneCollapsed = false
        } else {
            binding.dataFields.ivArrowPhone.setImageResource(br.com.norleno.lgpd.R.drawable.ic_arrow_down_faq)
            binding.dataFields.containerPhoneFields.visibility = View.GONE
            isPhoneCollapsed = true
        }
    }

    /**
     * Continue is enabled when at least one pair, email or phone, is complete.
     */
    private fun enableContinueButton() {
        binding.btContinue.isEnabled = isEmailDataEnabled() || isPhoneDataEnabled()
    }

    private fun isEmailDataEnabled(): Boolean {
        return binding.dataFields.etEmail.text.toString().isNotBlank() && ValidationUtils.validateEmail(binding.dataFields.etEmail.text.toString()) && binding.dataFields.etEmail.text.toString().trim() == binding.dataFields.etConfirmEmail.text.toString().trim()
    }

    private fun isPhoneDataEnabled(): Boolean {
        // For phone, only non-blank text and equality with the trimmed confirmation count here;
        // validatePhone is not consulted.
        return binding.dataFields.etPhone.text.toString().isNotBlank() && binding.dataFields.etPhone.text.toString().trim() == binding.dataFields.etConfirmPhone.text.toString().trim()
    }

    private fun checkIfIsEmailValid(emailEditText: TextInputEditText, emailTextInput: TextInputLayout) {
        // An invalid email gets an error message and icon. Only the valid branch clears the error,
        // shows the success icon and re-evaluates Continue.
        if (!ValidationUtils.validateEmail(emailEditText.text.toString())) {
            emailTextInput.error =getString(R.string.invalid_email)
            emailTextInput.errorIconDrawable =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_input_error)
        } else {
            emailTextInput.isErrorEnabled = false
            emailEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation), null
            )
            enableContinueButton()
        }
    }

    private fun checkIfIsPhoneValid(phoneEditText: TextInputEditText, phoneTextInput: TextInputLayout) {
        val isPhoneValidate = ValidationUtils.validatePhone(phoneEditText.text.toString())
        // Empty text is not treated as an error, so clearing the phone takes the success branch
        // and re-evaluates Continue. The error is shown only when there is text that validatePhone
        // rejects.
        if (phoneEditText.text.toString().isNotEmpty() && !isPhoneValidate) {
            phoneTextInput.error =getString(R.string.invalid_phone)
            phoneTextInput.errorIconDrawable =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_input_error)
        } else {
            phoneTextInput.isErrorEnabled = false
            phoneEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation), null
            )
            enableContinueButton()
        }
    }

    private fun checkConfirmEmail() {
        // Both branches re-evaluate Continue, so any edit to the confirmation enables or disables
        // it at once. The section title's success icon follows whether the pair is complete.
        if (isEmailDataEnabled()) {
            binding.dataFields.tlConfirmEmail.isErrorEnabled = false
            binding.dataFields.etConfirmEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation), null
            )
            binding.dataFields.tvEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation),
                null,
                null,
                null
            )
            enableContinueButton()
        } else {
            // A single-space error turns on the layout's error state and icon without showing any
            // message text.
            binding.dataFields.tlConfirmEmail.error=" "
            binding.dataFields.tlConfirmEmail.errorIconDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_input_error)
            binding.dataFields.tvEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            enableContinueButton()
        }
    }

    private fun checkConfirmPhone() {
        // Works the same way as checkConfirmEmail for the phone pair, using isPhoneDataEnabled for
        // the match test.
        if (isPhoneDataEnabled()) {
            binding.dataFields.tlConfirmPhone.isErrorEnabled = false
            binding.dataFields.etConfirmPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation), null
            )
            binding.dataFields.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation),
                null,
                null,
                null
            )
            enableContinueButton()
        } else {
            // As for email, a single space shows the error styling with no visible message, and
            // the title's icon is removed.
            binding.dataFields.tlConfirmPhone.error=" "
            binding.dataFields.tlConfirmPhone.errorIconDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_input_error)
            binding.dataFields.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            enableContinueButton()
        }
    }

}
