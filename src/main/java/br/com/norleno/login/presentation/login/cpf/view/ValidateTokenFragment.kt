/*
 * Validates a one-time token that the user types, then runs the privacy-term consent check and
 * hands the logged-in identity back to the hosting activity. The contact, CPF and birth date
 * arrive as fragment arguments. A completed pin goes to the shared LoginCpfViewModel. A successful
 * response builds a TelvetraLgpd instance whose consent check feeds isFirstTime, which either
 * opens the terms or accepts directly. Acceptance ends in onTermAccept, which finishes the
 * activity with the user as its result. The resend button requests a new token by SMS or by email,
 * depending on the contact type.
 */
package br.com.norleno.login.presentation.login.cpf.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.core.api.Status
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.OnTermAcceptanceListener
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentValidateTokenBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.enums.ContactTypeEnum
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.cpf.viewModel.LoginCpfViewModel
import br.com.norleno.login.utils.DialogUtils

class ValidateTokenFragment : BaseFragment(), OnTermAcceptanceListener {

    private var _binding: FragmentValidateTokenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var lgpd: TelvetraLgpd? = null
    private var contact: ClientContact? = null
    lateinit var viewModel: LoginCpfViewModel
    /**
     * Stays an empty IdentityUser until a validation response carries a user, and this object is
     * what returnLoginData sends back.
     */
    private var identityUser: IdentityUser = IdentityUser()
    private var cpf: String = ""
    private var birthDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing CONTACT key leaves contact null: no masked contact is shown, sentTo stays
            // empty and resend does nothing.
            contact = it.getSerializable(CONTACT) as ClientContact?
            cpf = it.getString(CPF, "")
            birthDate = it.getString(BIRTHDATE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentValidateTokenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters because viewActions and setObservers both read viewModel, which injections
        // assigns.
        injections()
        setLayout()
        viewActions()
        setObservers()
    }

    private fun injections() {
        // Scoped to the activity, so this instance and its LiveData values are shared with any
        // other fragment that asks the same activity for it.
        viewModel = ViewModelProvider(
            requireActivity(),
            Injector(requireActivity().application).providesViewModelFactory()
        ).get(LoginCpfViewModel::class.java)

    }

    private fun setLayout() {
        // The title view belongs to the activity layout; the safe call skips it when that layout
        // has no such view.
        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.apply {
            text = getString(R.string.access_verification)
        }
        contact?.run {
            binding.tvTopDisclaimer.text = getString(R.string.validate_token_title, this.hiddenContact)
        }
    }

