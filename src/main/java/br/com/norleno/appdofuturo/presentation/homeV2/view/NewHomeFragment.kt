package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentNewHomeBinding
import br.com.norleno.appdofuturo.domain.ItemMetadata
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.CarouselImageBgAdapter
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.ListMenuAdapter
import br.com.norleno.appdofuturo.presentation.news.carouselDescription.NewsListAdapterV2
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.pushNotifications.PushData
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.LoginStorage
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.comunicacao.ComunicationListener
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.LoginListerner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewHomeFragment : Hilt_NewHomeFragment(), SelectStateListener, LoginListerner,
    ComunicationListener, DialogUtils.DialogListener, NewsListAdapterV2.NewsCardClickListener,
    ListMenuAdapter.MenuListListener, ReviewBottomSheet.ReviewBottomSheetListener,
    DislikeReviewBottomSheet.DislikeReviewBottomSheetListener, CarouselImageBgAdapter.CarouselImageBgListener {

    companion object {
        const val REQUEST_CODE_POST_NOTIFICATIONS = 1001
        const val PREFS_NAME = "user_consent_prefs"
        const val CONSENT_KEY_PREFIX = "consent_user_"

        const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
        const val IS_MORE_ARG = "isMoreArgs"
        const val REGIONAL_MINIMUM_QUANTITY = 2

        var fraudConsent = false
        /**
         * Held in the companion, so a value set through setData outlives any single fragment
         * instance and is shared by all of them.
         */
        private var uri = ""

        fun setData(dataUri: String) {
            uri = dataUri
        }
    }

    private lateinit var newsListAdapter: NewsListAdapterV2
    private lateinit var sharedPreference: SharedPreferences
    internal lateinit var binding: FragmentNewHomeBinding

    /**
     * False when there are no arguments or the key is absent.
     */
    private val isMore by lazy { arguments?.getBoolean(IS_MORE_ARG) ?: false }
    private var chatBotUrl: String = ""
    private lateinit var selectedRegionalBrand: RegionalBrands

    private var isExpandedHeader = false
    private var isExpandedErrorConnectionView = false
    private var isExpandedButton = true
    private var tooltipIsShow = false
    private var fraudConsentSelected = false
    private var showFraudConsent = false
    private var isLocationPermissionDialogShowing = false
    private var isStateListenerLoaded = false
    private var isLoginListenerLoaded = false
    private var metaData: ItemMetadata? = null

    private var lastPush: PushData? = null
    private var regionalBrands: MutableList<RegionalBrands> = mutableListOf()
    private var isStateRedirect = false
    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var loginDataStore: LoginStorage
    private var isActive = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_new_home,
                container,
                false
            )
        // The layout's binding expressions call back into this fragment, so it has to be set
        // before the view is returned.
        binding.setFragment(this)
        setProgressView(binding.progressView.root)

        sharedPreference = requireContext().getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )

        // Handle back press: exit the app when home is displayed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Enabled from creation, this callback takes precedence over the default back
                    // handling, so back on home closes the activity instead of popping the stack.
                    // Tied to viewLifecycleOwner, it is removed with the view, so recreating the
                    // view never stacks duplicates.
                    requireActivity().finish()
                }
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        configureObservables()
        requestRemoteConfig()
        requestNotificationPermission()
        getRemoteConfigViewModel().getTogglesChat_2()
        // The unsubscribe and resubscribe pass runs on every view creation until the stored flag
        // reports old topics as unsubscribed. Old profiles are dropped before all profiles are
        // subscribed.
        if (!LoginUtils.getAlreadyUnsubscribeOldTopics(sharedPref)){
            viewModel.processUnsubscribeOldProfiles(loginDataStore, sharedPref)
            viewModel.subscribeAllProfilesToNotification(loginDataStore, sharedPref)
        }
        sharedPref.put("VERSION_NAME", "3.12.0")
    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar color to primary
        context?.setStatusBarColorPrimary()
        // Ask for location once the fraud consent was viewed and the state listener isn't loaded yet
        if (!isStateListenerLoaded && viewModel.getFraudConsentViewed().value == true) {
            requestLocationPermission() // Requests location permission
        }

        // Reset on each resume so the login listener loads again after returning to home.
        isLoginListenerLoaded = false
        getHomeComponents()
        getRemoteConfigViewModel().getTogglesChat_2()
        isExpandedErrorConnectionView = false
        isExpandedHeader = false

        if (isEditFlow()) {
            // The flag is cleared before opening the profile, so a later resume does not reopen
            // it.
            setEditFlow(flow = false)
            startProfile(sharedPref)
        }

        if (getCameFromSettingsPermission()) {
            // Cleared first so only the resume right after leaving settings acts on it. If the
            // permission is still denied, nothing opens.
            setCameFromSettingsPermission(flow = false)
            // Back from the settings with the permission granted: open the totem flow with the last location
            if (isLocationPermissionGranted()) {
                getLastLocation { endLocation ->
                    val bundle = Bundle()
                    // The key has to match the argument name the totem graph reads.
                    bundle.putParcelable("locationArg", endLocation)
                    findNavController().navigate(R.id.action_newHomeFragment_to_totem_nav_graph, bundle)
                }
            }
        }
    }

    /**
     * Initializes the toolbar.
     */
    private fun initToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar.topAppBar)
        // Lets the app bar take the system window insets, so its content is not drawn under the
        // status bar.
        binding.toolbar.appBar.isFitsSystemWindows = true

        binding.toolbar.topAppBar.setNavigationOnClickListener {
        }

        viewModel.getHasNotificationObservable().observe(viewLifecycleOwner) {
            // Invalidating reruns onCreateMenu, which picks the bell icon from the new count.
            requireActivity().invalidateMenu()
        }
        val menuProvider: MenuProvider = object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.app_bar_menu, menu)
                val item = menu.findItem(R.id.action_notifications)
                updateNotificationIcon(item)
                showOnboarding(item)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    R.id.action_notifications -> {
                        // Only an exact 0 counts as no notifications, so a count that has not
                        // loaded yet (null) sends the pending tag.
                        if (viewModel.getHasNotificationObservable().value == 0) {
                            viewModel.sendTagNotificationsClick()
                        } else {
                            viewModel.sendTagNotificationsPendingClick()
                        }
                        openNotificationList(sharedPref)
                        true
                    }
                    else -> false
                }
            }

            private fun updateNotificationIcon(item: MenuItem) {
                // Null or 0 gives the empty bell. Any positive count, for example 3, gives the
                // notification bell.
                val notificationIcon = if (viewModel.getHasNotificationObservable().value != null &&
                            viewModel.getHasNotificationObservable().value!! > 0
                        ) {
                            R.drawable.ic_bell_notification
                        } else {
                            R.drawable.ic_bell_empty
                        }
                item.icon = ContextCompat.getDrawable(requireContext(), notificationIcon)
            }

            private fun showOnboarding(item: MenuItem) {
                getRemoteConfigViewModel().getOnboardingNotification().observe(viewLifecycleOwner, showOnboardingObserver(this@NewHomeFragment, item))
            }
        }

        // With RESUMED, the items are added only while the fragment is resumed and removed when it
        // pauses. They are dropped for good with the view.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        context?.setStatusBarColorPrimary()
    }

    /**
     * Sets up the toolbar, its header and click listeners, then fetches the home data.
     */
    private fun initView() {
        // Initialize the toolbar
        initToolbar()
        setStatesListByBrand()
        updateToolbarHeader()

        // With no stored regional, or no state or initials on it, the layout's default text stays.
        LoginUtils.getRegional(sharedPref)?.let {
            it.state?.initials?.let { initials ->
                binding.toolbar.tvStateInitials.text = initials
            }
        }
        // The text and the icon both run the same login check.
        binding.toolbar.centerText.setOnClickListener{
            handleLogins()
        }
        binding.toolbar.centerIcon.setOnClickListener {
            handleLogins()
        }
        viewModel.fetchAllData(LoginUtils.getDeviceId(requireContext()))
    }

    private fun handleLogins() {
        // A registered login opens the profile sheet. Otherwise the login screen opens.
        if (LoginUtils.hasLoginRegistered(sharedPref)) {
            callProfileBottomSheet()
        } else {
            navigateToLogin()
        }
    }


    /**
     * Updates the toolbar header with the locally stored profile name and picture.
     */
    private fun updateToolbarHeader() {
        handleProfileNameFromLocal()
        handleProfilePictureFromLocal()
        getRemoteConfigViewModel().getTogglesChat_2()
    }

}
