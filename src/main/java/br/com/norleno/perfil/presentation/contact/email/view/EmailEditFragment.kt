/*
 * Lets the user type an email address and either create a new email contact or update the one
 * stored in ProfileSettings.contact. onViewCreated gets the ContactViewModel, picks edit or new
 * mode from whether a stored contact exists, and wires a text watcher that validates the input and
 * enables or disables the continue button. The button sends a Contact built from the field to
 * createContact or updateContact. Observers on the view model show progress, notify
 * ProfileSettings.listener and pop the back stack on success, or show a no-connection or server
 * error on failure.
 */
package br.com.norleno.perfil.presentation.contact.email.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.common.getViewModel
import br.com.norleno.perfil.databinding.FragmentProfileEmailEditBinding
import br.com.norleno.perfil.domain.Contact
import br.com.norleno.perfil.domain.ContactDescription
import br.com.norleno.perfil.presentation.base.BaseFragment
import br.com.norleno.perfil.presentation.contact.viewModel.ContactViewModel

class EmailEditFragment : BaseFragment() {

    private lateinit var viewModel: ContactViewModel
    private lateinit var binding: FragmentProfileEmailEditBinding
    /**
     * Stays empty in new-email mode, and getContact sends it unchanged.
     */
    var contactId: String = ""
    /**
     * Recomputed by the text watcher on every edit; enableButton reads it to decide the button
     * state.
     */
    var isEmailValid: Boolean = false
    /**
     * Chooses between createContact and updateContact when the button is clicked. It is set right
     * after initView, which is early enough because a click can only come later.
     */
    private var isNewEmail: Boolean = false
    /**
     * Kept so onDestroyView can remove the listener; otherwise the nav controller would keep
     * calling a lambda that touches the binding of a destroyed view.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_email_edit,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeKeyboard()
        // Must run before initView and setObservers, since both use the lateinit viewModel.
        initViewModel(getViewModel(ContactViewModel::class.java))

        // A stored contact means edit mode: its id is kept and its email prefilled. With no stored
        // contact the screen starts empty as a new email.
        ProfileSettings.contact?.let {
            binding.tvTitle.text = getString(R.string.edit_email_title)
            contactId = it.contactId
            initView(it)
            isNewEmail = false
        } ?: run {
            binding.tvTitle.text = getString(R.string.new_email_title)
            initView()
            isNewEmail = true
        }
        initToolbar()
        setObservers()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Throws ClassCastException if anything other than a ContactViewModel is passed.
        this.viewModel = viewModel as ContactViewModel
    }

    private fun initToolbar() {
        NavHostFragment.findNavController(this).apply {
            NavigationUI.setupWithNavController(binding.toolbar, this)
            // setupWithNavController sets its own navigation icon, so this listener replaces it
            // with ic_arrow_back on each destination change. The context check skips the update
            // when the fragment is detached.
            val listener = NavController.OnDestinationChangedListener { _, _, _ ->
                this@EmailEditFragment.context?.let {
                    binding.toolbar.navigationIcon = ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_arrow_back
                    )
                }
            }
            destinationListener = listener
            addOnDestinationChangedListener(listener)
        }
    }

    override fun onDestroyView() {
        // Uses the same nav controller that initToolbar registered with, so the exact listener
        // instance is removed.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initView(contact: Contact? = null) {
        binding.tlEmail.apply {
            error = null
        }

        binding.etEmail.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    isEmailValid = ValidationUtils.validateEmail(binding.etEmail.text.toString())
                    // The error is shown only for non-empty invalid text; clearing the field
                    // removes the error. The button still follows isEmailValid either way.
                    if (binding.etEmail.text.toString().isNotEmpty() && !isEmailValid) {
                        binding.tlEmail.apply {
                            error = getString(R.string.invalid_email)
                            errorIconDrawable =
                                AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_error_validation
                                )
                        }
                    } else {
                        binding.tlEmail.apply {
                            error = null
                            errorIconDrawable = null
                        }
                    }
                    enableButton()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Default not implemented method
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Default not implemented method
                }
            })
        }
        binding.btContinue.apply {
            setOnClickListener {
                if (isNewEmail) {
                    viewModel.createContact(getContact())
                } else {
                    viewModel.updateContact(getContact())
                }
            }
        }
        // The watcher is already attached, so setting the prefilled email runs afterTextChanged,
        // and a valid stored email enables the button straight away.
        contact?.email?.let {
            binding.etEmail.setText(it)
        }
        // Applies the current isEmailValid to the button, which covers the new-email case where no
        // text change has fired yet.
        enableButton()
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner, { show ->
            if (show) {
                binding.progressLoading.progress.visibility = View.VISIBLE
            } else {
                binding.progressLoading.progress.visibility = View.GONE
            }
        })

        // Passes the id returned by the view model to the listener before closing this screen.
        viewModel.createContactSuccess.observe(viewLifecycleOwner, {
            ProfileSettings.listener?.onEmailAddSuccess(it.contactId)
            view?.findNavController()?.popBackStack()
        })

        // NoInternetConnectionException gets its own screen; any other error falls back to the
        // generic server error.
        viewModel.createContactError.observe(viewLifecycleOwner, {
            if (it is NoInternetConnectionException) {
                showNoConnection()
            } else {
                showServerError()
            }
        })

        viewModel.updateContactSuccess.observe(viewLifecycleOwner, {
            ProfileSettings.listener?.onEmailUpdateSuccess()
            view?.findNavController()?.popBackStack()
        })

        viewModel.updateContactError.observe(viewLifecycleOwner, {
            if (it is NoInternetConnectionException) {
                showNoConnection()
            } else {
                showServerError()
            }
        })
    }

    private fun enableButton() {
        if (isEmailValid) {
            binding.btContinue.apply {
                // The tint and isEnabled are always set together, so a disabled button never keeps
                // the primary colour.
                backgroundTintList = (AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.primaryPure
                ))
                isEnabled = true
            }
        } else {
            binding.btContinue.apply {
                backgroundTintList = (AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.button_disabled
                ))
                isEnabled = false
            }
        }
    }

    /**
     * Reads the field at click time, so the request carries whatever text passed validation when
     * the button was enabled.
     */
    private fun getContact() = Contact(
        contactId = contactId,
        communicationTypeId = ContactDescription.EMAIL.id,
        email = binding.etEmail.text.toString(),
    )
}
