/*
 * Handles the first step of registering a responsible person during check-in: full name, email,
 * phone, and an optional social name with a gender identity picker. After the view is inflated,
 * onViewCreated takes the view model, attaches text and focus listeners, starts observing
 * view-model data, then hands the view model a SharedPreferences instance. Every edit or focus
 * change recomputes whether the continue button is enabled, and tapping it validates the fields
 * again before storing them in the view model and moving to stage two. Back presses leave at once
 * only when name, email and phone are all empty; otherwise a lose-data dialog is shown first.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import br.com.norleno.core.ui.components.ListItemsBottomSheet
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.checkin.common.InputMaskValidator
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.databinding.FragmentCheckInResponsibleRegisterStageOneBinding
import br.com.norleno.minhaagenda.extensions.isOnFocus
import br.com.norleno.minhaagenda.util.SocialNameDialogUtil

/**
 * The viewModel property comes from BaseCheckInFragment, and every use of it here is null-safe, so
 * events and updates are skipped while it is null.
 */
class CheckInResponsibleRegisterStageOneFragment : BaseCheckInFragment() {

    /**
     * Assigned in onCreateView; each later method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentCheckInResponsibleRegisterStageOneBinding
    /**
     * Holds the private "APP_KEYS" preferences from the application context, opened once the view
     * is configured.
     */
    private lateinit var shared: SharedPreferences

    /**
     * Filled only by the genderList observer, so a picker opened before the first non-empty list
     * shows no items.
     */
    private var listGender: List<String> = emptyList()
    /**
     * Replaced with a new sheet on every tap of the gender field; only the latest instance is
     * kept.
     */
    private var genderIdentityBottomSheet: ListItemsBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored; the returned view always comes from the data-binding
        // inflation below.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_in_responsible_register_stage_one,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before initView, which sends its screen-view event through the view model.
        initViewModel()
        initView()
        configureView()
        configureListeners()

        shared = requireActivity().applicationContext.getSharedPreferences(
            "APP_KEYS",
            Context.MODE_PRIVATE
        )

