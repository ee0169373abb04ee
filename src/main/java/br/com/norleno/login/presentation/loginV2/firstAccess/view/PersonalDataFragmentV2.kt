/*
 * Collects a first-access user's CPF, birth date, full name, optional social name, gender identity
 * and biological sex, and validates them live so the continue button is enabled only when every
 * required field passes. Continue asks FirstAccessViewModelV2 to log in by CPF, and the answer
 * arrives through LiveData observers. Success goes to the token screen, a conflict opens an
 * update-data dialog, a server error shows the error screen, and any other error starts the LGPD
 * terms flow. Term acceptance sets a flag that onResume consumes to fill ProspectDataV2 and
 * navigate to address search. The view model must be obtained before listeners and observers use
 * it, and binding is valid only between onCreateView and onDestroyView.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.api.Status
import br.com.norleno.core.ui.components.ListItemsBottomSheet
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.formatStringDate
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.OnTermAcceptanceListener
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentPersonalDataV2Binding
import br.com.norleno.login.domain.request.ProspectDataV2
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.loginV2.cpf.view.LoginCpfActivityV2
import br.com.norleno.login.presentation.loginV2.firstAccess.viewModel.FirstAccessViewModelV2
import br.com.norleno.login.utils.DialogUtils
import br.com.norleno.login.utils.getViewModel

internal class PersonalDataFragmentV2 : BaseFragment(), OnTermAcceptanceListener{
    private var _binding: FragmentPersonalDataV2Binding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so any callback that can outlive the view
     * must not reach it.
     */
    internal val binding get() = _binding!!

    private val args: PersonalDataFragmentV2Args by navArgs()

    private lateinit var viewModel: FirstAccessViewModelV2
    /**
     * Set by onTermAccept and consumed, then reset, in onResume, so acceptance causes at most one
     * navigation.
     */
    var isLgpdTermAccepted = false

    /**
     * A single instance, filled by updateProspectData just before it is passed to the address
     * search destination.
     */
    val prospectData = ProspectDataV2()
    /**
     * Assigned in onViewCreated after the continue listener is registered; the listener reads it
     * only on a click, which comes after onViewCreated has returned.
     */
    lateinit var shared: SharedPreferences

    /**
     * Stays GENDER_MALE until the radio group reports a change.
     */
    private var gender = GENDER_MALE
    /**
     * Filled by the genderList observer; until then the bottom sheet opens with no items.
     */
    private var listGender: List<String> = listOf()
    private var genderIdentityBottomSheet: ListItemsBottomSheet? = null
    /**
     * Kept so onDestroyView can unregister it, because the NavController outlives this fragment's
     * view.
     */
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPersonalDataV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: injections sets viewModel, which viewActions' listeners and setObservers
        // both use.
        injections()
        initToolbar()
        viewActions()
        setObservers()

        shared = requireActivity().applicationContext.getSharedPreferences(
            "APP_KEYS",
            Context.MODE_PRIVATE
        )
        // The watchers are already attached, so prefilling runs the masks and validation and the
        // button state matches the prefilled values.
        if (args.cpf.isNotEmpty()) {
            binding.etCpf.setText(args.cpf)
        }
        if (args.birthDate.isNotEmpty()) {
            binding.etBirthdate.setText(args.birthDate)
        }
    }

    override fun onDestroyView() {
        // Without this removal the listener would keep firing after the view is gone and read a
        // null binding.
        destinationChangedListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationChangedListener = null
        super.onDestroyView()
        _binding = null
    }

    private fun injections() {
        viewModel = getViewModel(FirstAccessViewModelV2::class.java) as FirstAccessViewModelV2
    }

    private fun initToolbar() {
        binding.appBar.fitsSystemWindows = true
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // NavController calls this once as soon as it is added and again on every destination
        // change, each time setting the white back arrow; context?.run skips it when the fragment
        // is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.run {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white)
            }
        }
        destinationChangedListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    private fun viewActions() {
        // These flags are shared by the text watcher and the checkbox listener. The checkbox
        // listener recomputes the social name flag and reuses the others from the last text change.
        var cpfIsValid = false
        var nameIsValid = false
        var dateIsValid = false
        var socialNameIsValid = false
        var fullNameLength = 0
        var socialNameLength = 0

        //para calcular se os campos de CPF, Data de nascimento, Nome completo ou Nome social estão preenchidos
        val validateFields: TextWatcher = object : TextWatcher {
            // Recomputes all four flags from every field whichever one changed. For example, a
            // valid CPF, name and date with the social name box unchecked give socialNameIsValid =
            // true and enable the button.
            override fun afterTextChanged(s: Editable?) {
                cpfIsValid = EditTextUtils.isValidCpf(binding.etCpf.text.toString())
                nameIsValid =
                    EditTextUtils.isValidFullName(binding.etFullName.text)
                dateIsValid =
                    EditTextUtils.isValidBirthDate(binding.etBirthdate.text.toString())
                // An unchecked box makes the social name irrelevant; a checked box requires
                // isValidText on its text.
                socialNameIsValid =
                    !binding.cbSocialName.isChecked || binding.cbSocialName.isChecked && EditTextUtils.isValidText(
                        binding.etSocialName.text
                    )

                fullNameLength = binding.etFullName.text.toString().length
                socialNameLength = binding.etSocialName.text.toString().length

                binding.apply {
                    if (cpfIsValid && nameIsValid && dateIsValid && socialNameIsValid) {
                        btContinue.isEnabled = true
                        tlFullName.error = null
                        tlSocialName.error = null
                    } else {
                        btContinue.isEnabled = false
                    }
                    // An invalid name of 3 or more characters shows the literal prompt, and a
                    // shorter one the resource message: "Ana" if invalid gets the literal, "An"
                    // gets the resource.
                    if (!nameIsValid) {
                        tlFullName.error =
                            if (fullNameLength >= 3) "Digite o nome completo" else context?.getString(
                                R.string.fragment_personal_data_name_error
                            )
                    } else {
                        tlFullName.error = null
                    }
                    if (!socialNameIsValid) {
                        tlSocialName.error =
                            if (socialNameLength >= 3) "Digite o nome completo" else context?.getString(
                                R.string.fragment_personal_data_social_name_error
                            )
                    } else {
                        tlSocialName.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }

        //aplicar as mascaras de cpf e data de nascimento
        binding.run {
            // CPF and birth date each get a mask watcher plus the shared validator; the full name
            // and social name fields get only the validator.
            etCpf.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.CPF_MASK, binding.etCpf))
            etCpf.addTextChangedListener(validateFields)

            etBirthdate.addTextChangedListener(
                EditTextUtils.setMaskWatcher(
                    EditTextUtils.DATE_MASK,
                    binding.etBirthdate
                )
            )
            etBirthdate.addTextChangedListener(validateFields)

            etFullName.addTextChangedListener(validateFields)
        }

        //campo de sexo
        binding.rgBiologicalSex.setOnCheckedChangeListener { group, checkedId ->
            gender = if(checkedId == R.id.radioMale){
                GENDER_MALE
            } else {
                GENDER_FEMALE
            }

        }

        //buscar se tem cpf correspondente ou nao
        binding.btContinue.setOnClickListener {
            // Uses the same formatStringDate call as goToTerms and updateProspectData, so all
            // three send the birth date in one format.
            val birthDate =
                binding.etBirthdate.text.toString()
                    .formatStringDate("yyyy-MM-dd", "dd/MM/yyyy")
            val cpf =
                binding.etCpf.text.toString().replaceSpecialChars()
            val genderIdentity = binding.etGenderIdentity.getTextValue()

            // Returns nothing here; the result comes back through showProgress, loginResponse and
            // loginError.
            viewModel.doLoginByCpf(cpf, birthDate, genderIdentity, shared)
        }

        // Read once when the listeners are set up; a null context gives the bottom sheet an empty
        // title.
        val label = context?.getString(R.string.gender_identity_label)

        binding.etGenderIdentity.setOnClickListener {

            // A new sheet on every click, so it always shows the latest listGender.
            genderIdentityBottomSheet = ListItemsBottomSheet()

            genderIdentityBottomSheet?.let {
                it.setItems(listGender)
                it.setTitle(label ?: "")
                it.setOnItemSelected(onItemSelected = { selected ->
                    binding.etGenderIdentity.setTextValue(selected)
                })
                it.show(childFragmentManager, genderIdentityBottomSheet?.tag)

            }
        }

        // Uses the same validator, so typing a social name can enable the button.
        binding.etSocialName.addTextChangedListener(validateFields)

        //caixa de nome social
        binding.cbSocialName.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.logEvent(FirebaseEventEnum.SOCIAL_NAME_CHECK_BOX_CLICK.eventTag, "")
            socialNameIsValid =
                !isChecked || EditTextUtils.isValidText(binding.etSocialName.text)

            if (isChecked) {
                binding.firstAccessLabelSocialName.visibility = View.VISIBLE
                binding.tlSocialName.visibility = View.VISIBLE
                binding.btContinue.isEnabled =
                    cpfIsValid && dateIsValid && nameIsValid && socialNameIsValid
            } else {
                binding.firstAccessLabelSocialName.visibility = View.GONE
                binding.tlSocialName.visibility = View.GONE
                // Unchecking hides the gender identity field as well; setGenderFieldVisibility
                // below then makes the final decision.
                binding.etGenderIdentity.visibility = View.GONE
                binding.btContinue.isEnabled =
                    cpfIsValid && dateIsValid && nameIsValid && socialNameIsValid
            }
            setGenderFieldVisibility(isChecked)
        }

        binding.ivSocialNameAlert.setOnClickListener {
            DialogUtils.socialNameWarning(requireContext())
        }

        binding.ivBiologicalSexAlert.setOnClickListener {
            DialogUtils.genderWarning(requireContext())
        }
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.loginResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && response != null) {
                goToToken(response)
            }
        }

        viewModel.loginError.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Only SERVER_ERROR and CONFLICT have their own handling; every other status,
                // whatever it is, starts the terms flow.
                when (response.status) {
                    Status.SERVER_ERROR -> showServerError()

                    Status.CONFLICT -> {
                        updateClientData()
                    }

                    else -> {
                        goToTerms()
                    }
                }
            }
        }

        viewModel.genderList.observe(viewLifecycleOwner) {

            // A null or empty list hides the gender identity field whatever the checkbox state.
            if (it != null && it.isNotEmpty()) {
                listGender = it
                setGenderFieldVisibility(binding.cbSocialName.isChecked)
            } else {
                binding.etGenderIdentity.visibility = View.GONE
            }
        }
    }

    private fun setGenderFieldVisibility(isCheckedSocialName: Boolean) {
        // If isGenderIdentityListEnabled has no value yet, the field's visibility is left as it
        // is.
        viewModel.isGenderIdentityListEnabled.value?.let { it ->
            if (isCheckedSocialName && it) {
                binding.etGenderIdentity.visibility = View.VISIBLE
            } else {
                binding.etGenderIdentity.visibility = View.GONE
            }
        }
    }

    private fun goToToken(identityUser: IdentityUserV2) {
        // The user is passed under the bundle key "IDENTITY_USER".
        findNavController().navigate(
            R.id.action_personalDataFragment_to_sendTokenFragment,
            bundleOf("IDENTITY_USER" to identityUser)
        )
    }

    private fun updateClientData() {
        DialogUtils.updateYourData(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                (activity as? LoginCpfActivityV2)?.putInContact()
            }
        })
    }

    private fun goToTerms() {
        // Registers this fragment as the listener, so the outcome comes back through onTermAccept.
        TelvetraLgpd.Builder(
            environment = LoginSettings.environment,
            clientId = LoginSettings.clientId,
            credentials = LoginSettings.credentials,
            crashlytics = LoginSettings.crashlytics
        ).setUserBithday(
            binding.etBirthdate.text.toString()
                .formatStringDate("yyyy-MM-dd", "dd/MM/yyyy")
        ).setBrandInitials(
            LoginSettings.brandInitials
        ).setPrivacyPolicy(
            LoginSettings.privacyData
        ).isFromBuilder(
            true
        ).setListener(this).build().startTerms(this)
    }

    override fun onResume() {
        super.onResume()
        // Navigation waits for onResume after the terms flow returns. Resetting the flag stops
        // later resumes from navigating again.
        if (isLgpdTermAccepted) {
            goToNextStep()
            isLgpdTermAccepted = false
        }
    }

    override fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement?) {
        // Stores dataManagement globally even when the term was declined.
        LoginSettings.dataManagement = dataManagement
        isLgpdTermAccepted = isTermAccepted
    }

    private fun updateProspectData() {
        prospectData.apply {
            // Both names are trimmed. socialName takes whatever the field holds even when the
            // checkbox is unchecked and the field hidden.
            fullName = binding.etFullName.text.toString().trim()
            socialName = binding.etSocialName.text.toString().trim()
            cpf = binding.etCpf.text.toString().replaceSpecialChars()
            birthDate =
                binding.etBirthdate.text.toString()
                    .formatStringDate("yyyy-MM-dd", "dd/MM/yyyy")
            sex = gender
        }
    }

    private fun goToNextStep() {
        // Logs both success events, copies the current fields into prospectData, then navigates
        // with it as the Safe Args argument.
        viewModel.logEvent(FirebaseEventEnum.GENDER_SUCCESS.eventTag, "")
        viewModel.logEvent(FirebaseEventEnum.FULLNAME_SUCCESS.eventTag, "")
        updateProspectData()
        findNavController().navigate(
            PersonalDataFragmentV2Directions.actionPersonalDataFragmentToAddressSearchFragment(
                prospectData
            )
        )
    }

    companion object {
        /**
         * These literals become prospectData.sex.
         */
        const val GENDER_MALE = "Male"
        const val GENDER_FEMALE = "Female"
    }

}
