/*
 * Validates a CPF and birth date as the user types, and logs in through the view model when they
 * press continue. A successful login triggers a request for the client's contacts. When the
 * contacts arrive, SendTokenFragment is added with those contacts and the stored CPF and birth
 * date. Errors lead to dialogs, the first-access flow or the activity's contact screen. The view
 * model is scoped to the activity, and every observer acts only while the view is resumed.
 */
package br.com.norleno.login.presentation.login.cpf.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.core.api.Status
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.core.utils.formatStringDate
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentLoginCpfBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.cpf.viewModel.LoginCpfViewModel
import br.com.norleno.login.presentation.login.firstAccess.view.FirstAccessActivity
import br.com.norleno.login.utils.DialogUtils

class LoginCpfFragment : BaseFragment() {

    private var _binding: FragmentLoginCpfBinding? = null
    private val binding get() = _binding!!

    /**
     * Both flags are read from the arguments in onViewCreated, so the fragment must be created
     * through newInstance or requireArguments throws.
     */
    private var isFirstAccessEnabled: Boolean = false
    private var isFromFirstAccess: Boolean = false

    lateinit var viewModel: LoginCpfViewModel
    /**
     * Holds the CPF after replaceSpecialChars, and birthDate the result of formatStringDate, both
     * captured on the continue click and later passed to SendTokenFragment.
     */
    var cpf: String = ""
    var birthDate: String = ""

    companion object {
        const val FROM_FIRST_ACCESS_ARG = "isFromFirstAccess"

        fun newInstance(firstAccess: Boolean, isFromFirstAccess: Boolean): LoginCpfFragment {
            return LoginCpfFragment().apply {
                arguments = Bundle().apply {
                    // This literal key must match the one read in onViewCreated.
                    putBoolean("FIRST_ACCESS", firstAccess)
                    putBoolean(FROM_FIRST_ACCESS_ARG, isFromFirstAccess)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginCpfBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before viewActions and setObservers, which both touch the lateinit viewModel.
        injections()

        isFirstAccessEnabled = requireArguments().getBoolean("FIRST_ACCESS")
        isFromFirstAccess = requireArguments().getBoolean(FROM_FIRST_ACCESS_ARG)

        viewActions()
        setObservers()
    }

    private fun injections() {
        // Using the activity as owner shares one LoginCpfViewModel with other fragments of the
        // same activity, so its LiveData can hand back an old value when observers attach again.
        viewModel = ViewModelProvider(
            requireActivity(),
            Injector(requireActivity().application).providesViewModelFactory()
        )[LoginCpfViewModel::class.java]
    }

    private fun viewActions() {
        // Set Toolbar title
        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.text =
            getString(
                if (isFromFirstAccess) R.string.first_access
                else R.string.toolbar_title
            )

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // One watcher serves both fields, so editing either field re-checks both and refreshes
            // the button.
            override fun afterTextChanged(s: Editable?) {
                val cpf = binding.etCpf.text.toString()
                val date = binding.etBirthdate.text.toString()

                val cpfIsValid = ValidationUtils.validateCPF(cpf)
                val dateIsValid = ValidationUtils.validateBirthDate(date)

                val formatedCpfLength = cpf.replaceSpecialChars().length
                val formatedDateLength = date.length

                // An empty field shows no error. A length of 1 to 10 after replaceSpecialChars, or
                // exactly 11 that fails validateCPF, shows invalid_cpf. Anything else clears the
                // error.
                if ((formatedCpfLength in 1..10) || (formatedCpfLength == 11 && !cpfIsValid)) {
                    binding.tlCpf.error = getString(R.string.invalid_cpf)
                    binding.tlCpf.errorIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation)
                } else {
                    binding.tlCpf.isErrorEnabled = false
                }

                // The raw masked length is used: "12/05/19" has 8 characters and gets the format
                // message. At 10 characters a failing date gets invalid_birthdate. A length of 0
                // or above 10 clears the error.
                if (formatedDateLength in 1..9) {
                    binding.tlBirthdate.error = getString(R.string.invalid_birthdate_format)
                    binding.tlBirthdate.errorIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation)
                } else if (formatedDateLength == 10 && !dateIsValid) {
                    binding.tlBirthdate.error = getString(R.string.invalid_birthdate)
                    binding.tlBirthdate.errorIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation)
                } else {
                    binding.tlBirthdate.isErrorEnabled = false
                }

                // Enabled only when both validators pass, independent of which error text is
                // shown.
                binding.btContinue.isEnabled = cpfIsValid && dateIsValid
            }
        }