    private fun viewActions() {
        binding.tokenComponent.setMOnPinEnteredListener {
            // For example, an SMS contact with ddd "11" and phone "912345678" gives "11912345678";
            // types other than SMS and EMAIL send an empty string.
            var sentTo = ""
            contact?.let {
                when (it.type) {
                    ContactTypeEnum.SMS -> sentTo = "${it.ddd}${it.phone}"
                    ContactTypeEnum.EMAIL -> sentTo = it.email
                    else -> {
                    }
                }
            }
            viewModel.validateToken(it, sentTo)
        }
        // Any edit hides the inline token error, so it disappears as soon as the user starts
        // retyping.
        binding.tokenComponent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                clearTokenError()
            }
        })
        binding.btResendToken.setOnClickListener {
            // Wipes the old entry so the pin listener fires again for the new token.
            clearToken()
            when (contact?.type) {
                ContactTypeEnum.SMS -> {
                    sendTokenBySms()
                }
                ContactTypeEnum.EMAIL -> {
                    getEmailBody()
                }
                else -> {
                }
            }
        }
    }

    private fun setObservers() {
        viewModel.validateTokenResponse.observe(viewLifecycleOwner) {
            // Responses are acted on only while the view is RESUMED; a value delivered in any
            // other state is skipped.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                it?.let { response ->
                    response.user?.let { user ->
                        identityUser = user
                        goToTerms(user.clientId)
                    }
                }
            }
        }

        viewModel.validateTokenError.observe(viewLifecycleOwner) {
            // Logging and clearing happen in every state; only the visible feedback depends on the
            // view being resumed.
            viewModel.logError(FirebaseEventEnum.LOGIN_ERROR.eventTag, it.message)
            clearToken()
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it.status) {
                    Status.SERVER_ERROR -> showServerError()
                    // A client error is shown inline under the token field, while other statuses,
                    // except server errors, open a dialog.
                    Status.CLIENT_ERROR -> showTokenError()
                    else -> DialogUtils.verificationError(requireContext())
                }
            }
        }

        viewModel.sendTokenResponse.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it.status) {
                    Status.SERVER_ERROR -> showServerError()
                    // A successful resend needs no extra feedback here.
                    Status.SUCCESS -> {
                    }
                    else -> DialogUtils.verificationError(requireContext())
                }
            }
        }

        viewModel.isFirstTime.observe(viewLifecycleOwner) {
            // Only an explicit false skips the terms and counts as accepted. True or null opens
            // the terms, but only if goToTerms has already built lgpd.
            if (it == false) onTermAccept(true)
            else lgpd?.startTerms(this, true)
        }
    }

    private fun goToTerms(userId: String) {
        // The validated user's clientId becomes the LGPD user id, and this fragment is registered
        // as the listener that receives onTermAccept.
        lgpd = TelvetraLgpd.Builder(
            LoginSettings.environment,
            LoginSettings.clientId,
            LoginSettings.credentials
        )
            .setUserId(userId)
            .setBrandInitials(LoginSettings.brandInitials)
            .setPrivacyPolicy(LoginSettings.privacyData)
            .isFromBuilder(true)
            .setListener(this)
            .build()
        lgpd?.startRepository(requireContext())
        // The outcome of this check is expected to come back through isFirstTime, observed in
        // setObservers.
        viewModel.checkConsents(lgpd)
    }

    /**
     * dataManagement is not used; only the accepted flag decides the path.
     */
    override fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement?) {
        if (isTermAccepted) {
            viewModel.logEvent(FirebaseEventEnum.LOGIN_SUCCESS.eventTag, "CPF + data de nascimento")
            returnLoginData()
        } else {
            // A refused term clears the token, so the user must validate again before retrying.
            clearToken()
        }
    }

    private fun returnLoginData() {
        // The caller reads the user under "LOGIN_DATA" with result code 100.
        val intent = Intent().putExtra("LOGIN_DATA", identityUser)
        requireActivity().setResult(100, intent)
        requireActivity().finish()

    }

    private fun clearToken() {
        binding.tokenComponent.setText("")
    }

    private fun showTokenError() {
        binding.clError.visibility = View.VISIBLE
    }

    private fun clearTokenError() {
        // INVISIBLE keeps the error's space in the layout, so the screen does not shift when it
        // toggles.
        binding.clError.visibility = View.INVISIBLE
    }

    private fun getEmailBody() {
        showLoading()
        val brandInitials = LoginSettings.brandInitials
        // A null body is ignored and no email is sent.
        viewModel.getEmailBody(brandInitials).observe(viewLifecycleOwner) {
            it?.let { emailBody ->
                sendTokenByEmail(emailBody.loginHtml)
            }
        }
    }

    private fun sendTokenByEmail(htmlBody: String) {
        showLoading()
        contact?.let {
            viewModel.sendTokenByEmail(it, cpf, birthDate, htmlBody)
        }
    }

    private fun sendTokenBySms() {
        showLoading()
        contact?.let {
            viewModel.sendTokenBySms(it, cpf, birthDate)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no destroyed views while it stays alive.
        _binding = null
    }

    companion object {
        private const val CONTACT = "CONTACT"
        private const val CPF = "CPF"
        private const val BIRTHDATE = "BIRTHDATE"

        /**
         * Builds the fragment through arguments rather than constructor parameters, so onCreate
         * can read the values again after the fragment is recreated.
         */
        fun newInstance(
            contact: ClientContact,
            cpf: String,
            birthDate: String
        ) =
            ValidateTokenFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CONTACT, contact)
                    putString(CPF, cpf)
                    putString(BIRTHDATE, birthDate)
                }
            }
    }
}
