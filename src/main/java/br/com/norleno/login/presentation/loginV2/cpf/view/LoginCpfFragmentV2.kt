/*
 * Drives the login-by-CPF screen: the user types a masked CPF and birth date, a shared text
 * watcher checks both fields and enables Enter, and Enter calls the view model's doLoginByCpf with
 * the CPF and birth date it has just reformatted. Outcomes come back through LiveData observers: a
 * login response opens the token screen, a prospect response opens complete-register, errors open
 * dialogs, and a duplicate-register error shows its own prompt. The global LoginSettings object is
 * both read and written here (home option, back-button flag, first-access flag, brand initials).
 * injections() must run before any other setup step, because the later steps use the lateinit
 * viewModel.
 */
package br.com.norleno.login.presentation.loginV2.cpf.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.api.Status
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.core.utils.formatStringDate
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentLoginCpfV2Binding
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.domain.response.CompleteRegisterFlow
import br.com.norleno.login.domain.response.CosmicContacts
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.domain.response.ProspectToCustomer
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.custom.DuplicateCallBottomSheet
import br.com.norleno.login.presentation.loginV2.cpf.viewModel.LoginCpfViewModelV2
import br.com.norleno.login.utils.DialogUtils
import br.com.norleno.login.utils.getViewModel

class LoginCpfFragmentV2 : BaseFragment() {

    private var _binding: FragmentLoginCpfV2Binding? = null
    /**
     * Non-null accessor for _binding; it throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    lateinit var viewModel: LoginCpfViewModelV2
    /**
     * Holds the digits passed to doLoginByCpf on the last Enter click; goToCompleteRegister reuses
     * it rather than re-reading the field.
     */
    var cpf: String = ""
    /**
     * Holds the reformatted birth date from the last Enter click, reused by goToCompleteRegister
     * together with cpf.
     */
    var birthDate: String = ""


    /**
     * Filled by the getContacts observer in getBrandPhone; a null emission leaves the previous
     * list in place.
     */
    internal var contacts: List<CosmicContacts>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container.
        _binding = FragmentLoginCpfV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: getBrandPhone, viewActions and setObservers all read the lateinit
        // viewModel.
        injections()
        initToolbar()
        getBrandPhone()
        viewActions()
        setObservers()

        // When the home option is TOKEN, this screen is skipped right after its views are wired
        // and the token screen opens instead.
        if (LoginSettings.loginHomeOption === LoginHomeOption.TOKEN)
            findNavController().navigate(R.id.action_loginCpfFragment_to_sendTokenFragment)

