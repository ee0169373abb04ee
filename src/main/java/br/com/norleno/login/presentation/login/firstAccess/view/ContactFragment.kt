/*
 * Collects a first-access prospect's email and phone, checks both on every edit, and submits them
 * through a FirstAccessViewModel that is scoped to the host activity. A button click stores the
 * contacts and sends the prospect data. The prospect-response observer keeps the response, then
 * builds a TelvetraLgpd with its clientId and sends the terms acceptance. When that acceptance
 * reports back, the fragment logs success and finishes the activity, returning the prospect data
 * as its result. A prospect error is logged and shown as a server error instead.
 */
package br.com.norleno.login.presentation.login.firstAccess.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider

import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentContactBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.response.ProspectResponse
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel


class ContactFragment : BaseFragment() {

    private var _binding: FragmentContactBinding? = null
    /**
     * This throws if used before onCreateView or after onDestroyView, so view code must stay
     * inside the view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * The model is obtained from the activity's ViewModelProvider, so any fragment that asks the
     * same activity's provider gets the same instance.
     */
    lateinit var viewModel: FirstAccessViewModel
    /**
     * This stays null until prospectResponse emits, and it is what finishFirstAccessFlow returns
     * to the caller.
     */
    var prospectData: ProspectResponse? = null
    var name = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before setObservers, because the observers read the lateinit
        // viewModel.
        injections()
        viewActions()
        setObservers()
    }

    private fun injections() {
        viewModel = ViewModelProvider(
            requireActivity(),
            Injector(requireActivity().application).providesViewModelFactory()
        )
            .get(FirstAccessViewModel::class.java)
    }

    private fun viewActions() {

        with(binding) {

            // The title view lives in the activity layout, and if it is not found nothing is set.
            requireActivity().findViewById<TextView>(R.id.toolbar_title)?.text =
                getString(R.string.first_access)

            val textWatcher = object : TextWatcher {

                override fun beforeTextChanged(
                    newText: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun onTextChanged(
                    newText: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Either field's change re-checks both, so the button state always reflects the
                // current pair of values.
                override fun afterTextChanged(newText: Editable?) {
                    val isValidEmail = ValidationUtils.validateEmail(binding.etEmail.text.toString())
                    val isValidPhone = ValidationUtils.validatePhone(binding.etPhone.text.toString())
                    // The email error shows even for empty text, while the phone error below is
                    // held back until something is typed.
                    if (!isValidEmail) {
                        binding.tlEmail.error =
                            getString(R.string.invalid_email)
                        binding.tlEmail.errorIconDrawable =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.ic_error_validation
                            )
                    } else
                        binding.tlEmail.isErrorEnabled = false

                    if (binding.etPhone.text.toString().isNotEmpty() && !isValidPhone) {
                        binding.tlPhone.error =
                            getString(R.string.invalid_phone)
                        binding.tlPhone.errorIconDrawable =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.ic_error_validation
                            )
                    } else
                        binding.tlPhone.isErrorEnabled = false

                    // With an empty phone, no error is shown, but the button still follows
                    // validatePhone's result for the empty text.
                    btContinue.isEnabled =
                        isValidEmail && isValidPhone
                }
            }

            // The mask watcher is added before the validation watcher, so it receives each change
            // first.
            etPhone.addTextChangedListener(
                EditTextUtils.setMaskWatcher(
                    EditTextUtils.PHONE_MASK,
                    binding.etPhone
                )
            )

            etEmail.addTextChangedListener(textWatcher)
            etPhone.addTextChangedListener(textWatcher)

            btContinue.setOnClickListener {
                // Contacts are stored before sendProspectData so the request carries the current
                // field values.
                viewModel.setProspectContacts(
                    email = etEmail.text.toString(),
                    phone = etPhone.text.toString()
                )

                viewModel.sendProspectData()
            }
        }
    }

    /**
     * The user id comes from the stored prospect's clientId, or is empty if no response has
     * arrived.
     */
    private fun getLgpd(): TelvetraLgpd {
        return TelvetraLgpd.Builder(
            LoginSettings.environment,
            LoginSettings.clientId,
            LoginSettings.credentials
        )
            .setUserId(prospectData?.clientId ?: "")
            .setBrandInitials(LoginSettings.brandInitials)
            .setPrivacyPolicy(LoginSettings.privacyData)
            .isFromBuilder(true)
            .build()
            .also {
                // The repository is started with the fragment's context before the instance is
                // returned.
                it.startRepository(requireContext())
            }
    }

    private fun setObservers() {

        with(viewModel) {
            prospectResponse.observe(viewLifecycleOwner) {
                prospectData = it

                // Terms acceptance runs only after a prospect response, chaining the second
                // request onto the first.
                storeUserTermsAccepted(it!!.clientId)
            }

            prospectError.observe(viewLifecycleOwner) {
                // The error message is logged under the REGISTER_ERROR tag before the dialog is
                // shown.
                viewModel.logError(FirebaseEventEnum.REGISTER_ERROR.eventTag, it!!.message)
                showServerError()
            }

            storeUserAcceptTermsResponse.observe(viewLifecycleOwner) {
                // Any emission ends the flow; the emitted value is not inspected.
                finishFirstAccessFlow()
            }
        }
    }

    private fun storeUserTermsAccepted(clientId: String) {
        val lgpd = TelvetraLgpd.Builder(
            LoginSettings.environment,
            LoginSettings.clientId,
            LoginSettings.credentials
        )
            .setUserId(clientId)
            .setBrandInitials(LoginSettings.brandInitials)
            .setPrivacyPolicy(LoginSettings.privacyData)
            .isFromBuilder(true)
            .build()
            .also {
                it.startRepository(requireContext())
            }

        // The clientId is passed alongside the built instance, which also carries it as its user
        // id.
        viewModel.sendLgpdTerms(lgpd, clientId = clientId)
    }

    private fun finishFirstAccessFlow() {

        viewModel.logEvent(FirebaseEventEnum.REGISTER_SUCCESS.eventTag, "")

        // The result intent carries the prospect under the PROSPECT_DATA key with result code 103;
        // the activity finishes right after setting it.
        Intent().apply {
            putExtra("PROSPECT_DATA", prospectData)
            requireActivity().setResult(
                103,
                this
            )
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    companion object {
        fun newInstance() = ContactFragment()
    }
}
