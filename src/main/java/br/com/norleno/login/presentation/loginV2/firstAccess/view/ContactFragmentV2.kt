/*
 * Collects a contact email and phone, each typed twice, for the first-access flow, and submits
 * them with the prospect data passed in from the previous screen. A single text watcher re-checks
 * all four fields on every edit and enables Continue only when both pairs are valid and match. On
 * click, the contact fields of `prospectData` are filled and sent through the view model. The
 * result comes back through LiveData observers: success stores the returned user and registers
 * LGPD terms acceptance, then navigates to the token screen. Failure logs the error and shows a
 * server error.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.common.toLongId
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentContactV2Binding
import br.com.norleno.login.domain.request.ProspectDataV2
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.loginV2.firstAccess.viewModel.FirstAccessViewModelV2
import br.com.norleno.login.utils.getViewModel

class ContactFragmentV2 : BaseFragment() {

    /**
     * Navigation arguments carrying the prospect data built by the earlier steps; onViewCreated
     * copies it into `prospectData`.
     */
    private val args: ContactFragmentV2Args by navArgs()
    private var _binding: FragmentContactV2Binding? = null
    private lateinit var viewModel: FirstAccessViewModelV2
    private lateinit var prospectData: ProspectDataV2
    /**
     * Opened at the end of onViewCreated and handed to `sendProspectData` on each Continue click.
     */
    lateinit var shared: SharedPreferences
    /**
     * Filled from `prospectResponse`; `goToSendToken` does nothing while this is null.
     */
    var identityUserV2: IdentityUserV2? = null
    /**
     * Kept so onDestroyView can unregister the same listener instance it added.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * Throws if read before onCreateView has assigned `_binding`.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the Continue click handler can run, because that handler writes
        // into it.
        prospectData = args.prospectData
        injections()
        initToolbar()
        viewActions()
        setObservers()
        // Assigned after the listeners are wired, but it is only read inside the click handler,
        // which cannot fire before this method returns.
        shared = requireActivity().applicationContext.getSharedPreferences("APP_KEYS", Context.MODE_PRIVATE)
    }

    override fun onDestroyView() {
        // Unregisters the listener so the nav controller stops calling code that reads this view's
        // binding after the view is gone.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun injections() {
        viewModel = getViewModel(FirstAccessViewModelV2::class.java) as FirstAccessViewModelV2
    }

    private fun initToolbar() {
        binding.appBar.fitsSystemWindows = true
        val navController = NavHostFragment.findNavController(this)
        // `setupWithNavController` drives the toolbar from the current destination; the listener
        // below then sets the white back arrow on every destination change. `context?.let` skips
        // this while the fragment is detached.
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back_white)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    private fun viewActions() {
        // One watcher is shared by all four fields, so editing any field re-validates every field
        // and recomputes the button state.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val hasEmail = binding.etEmail.text.toString().isNotEmpty()
                val hasConfirmEmail = binding.etConfirmEmail.text.toString().isNotEmpty()
                val hasPhone = binding.etPhone.text.toString().isNotEmpty()
                val hasConfirmPhone = binding.etConfirmPhone.text.toString().isNotEmpty()
                val validEmail = ValidationUtils.validateEmail(binding.etEmail.text.toString())
                val validPhone = ValidationUtils.validatePhone(binding.etPhone.text.toString())
                val validConfirmEmail =
                    ValidationUtils.validateEmail(binding.etConfirmEmail.text.toString()) && binding.etConfirmEmail.text.toString() == binding.etEmail.text.toString()
                val validConfirmPhone =
                    ValidationUtils.validatePhone(binding.etConfirmPhone.text.toString()) && binding.etConfirmPhone.text.toString() == binding.etPhone.text.toString()

                // An empty field shows no error, so fields not yet typed into are not flagged.
                if (hasEmail) {
                    if (!validEmail) {
                        binding.tlEmail.error =
                            getString(R.string.invalid_email)
                        binding.tlEmail.errorIconDrawable =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_input_error)
                        // In the error state the success icon at the end position is removed.
                        binding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else {
                        // Valid input hides the error and shows the success check as the end
                        // drawable.
                        binding.tlEmail.isErrorEnabled = false
                        binding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation),
                            null
                        )
                    }
                } else {
                    binding.tlEmail.isErrorEnabled = false
                }

                if (hasConfirmEmail) {
                    if (!validConfirmEmail) {
                        binding.tlConfirmEmail.error =
                            getString(R.string.invalid_email)
                        binding.tlConfirmEmail.errorIconDrawable =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_input_error)
                        binding.etConfirmEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else {
                        binding.tlConfirmEmail.isErrorEnabled = false
                        binding.etConfirmEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation),
                            null
                        )
                    }
                } else {
                    binding.tlConfirmEmail.isErrorEnabled = false
                }

                if (hasPhone) {
                    if (!validPhone) {
                        binding.tlPhone.error =
                            getString(R.string.invalid_phone)
                        binding.tlPhone.errorIconDrawable =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_input_error)
                        binding.etPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else {
                        binding.tlPhone.isErrorEnabled = false
                        binding.etPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation),
                            null
                        )
                    }
                } else {
                    binding.tlPhone.isErrorEnabled = false
                }

                if (hasConfirmPhone) {
                    if (!validConfirmPhone) {
                        binding.tlConfirmPhone.error =
                            getString(R.string.invalid_phone)
                        binding.tlConfirmPhone.errorIconDrawable =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_input_error)
                        binding.etConfirmPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else {
                        binding.tlConfirmPhone.isErrorEnabled = false
                        binding.etConfirmPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_validation),
                            null
                        )
                    }
                } else {
                    binding.tlConfirmPhone.isErrorEnabled = false
                }

                // Continue is enabled only when all four checks pass, so the click handler can
                // rely on validated, matching input.
                binding.btContinue.isEnabled = validEmail && validPhone && validConfirmEmail && validConfirmPhone
            }
        }
        binding.etEmail.addTextChangedListener(watcher)
        binding.etConfirmEmail.addTextChangedListener(watcher)
        // Each phone field gets the mask watcher before the shared watcher, so `validatePhone`
        // receives the masked text.
        binding.etPhone.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.PHONE_MASK, binding.etPhone))
        binding.etPhone.addTextChangedListener(watcher)
        binding.etConfirmPhone.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.PHONE_MASK, binding.etConfirmPhone))
        binding.etConfirmPhone.addTextChangedListener(watcher)

        binding.btContinue.setOnClickListener {
            prospectData.contact.email = binding.etEmail.text.toString()
            // The masked text is reduced to its digits before splitting. For example,
            // "11987654321" gives ddd 11 and phone 987654321, which fits in an Int.
            val phone = binding.etPhone.text.toString().replaceSpecialChars()
            // The first digits are the area code (DDD), the rest is the number
            prospectData.contact.ddd = phone.substring(0, DDD_LENGTH).toInt()
            prospectData.contact.phone = phone.substring(DDD_LENGTH, phone.length).toInt()
            // There is no direct result here; the outcome arrives through the `prospectResponse`
            // or `prospectError` observers.
            viewModel.sendProspectData(prospectData, shared)
        }
    }

    private fun setObservers() {
        // Mirrors the view model's loading flag onto the base fragment's loading indicator.
        viewModel.showProgress.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Success is logged, the returned user is kept for navigation, and then the terms step
        // runs.
        viewModel.prospectResponse.observe(viewLifecycleOwner) { response ->
            viewModel.logEvent(FirebaseEventEnum.REGISTER_SUCCESS.eventTag, "")
            identityUserV2 = response
            storeUserTermsAccepted()
        }
        // Failure logs the error message and shows a server error, leaving the user on this screen
        // to retry.
        viewModel.prospectError.observe(viewLifecycleOwner) { error ->
            viewModel.logError(FirebaseEventEnum.REGISTER_ERROR.eventTag, error.message)
            showServerError()
        }

        // Navigation waits until the terms acceptance is stored; the emitted value itself is
        // ignored.
        viewModel.storeUserAcceptTermsResponse.observe(viewLifecycleOwner) {
            goToSendToken()
        }
    }

    private fun storeUserTermsAccepted() {
        // If no data-management object is configured or no user is held, the terms step is skipped
        // and navigation happens at once.
        LoginSettings.dataManagement?.let { dataManagement ->
            identityUserV2?.let { user ->
                val customerId = user.customerId.toString()
                // The data-management customer id is set from the new user's id before the LGPD
                // client is built with the same id.
                dataManagement.customerId = customerId.toLongId()
                val telvetraLgpd = TelvetraLgpd
                    .Builder(
                        LoginSettings.environment,
                        LoginSettings.clientId,
                        LoginSettings.credentials
                    )
                    .setUserId(customerId)
                    .setBrandInitials(LoginSettings.brandInitials)
                    .setPrivacyPolicy(LoginSettings.privacyData)
                    .isFromBuilder(true)
                    .build()

                // The repository is started with the context before `sendLgpdTerms` uses this
                // instance.
                telvetraLgpd.startRepository(requireContext())

                viewModel.sendLgpdTerms(telvetraLgpd, dataManagement)
                // Returning Unit keeps the inner `let` non-null, so the `?:` fallback runs only
                // when there is no user, whatever `sendLgpdTerms` returns.
                Unit
            } ?: kotlin.run {
                goToSendToken()
            }
        } ?: kotlin.run {
            goToSendToken()
        }
    }

    private fun goToSendToken() {
        // The user is passed to the token screen under the key "IDENTITY_USER"; without a stored
        // user no navigation occurs.
        identityUserV2?.let {
            val bundle = bundleOf(
                "IDENTITY_USER" to it
            )

            findNavController().navigate(
                R.id.action_contactFragment_to_sendTokenFragment, bundle
            )
        }
    }

    companion object {
        /**
         * Number of leading digits of the phone that the click handler stores as the area code
         * (`ddd`).
         */
        const val DDD_LENGTH = 2
    }
}
