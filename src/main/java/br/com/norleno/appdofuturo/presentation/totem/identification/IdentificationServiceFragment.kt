/*
 * Runs a kiosk identification screen that finds out who will be served, asks the view model to
 * look that person up, and then routes to a ticket, an image upload or a service-type choice.
 * Three sections share one layout and two buttons, and currentState decides which section is shown
 * and what the back, secondary and primary buttons do. The input comes from the user picked in the
 * list, from the masked CPF and birth-date fields, or from the filtered RNE/passport field, and
 * goes into fetchCheckPreService. The result returns on viewModel.state, where
 * checkInIdentificationFlow picks the next step. Password requests go out through generatePassword
 * and return on statePassword, whose observer opens the ticket screen or offers a retry.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentIdentificationServiceBinding
import br.com.norleno.appdofuturo.presentation.totem.commons.CategoryType
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationState.FOREIGN_USER_DATA
import br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationState.USER_DATA
import br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationState.USER_LIST
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalServiceType
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.DialogClickOrigin
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.formatSpannableText
import br.com.norleno.appdofuturo.utils.removeSpecialCharacters
import br.com.norleno.appdofuturo.utils.toFormattedDateForApi
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.login.domain.response.IdentityUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IdentificationServiceFragment : Hilt_IdentificationServiceFragment() {
    /**
     * Set in onCreateView and read through binding by every other method, so nothing may touch
     * binding before the view is inflated.
     */
    private lateinit var _binding: FragmentIdentificationServiceBinding
    private val binding get() = _binding

    /**
     * Shared with the rest of the class for the lookup results, the password results, the chosen
     * category and queue, and analytics tags.
     */
    val viewModel: IdentificationServiceViewModel by viewModels()
    /**
     * Decides which section is visible and how the three buttons and the error-retry dialog
     * behave. buildView moves it to USER_DATA when nobody is logged in, and the button listeners
     * move it between sections.
     */
    private var currentState: IdentificationState = USER_LIST
    /**
     * These watcher references are kept so the same watcher can be detached before a section
     * attaches a fresh one. Otherwise every re-entry into a section would stack another copy on
     * the field.
     */
    private var userDataTextWatcher: TextWatcher? = null
    private var foreignUserDataTextWatcher: TextWatcher? = null
    private var cpfMaskWatcher: TextWatcher? = null
    private var birthMaskWatcher: TextWatcher? = null
    private var foreignBirthMaskWatcher: TextWatcher? = null
    private lateinit var adapter: UsersAdapter
    /** The person picked in the list, whom the lookup is for; null (the logged-in user) until one is picked. */
    private var selectedUser: IdentityUser? = null


    /**
     * The binding is inflated without attaching it to the container, which is the usual contract
     * for a fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIdentificationServiceBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * buildView runs first, so currentState and the visible section are settled before any
     * listener, collector or retry dialog reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildView()
        setListeners()
        setObservable()
        setupPasswordObserver()
    }

    /**
     * Each emission updates the progress view, feeds the routing logic and, when
     * identificationUserError is non-null, opens the retry dialog. Collection stops below STARTED
     * and resumes on return.
     */
    private fun setObservable() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    showHideProgress(it.isLoading)
                    checkInIdentificationFlow(it)
                    it.identificationUserError?.let {
                        showGenericErrorDialog()
                    }
                }
            }
        }
    }

    // fluxo de encaminhamento após a identificação do usuário
    private fun checkInIdentificationFlow(state: IdentificationUserState) {
        // state keeps its last value and is collected again on every STARTED. Branches that
        // navigate clear the check-in user first, and the password branches once the password
        // arrives, so the same result does not trigger navigation or another password on return.
        state.checkInIdentificationUser?.let { checkIn ->
            when {
                // Non-customers always get a password for the category button's queue, whatever
                // their check-in flag says.
                checkIn.isCustomer -> {
                    // With no category chosen, nothing happens and the check-in user is not
                    // cleared.
                    when (viewModel.categoryType) {
                        null -> Unit

                        /* Consulta: com check-in gera a senha, com convênio envia a imagem
                         * do pedido, senão segue para a escolha do tipo de atendimento*/
                        CategoryType.TYPE_1 -> {
                            checkIn.apply {
                                when {
                                    // hasCheckIn is tested before hasInsurance, so a checked-in
                                    // insured customer gets a password and is not sent to the
                                    // image upload.
                                    hasCheckIn -> generatePasswordObQueueCheckIn()
                                    hasInsurance -> navigateToSendImage()
                                    else -> {
                                        // The result is cleared before navigating, so that
                                        // returning to this screen does not replay the same
                                        // navigation.
                                        viewModel.clearCheckInIdentificationUser()
                                        findNavController().navigate(R.id.action_serviceIdentificationFragment_to_medicalRequestTypeService)
                                    }
                                }
                            }
                        }

                        else -> {
                            // For every other category the insurance flag is ignored. Only the
                            // check-in flag decides whether the check-in queue or the category
                            // button's queue issues the password.
                            checkIn.hasCheckIn.let { hasCheckIn ->
                                when {
                                    hasCheckIn -> generatePasswordObQueueCheckIn()
                                    else -> generatePasswordCategoryButtonClicked()
                                }
                            }
                        }
                    }
                }

                else -> {
                    generatePasswordCategoryButtonClicked()
                }
            }

        }
    }

    /**
     * The retry rebuilds the same lookup from whatever currentState points at. In the list it uses
     * the picked user, or the logged-in user when none is picked, with the stored cpf and
     * birthday. In either form it reads the fields again and converts the typed date to the API
     * format.
     */
    private fun showGenericErrorDialog() {
        DialogBuilder.showGenericErrorDialog(
            requireContext(),
            firstButtonCallback = {
                when (currentState) {
                    USER_LIST -> {
                        (selectedUser ?: viewModel.currentUser)?.apply {
                            viewModel.fetchCheckPreService(
                                isForeigner = false,
                                document = removeSpecialCharacters(cpf),
                                birthDate = birthday
                            )
                        }
                    }

                    USER_DATA -> {
                        with(binding.userDataSection) {
                            viewModel.fetchCheckPreService(
                                isForeigner = false,
                                document = removeSpecialCharacters(etCpf.text.toString()),
                                birthDate = etBirth.text.toString().toFormattedDateForApi()
                            )
                        }
                    }

                    FOREIGN_USER_DATA -> {
                        with(binding.userForeignDataSection) {
                            // The foreign document is sent as typed, because the input filter
                            // already limits it to uppercase letters, digits and hyphens.
                            viewModel.fetchCheckPreService(
                                isForeigner = true,
                                document = etRneOrPassport.text.toString(),
                                birthDate = etBirthdate.text.toString().toFormattedDateForApi()
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Asks for a password on the queue of the category button that was pressed. If no such queue
     * is stored, no request is made.
     */
    private fun generatePasswordCategoryButtonClicked() {
        viewModel.categoryButtonClickedQueue?.let { queue ->
            val deviceId = LoginUtils.getDeviceId(requireContext())
            viewModel.generatePassword(deviceId, queue.id)
        }
    }

    /**
     * Clears the lookup result first, so the return trip does not re-route, then opens the image
     * upload in CONVENIO mode.
     */
    private fun navigateToSendImage() {
        viewModel.clearCheckInIdentificationUser()
        val actionNavigation =
            IdentificationServiceFragmentDirections.actionServiceIdentificationFragmentToMedicalRequestSendImage(
                MedicalServiceType.CONVENIO
            )
        navigateSafe(actionNavigation)
    }

    /**
     * Unlike generatePasswordCategoryButtonClicked, this passes obQueueCheckIn itself as the queue
     * argument, not an id taken from an object.
     */
    private fun generatePasswordObQueueCheckIn() {
        viewModel.obQueueCheckIn?.let {
            val deviceId = LoginUtils.getDeviceId(requireContext())
            viewModel.generatePassword(deviceId, it)
        }
    }

    /**
     * This collector has no repeatOnLifecycle, so it runs for the whole life of the view,
     * including while it is stopped, until the view lifecycle scope ends.
     */
    private fun setupPasswordObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.statePassword.collect { state ->
                navigatePasswordScreen(state)
            }
        }
    }

    /**
     * A single emission can both navigate, when password is non-empty, and show an error dialog,
     * when errorTotemPasswordState is set. The two checks are independent.
     */
    private fun navigatePasswordScreen(state: TotemPasswordState) {
        showHideProgress(state.isLoading)

        if (state.password.isNotEmpty()) {
            viewModel.clearCheckInIdentificationUser()
            // The ticket text is passed to the ticket screen under the argument key "ticket".
            val bundle = bundleOf("ticket" to state.password)
            findNavController().navigate(
                R.id.action_serviceIdentificationFragment_to_ScheduleTicketFragment,
                bundle
            )
        }

        // Retry runs the routing again on the latest lookup state, which asks for the password
        // again through the same branch. The second button only closes the dialog.
        state.errorTotemPasswordState?.let {
            DialogBuilder.showGenericErrorDialog(
                requireContext(),
                firstButtonCallback = {
                    checkInIdentificationFlow(viewModel.state.value)
                },
                secondButtonCallback = {}
            )
        }
    }

    /**
     * The progress indicator and the content are mutually exclusive, so the buttons cannot be
     * pressed while a request is loading.
     */
    private fun showHideProgress(isShow: Boolean) {
        binding.progressView.progress.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (isShow) View.GONE else View.VISIBLE
    }


    private fun setListeners() {
        // Back walks the sections in reverse. The foreign form returns to the CPF form. The CPF
        // form returns to the list only when someone is logged in, because otherwise the CPF form
        // is the first section. From the list, the screen is left.
        binding.backButton.setOnClickListener {
            when (currentState) {
                USER_DATA -> {
                    if (viewModel.hasUserLogged()) {
                        currentState = USER_LIST
                        showUserList()
                    } else {
                        findNavController().popBackStack()
                    }
                }

                FOREIGN_USER_DATA -> {
                    currentState = USER_DATA
                    showUserData()
                }

                else -> {
                    findNavController().popBackStack()
                }
            }
        }
        // The secondary button moves forward from the list to the CPF form and then to the foreign
        // form. It is hidden in the foreign form, where it would do nothing anyway.
        binding.secondaryButton.setOnClickListener {
            when (currentState) {
                USER_LIST -> {
                    currentState = USER_DATA
                    viewModel.sendTagTotemOtherUserClick()
                    showUserData()
                }

                USER_DATA -> {
                    currentState = FOREIGN_USER_DATA
                    viewModel.sendTagTotemForeignerUserClick()
                    showForeignUserData()
                }

                else -> Unit
            }
        }


        // Typed data is confirmed in a dialog before the lookup, while the list path looks up at
        // once. The stored birthday is passed unchanged, but typed dates go through
        // toFormattedDateForApi.
        binding.primaryButton.setOnClickListener {
            when (currentState) {
                USER_DATA -> {
                    viewModel.sendTagTotemOtherUserContinueClick()
                    // Diálogo de confirmação dos dados informados
                    showDialogUserResultData()
                }

                USER_LIST -> {
                    viewModel.sendTagTotemUserContinueClick()

                    (selectedUser ?: viewModel.currentUser)?.apply {
                        viewModel.fetchCheckPreService(
                            isForeigner = false,
                            document = removeSpecialCharacters(cpf),
                            birthDate = birthday
                        )
                    }
                }

                else -> {
                    viewModel.sendTagTotemForeignerUserContinueClick()
                    showDialogForeignResultData()
                }

            }
        }
    }

    /**
     * Shows the typed CPF and birth date for confirmation. Only the first button runs the lookup,
     * with the mask stripped from the CPF and the date converted. Any other dismissal origin only
     * logs the review tag and leaves the user on the form.
     */
    private fun showDialogUserResultData() {
        with(binding.userDataSection) {
            val cpf = etCpf.text
            val birth = etBirth.text
            val cpfText =
                requireContext().getString(R.string.final_data_cpf, cpf).formatSpannableText(cpf.toString())
            val dataBirth = requireContext().getString(R.string.final_data_birthdate, birth)
                .formatSpannableText(birth.toString())
            // The two formatted lines are joined with a newline, so the dialog shows the CPF above
            // the birth date.
            val message = SpannableStringBuilder().apply {
                append(cpfText)
                append("\n")
                append(dataBirth)
            }
            val render = SpannableString(message)

            DialogBuilder.showCustomVerticalDialog(
                context = requireContext(),
                spannableMessage = render,
                firstButtonText = requireContext().getString(R.string.yes),
                secondButtonText = requireContext().getString(R.string.no),
                onDismissWithOrigin = { origin ->
                    when (origin) {
                        DialogClickOrigin.FIRST_BUTTON -> {
                            viewModel.sendTagTotemOtherUserConfirmClick()
                            viewModel.fetchCheckPreService(
                                isForeigner = false,
                                document = removeSpecialCharacters(cpf.toString()),
                                birthDate = birth.toString().toFormattedDateForApi()
                            )
                        }

                        else -> {
                            viewModel.sendTagTotemOtherUserReviewClick()
                        }
                    }
                },
                title = requireContext().getString(R.string.everything_fine_data)
            )
        }
    }

    /**
     * Same confirmation flow as the CPF dialog. Here the document is sent as typed, and the birth
     * date is converted before the foreigner lookup.
     */
    private fun showDialogForeignResultData(){
        with(binding.userForeignDataSection) {
            val rne = etRneOrPassport.text
            val birth = etBirthdate.text
            val rneText =
                requireContext().getString(R.string.final_data_rne, rne).formatSpannableText(rne.toString())
            val dataBirth = requireContext().getString(R.string.final_data_birthdate, birth)
                .formatSpannableText(birth.toString())
            val message = SpannableStringBuilder().apply {
                append(rneText)
                append("\n")
                append(dataBirth)
            }
            val render = SpannableString(message)

            DialogBuilder.showCustomVerticalDialog(
                context = requireContext(),
                spannableMessage = render,
                firstButtonText = requireContext().getString(R.string.yes),
                secondButtonText = requireContext().getString(R.string.no),
                onDismissWithOrigin = { origin ->
                    when (origin) {
                        DialogClickOrigin.FIRST_BUTTON -> {
                            viewModel.sendTagTotemForeignerUserConfirmClick()
                            val dateApi = birth.toString().toFormattedDateForApi()
                            viewModel.fetchCheckPreService(
                                isForeigner = true,
                                document = rne.toString(),
                                birthDate = dateApi
                            )
                        }

                        else -> {
                            viewModel.sendTagTotemForeignerUserReviewClick()
                        }
                    }
                },
                title = requireContext().getString(R.string.everything_fine_data)
            )
        }
    }

    /**
     * With a logged-in user, the list is built and the picked user survives a recreated view
     * because selectedUser is a fragment field. Selection is tracked by id as a string. With no
     * current user the adapter is never created and the list stays empty.
     */
    private fun buildView() {
        if (viewModel.hasUserLogged()) {
            showUserList()
            val users = viewModel.allUsers
            viewModel.currentUser?.let { user ->
                adapter = UsersAdapter(
                    selectedUserId = (selectedUser ?: user).id.toString(),
                    onItemSelected = { itemSelected ->
                        selectedUser = itemSelected
                        adapter.setSelectedUserId(itemSelected.id.toString())
                    }
                )
                adapter.submitList(users)

                binding.userListSection.recyclerView.layoutManager =
                    LinearLayoutManager(requireContext())
                binding.userListSection.recyclerView.adapter = adapter
            }
        } else {
            // With nobody logged in, the flow starts at the CPF form, and back from there leaves
            // the screen.
            currentState = USER_DATA
            showUserData()
        }
    }

    /**
     * The primary button is always enabled here, because a user is preselected. If no user is
     * available the click has no effect.
     */
    private fun showUserList() {

        viewModel.sendTagShowTotemUserList()
        binding.userListSection.root.visibility = View.VISIBLE
        binding.userDataSection.root.visibility = View.GONE
        binding.userForeignDataSection.root.visibility = View.GONE
        binding.secondaryButton.setText(R.string.btn_another_person)
        binding.textProgressHelper.setText(R.string.profile)
        binding.secondaryButton.visibility = View.VISIBLE
        binding.primaryButton.isEnabled = true
    }

    /**
     * The primary button starts disabled and only the validation watcher can enable it, which
     * happens on the next edit of either field. The old composite watcher is detached before
     * userDataWatcherFields attaches a new one.
     */
    private fun showUserData() {
        viewModel.sendTagShowTotemOtherUser()
        binding.userListSection.root.visibility = View.GONE
        binding.userDataSection.root.visibility = View.VISIBLE
        binding.userForeignDataSection.root.visibility = View.GONE
        binding.textProgressHelper.setText(R.string.identification)

        val helperText = requireContext().getString(
            R.string.cpf_birthdate_service_who,
        ).formatSpannableText("quem vai receber o atendimento")
        binding.userDataSection.titleHelperText.text = helperText

        binding.secondaryButton.setText(R.string.btn_im_foreign)
        binding.secondaryButton.visibility = View.VISIBLE
        binding.primaryButton.isEnabled = false
        userDataTextWatcher?.also { textWatcher ->
            binding.userDataSection.etCpf.removeTextChangedListener(textWatcher)
            binding.userDataSection.etBirth.removeTextChangedListener(textWatcher)
        }
        userDataWatcherFields()
    }

    /**
     * The secondary button is hidden because the foreign form has no further section. The watcher
     * is swapped in the same way as in showUserData.
     */
    private fun showForeignUserData() {
        viewModel.sendTagShowTotemForeignerUser()
        binding.userListSection.root.visibility = View.GONE
        binding.userDataSection.root.visibility = View.GONE
        binding.userForeignDataSection.root.visibility = View.VISIBLE
        val helperText = requireContext().getString(R.string.rne_or_passport_text_helper)
            .formatSpannableText("quem vai receber o atendimento")
        binding.userForeignDataSection.titleHelperText.text = helperText

        binding.textProgressHelper.setText(R.string.identification)
        binding.secondaryButton.visibility = View.GONE
        binding.primaryButton.isEnabled = false
        foreignUserDataTextWatcher?.also { textWatcher ->
            binding.userForeignDataSection.etRneOrPassport.removeTextChangedListener(textWatcher)
            binding.userForeignDataSection.etBirthdate.removeTextChangedListener(textWatcher)
        }
        userForeignDataWatcherFields()
    }


    /**
     * One watcher instance is attached to both fields, and on any change it re-validates both by
     * reading the fields directly. The mask watchers are swapped in the same way, so re-entering
     * the form keeps exactly one of each on each field.
     */
    private fun userDataWatcherFields() {
        val textWatcher = object : TextWatcher {
            private var cpfLength = 0
            private var dateLength = 0
            private var cpfIsValid = false
            private var dateIsValid = false

            override fun afterTextChanged(editable: Editable?) {
                cpfIsValid = ValidationUtils.validateCPF(binding.userDataSection.etCpf.text.toString())
                dateIsValid = ValidationUtils.validateBirthDate(binding.userDataSection.etBirth.text.toString())
                cpfLength = replaceSpecialChars(binding.userDataSection.etCpf.text.toString()).length
                dateLength = binding.userDataSection.etBirth.text.toString().length

                // The CPF error counts digits only. For example, "123.456.78" has 8 digits and
                // shows invalid_cpf, 11 digits that fail validateCPF also show it, and an empty
                // field clears it.
                when {
                    (cpfLength in 1..10) || (cpfLength == 11 && !cpfIsValid) -> {
                        binding.userDataSection.tlCpf.error = getString(R.string.invalid_cpf)
                    }
                    else -> binding.userDataSection.tlCpf.isErrorEnabled = false
                }

                when {
                    (dateLength in 1..9) -> {
                        binding.userDataSection.tlBirth.error =
                            getString(R.string.invalid_birthdate_format)
                    }
                    (dateLength == 10 && !dateIsValid) -> {
                        binding.userDataSection.tlBirth.error =
                            getString(R.string.invalid_birthdate)
                    }
                    else -> binding.userDataSection.tlBirth.isErrorEnabled = false
                }

                // The error messages are only hints. The button depends solely on both validators
                // passing.
                binding.primaryButton.isEnabled = cpfIsValid && dateIsValid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        userDataTextWatcher = textWatcher

        cpfMaskWatcher?.let { binding.userDataSection.etCpf.removeTextChangedListener(it) }
        // The mask watcher is added before the validation watcher on the same field, so it is
        // registered first among the two.
        cpfMaskWatcher = EditTextUtils.setMaskV2Watcher(
            "###.###.###-##",
            binding.userDataSection.etCpf
        ).also { binding.userDataSection.etCpf.addTextChangedListener(it) }
        binding.userDataSection.etCpf.addTextChangedListener(textWatcher)

        birthMaskWatcher?.let { binding.userDataSection.etBirth.removeTextChangedListener(it) }
        birthMaskWatcher = EditTextUtils.setMaskV2Watcher(
            "##/##/####",
            binding.userDataSection.etBirth
        ).also { binding.userDataSection.etBirth.addTextChangedListener(it) }
        binding.userDataSection.etBirth.addTextChangedListener(textWatcher)
    }

    /**
     * Replaces the field's filters, so any previous filter is dropped on each re-entry. The filter
     * always returns the cleaned text: characters are uppercased, anything outside A–Z, 0–9 and
     * hyphen is dropped, and the text is cut to fit.
     */
    private fun userForeignDataWatcherFields() {
        // aceita apenas letras maiúsculas, números e hífen, até 20 caracteres
        binding.userForeignDataSection.etRneOrPassport.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                val allowedRegex = Regex("[A-Z0-9-]")
                val builder = StringBuilder()

                val maxCharacters = 20
                // The room left is 20 minus the characters that stay in the field. For example,
                // with 18 characters and nothing selected, pasting "ab-c!" leaves room for 2 and
                // keeps "AB". Replacing a selection of 5 of the 18 leaves room for 7.
                val remaining = maxCharacters - (dest.length - (dend - dstart))

                for (i in start until end) {
                    val char = source[i].uppercaseChar() // força caracteres para maiúsculo
                    if (allowedRegex.matches(char.toString()) && builder.length < remaining) {
                        builder.append(char)
                    }
                }
                builder.toString()
            }
        )

        val textWatcher = object : TextWatcher {
            private var rneOrPassportLength = 0
            private var dateLength = 0
            private var rneOrPassportIsValid = false
            private var dateIsValid = false
            // Both fields are re-read on every change to either one, so the button state always
            // reflects both values together.
            override fun afterTextChanged(editable: Editable?) {
                val rneOrPassport = binding.userForeignDataSection.etRneOrPassport.text.toString()
                rneOrPassportIsValid = ValidationUtils.validateRneOrPassport(rneOrPassport)
                rneOrPassportLength = rneOrPassport.length
                dateIsValid =
                    ValidationUtils.validateBirthDate(binding.userForeignDataSection.etBirthdate.text.toString())
                dateLength = binding.userForeignDataSection.etBirthdate.text.toString().length

                // An error shows for 1 to 7 characters, or for exactly 8 that fail validation.
                // Longer values show no error even when invalid, but the button below still stays
                // disabled until validateRneOrPassport passes.
                when {
                    (rneOrPassportLength in 1..7) || (rneOrPassportLength == 8 && !rneOrPassportIsValid) -> {
                        binding.userForeignDataSection.tlRneOrPassport.error =
                            getString(R.string.invalid_rne_passport)
                        // Each time the error is set, the error icon is set to the app's own
                        // drawable.
                        binding.userForeignDataSection.tlRneOrPassport.errorIconDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_input_error
                            )
                    }
                    else -> binding.userForeignDataSection.tlRneOrPassport.isErrorEnabled = false
                }

                when {
                    (dateLength in 1..9) -> {
                        binding.userForeignDataSection.tlBirthdate.error =
                            getString(R.string.invalid_birthdate_format)
                    }
                    (dateLength == 10 && !dateIsValid) -> {
                        binding.userForeignDataSection.tlBirthdate.error =
                            getString(R.string.invalid_birthdate)
                    }
                    else -> binding.userForeignDataSection.tlBirthdate.isErrorEnabled = false
                }

                binding.primaryButton.isEnabled = rneOrPassportIsValid && dateIsValid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        foreignUserDataTextWatcher = textWatcher

        // The document field gets only the validation watcher, with no mask, because the input
        // filter above handles its format.
        binding.userForeignDataSection.etRneOrPassport.addTextChangedListener(textWatcher)

        // Same mask-swap pattern as the CPF form's birth field, but applied to the foreign form's
        // own date field.
        foreignBirthMaskWatcher?.let { binding.userForeignDataSection.etBirthdate.removeTextChangedListener(it) }
        foreignBirthMaskWatcher = EditTextUtils.setMaskV2Watcher(
            "##/##/####",
            binding.userForeignDataSection.etBirthdate
        ).also { binding.userForeignDataSection.etBirthdate.addTextChangedListener(it) }
        binding.userForeignDataSection.etBirthdate.addTextChangedListener(textWatcher)
    }
}
