/*
 * Edits an existing phone contact or creates a new one. On view creation it reads
 * ProfileSettings.contact to choose edit or new mode, sets up a masked phone field and a
 * description spinner, and on continue sends a Contact built from those inputs to
 * ContactViewModel. The phone watcher stores its result in isPhoneValid, and enableButton reads
 * that flag to enable or disable the continue button. LiveData observers show progress, notify
 * ProfileSettings.listener and pop the back stack on success, or show an error screen on failure.
 * The destination listener added in initToolbar is removed in onDestroyView.
 */
package br.com.norleno.perfil.presentation.contact.phone.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.common.getViewModel
import br.com.norleno.perfil.databinding.FragmentProfilePhoneEditBinding
import br.com.norleno.perfil.domain.Contact
import br.com.norleno.perfil.domain.ContactDescription
import br.com.norleno.perfil.presentation.base.BaseFragment
import br.com.norleno.perfil.presentation.contact.viewModel.ContactViewModel

class PhoneEditFragment : BaseFragment() {

    private lateinit var viewModel: ContactViewModel
    private lateinit var binding: FragmentProfilePhoneEditBinding

    /**
     * Stays empty in new mode; in edit mode it is copied from ProfileSettings.contact and goes
     * into every Contact built by getContact.
     */
    var contactId: String = ""
    /**
     * Set by the phone watcher after every text change; enableButton reads only this flag, so the
     * button reflects the last validation.
     */
    var isPhoneValid = false
    /**
     * Read in the continue click handler to choose between createContact and updateContact.
     */
    private var isNewPhone = false
    /**
     * Kept so onDestroyView can remove the same instance; otherwise each recreated view would add
     * another listener that still points at an old binding.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    companion object {
        /**
         * Fallback spinner position that getIndex returns when no item matches.
         */
        private const val EMPTY_DESC_POS = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_phone_edit,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeKeyboard()

        // Must run before initView's click handler and setObservers use the lateinit viewModel;
        // reading it earlier throws UninitializedPropertyAccessException.
        initViewModel(getViewModel(ContactViewModel::class.java))

        ProfileSettings.contact?.let { contact ->
            binding.tvTitle.text = getString(R.string.edit_phone_title)
            contactId = contact.contactId
            initView(contact)
            // isNewPhone is set after initView, which is fine because it is only read when
            // continue is clicked.
            isNewPhone = false
        } ?: let {
            binding.tvTitle.text = getString(R.string.new_phone_title)
            initView()
            isNewPhone = true
        }

