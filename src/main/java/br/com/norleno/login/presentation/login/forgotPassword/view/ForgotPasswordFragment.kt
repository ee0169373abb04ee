/*
 * Runs a password-recovery screen that first asks only for an email, then also for CPF and birth
 * date when the server answers the email-only request with a client error. Text watchers keep
 * three validity flags in step with the fields, and enableButton turns those flags into the
 * Continue button's state, with stricter rules once the extra fields are visible. The button sends
 * one of two ViewModel requests, and two LiveData observers react to the results by finishing the
 * activity, marking fields or opening dialogs. The ViewModel is assigned in onViewCreated before
 * anything else touches it.
 */
package br.com.norleno.login.presentation.login.forgotPassword.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.core.api.Status
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.core.utils.formatStringDate
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentForgotPasswordBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.forgotPassword.viewModel.ForgotPasswordViewModel
import br.com.norleno.login.utils.DialogUtils

class ForgotPasswordFragment: BaseFragment() {

    companion object {
        fun newInstance(
        ): ForgotPasswordFragment = ForgotPasswordFragment()
    }

    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Set by the text watchers and read together by enableButton.
     */
    private var emailIsValid = false
    private var cpfIsValid = false
    private var dateIsValid = false

    private var email = ""
    private var cpf = ""
    private var birthDate = ""

    /**
     * Filled once in getEmailBody and reused by both send requests.
     */
    private var brandInitials = ""

    /**
     * Replaced whenever the email-body LiveData emits a non-null value.
     */
    private var htmlBody = ""