        // With the back button hidden, an enabled no-op callback consumes system back presses; it
        // is tied to viewLifecycleOwner, so it is removed along with the view.
        if (!LoginSettings.showBackButton) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back navigation is blocked on this screen
                    }
                }
            )

        }

    }

    private fun injections() {
        viewModel = getViewModel(LoginCpfViewModelV2::class.java) as LoginCpfViewModelV2
    }

    private fun initToolbar() {
        binding.appBar.fitsSystemWindows = true
        val navController = NavHostFragment.findNavController(this)
        // NavigationUI sets up the toolbar, but the listener below then overrides its navigation
        // icon on each destination change.
        NavigationUI.setupWithNavController(binding.toolbar, navController)

        // NavController also calls this listener for the current destination when it is added, so
        // the icon is set up straight away and not only after the next navigation.
        val destinationListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
            Log.d("DEVLOG", "showBackButton: " + LoginSettings.showBackButton)
            if (LoginSettings.showBackButton) {
                // context?.run skips setting the icon if the fragment is no longer attached.
                context?.run {
                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white)
                }
            } else {
                binding.toolbar.navigationIcon = null
            }

            binding.toolbar.navigationIcon?.setVisible(LoginSettings.showBackButton, false)
        }
        navController.addOnDestinationChangedListener(destinationListener)
        // The NavController outlives this view, so the listener is removed at view ON_DESTROY;
        // otherwise it would keep touching a released binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY)
                navController.removeOnDestinationChangedListener(destinationListener)
        })

        // Replaces the click handler that NavigationUI installed. If the flow started on TOKEN,
        // the home option is reset to LOGIN_USER before going up.
        binding.toolbar.setNavigationOnClickListener {
            if (LoginSettings.firstLoginHomeOption === LoginHomeOption.TOKEN) {
                LoginSettings.loginHomeOption = LoginHomeOption.LOGIN_USER
            }
            findNavController().navigateUp()
        }
    }

    private fun viewActions() {
        // The first-access button and the clientNotFound dialog choice both depend on the same
        // isFirstAccessEnabled flag.
        binding.btFirstAccess.isVisible = LoginSettings.isFirstAccessEnabled

        // One watcher is attached to both fields, so a change in either one re-checks both and
        // keeps the Enter button in step with the pair.
        val textWatcher: TextWatcher = object : TextWatcher {
            var cpfIsValid = false
            var dateIsValid = false
            var cpfLength = 0
            var dateLength = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Reads both fields from the binding rather than the editable argument, because
                // the watcher cannot tell which field fired.
                cpfIsValid = ValidationUtils.validateCPF(binding.etCpf.text.toString())
                dateIsValid =
                    ValidationUtils.validateBirthDate(binding.etBirthdate.text.toString())
                cpfLength = binding.etCpf.text.toString().replaceSpecialChars().length
                dateLength = binding.etBirthdate.text.toString().length

                // CPF rules: a length of 1 to 10 after replaceSpecialChars, e.g. 7, shows
                // invalid_cpf; a length of 11 that fails validateCPF shows the same error; an
                // empty field or a valid 11 clears it.
                when {
                    cpfLength in 1..10 -> {
                        binding.tlCpf.error = getString(R.string.invalid_cpf)
                        binding.tlCpf.errorIconDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_input_error
                            )
                    }
                    cpfLength == 11 && !cpfIsValid -> {
                        binding.tlCpf.error = getString(R.string.invalid_cpf)
                        binding.tlCpf.errorIconDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_input_error
                            )
                    }
                    else -> {
                        // Disabling the error hides the message; setting error again in the
                        // branches above turns it back on.
                        binding.tlCpf.isErrorEnabled = false
                    }
                }
                when {
                    // Date rules: a partial entry such as "12/05" (length 5) shows the format
                    // error; a length of 10 that fails validateBirthDate shows invalid_birthdate;
                    // empty or valid clears it.
                    dateLength in 1..9 -> {
                        binding.tlBirthdate.error = getString(R.string.invalid_birthdate_format)
                        binding.tlBirthdate.errorIconDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_input_error
                            )
                    }
                    dateLength == 10 && !dateIsValid -> {
                        binding.tlBirthdate.error = getString(R.string.invalid_birthdate)
                        binding.tlBirthdate.errorIconDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_input_error
                            )
                    }
                    else -> {
                        binding.tlBirthdate.isErrorEnabled = false
                    }
                }

                // Enter is enabled only when both checks pass, whatever the error display shows.
                binding.btEnter.isEnabled = cpfIsValid && dateIsValid
            }
        }

        // The mask watcher is registered before the validation watcher on each field, so it runs
        // first on every change.
        binding.etCpf.addTextChangedListener(
            EditTextUtils.setMaskWatcher(
                EditTextUtils.CPF_MASK,
                binding.etCpf
            )
        )
        binding.etCpf.addTextChangedListener(textWatcher)
        binding.etBirthdate.addTextChangedListener(
            EditTextUtils.setMaskWatcher(
                EditTextUtils.DATE_MASK,
                binding.etBirthdate
            )
        )
        binding.etBirthdate.addTextChangedListener(textWatcher)

        binding.btEnter.setOnClickListener {
            // Records CPF login as the chosen home option before the request goes out.
            LoginSettings.loginHomeOption = LoginHomeOption.LOGIN_CPF
            viewModel.logEvent(
                FirebaseEventEnum.LOGIN_ENTRY_BUTTON.eventTag,
                "login_by_cpf"
            )
            // The date is converted from its masked text using the two patterns before it is sent
            // and stored.
            birthDate = binding.etBirthdate.text.toString()
                .formatStringDate("yyyy-MM-dd", "dd/MM/yyyy")
            cpf = binding.etCpf.text.toString().replaceSpecialChars()

            // No result is returned here; the outcome arrives through the loginResponse,
            // loginProspectResponse, loginError and duplicateRegisterError observers.
            viewModel.doLoginByCpf(cpf, birthDate)
        }

        binding.btLoginUser.setOnClickListener {
            findNavController().navigate(R.id.action_loginCpfFragment_to_loginUserFragment)
        }

        binding.btFirstAccess.setOnClickListener {
            findNavController().navigate(R.id.action_loginCpfFragment_to_personalDataFragment)
        }
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.loginResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                response?.let { goToNextStep(it) }
        }

        viewModel.loginProspectResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                response?.let {
                    goToCompleteRegister(it)
                }
        }

        viewModel.loginError.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                // The !! throws if the view model posts a null error while the screen is resumed.
                when (it!!.status) {
                    // NO_CONTENT opens the not-found dialog, CLIENT_ERROR asks the user to update
                    // their data, and any other status shows the generic server error.
                    Status.NO_CONTENT -> clientNotFound()
                    Status.CLIENT_ERROR -> updateClientData()
                    else -> showServerError()
                }
        }

        // Reacts to every emission and ignores the value; unlike the other result observers, it
        // does not wait for RESUMED.
        viewModel.duplicateRegisterError.observe(viewLifecycleOwner) { it ->
            this.showDuplicateRegister(DuplicateRegCacAction(this), DuplicateRegCancelAction(this))
        }
    }

    internal fun openRegionalBottomSheet(contacts: List<CosmicContacts>) {
        // Returns silently when the fragment has no activity; a phone chosen in the sheet is
        // passed to callToCAC.
        val fragmentManager = activity?.supportFragmentManager ?: return
        DuplicateCallBottomSheet.newInstance(
            contacts,
            { phone ->
            callToCAC(phone)
        }
        ).show(fragmentManager, "DuplicateCallBottomSheet")
    }

    private fun goToNextStep(identity: IdentityUserV2) {
        val args = bundleOf("IDENTITY_USER" to identity)
        // Clears any pending contact update before opening the token screen with the identity
        // under "IDENTITY_USER".
        LoginSettings.updateContactUser = null
        findNavController().navigate(
            R.id.action_loginCpfFragment_to_sendTokenFragment,
            args
        )
    }

    private fun goToCompleteRegister(identity: IdentityUserV2) {
        // Built from the cpf and birthDate fields saved on the last Enter click, so later edits to
        // the inputs are not included.
        val prospectToCustomer = ProspectToCustomer(cpf, birthDate)

        val args = bundleOf(
            "IDENTITY_USER" to identity,
            "PROSPECT_ARGS" to prospectToCustomer,
            "FLOW_ARGS" to CompleteRegisterFlow.LOGIN
        )

        findNavController().navigate(
            R.id.action_loginCpfFragment_to_completeRegisterFragment,
            args
        )
    }

    private fun clientNotFound() {
        // With first access enabled, the dialog offers direct sign-up (and logs DIRECT_REGISTER);
        // otherwise it offers contact only.
        if (LoginSettings.isFirstAccessEnabled)
            DialogUtils.firstAccessSignUpV2(
                requireContext(),
                object : DialogUtils.DialogListener {
                    override fun onBtnRightClick() {
                        goToFirstAccess()

                        //Registrar evento Firebase cadastro direto
                        viewModel.logEvent(
                            FirebaseEventEnum.DIRECT_REGISTER.eventTag,
                            ""
                        )
                    }
                }
            )
        else
            DialogUtils.firstAccessContactUs(
                requireContext(),
                object : DialogUtils.DialogListener {
                    override fun onBtnRightClick() {
                        putInContact()
                    }
                }
            )
    }

    private fun goToFirstAccess() {
        // Passes the raw masked text of both fields, unlike the Enter path, which strips the CPF
        // and reformats the date.
        val action =
            LoginCpfFragmentV2Directions.actionLoginCpfFragmentToPersonalDataFragment(
                binding.etCpf.text.toString(),
                binding.etBirthdate.text.toString()
            )
        findNavController().navigate(action)
    }

    private fun updateClientData() {
        DialogUtils.updateYourData(
            requireContext(),
            object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    putInContact()
                }
            }
        )
    }

    /**
     * Starts two observed requests keyed by brand initials: the brand phone and the regional
     * contacts.
     */
    private fun getBrandPhone() {
        val brandName = LoginSettings.brandInitials

        viewModel.getBrandPhone(brandName).observe(viewLifecycleOwner) { brandPhone ->
            if (brandPhone != null) {
                // A non-null brand phone is serialized to JSON and stored under "WHATSAPP_CONTACT"
                // in the private "SharedPrefsLibLogin" file; a null value leaves any stored entry
                // untouched.
                val sharedPreferences = requireActivity().applicationContext.getSharedPreferences(
                    "SharedPrefsLibLogin",
                    Context.MODE_PRIVATE
                )
                val json = gson.toJson(brandPhone)
                val editor = sharedPreferences.edit()
                editor.putString("WHATSAPP_CONTACT", json)
                // apply() writes in the background without blocking the observer.
                editor.apply()
            }
        }

        viewModel.getContacts(brandName).observe(viewLifecycleOwner) { contacts ->
            contacts?.let { this.contacts = it }
        }
    }

    private fun getContacts() {
        LoginSettings.brandInitials
    }
}
