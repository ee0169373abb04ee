/*
 * Collects a CPF and birth date for first access, validates both as the user types, and on
 * continue asks the view model to log in by CPF. onCreate reads the arguments, and onViewCreated
 * gets the activity-scoped view model, wires the watchers and observers, and can prefill and skip
 * ahead. A successful login triggers a contacts lookup, and the contacts open SendTokenFragment. A
 * login conflict opens the update-data dialog, a server error shows an error, and any other login
 * status leads to YourNameFragment. Each observer ignores emissions unless the view is RESUMED.
 */
package br.com.norleno.login.presentation.login.firstAccess.view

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
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentFirstAccessBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.cpf.view.LoginCpfActivity
import br.com.norleno.login.presentation.login.cpf.view.SendTokenFragment
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel
import br.com.norleno.login.utils.DialogUtils

class FirstAccessFragment : BaseFragment() {
    private var _binding: FragmentFirstAccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    lateinit var viewModel: FirstAccessViewModel
    var fromLoginCpf = false
    var cpf = ""
    var birthDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults of false and empty strings.
        arguments?.let {
            fromLoginCpf = it.getBoolean(FROM_LOGIN_CPF)
            cpf = it.getString(CPF, "")
            birthDate = it.getString(BIRTHDATE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFirstAccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // injections must run first because setObservers reads the lateinit viewModel at once.
        injections()
        // The watchers must also be installed before checkCpfFromLogin, whose setText calls rely
        // on them to enable the button.
        viewActions()
        setObservers()

        if (fromLoginCpf) checkCpfFromLogin()
    }

    private fun injections() {
        // Scoped to the activity, so any fragment that asks for this class from the same activity
        // shares the instance and its prospect values.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                Injector(requireActivity().application).providesViewModelFactory(),
            ).get(FirstAccessViewModel::class.java)
    }

    private fun viewActions() {
        val title = requireActivity().findViewById<TextView>(R.id.toolbar_title)
        title?.text = getString(R.string.first_access)

        // Validates both fields on every change and enables the continue button when both are valid
        val watcher =
            object : TextWatcher {
                // One watcher instance is added to both fields, so these values are recomputed
                // from both fields on every change, whichever field was edited.
                var cpfIsValid = false
                var cpfLength = 0
                var dateIsValid = false
                var dateLength = 0

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    cpfIsValid = ValidationUtils.validateCPF(binding.etCpf.text.toString())
                    dateIsValid = ValidationUtils.validateBirthDate(binding.etBirthdate.text.toString())

                    // The CPF is counted without its mask characters, so a masked value holding 10
                    // digits gives length 10 and shows the incomplete error.
                    cpfLength = binding.etCpf.text.toString().replaceSpecialChars().length
                    dateLength = binding.etBirthdate.text.toString().length

                    // An empty field (length 0) shows no error. Lengths 1 to 10 are incomplete,
                    // and 11 digits that fail validation are invalid.
                    if (cpfLength in 1..10 || (cpfLength == 11 && !cpfIsValid)) {
                        binding.tlCpf.error = getString(R.string.invalid_cpf)
                        binding.tlCpf.errorIconDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation)
                    } else {
                        binding.tlCpf.isErrorEnabled = false
                    }

                    // A 10-character date counts as complete, so 5 characters shows the format
                    // error and 10 invalid characters shows the invalid-date error.
                    if (dateLength in 1..9) {
                        binding.tlBirthdate.error = getString(R.string.invalid_birthdate_format)
                        binding.tlBirthdate.errorIconDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation)
                    } else if (dateLength == 10 && !dateIsValid) {
                        binding.tlBirthdate.error = getString(R.string.invalid_birthdate)
                        binding.tlBirthdate.errorIconDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation)
                    } else {
                        binding.tlBirthdate.isErrorEnabled = false
                    }

                    // checkCpfFromLogin reads this flag right after prefilling to decide whether
                    // to skip ahead.
                    binding.btContinue.isEnabled = (cpfIsValid && dateIsValid)
                }
            }

        // The mask watcher is registered before the validation watcher, so it gets each change
        // first.
        binding.etCpf.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.CPF_MASK, binding.etCpf))
        binding.etCpf.addTextChangedListener(watcher)

        binding.etBirthdate.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.DATE_MASK, binding.etBirthdate))
        binding.etBirthdate.addTextChangedListener(watcher)

        binding.btContinue.setOnClickListener {
            // The CPF is stored without mask characters and the date as typed; goToToken and
            // goToYourName pass these fields on.
            birthDate = binding.etBirthdate.text.toString()
            cpf = binding.etCpf.text.toString().replaceSpecialChars()

            viewModel.doLoginByCpf(cpf, birthDate)
        }
    }

    private fun setObservers() {
        viewModel.loginResponse.observe(viewLifecycleOwner) {
            // LiveData redelivers its last value when the new view reaches STARTED, which is
            // before RESUMED, so this guard keeps a returning screen from navigating again.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            // A null login value is ignored.
            it?.let { user -> viewModel.getClientContacts(user.clientId) }
        }

        viewModel.loginError.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            when (it) {
                Status.CONFLICT -> updateClientData()
                Status.SERVER_ERROR -> showServerError()
                else -> goToYourName()
            }
        }

        viewModel.contactsResponse.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            // A null contacts list would throw here.
            goToToken(it!!)
        }

        viewModel.contactsError.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            // Any non-server contacts failure falls back to the update-data dialog.
            if (it == Status.SERVER_ERROR) showServerError() else updateClientData()
        }
    }

    private fun checkCpfFromLogin() {
        // setText fires the watchers, so btContinue.isEnabled already reflects both prefilled
        // values when it is read below.
        binding.etCpf.setText(cpf)
        binding.etBirthdate.setText(birthDate)

        if (binding.btContinue.isEnabled) {
            fromLoginCpf = false
            // Cleared in the arguments too, because they persist with the fragment, so a recreated
            // view does not repeat the automatic skip.
            arguments?.putBoolean(FROM_LOGIN_CPF, false)
            goToYourName()
        }
    }

    private fun goToToken(contacts: List<ClientContact>) = addFragment(
        R.id.fragment_content,
        SendTokenFragment.newInstance(contacts, cpf, birthDate)
    )

    private fun goToYourName() {
        // Stored on the shared view model before navigating, so the next step can read the
        // prospect's data.
        viewModel.setProspectCpf(cpf)
        viewModel.setProspectBirthDate(birthDate)

        addFragment(
            R.id.fragment_content,
            YourNameFragment.newInstance()
        )
    }

    private fun updateClientData() =
        DialogUtils.updateYourData(
            requireContext(),
            object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    // Only these two host activities are handled; any other host does nothing on
                    // the right button.
                    if (activity is LoginCpfActivity) (activity as? LoginCpfActivity)?.putInContact()
                    else if (activity is FirstAccessActivity) (activity as? FirstAccessActivity)?.putInContact()
                }
            }
        )

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after they are destroyed.
        _binding = null
    }

    companion object {
        private const val FROM_LOGIN_CPF = "FROM_LOGIN_CPF"
        private const val CPF = "CPF"
        private const val BIRTHDATE = "BIRTHDATE"

        /**
         * The values are stored in the arguments and read back in onCreate, so they survive
         * recreation.
         */
        fun newInstance(
            fromLoginCpf: Boolean = false,
            cpf: String,
            birthDate: String,
        ) = FirstAccessFragment().apply {
            arguments =
                Bundle().apply {
                    putBoolean(FROM_LOGIN_CPF, fromLoginCpf)
                    putString(CPF, cpf)
                    putString(BIRTHDATE, birthDate)
                }
        }
    }
}