    lateinit var viewModel: ForgotPasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: getEmailBody and setObservers read the lateinit viewModel.
        injections()
        getEmailBody()
        viewActions()
        setObservers()
    }

    private fun injections() {
        val factory = Injector(
            this.requireActivity().application
        ).providesViewModelFactory()
        // Scoped to the activity, so the instance is shared with the hosting activity rather than
        // tied to this fragment's view.
        viewModel = ViewModelProvider(
            requireActivity(),
            factory
        ).get(ForgotPasswordViewModel::class.java)
    }

    private fun viewActions() {
        with(binding) {
            requireActivity().findViewById<TextView>(R.id.toolbar_title)?.apply {
                text = getString(R.string.forgot_password)
            }

            // The mask watchers are added before the validation watchers below, so for each change
            // they run first.
            etCpf.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.CPF_MASK, etCpf))
            etBirthdate.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.DATE_MASK, etBirthdate))

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {

                    // Reads the field's current text instead of the callback argument.
                    emailIsValid = ValidationUtils.validateEmail(binding.etEmail.text.toString())

                    if (!emailIsValid) {
                        tlEmail.error = getString(R.string.invalid_email)
                        tlEmail.errorIconDrawable = ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_error_validation
                        )
                    } else {
                        tlEmail.isErrorEnabled = false
                    }
                    enableButton()
                }
            })

            etCpf.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {

                    cpfIsValid = ValidationUtils.validateCPF(binding.etCpf.text.toString())

                    // The error shows only once the CPF has 11 digits without its mask, so a
                    // partly typed "123.456.789-0" (10 digits) shows no error. cpfIsValid still
                    // stays false, so the button stays disabled.
                    if (binding.etCpf.text.toString().replaceSpecialChars().length == 11 && !cpfIsValid) {
                        tlCpf.error = getString(R.string.invalid_cpf)
                        tlCpf.errorIconDrawable = ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_error_validation
                        )
                    } else {
                        tlCpf.isErrorEnabled = false
                    }
                    enableButton()
                }
            })

            binding.etBirthdate.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    dateIsValid = ValidationUtils.validateBirthDate(binding.etBirthdate.text.toString())

                    // A full dd/MM/yyyy date has 10 characters, so 1 to 9 characters means the
                    // entry is incomplete, as with "12/05/19". An empty field falls through to the
                    // validity branch.
                    if (binding.etBirthdate.text.toString().length in 1..9) {

                        tlBirthdate.error = getString(R.string.invalid_birthdate_format)
                        tlBirthdate.errorIconDrawable = ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_error_validation
                        )
                    } else if (!dateIsValid){
                        tlBirthdate.error = getString(R.string.invalid_birthdate)
                        tlBirthdate.errorIconDrawable = ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_error_validation
                        )
                    } else {
                        tlBirthdate.isErrorEnabled = false
                    }
                    enableButton()
                }
            })

            btContinue.setOnClickListener {
                // Which request is sent depends on whether the extra fields have already been
                // revealed.
                if (binding.viewUserFields.visibility == View.VISIBLE) {
                    sendPasswordEmailClientData()
                } else {
                    sendPasswordEmail()
                }
            }

            btForgotPassword.setOnClickListener {
                contactUs()
            }
        }
    }

    private fun setObservers() {

        viewModel.sendPassEmailResponse.observe(viewLifecycleOwner, {

            // Responses to the email-only request. SUCCESS closes the flow, and every other status
            // is logged before its own handling.
            if (it.status == Status.SUCCESS) {

                viewModel.logEvent(FirebaseEventEnum.EMAIL_SUCCESS.eventTag, "")

                (activity as ForgotPasswordActivity).finishForgotPassword()
            } else {

                viewModel.logError(FirebaseEventEnum.EMAIL_ERROR.eventTag, it.message)

                when (it.status) {
                    Status.CLIENT_ERROR -> {
                        // Revealing the fields changes the button rule, so the state is
                        // recomputed. A valid email with an empty CPF now disables the button.
                        binding.viewUserFields.visibility = View.VISIBLE
                        enableButton()
                    }
                    // The email is marked as not found. The button state is left as it was.
                    Status.NO_CONTENT -> {
                        binding.tlEmail.error =
                            getString(R.string.email_not_found)

                        binding.tlEmail.errorIconDrawable =
                            ContextCompat.getDrawable(requireContext(),
                                R.drawable.ic_error_validation)
                    }
                    else -> {
                        showServerError()
                    }
                }
            }
        })

        // Responses to the request that carries CPF and birth date.
        viewModel.sendClientPassEmailResponse.observe(viewLifecycleOwner, {

            if (it.status == Status.SUCCESS) {

                (activity as ForgotPasswordActivity).finishForgotPassword()
            } else {

                viewModel.logError(FirebaseEventEnum.EMAIL_ERROR.eventTag, it.message)

                when (it.status) {
                    Status.CLIENT_ERROR -> {
                        // A client error here opens a dialog whose right button leads to the
                        // activity's contact flow.
                        updateYourData()
                    }
                    else ->
                        showServerError()
                }
            }
        })
    }

    private fun enableButton() {
        // With the extra fields hidden only the email matters. Once they are shown, all three
        // flags must be true.
        binding.btContinue.isEnabled =
            if (binding.viewUserFields.visibility == View.VISIBLE) {
                emailIsValid && cpfIsValid && dateIsValid
            } else {
                emailIsValid
            }
    }

    private fun getEmailBody() {

        brandInitials = LoginSettings.brandInitials

        // Uses viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.getEmailBody(brandInitials).observe(viewLifecycleOwner, {
            it?.let {
                htmlBody = it.recoverPassHtml
            }
        })
    }

    private fun sendPasswordEmail() {

        email = binding.etEmail.text.toString()

        viewModel.sendPasswordEmail(email, htmlBody, brandInitials)
    }

    private fun sendPasswordEmailClientData() {
        with(binding) {
            showLoading()

            email = etEmail.text.toString()
            // The CPF is sent as bare digits, with the mask characters stripped.
            cpf = etCpf.text.toString().replaceSpecialChars()
            // The typed date goes through formatStringDate with the patterns yyyy-MM-dd and
            // dd/MM/yyyy before it is sent.
            birthDate = etBirthdate.text.toString().formatStringDate("yyyy-MM-dd", "dd/MM/yyyy")

            viewModel.sendPasswordEmailClientData(
                email,
                htmlBody,
                brandInitials,
                cpf,
                birthDate
            )
        }
    }

    private fun updateYourData() {
        // Only the right button has a callback. It hands over to the activity's contact flow.
        DialogUtils.updateYourData(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                (activity as ForgotPasswordActivity).putInContact()
            }
        })
    }

    private fun contactUs() {
        DialogUtils.contactUs(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                (activity as ForgotPasswordActivity).putInContact()
                // Logs the event after handing off to the activity.
                viewModel.logEvent(FirebaseEventEnum.EMAILWA_SUCCESS.eventTag, "")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }
}
