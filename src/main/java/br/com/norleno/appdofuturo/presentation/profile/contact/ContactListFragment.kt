/*
 * Shows a client's phone or email contacts in a list and routes the add, edit and delete actions
 * for them. The arguments give the contact type and the first list. onViewCreated sets up the
 * toolbar, builds the adapter from those arguments, wires the add button and observes both view
 * models. Add and edit configure a TelvetraPerfil builder with stored credentials and this
 * fragment as listener, then navigate to the phone or email graph. That module's success callbacks
 * refetch client data through ProfileViewModel, whose observer filters and rebuilds the list.
 * Deletion goes from AddressOptionsFragment to ContactListViewModel.deleteContact, and its result
 * observer removes the row or shows a warning.
 */
package br.com.norleno.appdofuturo.presentation.profile.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentContactListBinding
import br.com.norleno.appdofuturo.domain.ClientContact
import br.com.norleno.appdofuturo.domain.ContactType
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.presentation.profile.ProfileViewModel
import br.com.norleno.appdofuturo.presentation.profile.address.AddressOptionsFragment
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.perfil.TelvetraPerfil
import br.com.norleno.perfil.domain.Contact
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ContactListFragment : Hilt_ContactListFragment(), ContactListAdapter.ContactListListener, TelvetraPerfilListener, AddressOptionsFragment.AddressOptionsListener {

    /**
     * Argument keys and a builder for the fragment's Bundle; getClientContacts reads back these
     * same two keys.
     */
    companion object {
        const val CONTACTS_TYPE = "CONTACTS_TYPE"
        const val CONTACTS_ARG = "CONTACTS_ARG"

        /**
         * Contacts are copied into an ArrayList, which is Serializable. The reader casts back with
         * as? ArrayList, so a value stored under another type would come back as null.
         */
        fun arguments(contactType: ContactType, contacts: List<ClientContact>): Bundle = Bundle().apply {
            putSerializable(CONTACTS_TYPE, contactType)
            putSerializable(CONTACTS_ARG, ArrayList(contacts))
        }
    }

    private lateinit var binding: FragmentContactListBinding
    private val viewModel: ContactListViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Stays null until setupView runs with a non-null list, so every use goes through a null-safe
     * call.
     */
    private var adapter: ContactListAdapter? = null
    /**
     * Null when the arguments are missing or lack the key. In that case setupView sets no title,
     * and both the add button and the data filter treat the list as email.
     */
    private var contactType: ContactType? = null
    private var contacts: ArrayList<ClientContact>? = null
    /**
     * Kept so onDestroyView can unregister it, since the NavController outlives this view and
     * would otherwise keep calling into a stale binding.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the framework attaches the returned root itself; the super
        // call's result is not used.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Must run before setupObservers. The filter in the clientData observer reads contactType,
        // and a LiveData that already holds a value delivers it as soon as it is observed.
        getClientContacts()
        setupListerners()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Looks up the same NavController that initToolbar registered with; skipped when no
        // listener was set.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        // Clears only the two ContactListViewModel observers by hand; the clientDataObservable
        // observer ends with the view lifecycle.
        viewModel.deleteSuccessObservable.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
    }

    private fun initToolbar() {
        with(NavHostFragment.findNavController(this)) {
            NavigationUI.setupWithNavController(binding.toolbar, this)
            // Runs on every destination change and replaces whatever navigation icon NavigationUI
            // set with a back arrow tinted primaryPure. It does nothing while the fragment has no
            // context.
            destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
                this@ContactListFragment.context?.let { context ->
                    val arrowBack = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)?.apply {
                        setTint(ContextCompat.getColor(context, R.color.primaryPure))
                    }
                    binding.toolbar.navigationIcon = arrowBack
                }
            }.also { addOnDestinationChangedListener(it) }
        }
        setToolbarShadowWhileScrolling(
            binding.scrollParentView,
            binding.toolbar
        )
    }

    /**
     * The observers are bound to the view lifecycle, so they stop when the view is destroyed.
     */
    private fun setupObservers() {
        profileViewModel.clientDataObservable.observe(viewLifecycleOwner) { clientData ->
            clientData?.let {
                // For example, with type PHONE a contact with a null phone is dropped. With any
                // other type, a contact whose email is null or "" is dropped. A null clientData
                // keeps the current list.
                contacts = ArrayList(it.contacts.filter { contact ->
                    if (contactType == ContactType.PHONE) contact.phone != null else !contact.email.isNullOrEmpty()
                })
                // Rebuilds the title and the adapter from the filtered list, replacing the list
                // that came from the arguments.
                setupView()
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) showLoading() else hideLoading()
        }

        // A non-null position means the delete succeeded, so the row is removed locally. Null means it
        // failed: the warning is shown and the list is left as it was.
        viewModel.deleteSuccessObservable.observe(viewLifecycleOwner) { position ->
            if (position != null) {
                adapter?.removeItemById(position)
            } else {
                DialogUtils.warningProfileError(
                    requireContext()
                )
            }
        }
    }

    private fun setupListerners() {
        binding.tvAddContact.setOnClickListener { openAddContact() }
    }

    private fun openAddContact() {
        // Credentials are read from sharedPref on every call. Kotlin's toString on a null value
        // gives the text "null".
        val headers = SensediaUtils.getCredentials(sharedPref)
        // The built value is not kept. The builder gets this fragment as listener, which is the
        // path by which the success callbacks below reach this class.
        TelvetraPerfil.Builder(
            context = requireContext(),
            env = System.getProperty("backend.url", "https://api.healthcare.example"),
            sensediaId = headers.clientId.toString(),
            credentials = headers.authorization.toString(),
            clientId = LoginUtils.getClientId(sharedPref),
            listener = this,
            crashlytics = FirebaseCrashlytics.getInstance()
        ).build()

        // The analytics tag takes true for phone and false for everything else.
        viewModel.sendTagAddNewContactClick(contactType == ContactType.PHONE)

        // Any type other than PHONE, including null, opens the email graph; if the view is gone,
        // no navigation happens.
        if (contactType == ContactType.PHONE) {
            (view?.findNavController())?.navigate(R.id.action_to_phone_nav_graph)
        } else {
            (view?.findNavController())?.navigate(R.id.action_to_email_nav_graph)
        }
    }

    private fun getClientContacts() {
        arguments?.let { arguments ->
            contactType = arguments.getSerializable(CONTACTS_TYPE) as ContactType?
            contacts = arguments.getSerializable(CONTACTS_ARG) as? ArrayList<ClientContact>
            setupView()
        }
    }

    /**
     * Called once from the arguments and again on each client data emission, so the adapter is
     * rebuilt each time.
     */
    private fun setupView() {
        when (contactType) {
            ContactType.PHONE -> {
                binding.contactTitle = getString(R.string.phones)
                // The add_contact_button format gets the type label lowercased with the device
                // locale.
                binding.addContact = getString(
                    R.string.add_contact_button,
                    getString(R.string.contact_phone).lowercase(Locale.getDefault())
                )
                binding.ivContact.setImageResource(R.drawable.ic_phone_contacts)
            }
            ContactType.EMAIL -> {
                binding.contactTitle = getString(R.string.emails)
                binding.addContact = getString(
                    R.string.add_contact_button,
                    getString(R.string.contact_email).lowercase(Locale.getDefault())
                )
                binding.ivContact.setImageResource(R.drawable.ic_email_contacts)
            }
            else -> Unit
        }
        contacts?.let { contacts ->
            loadLayoutData(contacts)
        }
    }

    private fun loadLayoutData(contacts: ArrayList<ClientContact>) {
        // A new adapter replaces the old one on every refresh; removeItemById acts on whichever
        // adapter is current.
        adapter = ContactListAdapter(requireContext(), contacts, this)
        binding.rvContactList.adapter = adapter
    }

    override fun onContactItemClicked(contact: ClientContact, isPhone: Boolean, position: Int) {
        viewModel.sendTagContactItemClick(isPhone)

        // No sheet opens while the adapter is still null.
        adapter?.getList()?.let {
            val optionsResIcon = if (isPhone) R.drawable.ic_phone_contacts else R.drawable.ic_email_contacts
            AddressOptionsFragment.newInstance(
                contact = contact,
                image = optionsResIcon,
                isDeleteEnabled = it.size > 1,
                contactPosition = position,
                listener = this
            ).show(childFragmentManager, AddressOptionsFragment::class.simpleName)
        }
    }

    override fun onDeleteClicked(isPhone: Boolean) {
        viewModel.sendTagDeleteContactItemClick(isPhone)
    }

    /**
     * With a null position, neither the tag nor the delete request is sent. Otherwise the result
     * arrives later through deleteSuccessObservable.
     */
    override fun onDeleteConfimedClicked(itemId: Int, position: Int?, isPhone: Boolean) {
        position?.let {
            viewModel.sendTagConfirmDeleteContactItemClick(isPhone)
            viewModel.deleteContact(sharedPref, itemId, it, requireContext())
        }
    }

    override fun onBackButtonClicked(isPhone: Boolean) {
        viewModel.sendTagBackDeleteContactItemClick(isPhone)
    }

    /**
     * Edit passes the existing contact to the builder. For email, only the id as a String, the
     * communication type and the address are copied.
     */
    override fun onEditEmailClicked(contact: ClientContact) {
        viewModel.sendTagEditContactItemClick(false)

        val headers = SensediaUtils.getCredentials(sharedPref)
        TelvetraPerfil.Builder(
            context = requireContext(),
            env = System.getProperty("backend.url", "https://api.healthcare.example"),
            sensediaId = headers.clientId.toString(),
            credentials = headers.authorization.toString(),
            clientId = LoginUtils.getClientId(sharedPref),
            contact = Contact(
                contactId = contact.contactId.toString(),
                communicationTypeId = contact.communicationTypeId,
                email = contact.email
            ),
            listener = this,
            crashlytics = FirebaseCrashlytics.getInstance()
        ).build()

        // Uses the navigateSafe extension, unlike openAddContact, which calls navigate on the
        // view's controller.
        navigateSafe(R.id.action_to_email_nav_graph)
    }

    /**
     * Same flow as email edit, but the Contact carries ddd and phone instead of email.
     */
    override fun onEditPhoneClicked(contact: ClientContact) {
        viewModel.sendTagEditContactItemClick(true)

        val headers = SensediaUtils.getCredentials(sharedPref)
        TelvetraPerfil.Builder(
            context = requireContext(),
            env = System.getProperty("backend.url", "https://api.healthcare.example"),
            sensediaId = headers.clientId.toString(),
            credentials = headers.authorization.toString(),
            clientId = LoginUtils.getClientId(sharedPref),
            contact = Contact(
                contactId = contact.contactId.toString(),
                communicationTypeId = contact.communicationTypeId,
                ddd = contact.ddd,
                phone = contact.phone
            ),
            listener = this,
            crashlytics = FirebaseCrashlytics.getInstance()
        ).build()

        navigateSafe(R.id.action_to_phone_nav_graph)
    }

    /**
     * Add and update record the same review feature for each contact type and fetch the contacts
     * again; perfil's screen pops itself back to this list.
     */
    override fun onPhoneAddSuccess(contactId: Int) {
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.UPDATE_PHONE)
        // The refetch uses the client id from sharedPref, the same one given to the builder. The
        // new data reaches the clientData observer, which filters again by contactType.
        profileViewModel.getClientData(LoginUtils.getClientId(sharedPref))
    }

    override fun onEmailAddSuccess(contactId: Int) {
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.UPDATE_EMAIL)
        profileViewModel.getClientData(LoginUtils.getClientId(sharedPref))
    }

    /**
     * An update has no contact id, but it stores the same feature and refetches in the same way as
     * an add.
     */
    override fun onPhoneUpdateSuccess() {
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.UPDATE_PHONE)
        profileViewModel.getClientData(LoginUtils.getClientId(sharedPref))
    }

    /**
     * UPDATE_EMAIL is stored here as for an email add, so both email paths count as one feature.
     */
    override fun onEmailUpdateSuccess() {
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.UPDATE_EMAIL)
        profileViewModel.getClientData(LoginUtils.getClientId(sharedPref))
    }
}