        with(binding.etCpf) {
            // The mask watcher is added first, so it runs before the validation watcher on every
            // change.
            addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.CPF_MASK, this))
            addTextChangedListener(textWatcher)
        }

        with(binding.etBirthdate) {
            addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.DATE_MASK, this))
            addTextChangedListener(textWatcher)
        }

        binding.btContinue.setOnClickListener {
            // The click handler normalizes both values before calling the view model, and keeps
            // them in the fields for goToNextStep.
            birthDate = binding.etBirthdate.text.toString().formatStringDate("yyyy-MM-dd", "dd/MM/yyyy")
            cpf = binding.etCpf.text.toString().replaceSpecialChars()
            viewModel.doLoginByCpf(cpf, birthDate)
        }

        binding.btFirstAccess.visibility = View.GONE

        binding.btFirstAccess.setOnClickListener {
            showDialogFirstAccess()
        }
    }

    private fun setObservers() {
        viewModel.loginResponse.observe(viewLifecycleOwner) { loginResponse ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A null login response is ignored; otherwise contacts are requested with the
                // user's clientId.
                loginResponse?.let { user ->
                    viewModel.getClientContacts(user.clientId)
                }
            }
        }

        viewModel.loginError.observe(viewLifecycleOwner) { loginError ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // NO_CONTENT means the client was not found and CLIENT_ERROR asks the user to
                // update their data. Every other status shows the generic server error.
                when (loginError.status) {
                    Status.NO_CONTENT -> clientNotFound()
                    Status.CLIENT_ERROR -> updateClientData()
                    else -> showServerError()
                }
            }
        }

        viewModel.contactsResponse.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Expects a non-null contacts list here.
                goToNextStep(it!!)
            }
        }

        viewModel.contactsError.observe(viewLifecycleOwner) { contactsError ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Only SERVER_ERROR gets the generic message; any other contacts failure opens the
                // update-data dialog.
                when (contactsError.status) {
                    Status.SERVER_ERROR -> showServerError()
                    else -> updateClientData()
                }
            }
        }
    }

    /**
     * Relies on the cpf and birthDate fields set by the continue click.
     */
    private fun goToNextStep(contacts: List<ClientContact>) {
        addFragment(
            R.id.fragment_content,
            SendTokenFragment.newInstance(contacts, cpf, birthDate)
        )
    }

    /**
     * With first access enabled the user is routed to registration. Otherwise a contact-us dialog
     * appears, and its right button calls putInContact, which requires the host activity to be
     * LoginCpfActivity.
     */
    private fun clientNotFound() {
        if(isFirstAccessEnabled) {
            checkFlow()
        } else {
            DialogUtils.firstAccessContactUs(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    (activity as LoginCpfActivity).putInContact()
                }
            })
        }
    }

    /**
     * Users already coming from first access go straight there. Others must confirm in the sign-up
     * dialog, which also logs DIRECT_REGISTER.
     */
    private fun checkFlow() {
        if (isFromFirstAccess) {
            goToFirstAccess()
        } else {
            DialogUtils.firstAccessSignUp(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    goToFirstAccess()

                    viewModel.logEvent(FirebaseEventEnum.DIRECT_REGISTER.eventTag, "")
                }
            })
        }
    }

    /**
     * Unlike the continue click, this passes the masked field text unchanged.
     */
    private fun goToFirstAccess() {
        FirstAccessActivity.start(
            requireActivity(),
            true,
            binding.etCpf.text.toString(),
            binding.etBirthdate.text.toString()
        )
    }

    private fun showDialogFirstAccess() {
        DialogUtils.signUp(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                // Restarts LoginCpfActivity with first access set to true.
                LoginCpfActivity.start(requireActivity(), true)

                viewModel.logEvent(FirebaseEventEnum.DIRECT_REGISTER.eventTag, "")
            }
        })
    }

    private fun updateClientData() {
        // Confirming the dialog opens the activity's contact flow, with the same cast requirement
        // as clientNotFound.
        DialogUtils.updateYourData(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                (activity as LoginCpfActivity).putInContact()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references once the view is gone; the observers stop on their own because
        // they are tied to viewLifecycleOwner.
        _binding = null
    }
}