        // Set after the listeners are attached, so nothing in the setup above can rely on it.
        viewModel?.sharedPreferences = shared
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Casting null or any other type to CheckInViewModel throws, so callers must pass a
        // CheckInViewModel; the smart cast then allows the assignment.
        viewModel as CheckInViewModel
        this.viewModel = viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from creation; registering it with this fragment as lifecycle owner limits it to
        // this fragment's lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The social name field is not part of this check, so text typed only there still
                // lets back pop without asking.
                if (binding.etName.text.isNullOrEmpty() && binding.etEmail.text.isNullOrEmpty() && binding.etPhone.text.isNullOrEmpty()) {
                    findNavController().popBackStack()
                } else {
                    // Both callbacks send an analytics event picked by isFreeDemandFlow, but only
                    // the second one pops the back stack.
                    DialogHelper.showLoseDataAlert(
                        requireContext(),
                        {
                            viewModel?.let {
                                if (it.isFreeDemandFlow) {
                                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CLOSE_CLICK_FREE)
                                } else {
                                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CLOSE_CLICK)
                                }
                            }
                        },
                        {
                            viewModel?.let {
                                if (it.isFreeDemandFlow) {
                                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CONFIRM_CLICK_FREE)
                                } else {
                                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CONFIRM_CLICK)
                                }
                            }
                            findNavController().popBackStack()
                        }
                    )
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initView() {
        // Each field is linked to its hint label through the isOnFocus extension.
        binding.etName.isOnFocus(binding.tvInputNameHint)
        binding.etEmail.isOnFocus(binding.tvInputEmailHint)
        binding.etPhone.isOnFocus(binding.tvInputPhoneHint)
        // Added before the enabling watcher below, so the phone mask watcher receives each change
        // first.
        binding.etPhone.addTextChangedListener(
            InputMaskValidator.getPhoneValidator(binding.tlPhone)
        )
        // This watcher and the three below recompute the button state after every edit.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                enabledButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                enabledButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                enabledButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etSocialName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                enabledButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Hiding the social name input on uncheck keeps its text, and the gender field follows the
        // same checkbox state.
        binding.cbSocialName.setOnCheckedChangeListener { _, isChecked ->
            viewModel?.sendTagEvent(AppAnalyticsEventName.SOCIAL_NAME_CHECK_BOX_CLICK)
            if (isChecked) {
                binding.tvInputSocialNameHint.visibility = View.VISIBLE
                binding.tlSocialName.visibility = View.VISIBLE
            } else {
                binding.tvInputSocialNameHint.visibility = View.GONE
                binding.tlSocialName.visibility = View.GONE
            }
            setGenderFieldVisibility(isChecked)
        }

        // Screen-view event, with the free-demand variant chosen by isFreeDemandFlow.
        viewModel?.let {
            if (it.isFreeDemandFlow) {
                it.sendTagEvent(AppAnalyticsEventName.SHOW_RESPONSIBLE_REGISTER_ONE_CHECKIN_FREE)
            } else {
                it.sendTagEvent(AppAnalyticsEventName.SHOW_RESPONSIBLE_REGISTER_ONE_CHECKIN)
            }
        }
    }

    private fun configureView() {
        // Each emission refills name, email and phone from responsibleData through the layout
        // variables; a null value changes nothing.
        viewModel?.sharedData?.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.inputName = it.responsibleData?.fullName
                binding.inputEmail = it.responsibleData?.email
                binding.inputPhone = it.responsibleData?.phone
            }
        }
    }

    private fun setGenderFieldVisibility(isChecked: Boolean) {
        // Returns without touching visibility when the view model or the flag's value is null.
        val showGenderList = viewModel?.isGenderIdentityListEnabled?.value ?: return

        // The field shows only when both hold: checked true with the flag false gives GONE.
        if (isChecked && showGenderList) {
            binding.etGenderIdentity.visibility = View.VISIBLE
        } else {
            binding.etGenderIdentity.visibility = View.GONE
        }
    }

    private fun configureListeners() {
        binding.btnContinue.setOnClickListener {
            // The && chain stops at the first failure: with an invalid name, email and phone are
            // not checked, so their errors stay as they were.
            if (checkIsNameValid() && checkIsEmailValid() && checkIsPhoneValid()) {
                viewModel?.let {
                    if (it.isFreeDemandFlow) {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_ONE_CONTINUE_CLICK_FREE)
                    } else {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_ONE_CONTINUE_CLICK)
                    }
                }
                // The social name text is read whether or not the checkbox is checked.
                viewModel?.updateResponsibleData(
                    fullName = binding.etName.text.toString(),
                    email = binding.etEmail.text.toString(),
                    phone = binding.etPhone.text.toString(),
                    socialName = binding.etSocialName.text.toString()
                )
                findNavController().navigate(R.id.action_fragmentResponsibleRegisterStageOne_to_fragmentResponsibleRegisterStageTwo)
            }
        }

        // Gaining focus always clears the error, while losing focus shows it only when isFullName
        // rejects the text; for example, leaving an invalid name sets the error and disables
        // continue through enabledButton.
        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !InputMaskValidator.isFullName(binding.etName.text.toString())) {
                binding.tlName.error = "Nome inválido. Por favor, tente de novo"
                binding.tlName.isErrorEnabled = true
                enabledButton()
            } else {
                binding.tlName.isErrorEnabled = false
                enabledButton()
            }
        }

        // Same rule for the social name field, which stays hidden unless the checkbox is checked.
        binding.etSocialName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !InputMaskValidator.isFullName(binding.etSocialName.text.toString())) {
                binding.tlSocialName.error = "Nome inválido. Por favor, tente de novo"
                binding.tlSocialName.isErrorEnabled = true
                enabledButton()
            } else {
                binding.tlSocialName.isErrorEnabled = false
                enabledButton()
            }
        }

        // Email is validated on focus loss with isValidEmail.
        binding.etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !InputMaskValidator.isValidEmail(binding.etEmail.text.toString())) {
                binding.tlEmail.error = "Email inválido. Por favor, tente de novo"
                binding.tlEmail.isErrorEnabled = true
                enabledButton()
            } else {
                binding.tlEmail.isErrorEnabled = false
                enabledButton()
            }
        }

        // Phone is validated on focus loss with isValidPhone, on the text as the mask watcher left
        // it.
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !InputMaskValidator.isValidPhone(binding.etPhone.text.toString())) {
                binding.tlPhone.error = "Telefone inválido. Por favor, tente de novo"
                binding.tlPhone.isErrorEnabled = true
                enabledButton()
            } else {
                binding.tlPhone.isErrorEnabled = false
                enabledButton()
            }
        }

        binding.ivSocialNameAlert.setOnClickListener {
            // Shows an informational modal about social names with a single acknowledge button.
            SocialNameDialogUtil.showCustomModalDialog(
                requireContext(),
                R.drawable.ic_tooltip_info,
                getString(R.string.social_name_dialog_title),
                getString(R.string.social_name_dialog_description),
                getString(R.string.bt_undestood)
            )
        }

        // Read once during setup from the perfil module's resources; a null context yields an
        // empty title.
        val genderIdentityTitle = context?.getString(br.com.norleno.perfil.R.string.gender_identity_label)
        binding.etGenderIdentity.setOnClickListener {
            // The sheet is built on each tap with the current listGender, so a later list update
            // shows on the next open.
            genderIdentityBottomSheet = ListItemsBottomSheet()
            genderIdentityBottomSheet?.setItems(listGender)
            genderIdentityBottomSheet?.setTitle(genderIdentityTitle.orEmpty())

            // The chosen item is written to the field and saved in the view model.
            genderIdentityBottomSheet?.setOnItemSelected { selectedItem ->
                binding.etGenderIdentity.setTextValue(selectedItem)
                viewModel?.setSelectedGender(selectedItem)
            }
            genderIdentityBottomSheet?.show(childFragmentManager, genderIdentityBottomSheet?.tag)
        }

        // A null or empty list hides the field, leaving listGender unchanged; a non-empty list is
        // stored and the visibility rule reapplied with the current checkbox state.
        viewModel?.genderList?.observe(viewLifecycleOwner) { genders ->
            if (genders.isNullOrEmpty()) {
                binding.etGenderIdentity.visibility = View.GONE
            } else {
                listGender = genders
                setGenderFieldVisibility(binding.cbSocialName.isChecked)
            }
        }
    }

    /**
     * Name, email and phone must pass isFormValid, and the social name counts only while the
     * checkbox is checked, so a blank social name with the box unchecked still enables continue.
     */
    private fun enabledButton() {
        binding.btnContinue.isEnabled =
            isFormValid(binding.etName, binding.tlName) &&
                isFormValid(binding.etEmail, binding.tlEmail) &&
                isFormValid(binding.etPhone, binding.tlPhone) &&
                (!binding.cbSocialName.isChecked || isFormValid(
                    binding.etSocialName,
                    binding.tlSocialName
                ))
    }

    /**
     * This method and the two below set or clear their field's error, recompute the button, and
     * return the result for the continue click.
     */
    private fun checkIsNameValid(): Boolean {
        if (!InputMaskValidator.isFullName(binding.etName.text.toString())) {
            binding.tlName.error = "Nome inválido. Por favor, tente de novo"
            binding.tlName.isErrorEnabled = true
            enabledButton()
            return false
        } else {
            binding.tlName.isErrorEnabled = false
            enabledButton()
            return true
        }
    }

    private fun checkIsEmailValid(): Boolean {
        if (!InputMaskValidator.isValidEmail(binding.etEmail.text.toString())) {
            binding.tlEmail.error = "Email inválido. Por favor, tente de novo"
            binding.tlEmail.isErrorEnabled = true
            enabledButton()
            return false
        } else {
            binding.tlEmail.isErrorEnabled = false
            enabledButton()
            return true
        }
    }

    private fun checkIsPhoneValid(): Boolean {
        if (!InputMaskValidator.isValidPhone(binding.etPhone.text.toString())) {
            binding.tlPhone.error = "Telefone inválido. Por favor, tente de novo"
            binding.tlPhone.isErrorEnabled = true
            enabledButton()
            return false
        } else {
            binding.tlPhone.isErrorEnabled = false
            enabledButton()
            return true
        }
    }
}
