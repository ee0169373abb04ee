/*
 * Drives a contact form: it loads the subjects from the view model, then the client's data, and
 * fills the personal data area, the subject spinners and the contact fields. It builds the message
 * to send from what the form shows and reports the outcome. onViewCreated fixes the order: the
 * view model is fetched first, then views, watchers and observers are set up, and only then are
 * subjects requested. The subjects observer then asks for client data, so client data always loads
 * after subjects. The fragment's selectedSubject and selectedSubSubject, together with the view
 * model's cached positions and contacts, keep the user's choices when data reloads. Email, phone
 * and file number are picked through bottom sheets whose listener callbacks this fragment
 * implements.
 */
package br.com.norleno.comunicacao.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.comunicacao.ComunicationSettings
import br.com.norleno.comunicacao.R
import br.com.norleno.minhaagenda.core.canarinho.validador.Validador
import br.com.norleno.minhaagenda.core.canarinho.validador.ValidadorCPF
import br.com.norleno.minhaagenda.core.canarinho.watcher.MascaraNumericaTextWatcher
import br.com.norleno.comunicacao.commons.BaseFragment
import br.com.norleno.comunicacao.commons.DateValidator
import br.com.norleno.comunicacao.commons.DefaultValue
import br.com.norleno.comunicacao.commons.DialogHelper
import br.com.norleno.comunicacao.commons.Formatter
import br.com.norleno.comunicacao.commons.InputValidator
import br.com.norleno.comunicacao.commons.getViewModel
import br.com.norleno.comunicacao.databinding.FragmentComunicationFormBinding
import br.com.norleno.comunicacao.domain.ClientData
import br.com.norleno.comunicacao.domain.SubSubject
import br.com.norleno.comunicacao.domain.Subject
import br.com.norleno.comunicacao.presentation.adapters.SubSubjectSpinnerAdapter
import br.com.norleno.comunicacao.presentation.adapters.SubjectSpinnerAdapter
import br.com.norleno.comunicacao.presentation.bottomSheet.EmailBottomSheet
import br.com.norleno.comunicacao.presentation.bottomSheet.FileBottomSheet
import br.com.norleno.comunicacao.presentation.bottomSheet.PhoneBottomSheet
import br.com.norleno.comunicacao.presentation.viewModel.ComunicationViewModel
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.utils.DateUtils
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.MaskUtils
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener

class ComunicationFormFragment : BaseFragment(), EmailBottomSheet.EmailBottomSheetListener, PhoneBottomSheet.PhoneBottomSheetListener, FileBottomSheet.FileBottomSheetListener, TelvetraPerfilListener {

