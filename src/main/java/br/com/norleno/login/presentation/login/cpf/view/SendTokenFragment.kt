/*
 * Lists the client's contacts, lets the user pick one and asks the shared LoginCpfViewModel to
 * send a token to it by SMS or email. When the send succeeds, it opens ValidateTokenFragment with
 * the chosen contact, CPF and birth date. Arguments are read in onCreate, and the view model is
 * fetched in onViewCreated before the list, buttons and observer are wired up. Taps on the adapter
 * come back through onItemClicked, which sets the selectedContact that both the continue button
 * and the success branch read.
 */
package br.com.norleno.login.presentation.login.cpf.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.api.Status
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentSendTokenBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.enums.ContactTypeEnum
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.cpf.adapter.ContactTokenAdapter
import br.com.norleno.login.presentation.login.cpf.adapter.OnItemClickListener
import br.com.norleno.login.presentation.login.cpf.viewModel.LoginCpfViewModel
import br.com.norleno.login.presentation.login.firstAccess.view.FirstAccessActivity
import br.com.norleno.login.utils.DialogUtils

class SendTokenFragment : BaseFragment(), OnItemClickListener {
    private var _binding: FragmentSendTokenBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: LoginCpfViewModel

    private var contacts: List<ClientContact>? = null
    /**
     * Placeholder until a row is tapped; its type decides what the continue button does.
     */
    private var selectedContact = ClientContact()

    private var cpf = ""
    private var birthDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Rebuilds the list from the array written by newInstance; a missing array leaves
            // contacts null, so no adapter is set.
            contacts = it.getParcelableArray(CONTACTS)?.map { parcelable -> parcelable as ClientContact }
            // Missing keys fall back to empty strings.
            cpf = it.getString(CPF, "")
            birthDate = it.getString(BIRTHDATE, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSendTokenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before viewActions and setObservers, which read the lateinit viewModel.
        injections()

        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.let {
            it.text = getString(R.string.toolbar_title)
        }

        populateLayout()
        viewActions()
        setObservers()
    }

    private fun injections() {
        val viewModelFactory = Injector(requireActivity().application).providesViewModelFactory()
        // Scoped to the activity, so this fragment shares the instance and its sendTokenResponse
        // with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[LoginCpfViewModel::class.java]
    }

    private fun setObservers() {
        val observerSendTokenResponse = Observer<ResponseStatus> { response ->
            // Only react while this screen is in the foreground
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response.status) {
                    // Reads selectedContact when the response arrives, not when the request was
                    // made.
                    Status.SUCCESS -> addFragment(
                        R.id.fragment_content,
                        ValidateTokenFragment.newInstance(selectedContact, cpf, birthDate)
                    )
                    Status.SERVER_ERROR -> showServerError()
                    else -> DialogUtils.verificationError(requireContext())
                }
            }
        }
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.sendTokenResponse.observe(viewLifecycleOwner, observerSendTokenResponse)
    }

    private fun populateLayout() {
        binding.rvContactsToken.layoutManager = LinearLayoutManager(context)
        contacts?.let {
            binding.rvContactsToken.adapter = ContactTokenAdapter(it, requireContext(), this)
        }
    }

    private fun viewActions() {
        binding.btContinue.setOnClickListener {
            // Contact types other than EMAIL and SMS make the button do nothing.
            when (selectedContact.type) {
                ContactTypeEnum.EMAIL -> getEmailBody()
                ContactTypeEnum.SMS -> viewModel.sendTokenBySms(selectedContact, cpf, birthDate)
                else -> {}
            }
        }

        binding.btForgotPassword.setOnClickListener {
            showDialogContactUs()
        }
    }

    private fun getEmailBody() {
        showLoading()
        // The email is sent only after a non-null body arrives; its loginHtml becomes the message
        // content.
        viewModel.getEmailBody(LoginSettings.brandInitials).observe(viewLifecycleOwner) {
            it?.let { body ->
                viewModel.sendTokenByEmail(selectedContact, cpf, birthDate, body.loginHtml)
            }
        }
    }

    companion object {
        private const val CONTACTS = "CONTACTS"
        private const val CPF = "CPF"
        private const val BIRTHDATE = "BIRTHDATE"

        fun newInstance(contacts: List<ClientContact>, cpf: String, birthDate: String) =
            SendTokenFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a parcelable array, which onCreate maps back to a list.
                    putParcelableArray(CONTACTS, contacts.toTypedArray())
                    putString(CPF, cpf)
                    putString(BIRTHDATE, birthDate)
                }
            }
    }

    override fun onItemClicked(contact: ClientContact) {
        // The first tap enables continue; later taps only replace the selection.
        binding.btContinue.isEnabled = true
        selectedContact = contact
    }

    private fun showDialogContactUs() {
        DialogUtils.contactUs(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                // Only these two host activities get putInContact; with any other host the event
                // is still logged.
                when (activity) {
                    is LoginCpfActivity -> (activity as? LoginCpfActivity)?.putInContact()
                    is FirstAccessActivity -> (activity as? FirstAccessActivity)?.putInContact()
                }
                viewModel.logEvent(FirebaseEventEnum.WA_CAC_SUCCESS.eventTag, "")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to avoid holding
        // stale views.
        _binding = null
    }
}
