/*
 * A bottom sheet shows one client address or one contact (phone or email), each with an edit row
 * and a delete row. The constructor takes the item, and the companion factories fill either the
 * address or the contact, never both. initView fills the bound text from that item, and
 * setObservers wires the rows. Editing an address configures the profile module and navigates;
 * editing a contact and every delete go through the listener, with a confirmation dialog only when
 * isDeleteEnabled is true.
 */
package br.com.norleno.appdofuturo.presentation.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentAddressOptionsBinding
import br.com.norleno.appdofuturo.domain.ClientAddress
import br.com.norleno.appdofuturo.domain.ClientContact
import br.com.norleno.appdofuturo.utils.ContactUtils
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.comunicacao.commons.Formatter
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.perfil.TelvetraPerfil
import br.com.norleno.perfil.domain.Address

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * All state comes in through the constructor rather than arguments, so only an instance created in
 * code has an item and a listener.
 */
@AndroidEntryPoint
class AddressOptionsFragment(
    private val address: ClientAddress? = null,
    private val contact: ClientContact? = null,
    private val image: Int? = null,
    private val isDeleteEnabled: Boolean,
    private val contactPosition: Int? = null,
    private val listener: AddressOptionsListener
) : Hilt_AddressOptionsFragment() {

    // Used by the system when it recreates the sheet; the address, contact and listener are not available then.
    constructor() : this(isDeleteEnabled = false, listener = object : AddressOptionsListener {})

    /**
     * Injected by Hilt when the fragment attaches; read only when the address edit row is tapped,
     * for the credentials and the client id.
     */
    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Set in onCreateView; initView and setObservers read it, so they run from onViewCreated,
     * after inflation.
     */
    private lateinit var binding: FragmentAddressOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the address or contact and the
        // listener are gone and the rows would do nothing, so the sheet closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_address_options,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setObservers()
    }

    private fun initView() {
        // Address text is built first and contact text after it. With a null street, orEmpty makes
        // the first line start with ", " followed by the number.
        address?.let {
            binding.addressPrimary =
                "${it.address?.capitalizeWords().orEmpty()}, ${it.addressNumber}"
            binding.addressSecondary = it.neighborhood?.capitalizeWords()
            binding.addressTertiary =
                "${it.city?.capitalizeWords()} - ${it.state}, CEP ${it.zipCode}"
        }
        contact?.let {
            // The image is applied only for contacts; the address sheet keeps the layout's own
            // image.
            image?.let { binding.ivCityAddress.setImageResource(it) }
            when {
                // A contact with a null phone is treated as an email, so the secondary and
                // tertiary lines are hidden.
                it.phone != null -> {

                    // Area code and number are joined before formatting. If the formatter throws,
                    // the joined digits are shown as they are, for example "11" and "912345678"
                    // become "11912345678".
                    val phoneNumber =
                        try {
                            Formatter.PHONE.format("${it.ddd}${it.phone}")
                        } catch (e: Exception) {
                            "${it.ddd}${it.phone}"
                        }

                    binding.addressPrimary = phoneNumber
                    binding.addressSecondary = ContactUtils.getDescription(it.communicationTypeId)
                    binding.tvAddressTertiary.visibility = View.GONE
                }
                else -> {
                    binding.addressPrimary = it.email
                    binding.tvAddressSecondary.visibility = View.GONE
                    binding.tvAddressTertiary.visibility = View.GONE
                }
            }
        }

        // A disabled delete row is only greyed out and stays clickable. A tap still reaches the
        // listener, but no dialog opens.
        if (!isDeleteEnabled) {
            binding.tvDelete.setTextColor(ContextCompat.getColor(requireContext(), R.color.option_disabled))
            binding.ivDelete.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_disabled))
        }
    }

    private fun setObservers() {
        address?.let {
            // The listener hears the edit tap before the profile module is configured and before
            // navigation.
            binding.clEditAddress.setOnClickListener { _ ->
                listener.onAdressEditClicked()

                val credential = SensediaUtils.getCredentials(sharedPref)
                // Null address fields are passed as empty strings, and the tenth argument is
                // always an empty string.
                TelvetraPerfil.Builder(
                    context = requireContext(),
                    env = EnvironmentUtils.getEnv(),
                    sensediaId = credential.clientId.toString(),
                    credentials = credential.authorization.toString(),
                    clientId = LoginUtils.getClientId(sharedPref),
                    address = Address(
                        address.addressId.toString(),
                        address.country ?: "",
                        address.state ?: "",
                        address.city ?: "",
                        address.address ?: "",
                        address.addressNumber ?: "",
                        address.neighborhood ?: "",
                        address.addressComplement ?: "",
                        address.zipCode ?: "",
                        "",
                        address.addressTypeId
                    ),
                    crashlytics = FirebaseCrashlytics.getInstance()
                ).build()

                // The sheet closes only after the navigation call, so it does not stay over the
                // edit screen.
                navigateSafe(R.id.action_to_edit_address_nav_graph)
                dismiss()
            }

            binding.clDeleteAddress.setOnClickListener {
                // The listener is told of the tap whether or not deletion is enabled; only the
                // dialog depends on the flag.
                listener.onDeleteClicked()
                if (isDeleteEnabled) {
                    DialogUtils.deleteAddressConfirmation(requireContext(),
                        object : DialogUtils.DialogListener {
                            // Cancelling only notifies the listener and leaves the sheet open.
                            override fun onBtnLeftClick() {
                                listener.onBackButtonClicked()
                            }

                            // Confirming passes the address id and then closes the sheet.
                            override fun onBtnRightClick() {
                                listener.onDeleteConfirmedClicked(address.addressId)
                                dismiss()
                            }

                        })
                }
            }
        }

        contact?.let {

            // The edit row sends the choice to the listener by phone or email. Unlike the address
            // path, there is no navigation here.
            binding.clEditAddress.setOnClickListener { _ ->
                if (it.phone != null) openEditPhone(it) else openEditEmail(it)
            }
            // Both branches differ only in the flag, which equals phone != null.
            if (it.phone != null) {

                bindDelete(it, true)
            } else {
                bindDelete(it, false)
            }
        }
    }

    private fun openEditPhone(contact: ClientContact) {
        listener.onEditPhoneClicked(contact)
    }

    private fun openEditEmail(contact: ClientContact) {
        listener.onEditEmailClicked(contact)
    }

    /**
     * isPhone picks the dialog text and is passed with every listener call, so one listener can
     * serve both the phone and the email lists.
     */
    private fun bindDelete(
        contact: ClientContact,
        isPhone: Boolean
    ) = binding.clDeleteAddress.run {
        setOnClickListener {
            listener.onDeleteClicked(isPhone)
            if (isDeleteEnabled) {
                DialogUtils.deleteContactConfirmation(requireContext(),
                    isPhone,
                    object : DialogUtils.DialogListener {
                        override fun onBtnLeftClick() {
                            listener.onBackButtonClicked(isPhone)
                        }

                        override fun onBtnRightClick() {
                            // contactPosition comes from the contact factory, which always sets
                            // it. With the plain constructor it would be null.
                            listener.onDeleteConfimedClicked(
                                contact.contactId,
                                contactPosition,
                                isPhone
                            )
                            dismiss()
                        }

                    })
            }
        }
    }

    /**
     * Each overload fills only one of address or contact, so the branches in initView and
     * setObservers never both run.
     */
    companion object {
        fun newInstance(
            address: ClientAddress?,
            isDeleteEnabled: Boolean,
            listener: AddressOptionsListener
        ) =
            AddressOptionsFragment(
                address = address,
                isDeleteEnabled = isDeleteEnabled,
                listener = listener
            )

        fun newInstance(
            contact: ClientContact?,
            image: Int,
            isDeleteEnabled: Boolean,
            contactPosition: Int,
            listener: AddressOptionsListener
        ) =
            AddressOptionsFragment(
                contact = contact,
                image = image,
                isDeleteEnabled = isDeleteEnabled,
                contactPosition = contactPosition,
                listener = listener
            )
    }

    /**
     * Every method has an empty default body, so callers override only what they need, and the
     * no-argument constructor can pass a bare object. The phone/email variants are the overloads
     * that take isPhone.
     */
    interface AddressOptionsListener {
        fun onBackButtonClicked() {}
        fun onEditPhoneClicked(contact: ClientContact) {}
        fun onEditEmailClicked(contact: ClientContact) {}
        fun onAdressEditClicked() {}
        fun onDeleteClicked() {}
        fun onDeleteClicked(isPhone: Boolean) {}
        fun onDeleteConfirmedClicked(addressId: Int) {}
        fun onDeleteConfimedClicked(itemId: Int, position: Int?, isPhone: Boolean) {}
        fun onBackButtonClicked(isPhone: Boolean) {}
    }
}