  private lateinit var binding: FragmentComunicationFormBinding
  /**
   * Assigned first in configureSubjects, after subjects arrive; sendEmailData reads it, so sending
   * relies on subjects having loaded.
   */
  private lateinit var selectedSubject: Subject
  /**
   * Null whenever the chosen subject has no subreasons; sendEmailData then passes a null reasonId.
   */
  private var selectedSubSubject: SubSubject? = null
  /**
   * Read once in initView; being lazy, later radio clicks that change brandInitials do not change
   * this value.
   */
  private val brandOptionEnabled by lazy { ComunicationSettings.brandInitials == WEINMANN_BRAND }
  /**
   * Runs on every destination change and puts the back-arrow icon back on the toolbar that
   * NavigationUI drives; the context check skips this when the fragment is detached.
   */
  private val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
    context?.let { binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back) }
  }

  /**
   * Set by injections(), which onViewCreated calls before any other step that touches the view
   * model.
   */
  lateinit var viewModel: ComunicationViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentComunicationFormBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Observers are registered before getSubjects(), so the subjects result is handled by
   * setObservers' callbacks.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    injections()
    initToolbar()
    initView()
    initFields()
    setObservers()
    viewModel.getSubjects()
  }

  override fun onDestroyView() {
    // Undoes the addOnDestinationChangedListener from initToolbar so the listener stops touching
    // the binding of a destroyed view.
    NavHostFragment.findNavController(this).removeOnDestinationChangedListener(destinationListener)
    super.onDestroyView()
  }

  private fun injections() {
    viewModel = getViewModel(ComunicationViewModel::class.java) as ComunicationViewModel
  }

  private fun initToolbar() {
    val navController = NavHostFragment.findNavController(this)
    NavigationUI.setupWithNavController(binding.toolbar, navController)

    navController.addOnDestinationChangedListener(destinationListener)
  }

  private fun hideToolbar() {
    binding.toolbar.visibility = View.GONE
  }

  private fun initView() {
    // The brand choice is shown only when the brand was Weinmann when this form first opened. The
    // radio buttons write the choice straight into ComunicationSettings.
    binding.isBrandOptionEnabled = brandOptionEnabled
    binding.rbWeinmann.setOnClickListener { ComunicationSettings.brandInitials = WEINMANN_BRAND }
    binding.rbSerdil.setOnClickListener { ComunicationSettings.brandInitials = SERDIL_BRAND }
  }

  private fun initFields() {
    // Each message edit re-checks the field through BaseFragment's checkIfRequired and
    // re-evaluates the send button.
    binding.etMessage.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        checkIfRequired(s, binding.tlMessage)
        enableSendButton()
      }
    })

    // The numeric mask groups digits as two, two and four, so typing 01012000 shows as 01/01/2000;
    // InputValidator is given the tlBirthDate layout for DateValidator's results.
    val birthDateBuilder = MascaraNumericaTextWatcher.Builder().paraMascara("##/##/####")
    binding.personalDataView.etBirthDate.addTextChangedListener(
    birthDateBuilder.comCallbackDeValidacao(InputValidator(binding.personalDataView.tlBirthDate))
        .comValidador(DateValidator.getInstance())
        .build())
    // A second watcher on the same field: on every edit whose text DateValidator accepts it sends
    // the birth date tag, then re-checks emptiness and the send button.
    binding.personalDataView.etBirthDate.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        if (DateValidator.getInstance().ehValido(binding.personalDataView.etBirthDate.text.toString())) viewModel.sendTagBirthDateUpdate()
        checkIsEmpty(s, binding.personalDataView.tlBirthDate)
        enableSendButton()
      }
    })

    // Eleven digits are masked as three, three, three and two, so 12345678909 shows as
    // 123.456.789-09; the mask watcher validates with Validador.CPF.
    val cpfBuilder = MascaraNumericaTextWatcher.Builder()
        .paraMascara("###.###.###-##")
    binding.personalDataView.etCpf.addTextChangedListener(
        cpfBuilder.comCallbackDeValidacao(InputValidator(binding.personalDataView.tlCpf))
            .comValidador(Validador.CPF)
            .build())
    // Runs beside the mask watcher; the tag and the send button both test the text with
    // ValidadorCPF.CPF.
    binding.personalDataView.etCpf.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        if (ValidadorCPF.CPF.ehValido(binding.personalDataView.etCpf.text.toString())) viewModel.sendTagCpfUpdate()
        checkIsEmpty(s, binding.personalDataView.tlCpf)
        enableSendButton()
      }
    })

    // A tap on the end drawable of the field loads the file records
    binding.etFileNumber.setOnTouchListener { view, motionEvent ->
      if (motionEvent.action == MotionEvent.ACTION_UP) {
        // The tap's x in the field is compared with its width minus the width of its end drawable
        // (compoundDrawables[2]), so only taps on that icon load the records.
        if (motionEvent.x >= binding.etFileNumber.width - binding.etFileNumber.compoundDrawables[2].bounds.width()) {
          viewModel.getFileRecords()
          closeKeyboard()
          // Touch focus is switched off so the tap does not reopen the keyboard; onFileSelected
          // switches it back on.
          view.isFocusableInTouchMode = false
          view.clearFocus()
        }
      }
      // Returning false leaves the event to the EditText, so taps outside the icon still place the
      // cursor.
      false
    }

    binding.btSend.setOnClickListener {
      // The tag is sent before the data, on every click.
      viewModel.sendTagSendButtonClick()
      sendEmailData()
    }
  }

  /**
   * Also used by the retry dialog in the send observer, so a retry sends whatever the form shows
   * at that moment.
   */
  internal fun sendEmailData() {
    val message = binding.etMessage.text.toString()
    val fileNumber = binding.etFileNumber.text.toString()

    val fullName = binding.personalDataView.tvName.text.toString()
    // Birth date and CPF prefer the read-only text that loadPersonalData fills from client data;
    // when that is empty the typed input is used.
    val birthDate = if (!binding.personalDataView.tvBirthDate.text.isNullOrEmpty()) binding.personalDataView.tvBirthDate.text.toString() else binding.personalDataView.etBirthDate.text.toString()
    val cpf = if (!binding.personalDataView.tvCpf.text.isNullOrEmpty()) binding.personalDataView.tvCpf.text.toString() else binding.personalDataView.etCpf.text.toString()

    val phone = binding.personalDataView.tvPhone.text.toString()
    val email = binding.personalDataView.tvEmail.text.toString()
    viewModel.sendEmail(selectedSubject, message, fileNumber, fullName, birthDate, cpf, phone, email, selectedSubSubject?.reasonId)
  }

  private fun setObservers() {
    viewModel.showProgress.observe(viewLifecycleOwner) {
      if (it) binding.newProgressLoading.visibility = View.VISIBLE else binding.newProgressLoading.visibility = View.GONE
    }

    // A null list falls back to DefaultValue's subjects; in both cases client data is requested
    // next.
    viewModel.subjectsDataObservable.observe(viewLifecycleOwner) { list ->
      if (list != null) {
        configureSubjects(list)
      } else {
        configureSubjects(DefaultValue.getDefaultSubjects())
      }
      viewModel.getClientData()
    }

    viewModel.subSubjectDataObservable.observe(viewLifecycleOwner) {
      // Only a null value acts here; the subreason view is otherwise shown or hidden by the
      // subject spinner.
      if (it == null) binding.subReasonView.visibility = View.GONE
    }

    // A null result opens a service error dialog whose button asks for client data again; the send
    // button is re-checked in both cases.
    viewModel.clientDataObservable.observe(viewLifecycleOwner) { clientData ->
      if (clientData != null) {
        loadPersonalData(clientData)
      } else {
        DialogHelper.serviceError(requireContext(), object : DialogUtils.DialogListener {
          override fun onSimpleBtnClick() {
            viewModel.getClientData()
          }
        })
      }
      enableSendButton()
    }

    viewModel.fileDataObservable.observe(viewLifecycleOwner) {
      if (it != null) {
        openFileBottomSheet(it, this)
      }
    }

    // NoContentException means there are no records, so the file sheet still opens with null; any
    // other error offers a retry of getFileRecords.
    viewModel.fileDataErrorObservable.observe(viewLifecycleOwner) {
      if (it is NoContentException) {
        openFileBottomSheet(null, this)
      } else {
        DialogHelper.serviceError(requireContext(), object : DialogUtils.DialogListener {
          override fun onSimpleBtnClick() {
            viewModel.getFileRecords()
          }
        })
      }
    }

    // A non-null value is a pair whose first item is passed as the subject argument and whose
    // second as the manifest number; the toolbar is hidden before navigating. Null offers a retry
    // that calls sendEmailData again.
    viewModel.sendEmailSuccess.observe(viewLifecycleOwner) {
      if (it != null) {
        hideToolbar()
        val bundle = bundleOf(SuccessFeedbackFragment.SUBJECT_ARGS to it.first, SuccessFeedbackFragment.MANIFEST_NUMBER to it.second)
        findNavController().navigate(R.id.action_formFragment_to_successFragment, bundle)
      } else {
        DialogHelper.serviceError(requireContext(), object : DialogUtils.DialogListener {
          override fun onSimpleBtnClick() {
            sendEmailData()
          }
        })
      }
    }
  }

  /**
   * Indexes subjects[0], so it expects a non-empty list. A cached position replaces that default:
   * with a cached 2, the spinner shows item 2 and selectedSubject becomes subjects[2].
   */
  private fun configureSubjects(subjects: List<Subject>) {
    this@ComunicationFormFragment.selectedSubject = subjects[0]
    binding.subjectSpinner.adapter = SubjectSpinnerAdapter(requireContext(), R.layout.custom_spinner_item, 0, subjects)

    viewModel.subjectCached.value?.let {
      binding.subjectSpinner.setSelection(it)
      this@ComunicationFormFragment.selectedSubject = subjects[it]
    }

    binding.subjectSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        this@ComunicationFormFragment.selectedSubject = subjects[position]
        viewModel.sendTagSubjectUpdate()
        // Storing the position lets configureSubjects restore this choice when subjects are
        // delivered again.
        viewModel.setSubjectDataMemoryCache(position)
        // A non-empty subreason list is loaded into the second spinner; a null or empty one clears
        // selectedSubSubject.
        selectedSubject.subreason?.takeIf { it.isNotEmpty() }?.let { configureSubReasons(it) } ?: run { selectedSubSubject = null }
        binding.subReasonView.visibility = if (selectedSubject.subreason != null && selectedSubject.subreason?.isNotEmpty()!!) View.VISIBLE else View.GONE
      }

      override fun onNothingSelected(adapterView: AdapterView<*>?) {
      }
    }
  }

  /**
   * Called only with a non-empty list, so subs[0] exists; it makes the first subreason the
   * default.
   */
  private fun configureSubReasons(subs: List<SubSubject>) {
    binding.subReasonView.visibility = View.VISIBLE
    this@ComunicationFormFragment.selectedSubSubject = subs[0]

    binding.subSubjectSpinner.adapter = SubSubjectSpinnerAdapter(requireContext(), R.layout.custom_spinner_item, 0, subs)

    // The cached position is kept in one view model slot, whatever subject is selected.
    viewModel.subSubjectCached.value?.let {
      binding.subSubjectSpinner.setSelection(it)
      this@ComunicationFormFragment.selectedSubSubject = subs[it]
    }

    binding.subSubjectSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        this@ComunicationFormFragment.selectedSubSubject = subs[position]
        viewModel.sendTagSubSubjectUpdate()
        viewModel.setSubSubjectDataMemoryCache(position)
      }

      override fun onNothingSelected(adapterView: AdapterView<*>?) {
      }
    }
  }

  private fun loadPersonalData(data: ClientData) {
    // first throws NoSuchElementException when no contact has an email, which the catch turns into
    // null; the phone lookup below does the same.
    val emailClientData = try {
      data.contacts.first { it.email != null }
    } catch (e: Exception) {
      null
    }

    val phoneClientData = try {
      data.contacts.first { it.phone != null }
    } catch (e: Exception) {
      null
    }

    binding.personalDataView.tvName.text = data.fullName

    // An empty birth date shows the editable input and hides the read-only row. sendEmailData and
    // enableSendButton pick between the two by whether the read-only text is empty.
    if (data.birthDate.isEmpty()) {
      binding.personalDataView.inputBirthDate.visibility = View.VISIBLE
      binding.personalDataView.llBirthDate.visibility = View.GONE
    } else {
      binding.personalDataView.inputBirthDate.visibility = View.GONE
      binding.personalDataView.llBirthDate.visibility = View.VISIBLE
      binding.personalDataView.tvBirthDate.text = DateUtils.dateTimeToStringDate(data.birthDate)
    }

    if (data.cpf.isEmpty()) {
      binding.personalDataView.inputCpf.visibility = View.VISIBLE
      binding.personalDataView.llCpf.visibility = View.GONE
    } else {
      binding.personalDataView.inputCpf.visibility = View.GONE
      binding.personalDataView.llCpf.visibility = View.VISIBLE
      binding.personalDataView.tvCpf.text = MaskUtils.cpfMask(data.cpf)
    }

    if (emailClientData != null) {
      binding.personalDataView.tvEmail.text = emailClientData.email ?: ""
    } else {
      binding.personalDataView.tvEmail.text = ""
    }

    if (phoneClientData != null) {
      // The phone is DDD and number joined; if the formatter throws, the raw join is shown, so DDD
      // 11 and number 987654321 give 11987654321.
      val text = try {
        Formatter.PHONE.format(phoneClientData.ddd.toString() + phoneClientData.phone)
      } catch (e: Exception) {
        phoneClientData.ddd.toString() + phoneClientData.phone
      }

      binding.personalDataView.tvPhone.text = text
    } else {
      binding.personalDataView.tvPhone.text = ""
    }

    // Values picked earlier in the bottom sheets and cached in the view model override the first
    // contact found, so a reload keeps the user's choice.
    viewModel.emailCached.value?.let {
      if (it.isNotEmpty()) binding.personalDataView.tvEmail.text = it
    }

    viewModel.phoneCached.value?.let {
      if (it.isNotEmpty()) binding.personalDataView.tvPhone.text = it
    }

    setupClickListeners(data)
  }

  /**
   * Lists are filtered on each click from the data of the latest load, since every load sets these
   * listeners again.
   */
  private fun setupClickListeners(data: ClientData) {
    binding.personalDataView.tvEmail.setOnClickListener {
      val contactList = data.contacts.filter { it.email != null }
      openEmailBottomSheet(contactList, this)
    }

    binding.personalDataView.tvPhone.setOnClickListener {
      val contactList = data.contacts.filter { it.phone != null }
      openPhoneBottomSheet(contactList, this)
    }
  }

  override fun onEmailSelected(email: String) {
    viewModel.sendTagEmailUpdate()
    binding.personalDataView.tvEmail.text = email
    // Caching lets loadPersonalData re-apply this email after client data reloads.
    viewModel.setEmailDataMemoryCache(email)
  }

  override fun onEmailAddClick() {
    openAddContact(false, this)
  }

  override fun onPhoneSelected(ddd: String, phone: String) {
    viewModel.sendTagPhoneUpdate()
    binding.personalDataView.tvPhone.text = Formatter.PHONE.format(ddd + phone)
    // The cached string is the formatted number, the same text the view shows.
    viewModel.setPhoneDataMemoryCache(Formatter.PHONE.format(ddd + phone).toString())
  }

  override fun onPhoneAddClick() {
    openAddContact(true, this)
  }

  override fun onPhoneAddSuccess(contactId: Int) {
    viewModel.sendTagPhoneUpdate()
    // Fetching client data again lets the observer reload the personal data and the contact lists
    // with the new contact.
    viewModel.getClientData()
  }

  override fun onEmailAddSuccess(contactId: Int) {
    viewModel.sendTagEmailUpdate()
    viewModel.getClientData()
  }

  override fun onFileSelected(fileNumber: String) {
    viewModel.sendTagFileNumberUpdate()
    // Undoes the touch-focus change made by the file icon tap, then places the cursor at the end
    // of the inserted number.
    binding.etFileNumber.isFocusableInTouchMode = true
    binding.etFileNumber.requestFocus()
    binding.etFileNumber.setText(fileNumber)
    binding.etFileNumber.setSelection(fileNumber.length)
  }

  /**
   * Enabled only when the message is non-empty and each of birth date and CPF is either filled in
   * the read-only row or valid in the input. For example, a message, a shown birth date and an
   * incomplete typed CPF leave the button disabled. The Boolean or does not short-circuit, so both
   * validators run on every check.
   */
  private fun enableSendButton() {
    binding.btSend.isEnabled =
    binding.etMessage.text.toString().isNotEmpty() &&
        ((binding.personalDataView.tvBirthDate.text.toString().isNotEmpty() or DateValidator.getInstance().ehValido(binding.personalDataView.etBirthDate.text.toString())) &&
        (binding.personalDataView.tvCpf.text.toString().isNotEmpty() or ValidadorCPF.CPF.ehValido(binding.personalDataView.etCpf.text.toString())))
  }

  /**
   * Brand codes compared with and written to ComunicationSettings.brandInitials.
   */
  companion object {
    private const val SERDIL_BRAND = "SC"
    private const val WEINMANN_BRAND = "WE"
  }
}
