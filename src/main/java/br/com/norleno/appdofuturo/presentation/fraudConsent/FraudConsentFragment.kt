/*
 * Shows a fraud-warning consent screen whose title and description come from remote config values,
 * with bundled strings used when those values are empty. It shares NewHomeViewModel with its
 * activity, which sends analytics tags, posts consent for the client id read from SharedPref and
 * records that the warning was seen. Each checkbox click sets the close button's enabled state to
 * match the checkbox. Pressing close navigates to the new home fragment and sets a static flag on
 * NewHomeFragment. Pressing back finishes the whole activity instead of leaving this screen.
 */
package br.com.norleno.appdofuturo.presentation.fraudConsent

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentFraudConsentBinding
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment
import br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.getSpannableDescription
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FraudConsentFragment : Hilt_FraudConsentFragment() {

    private lateinit var binding: FragmentFraudConsentBinding

    /**
     * Scoped to the activity, so the consent state and tag calls go through the same instance
     * other fragments of that activity get.
     */
    private val viewModel: NewHomeViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each fragment instance gets its own remote config state.
     */
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFraudConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView already set binding; this replaces it with a new binding over the same root
        // view.
        binding = FragmentFraudConsentBinding.bind(view)

        viewModel.sendTagShowFraudAlert()

        // Registered with viewLifecycleOwner so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

        setupViews()
        requestRemoteConfig()
        setupListeners()
        setObservers()
    }

    private fun setupViews() {
        requireActivity().window.statusBarColor = resources.getColor(R.color.transparent, null)

        // Get the window's insets controller
        val windowInsetsController = ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
        windowInsetsController?.apply {
            // Masking keeps only the night bits of uiMode, so a value of UI_MODE_NIGHT_YES gives
            // light status bar icons.
            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val isDarkModeEnabled = nightModeFlags == Configuration.UI_MODE_NIGHT_YES

            // Dark status bar icons unless the device is in dark mode
            setAppearanceLightStatusBars(!isDarkModeEnabled)
        }
    }

    private fun requestRemoteConfig() {
        remoteConfigViewModel.getFraudConsent()
    }

    private fun setupListeners() {
        binding.checkboxConfirm.setOnClickListener {
            viewModel.sendTagFraudAlertAgreeClick()

            val checkboxChecked = binding.checkboxConfirm.isChecked

            // Unchecking disables the button again, while the white text color is applied on every
            // click whatever the state.
            binding.btnClose.isEnabled = checkboxChecked
            binding.btnClose.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        binding.btnClose.setOnClickListener {
            // Consent is posted, marked viewed and tagged before navigating; the static flag is
            // set only after the navigation call returns.
            viewModel.postConsentFraud(LoginUtils.getClientId(sharedPref))
            viewModel.setFraudConsentViewed(true)

            viewModel.sendTagFraudAlertCloseClick()

            navigateSafe(R.id.action_FraudConsentFragment_to_newHomeFragment)

            NewHomeFragment.fraudConsent = true
        }
    }

    private fun setObservers() {
        remoteConfigViewModel.fraudConsentTitleFlag.observe(viewLifecycleOwner) { flag ->
            if (flag.isNotEmpty()) {
                binding.textWarningTitle.text = flag
            } else {
                binding.textWarningTitle.text = getString(R.string.fraud_consent_title)
            }
        }

        remoteConfigViewModel.fraudConsentTextFlag.observe(viewLifecycleOwner) { flag ->
            if (flag.isNotEmpty()) {
                // Both branches pass the text through getSpannableDescription, so remote and
                // bundled descriptions get the same formatting.
                binding.textWarningDescription.text = flag.getSpannableDescription(context, false)
            } else {
                binding.textWarningDescription.text = getString(R.string.fraud_consent_warning_description).getSpannableDescription(context, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, the container is shown only while the fragment is resumed.
        binding.fraudConsentContainer.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        binding.fraudConsentContainer.visibility = View.GONE
    }
}
