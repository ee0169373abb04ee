/*
 * Runs the forgot-password screen, where the user types an email and, if the server asks for it, a
 * CPF and a birth date to send a password recovery email. Text watchers re-check each field on
 * every edit, store the result in a per-field flag, and call enableButton, which enables the send
 * button from those flags. Pressing send hands the values to LoginUserViewModelV2. The view
 * model's LiveData then drive the loading state and the outcome: a dialog on success, the extra
 * fields, an email error or a server error. The view model must be set in injections before
 * setObservables reads it.
 */
package br.com.norleno.login.presentation.loginV2.forgotPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.api.Status
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.core.utils.formatStringDate
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentForgotPasswordV2Binding
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.loginV2.user.viewModel.LoginUserViewModelV2
import br.com.norleno.login.utils.DialogUtils
import br.com.norleno.login.utils.getViewModel
import br.com.norleno.login.utils.toColor

/**
 * Screen that asks for recovery data, reacts to the server's answer, and goes back once the email
 * is sent.
 */
class ForgotPasswordFragmentV2 : BaseFragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentForgotPasswordV2Binding? = null
    private val binding get() = _binding!!

    /**
     * Set in injections from onViewCreated, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LoginUserViewModelV2

    /**
     * Kept in a field so the same instance can be removed in onDestroyView; a new lambda there
     * would not match the one added.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        context?.let {
            _binding?.toolbar?.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back_white)
        }
    }

    /**
     * Values read from the fields when send is pressed; cpf and birthDate stay null when their
     * fields are blank.
     */
    private var email = ""
    /**
     * Validity flags written only by the validate functions and read by enableButton; all start
     * false, so the send button is disabled until a valid email is typed.
     */
    private var emailIsValid = false
    private var cpfIsValid = false
    private var dateIsValid = false
    private var cpf: String? = null
    private var birthDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must exist before setObservables subscribes to its
        // LiveData.
        injections()
        initToolbar()
        viewActions()
        setObservables()
    }

    private fun injections() {
        viewModel = getViewModel(LoginUserViewModelV2::class.java) as LoginUserViewModelV2
    }

    private fun initToolbar() {
        binding.appBar.fitsSystemWindows = true
        val navController = findNavController()
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change and re-sets the back arrow icon on the toolbar. The
        // checks skip this while the fragment has no context or no view.
        navController.addOnDestinationChangedListener(destinationListener)
    }

    private fun viewActions() {
        // The contact label is built from two strings; only the first part gets the primary
        // colour.
        val colorString = getString(R.string.forgot_password_contact_us_colored).toColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primaryPure
            )
        )
        binding.btContactUs.append(colorString)
        binding.btContactUs.append(getString(R.string.forgot_password_contact_with_us))
        // Android calls a field's TextWatchers in the order they were added, so for each edit this
        // mask watcher runs before the validation watcher added below.
        binding.etCpf.addTextChangedListener(
            EditTextUtils
                .setMaskWatcher(EditTextUtils.CPF_MASK, binding.etCpf)
        )
        binding.etBirthdate.addTextChangedListener(
            EditTextUtils
                .setMaskWatcher(EditTextUtils.DATE_MASK, binding.etBirthdate)
        )
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateEmail()
            }
        })
        binding.etCpf.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateCpf()
            }
        })
        binding.etBirthdate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateBirthDate()
            }
        })
        binding.btSend.setOnClickListener {
            sendRecoveryEmail()
        }
        binding.btContactUs.setOnClickListener {
            putInContact()
        }
    }

    private fun setObservables() {
        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) showLoading() else hideLoading()
        }
        // Any status other than SUCCESS, CLIENT_ERROR or NO_CONTENT falls to the generic server
        // error.
        viewModel.sendPassEmailResponse.observe(viewLifecycleOwner) { responseStatus ->
            if (responseStatus.status == Status.SUCCESS) {
                emailSentSucess()
            } else {
                when (responseStatus.status) {
                    Status.CLIENT_ERROR -> {
                        // Shows the CPF and birth date fields. enableButton then requires all
                        // three flags, so a valid email with an empty CPF leaves the button
                        // disabled.
                        binding.viewConfirmData.visibility = View.VISIBLE
                        enableButton()
                    }
                    // Marks the email field as not found; the button state is left unchanged.
                    Status.NO_CONTENT -> binding.tlEmail.run {
                        error = getString(R.string.email_not_found)
                        setErrorIconDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_input_error))
                    }
                    else -> showServerError()
                }
            }
        }
    }

    private fun validateEmail() {
        emailIsValid = ValidationUtils.validateEmail(binding.etEmail.text.toString())
        if (!emailIsValid) {
            binding.tlEmail.error = getString(R.string.invalid_email)
            binding.tlEmail.setErrorIconDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_input_error))
        } else {
            // Turning errors off clears the message and the icon set in the branch above.
            binding.tlEmail.isErrorEnabled = false
        }
        enableButton()
    }

    private fun validateCpf() {
        cpfIsValid = ValidationUtils.validateCPF(binding.etCpf.text.toString())
        // The CPF error is shown only once 11 digits are typed. For example, "123.456.789-0"
        // strips to 10 digits, so no error shows, although cpfIsValid may still be false and keep
        // the button disabled.
        if (binding.etCpf.text.toString().replaceSpecialChars().length == 11) {
            if (!cpfIsValid) {
                binding.tlCpf.error = getString(R.string.invalid_cpf)
                binding.tlCpf.setErrorIconDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_input_error
                    )
                )
            } else {
                binding.tlCpf.isErrorEnabled = false
            }
        } else {
            binding.tlCpf.isErrorEnabled = false
        }
        enableButton()
    }

    private fun validateBirthDate() {
        dateIsValid = ValidationUtils.validateBirthDate(binding.etBirthdate.text.toString())
        // Lengths 1 to 9 mean a partly typed date, such as "12/05/199", which gets a format error.
        // A full "dd/MM/yyyy" is 10 characters. Empty text falls to the else branch, where the
        // validator's result decides the error.
        if (binding.etBirthdate.text.toString().length in 1..9) {
            binding.tlBirthdate.error = getString(R.string.invalid_birthdate_format)
            binding.tlBirthdate.setErrorIconDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_input_error
                )
            )
        } else {
            if (!dateIsValid) {
                binding.tlBirthdate.error = getString(R.string.invalid_birthdate)
                binding.tlBirthdate.setErrorIconDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_input_error
                    )
                )
            } else {
                binding.tlBirthdate.isErrorEnabled = false
            }
        }
        enableButton()
    }

    /**
     * Recomputed after every field edit and after a CLIENT_ERROR response, so the button always
     * follows the current flags and visibility.
     */
    private fun enableButton() {
        // Once the extra data form is shown, CPF and birth date must also be valid
        binding.btSend.isEnabled = if (binding.viewConfirmData.visibility == View.VISIBLE) {
            // With the extra fields visible, email true, CPF true and date false gives a disabled
            // button.
            emailIsValid && cpfIsValid && dateIsValid
        } else {
            // Before the extra fields appear, only the email counts, even if the hidden fields
            // hold text.
            emailIsValid
        }
    }

    private fun sendRecoveryEmail() {
        email = binding.etEmail.text.toString()
        // The CPF is sent without mask characters, and blank fields are sent as null, so the first
        // request has only the email.
        cpf = if (binding.etCpf.text.toString().isNotBlank()) {
            binding.etCpf.text.toString().replaceSpecialChars()
        } else null
        birthDate = if (binding.etBirthdate.text.toString().isNotBlank()) {
            // The typed date is reformatted by formatStringDate using the two patterns passed.
            formatStringDate(binding.etBirthdate.text.toString(), "yyyy-MM-dd", "dd/MM/yyyy")
        } else null
        // The result does not return here; it arrives later through sendPassEmailResponse in
        // setObservables.
        viewModel.sendPasswordEmail(email, cpf, birthDate, LoginSettings.brandInitials)
    }

    private fun emailSentSucess() {
        // Pressing the dialog's right button leaves this screen by popping the back stack.
        DialogUtils.checkEmail(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                findNavController().popBackStack()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The NavController outlives this view, so the listener is removed before _binding is
        // cleared.
        findNavController().removeOnDestinationChangedListener(destinationListener)
        _binding = null
    }
}
