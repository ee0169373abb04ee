/*
 * Shows a full-screen health care prompt whose title, message, button label, button behaviour and
 * target URL all come from navigation arguments. Tapping the action button sends an analytics tag,
 * then picks one of four actions by the upper-cased action name. The logged-in browser action asks
 * the view model for a token, and the observer started from onViewCreated reacts to the resulting
 * states by showing a loader and then opening an in-app browser. Immersive full-screen mode is
 * switched on in onResume and undone in onPause.
 */
package br.com.norleno.appdofuturo.presentation.healthCare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import br.com.norleno.appdofuturo.databinding.FragmentHealthCareBinding
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.checkCallPhonePermission
import br.com.norleno.appdofuturo.utils.formatBracesBold
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.appdofuturo.utils.openWhatsAppUrl
import br.com.norleno.core.extensions.openInAppBrowser
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HealthCareFragment : Hilt_HealthCareFragment() {

    private var _binding: FragmentHealthCareBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Each argument is read once on first access; a missing bundle or key yields an empty string.
     */
    private val customerId: String by lazy { arguments?.getString("customerId") ?: "" }
    private val titleScreen: String by lazy { arguments?.getString("titleScreen") ?: "" }
    private val messageScreen: String by lazy { arguments?.getString("messageScreen") ?: "" }
    private val buttonName: String by lazy { arguments?.getString("buttonName") ?: "" }
    private val buttonAction: String by lazy { arguments?.getString("buttonAction") ?: "" }
    private val url: String by lazy { arguments?.getString("url") ?: "" }
    private val analyticsLabel: String by lazy { arguments?.getString("analyticsLabel") ?: "" }

    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    internal val viewModel: HealthCareViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Matched against the upper-cased buttonAction, so "open_phone" also selects OPEN_PHONE; any
     * other value makes the button only send its analytics tag.
     */
    companion object {
        private const val OPEN_WHATSAPP = "OPEN_WHATSAPP"
        private const val OPEN_PHONE = "OPEN_PHONE"
        private const val OPEN_LOGGED_BROWSER = "OPEN_LOGGED_BROWSER"
        private const val OPEN_BROWSER = "OPEN_BROWSER"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHealthCareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remoteConfigViewModel.getImcProfileEnable()
        initView()
    }

    @Deprecated("Deprecated constants only for JAVA")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tag is sent again each time the screen comes back into
        // view.
        viewModel.sendTagShowHealthScreen(analyticsLabel)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Sticky immersive mode hides both the status and navigation bars; a swipe shows them only
        // briefly.
        requireActivity().window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    @Deprecated("Deprecated constants only for JAVA")
    override fun onPause() {
        super.onPause()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Setting 0 clears every system UI flag, not only the ones set in onResume.
        requireActivity().window.decorView.systemUiVisibility = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so a fragment kept on the back stack does not hold a destroyed
        // view.
        _binding = null
    }

    fun initView() {
        setUpView()
        setUpListeners()
        setUpObservers()
    }

    private fun setUpView() {
        binding.tvHealthCareTitle.text = titleScreen.formatBracesBold()
        binding.tvHealthCareText.text = messageScreen.formatBracesBold()
        binding.btnAction.text = buttonName
    }

    /**
     * Scoped to the view lifecycle, so collection stops while the fragment is stopped and restarts
     * on start; collectLatest cancels handling of an older state when a newer one arrives.
     */
    private fun setUpObservers() = with(viewLifecycleOwner) {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getStateChannel().collectLatest { state ->
                    when (state) {
                        is HealthCareViewState.Loading -> showLoading()
                        is HealthCareViewState.TokenSuccess -> with(state) {
                            hideLoading()
                            openInAppBrowser(url)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setUpListeners() {
        binding.btnAction.setOnClickListener {
            viewModel.sendTagScheduleClick(analyticsLabel)
            when (buttonAction.uppercase()) {
                OPEN_WHATSAPP -> openWhatsAppUrl(url)
                // The stored contact may be absent, in which case null is passed on.
                OPEN_PHONE -> checkCallPhonePermission(LoginUtils.getContacts(sharedPref)?.number)
                // Uses the digital schedule URL from stored Firebase URLs rather than the url
                // argument; the outcome arrives through the state observer.
                OPEN_LOGGED_BROWSER -> viewModel.getDigitalScheduleToken(
                    customerId,
                    LoginUtils.getFirebaseUrls(sharedPref).digitalSchedule
                )
                OPEN_BROWSER -> openBrowser(url, false)
            }
        }
        binding.btnClose.setOnClickListener {
            viewModel.sendTagCloseClick(analyticsLabel)
            // Leaves the screen by popping it off the navigation back stack.
            findNavController().popBackStack()
        }
    }
}