        initToolbar()
        setObservers()
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)

        NavigationUI.setupWithNavController(binding.toolbar, navController)

        // After setupWithNavController, a destination change can replace the toolbar icon, so this
        // listener sets ic_arrow_back again. It does nothing when the fragment has no context.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let { context ->
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_arrow_back
                )
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        // Removes the listener stored by initToolbar while the toolbar still exists, so later
        // navigation never touches a destroyed view.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // onViewCreated always passes a ContactViewModel; any other type would throw
        // ClassCastException here.
        this.viewModel = viewModel as ContactViewModel
    }

    @Suppress("DEPRECATION")
    private fun initView(contact: Contact? = null) {
        binding.tlPhone.error = null
        // The mask watcher is added first, so on each change it is called before the validating
        // watcher below.
        binding.etPhone.addTextChangedListener(
            EditTextUtils.setAnyPhoneMaskWatcher(
                binding.etPhone
            )
        )

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                isPhoneValid = ValidationUtils.validateAnyPhone(binding.etPhone.text.toString())
                // An error shows only for text that is non-empty and invalid, so a cleared field
                // shows no message while the button still follows isPhoneValid.
                if (binding.etPhone.text.toString().isNotEmpty() && !isPhoneValid) {
                    binding.tlPhone.error = getString(R.string.invalid_phone_message)
                    binding.tlPhone.setErrorIconDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.ic_error_validation
                        )
                    )
                } else {
                    binding.tlPhone.setErrorIconDrawable(null)
                    binding.tlPhone.error = null
                }
                enableButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        // The adapter lists every ContactDescription except EMAIL, in enum order.
        binding.phoneDesc.apply {
            adapter = ArrayAdapter(
                requireContext(),
                R.layout.custom_spinner_item,
                getPhoneContactDescriptions()
            )
            // Changing the selection does not change isPhoneValid; these callbacks only refresh
            // the button.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    enableButton()
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    enableButton()
                }
            }
        }

        // getContact runs at click time, so it reads the current text and spinner selection.
        binding.btContinue.setOnClickListener {
            if (isNewPhone) {
                viewModel.createContact(getContact())
            } else {
                viewModel.updateContact(getContact())
            }
        }

        contact?.let {
            // The field is prefilled only when both ddd and phone are non-null. For example, ddd
            // 11 and phone 987654321 give "11987654321". Setting the text fires both watchers,
            // which formats it and sets isPhoneValid.
            it.ddd?.let { ddd ->
                if (it.phone != null) {
                    val fullPhone = "$ddd${it.phone}"

                    binding.etPhone.setText(fullPhone)
                }
            }

            // Matches communicationTypeId to an enum id, then finds the spinner position by desc.
            // If nothing matches, getIndex returns position 0.
            val contactDescription =
                ContactDescription.values().firstOrNull { cd -> cd.id == it.communicationTypeId }
            contactDescription?.let { contactDesc ->
                binding.phoneDesc.setSelection(getIndex(binding.phoneDesc, contactDesc.desc))
            }
        }

        // In new mode isPhoneValid is still false at this point, so the button starts disabled.
        enableButton()
    }

    private fun setObservers() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress)
                binding.progressLoading.progress.visibility = View.VISIBLE
            else
                binding.progressLoading.progress.visibility = View.GONE
        }

        // The new id from the response goes to the optional listener before the fragment pops
        // itself off the back stack.
        viewModel.createContactSuccess.observe(viewLifecycleOwner) { response ->
            ProfileSettings.listener?.onPhoneAddSuccess(response.contactId)
            view?.findNavController()?.popBackStack()
        }

        // NoInternetConnectionException shows the no-connection screen; any other error shows the
        // generic server error.
        viewModel.createContactError.observe(viewLifecycleOwner) { error ->
            if (error is NoInternetConnectionException) {
                showNoConnection()
            } else {
                showServerError()
            }
        }

        viewModel.updateContactSuccess.observe(viewLifecycleOwner) {
            ProfileSettings.listener?.onPhoneUpdateSuccess()
            view?.findNavController()?.popBackStack()
        }

        viewModel.updateContactError.observe(viewLifecycleOwner) { error ->
            if (error is NoInternetConnectionException) {
                showNoConnection()
            } else {
                showServerError()
            }
        }
    }

    /**
     * The tint and isEnabled are always switched together, based only on isPhoneValid.
     */
    private fun enableButton() {
        if (isPhoneValid) {
            binding.btContinue.backgroundTintList = AppCompatResources.getColorStateList(
                requireContext(),
                R.color.primaryPure
            )
            binding.btContinue.isEnabled = true
        } else {
            binding.btContinue.backgroundTintList = AppCompatResources.getColorStateList(
                requireContext(),
                R.color.button_disabled
            )
            binding.btContinue.isEnabled = false
        }
    }

    private fun getIndex(spinner: Spinner, desc: String): Int {
        for (i in 0 until spinner.count) {
            // Compares each item's toString with desc, ignoring case, and the first match wins.
            if (spinner.getItemAtPosition(i).toString().equals(desc, true)) {
                return i
            }
        }
        return EMPTY_DESC_POS
    }

    /**
     * Drops the entry whose id equals EMAIL's id and keeps the enum order, so spinner positions
     * follow the enum.
     */
    private fun getPhoneContactDescriptions(): List<ContactDescription> {

        val list = mutableListOf<ContactDescription>()

        ContactDescription.values().forEach { contactDesc ->
            if (contactDesc.id != ContactDescription.EMAIL.id) {
                list.add(contactDesc)
            }
        }

        return list
    }

    private fun getContact(): Contact {
        // The first two digits are the area code, the rest is the number
        val rawPhoneNumber = replaceSpecialChars(binding.etPhone.text.toString())
        // If the cleaned text is "11987654321", ddd is "11" and number is "987654321". Text
        // shorter than two characters would throw here, but continue is only enabled after
        // validation passes.
        val ddd = rawPhoneNumber.substring(0, 2)
        val number = rawPhoneNumber.substring(2)

        // This cast holds because the adapter was built from ContactDescription items.
        val phoneDesc = binding.phoneDesc.selectedItem as ContactDescription

        // Phone contacts always send an empty email.
        return Contact(
            contactId = contactId,
            communicationTypeId = phoneDesc.id,
            ddd = ddd.toInt(),
            phone = number.toInt(),
            email = ""
        )
    }
}
