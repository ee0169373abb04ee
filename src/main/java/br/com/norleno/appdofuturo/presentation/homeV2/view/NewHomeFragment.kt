/*
 * Runs the home screen: it inflates the layout, sets up a toolbar with a notification menu, a
 * profile header and an optional chat search field, and turns each home section the view model
 * emits into a card or list view appended to one container. configureObservables ties every view
 * model and remote config LiveData to a handler, and most handlers act only while the view is
 * RESUMED. Each onResume clears the container and fetches again when it already held views, so
 * sections are rebuilt rather than stacked. Fraud consent, kept per client id in a private
 * preference file, and the location permission flow together decide the regional brand, which is
 * stored through LoginUtils in the injected sharedPref. A pending deep link in the companion's uri
 * is handled once, when the first menu list arrives, and the class implements several listener
 * interfaces so adapters, bottom sheets and the login and communication modules call back into it.
 */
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
import br.com.norleno.appdofuturo.BuildConfig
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
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.ProfileBottomSheet
import br.com.norleno.appdofuturo.presentation.webview.OpenChatFragment
import br.com.norleno.appdofuturo.utils.loadCircleImageFromPath
import br.com.norleno.appdofuturo.utils.showWhenStarted
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.DialogClickOrigin
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import br.com.norleno.appdofuturo.presentation.homeV2.states.OpenChatUrlState
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailFragment
import br.com.norleno.appdofuturo.utils.HomeFallbackUtils
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.core.ui.rescheduleBottomSheet.helper.NewScheduleBottomSheetHelper
import br.com.norleno.minhaagenda.domain.model.ModalFromPushData
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.content.Intent
import android.text.SpannableString
import android.view.animation.TranslateAnimation
import br.com.norleno.appdofuturo.domain.HomeItem
import br.com.norleno.appdofuturo.domain.HomeSection
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.minhaagenda.extensions.toSpannableBold
import br.com.norleno.comunicacao.TelvetraComunicacao
import br.com.norleno.login.TelvetraLogin
import br.com.norleno.minhaagenda.common.DialogHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateFragment
import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import br.com.norleno.appdofuturo.databinding.HomeCardHeightBinding
import br.com.norleno.appdofuturo.databinding.HomeCardHighlightBinding
import br.com.norleno.appdofuturo.databinding.HomeCardIconBinding
import br.com.norleno.appdofuturo.databinding.HomeCardImageBgBinding
import br.com.norleno.appdofuturo.databinding.HomeCarouselDescriptionBinding
import br.com.norleno.appdofuturo.domain.HomeHeader
import br.com.norleno.appdofuturo.domain.ItemLinkEnum
import br.com.norleno.appdofuturo.utils.getHeightRatio
import br.com.norleno.appdofuturo.utils.getWidthRatio
import br.com.norleno.appdofuturo.utils.isNightMode
import br.com.norleno.appdofuturo.utils.setBackgroundHeader
import br.com.norleno.appdofuturo.utils.setColorBackground
import br.com.norleno.appdofuturo.utils.setDynamicHeight
import br.com.norleno.appdofuturo.utils.setDynamicWidth
import br.com.norleno.appdofuturo.utils.setOutlineColor
import br.com.norleno.appdofuturo.utils.toDrawable
import br.com.norleno.core.extensions.waitForTransition
import com.bumptech.glide.Glide
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.norleno.appdofuturo.databinding.HomeCardViewButtonBinding
import br.com.norleno.appdofuturo.databinding.HomeCarouselImageBgBinding
import br.com.norleno.appdofuturo.databinding.HomeListMenuBinding
import br.com.norleno.appdofuturo.domain.ReviewFeatureType
import br.com.norleno.appdofuturo.utils.ErrorView
import br.com.norleno.core.utils.ConnectivityHelper
import com.google.android.material.tabs.TabLayoutMediator

@AndroidEntryPoint
class NewHomeFragment : Hilt_NewHomeFragment(), SelectStateListener, LoginListerner,
    ComunicationListener, DialogUtils.DialogListener, NewsListAdapterV2.NewsCardClickListener,
    ListMenuAdapter.MenuListListener, ReviewBottomSheet.ReviewBottomSheetListener,
    DislikeReviewBottomSheet.DislikeReviewBottomSheetListener, CarouselImageBgAdapter.CarouselImageBgListener {

    /**
     * Companion values belong to the class rather than to one fragment instance, so fraudConsent
     * and the pending deep link uri outlive a recreated view or fragment.
     */
    companion object {
        /**
         * Sent with the notification permission request; onRequestPermissionsResult below reacts
         * only to REQUEST_PERMISSIONS_REQUEST_CODE, so a result carrying this code passes through
         * it with no action.
         */
        const val REQUEST_CODE_POST_NOTIFICATIONS = 1001
        /**
         * Name of a preference file separate from the injected sharedPref; it holds only the
         * per-user consent flags written by saveConsentForUser.
         */
        const val PREFS_NAME = "user_consent_prefs"
        /**
         * Consent keys are this prefix followed by the client id, so client "123" is stored under
         * "consent_user_123" and an empty client id gives the bare prefix as key.
         */
        const val CONSENT_KEY_PREFIX = "consent_user_"

        /**
         * The only request code onRequestPermissionsResult checks; a granted result reads the last
         * location, and a denied or empty result falls back to the stored or default regional
         * brand.
         */
        const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
        /**
         * Argument key read lazily into isMore, which changes how home errors are handled and is
         * passed to every fetch and notification check.
         */
        const val IS_MORE_ARG = "isMoreArgs"
        /**
         * The state selector and the location request both need at least this many regional brands
         * for the build's brand; with a single brand both are skipped and the selector stays
         * hidden.
         */
        const val REGIONAL_MINIMUM_QUANTITY = 2

        /**
         * Read by the showFraudConsentFlag observer; when true the consent screen is never opened
         * and the location request goes ahead, for every instance in the process.
         */
        var fraudConsent = false
        /**
         * Pending deep link. redirectDeepLink reads it once per instance and then empties it, so a
         * link set through setData is acted on at most once.
         */
        private var uri = ""

        /**
         * Only stores the link. Nothing navigates until the menu list LiveData delivers a section
         * and redirectDeepLink runs with isStateRedirect still false.
         */
        fun setData(dataUri: String) {
            uri = dataUri
        }
    }

    /**
     * Assigned in loadNewsCarousel; each carousel section builds a new adapter and replaces the
     * previous one in this field.
     */
    private lateinit var newsListAdapter: NewsListAdapterV2
    /**
     * Opened in onCreateView, so saveConsentForUser and getConsentForUser must not run before the
     * view is created.
     */
    private lateinit var sharedPreference: SharedPreferences
    internal lateinit var binding: FragmentNewHomeBinding

    /**
     * False when the fragment has no arguments or the key is absent; the value is fixed after the
     * first read.
     */
    private val isMore by lazy { arguments?.getBoolean(IS_MORE_ARG) ?: false }
    /**
     * Stays empty until the chat URL request succeeds; setupVisibilitySearch keeps the search
     * button hidden while it is empty, and openChatClicked puts it into the chat URL.
     */
    private var chatBotUrl: String = ""
    internal var selectedRegionalBrand: RegionalBrands? = null

    /**
     * Guard for the toolbar height animations. It flips in onAnimationStart, so a second call in
     * the same direction is ignored while one runs; onResume sets it back to false without
     * touching the actual height.
     */
    private var isExpandedHeader = false
    /**
     * Same guard for the connection error view; showConnectionError may run every five seconds,
     * but only the first call after a reset animates.
     */
    private var isExpandedErrorConnectionView = false
    /**
     * The floating ticket button starts expanded; toggleButton flips this after choosing the slide
     * direction.
     */
    private var isExpandedButton = true
    internal var tooltipIsShow = false
    private var fraudConsentSelected = false
    private var showFraudConsent = false
    /**
     * Set when the location rationale dialog is shown; nothing in this class sets it back, so
     * later calls on the same instance skip the dialog.
     */
    private var isLocationPermissionDialogShowing = false
    /**
     * While false, onResume asks for location again once fraud consent has been viewed.
     */
    internal var isStateListenerLoaded = false
    /**
     * Cleared on every resume and set when the login module reports user data in
     * onLoginDataSuccess.
     */
    private var isLoginListenerLoaded = false
    /**
     * Metadata of the first highlight card item; the results deep link passes it to openResults
     * and it is null if no highlight section has arrived yet.
     */
    private var metaData: ItemMetadata? = null

    /**
     * Push data kept while the user is switched to the push's customer; getHomeComponents replays
     * it only when called with isTokenLogged true, then clears it.
     */
    private var lastPush: PushData? = null
    /**
     * Filled by setStatesListByBrand only when the brand has enough regions, otherwise left empty;
     * initSelectedRegionalBrand picks its default from this list.
     */
    internal var regionalBrands: MutableList<RegionalBrands> = mutableListOf()
    /**
     * Set at the end of redirectDeepLink whether or not a branch matched, so only the first menu
     * list delivered to this instance can trigger a deep link.
     */
    private var isStateRedirect = false
    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var loginDataStore: LoginStorage
    /**
     * True while a connection error is unresolved; showConnectionError keeps scheduling refresh
     * while it is set, and a successful refresh clears it.
     */
    private var isActive = false
    /**
     * Holds the pending connectivity check so refresh can cancel the previous one and only one
     * five-second wait is live.
     */
    private var refreshJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; the data-binding root returned at the end is the view
        // that is used.
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_new_home,
                container,
                false
            )
        // Binds the fragment as a layout variable so expressions in the layout can call into it.
        binding.setFragment(this)
        // Hands the progress view to the superclass, whose showLoading and hideLoading are driven
        // by the showLoading observer.
        setProgressView(binding.progressView.root)

        // MODE_PRIVATE keeps the consent file readable only by this app.
        sharedPreference = requireContext().getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )

        // Handle back press: exit the app when home is displayed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is tied to viewLifecycleOwner, so it is removed when this view is
                // destroyed and other destinations keep their normal back handling.
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView already calls fetchAllData before configureObservables attaches the handlers,
        // so the first results reach them only through the value each LiveData holds when
        // observation starts.
        initView()
        configureObservables()
        requestRemoteConfig()
        requestNotificationPermission()
        remoteConfigViewModel.getTogglesChat()
        // The old-topic cleanup runs only while LoginUtils reports it has not been done;
        // unsubscribing old profiles is requested before all profiles are subscribed again.
        if (!LoginUtils.getAlreadyUnsubscribeOldTopics(sharedPref)){
            viewModel.processUnsubscribeOldProfiles(loginDataStore, sharedPref)
            viewModel.subscribeAllProfilesToNotification(loginDataStore, sharedPref)
        }
        // Records the running version name in sharedPref on every view creation.
        sharedPref.put("VERSION_NAME", BuildConfig.VERSION_NAME)
    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar color to primary
        context?.let { setStatusBarColorPrimary(it) }
        // Ask for location once the fraud consent was viewed and the state listener isn't loaded yet
        if (!isStateListenerLoaded && viewModel.fraudConsentViewed.value == true) {
            requestLocationPermission() // Requests location permission
        }

        // Cleared on each resume so a login result that arrives while the login module is shown
        // can be told apart from an earlier one.
        isLoginListenerLoaded = false
        // Rebuilds the home sections; the container is cleared first so views from the previous
        // visit are not kept alongside the new ones.
        getHomeComponents()
        remoteConfigViewModel.getTogglesChat()
        // Both animation flags are reset, so the next expansion call animates again even if the
        // view kept its expanded height.
        isExpandedErrorConnectionView = false
        isExpandedHeader = false

        // isEditFlow is set when editing a profile that did not come from the login user; the
        // profile screen opens on the next resume and the flag is consumed so it opens once.
        if (isEditFlow) {
            isEditFlow = false
            startProfile(sharedPref)
        }

        // Consumed once so a later resume does not repeat the navigation; with permission still
        // denied nothing happens.
        if (cameFromSettingsPermission) {
            cameFromSettingsPermission = false
            // Back from the settings with the permission granted: open the totem flow with the last location
            if (isLocationPermissionGranted()) {
                // On success the location goes to the totem graph under "locationArg"; if reading
                // the location fails, getLastLocation falls back to initSelectedRegionalBrand
                // instead of navigating.
                getLastLocation { endLocation ->
                    val bundle = Bundle()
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
        // Lets the app bar take the status bar inset as padding so its content is not drawn under
        // the status bar.
        binding.toolbar.appBar.fitsSystemWindows = true

        binding.toolbar.topAppBar.setNavigationOnClickListener {
        }

        // Each change in the notification count invalidates the menu, which runs onCreateMenu
        // again to pick the bell icon and re-register the onboarding observer.
        viewModel.hasNotificationObservable.observe(viewLifecycleOwner) {
            requireActivity().invalidateMenu()
        }
        // Created once per view; the menu it supplies is rebuilt on every invalidateMenu call.
        val menuProvider: MenuProvider = object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.app_bar_menu, menu)
                // The same item is used for both the icon and the onboarding observer, so both
                // work on the item of the current menu build.
                val item = menu.findItem(R.id.action_notifications)
                updateNotificationIcon(item)
                showOnboarding(item)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    R.id.action_notifications -> {
                        // Only a count of exactly 0 sends the plain click tag; a null count, like
                        // a positive one, sends the pending tag.
                        if (viewModel.hasNotificationObservable.value == 0) {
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
                // A null or zero count shows the empty bell; for example a count of 3 shows the
                // bell with the notification marker.
                val notificationIcon = if (viewModel.hasNotificationObservable.value != null &&
                            viewModel.hasNotificationObservable.value!! > 0
                        ) {
                            R.drawable.ic_bell_notification
                        } else {
                            R.drawable.ic_bell_empty
                        }
                item.icon = ContextCompat.getDrawable(requireContext(), notificationIcon)
            }

            private fun showOnboarding(item: MenuItem) {
                // onCreateMenu runs on every invalidate, so old observers are removed first;
                // otherwise handlers would pile up, each holding a MenuItem from an earlier build.
                remoteConfigViewModel.onboardingNotification.removeObservers(viewLifecycleOwner)
                remoteConfigViewModel.onboardingNotification.observe(viewLifecycleOwner, OnboardingResultHandler(this@NewHomeFragment, item))
            }
        }

        // With RESUMED as the state, the menu items appear only while the view is resumed, and the
        // provider is dropped when viewLifecycleOwner is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // Status bar colour is set again after the toolbar is attached; setCustomHeader may later
        // replace it with the header's top colour.
        context?.let { setStatusBarColorPrimary(it) }
    }

    /**
     * Sets up the toolbar, its header and click listeners, then fetches the home data.
     */
    private fun initView() {
        // Initialize the toolbar
        initToolbar()
        // May expand the toolbar when the state selector is shown, and it fills regionalBrands
        // before any location flow needs a default brand.
        setStatesListByBrand()
        updateToolbarHeader()

        // Shows the initials of the stored regional state; without a stored region the label keeps
        // its layout text until a brand is selected.
        LoginUtils.getRegional(sharedPref)?.let {
            it.state?.initials?.let { initials ->
                binding.toolbar.tvStateInitials.text = initials
            }
        }
        // The welcome text and the avatar share one handler: the profile sheet when a login is
        // registered, otherwise the login flow.
        binding.toolbar.centerText.setOnClickListener{
            handleLogins()
        }
        binding.toolbar.centerIcon.setOnClickListener {
            handleLogins()
        }
        // The first fetch of home sections; later fetches come from getHomeComponents on resume.
        viewModel.fetchAllData(LoginUtils.getDeviceId(requireContext()), isMore)
    }

    private fun handleLogins() {
        // Decides from stored login data only, with no network call, so the tap responds at once.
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
        // Also asks for the chat toggles again, whose observer sets up the search field once the
        // value arrives.
        remoteConfigViewModel.getTogglesChat()
    }


    private fun handleProfileNameFromLocal(){
        // Prefer the stored social name, falling back to the login name
        val profName = sharedPref.getString("SOCIALNAME_" + LoginUtils.getClientId(sharedPref))
            .orEmpty()
            .ifEmpty { LoginUtils.getName(sharedPref) }

        // With neither a social name nor a login name stored, the header shows the login button
        // text, which fits handleLogins sending the user to login.
        if (profName.isNotEmpty()) {
            binding.toolbar.centerText.text = getString(
                R.string.home_welcome_user,
                profName.getFirstName().capitalizeWords()
            )
        } else {
            binding.toolbar.centerText.text = getString(R.string.login_v2_btn_enter)
        }
    }


    private fun handleProfilePictureFromLocal() {
        val photoUri = viewModel.getProfileImageFromLocal()

        // An empty path means no stored photo, and the else branch shows the placeholder icon with
        // wider padding.
        if (photoUri.isNotEmpty()) {
            // Removes any colour filter on the ImageView so the photo keeps its own colours.
            binding.toolbar.centerIcon.clearColorFilter()
            photoUri.loadCircleImageFromPath(
                requireContext(),
                binding.toolbar.centerIcon
            )

            // applyDimension multiplies by screen density: at density 3.0 this 2dp becomes 6px and
            // the placeholder's 6dp becomes 18px, with toInt dropping any fraction.
            val paddingInDp = 2
            val paddingInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingInDp.toFloat(),
                resources.displayMetrics
            ).toInt()

            binding.toolbar.centerIcon.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
            // Forces a redraw so the new padding shows at once, even while the image load is still
            // running.
            binding.toolbar.centerIcon.invalidate()
        } else {
            val paddingInDp = 6
            val paddingInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingInDp.toFloat(),
                resources.displayMetrics
            ).toInt()

            binding.toolbar.centerIcon.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
            binding.toolbar.centerIcon.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_user_white)
            )
        }
    }


    /**
     * The field cannot take focus or show a cursor, so a tap opens the chat with an empty
     * parameter, meaning the URL holds only the base chat address.
     */
    private fun setSearchChatAsButton() {
        binding.toolbar.editTextSearch.run {
            // Setup to not allow focus and editing
            isFocusable = false
            isClickable = true
            isCursorVisible = false
            setOnClickListener {
                openChatClicked("")
                viewModel.sendTagVirtualAssistantRedirectClick()
            }
        }
    }


    /**
     * setOnClickListener(null) removes the button behaviour that setSearchChatAsButton may have
     * installed, so taps only focus the field.
     */
    private fun setSearchChatAsEditable() {
        binding.toolbar.editTextSearch.run {
            // Setup to allow focus and editing
            isFocusableInTouchMode = true
            isFocusable = true
            isClickable = true
            isCursorVisible = true
            setOnClickListener(null)

            // Cleared before the watcher is added, so the clearing does not change the trailing
            // icon.
            text?.clear()

            // Is there any text in the TextView?
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Non-empty text shows the close icon, and empty text leaves no trailing icon
                    // at all; the search icon comes back only through the close click below.
                    val fieldNotEmpty = s.isNullOrEmpty().not()
                    val icon =
                        if (fieldNotEmpty) ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_chat_close
                        )
                        else null
                    binding.toolbar.iconSearch.setImageDrawable(icon)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            // Both IME search/done actions and a hardware Enter key press (ACTION_DOWN only) count
            // as submit, so one key press does not trigger twice through its down and up events.
            setOnEditorActionListener { _, actionId, event ->
                val imeEnter = actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)

                if (imeEnter) {
                    // Trimmed first, so a query of only spaces opens nothing and sends no tag,
                    // although the key event is still consumed.
                    val text = binding.toolbar.editTextSearch.text.toString().trim()

                    if (text.isNotEmpty()) {
                        // Uri.encode percent-encodes everything outside its unreserved set: "dor
                        // de cabeça" becomes "dor%20de%20cabe%C3%A7a"; the second argument lists
                        // extra characters kept unencoded.
                        val encodedText = Uri.encode(text, "UTF-8")
                        // The encoded text is added to the chat URL as an extra "&search=" query
                        // parameter.
                        openChatClicked("&search=$encodedText")
                        viewModel.sendTagVirtualAssistantSearchClick()
                    }
                }

                // Returns true only for the recognised submit actions, so other editor actions
                // keep their default handling.
                return@setOnEditorActionListener imeEnter
            }

            // Clean search bar once clicking the "X" button
            binding.toolbar.iconSearch.setOnClickListener {
                // Clearing the text fires afterTextChanged, which removes the icon; the next
                // statement then puts the search icon back, so the icon ends up as search.
                binding.toolbar.editTextSearch.text?.clear()
                binding.toolbar.iconSearch.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_chat_search
                    )
                )
            }
        }
    }


    private fun openChatClicked(parameter: String?) {
        // The chat base URL and the app version fill the string resource's placeholders and the
        // parameter is appended as it is; a null parameter appends nothing.
        val url = "${getString(R.string.chatbot_url, chatBotUrl, BuildConfig.VERSION_NAME)}${parameter ?: ""}"
        val bundle = OpenChatFragment.createArguments(url)
        // Navigation goes through navigateSafe with the chat URL packed as fragment arguments by
        // OpenChatFragment.
        navigateSafe(
            R.id.action_newHomeFragment_to_webViewChatbot,
            bundle
        )
    }


    /**
     * Callbacks run from the bottom sheet; each sends its analytics tag before acting.
     */
    private fun callProfileBottomSheet() {
        ProfileBottomSheet.newInstance(
            isFromEnter = true,
            onAddNewAccount = {
                viewModel.sendTagUsersAddNewClick()
                viewModel.checkDeadFeatureLogin()
            },
            onSelectedAccount = { selectedProfile, isLimitExceeded ->
                if (!isLimitExceeded) {
                    // When isLimitExceeded is true the selection is ignored and no tag is sent.
                    viewModel.sendTagUsersSwitchClick()

                    // Profiles not from the login user need their contacts fetched first;
                    // customerContactsObservable then selects the user or asks for a token.
                    if(selectedProfile.isFromLoginUser.not()){
                        viewModel.getUserContacts(selectedProfile)
                    }else{
                        // A login-user profile becomes the selected user at once, and the header
                        // is refreshed from local data.
                        loginDataStore.selectedUser(selectedProfile, sharedPref)
                        updateToolbarHeader()
                    }
                }
            },
            onEditProfile = { selectedProfile, isAddNewProfile ->
                viewModel.sendTagUsersEditClick()

                if (isAddNewProfile) {
                    startProfile(sharedPref)
                } else {
                    if(selectedProfile.isFromLoginUser){
                        changeProfileFromLoginUser(selectedProfile)
                    }else{
                        // The edit screen opens on the next onResume, after the contacts fetch for
                        // this profile has been requested.
                        isEditFlow = true
                        viewModel.getUserContacts(selectedProfile)
                    }
                }
            },
            onRemoveUser = { selectedProfile ->
                val socialName =
                    sharedPref.getString("SOCIALNAME_" + selectedProfile.id).orEmpty().ifEmpty { selectedProfile.fullName }

                viewModel.sendTagUserRemoveClick()
                showRemoveAccountDialog(selectedProfile, socialName)
            },
            onSettings = {
                viewModel.sendTagUsersOptionsClick()
            }
        ).showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
        // Sent when the sheet is requested; showWhenStarted shows it only once the lifecycle is
        // started.
        viewModel.sendTagUsersLoginClick()
    }


    /**
     * Mirrors the sheet's account switch for a push notification; only the login-user branch
     * checks the push results at once, because the other branch has to wait for a token first.
     */
    private fun selectedByNotificationAccount(selectedProfile: IdentityUser, pushData: PushData){
        viewModel.sendTagUsersSwitchClick()

        if(selectedProfile.isFromLoginUser.not()){
            viewModel.getUserContacts(selectedProfile)
        } else {
            loginDataStore.selectedUser(selectedProfile, sharedPref)
            updateToolbarHeader()
            // Runs after selectedUser so the results check uses the newly selected profile.
            viewModel.checkResultsNotification(sharedPref, isMore, pushData, LoginUtils.getDeviceId(requireContext()))
        }
    }


    /**
     * A null user is ignored; otherwise it becomes the selected user in loginDataStore.
     */
    override fun onTokenSuccess(identityUser: IdentityUser?) {
         identityUser?.let { loginDataStore.selectedUser(it, sharedPref)}
    }


    /**
     * Only the first button removes the account; any other dismissal just sends the return tag.
     */
    private fun showRemoveAccountDialog(profile: IdentityUser, userName: String) {
        DialogBuilder.showCustomVerticalDialog(
            requireContext(),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning),
            title = getString(R.string.manager_perfil_removed_account_remove_user, userName.capitalizeWords()),
            message = getString(R.string.manager_perfil_removed_account_msg),
            firstButtonText = getString(R.string.manager_perfil_removed_account_remove),
            secondButtonText = getString(R.string.manager_perfil_removed_account_back),
            onDismissWithOrigin = { origin ->
                when (origin) {
                    DialogClickOrigin.FIRST_BUTTON -> {
                        // The current regional initials are read for the unsubscribe call, so
                        // topics are dropped for the region the user was on.
                        val regionalId = LoginUtils.getRegional(sharedPref)?.state?.initials

                        viewModel.sendTagUserConfirmClick()
                        viewModel.unsubscribeNotifications(sharedPref, regionalId)
                        LoginUtils.logoutUser(sharedPref, profile)
                        // The profile picture entry for this client id is overwritten with an
                        // empty string rather than removed.
                        sharedPref.put("${profile.clientId}-USER_PROFILE_PICTURE", "")
                        showConfirmationDialog()
                        // Hiding the search button lets updateViewAfterLogout collapse the header
                        // once the confirmation closes, unless the state selector is shown.
                        binding.toolbar.searchButton.visibility = View.GONE
                    }
                    else -> viewModel.sendTagUserReturnClick()
                }
            }
        )
    }


    /**
     * Whatever closes the dialog, the view refreshes; only the close button sends an extra tag.
     */
    private fun showConfirmationDialog() {
        DialogBuilder.showCustomVerticalDialog(
            requireContext(),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check),
            title = getString(R.string.manager_perfil_removed_account),
            message = getString(R.string.manager_perfil_removed_account_desc),
            secondButtonText = getString(R.string.manager_perfil_removed_account_ok),
            onDismissWithOrigin = { origin ->
                updateViewAfterLogout()
                when (origin) {
                    DialogClickOrigin.CLOSE_BUTTON -> viewModel.sendTagUserCloseClick()
                    else -> Unit
                }
            }
        )
    }


    private fun updateViewAfterLogout() {
        updateToolbarHeader()
        getHomeComponents()
        // Collapse the header only when neither the state selector nor the search button is shown
        if (binding.toolbar.llSelectState.visibility != View.VISIBLE && binding.toolbar.searchButton.visibility != View.VISIBLE) {
            // Both collapse animations check their own expanded flag and return early when that
            // view is not expanded.
            animateErrorConnectionCollapse(binding.connectionErrorView)
            animateToolbarCollapse(binding.toolbar.root)
        }
    }


    /**
     * Switches to a stored login-user profile: its saved tokens are copied into the active token
     * keys, with missing tokens stored as empty strings, before the user is selected and the
     * profile screen opens.
     */
    private fun changeProfileFromLoginUser(profile: IdentityUser) {
        val accessToken = sharedPref.getString("ACCESS_TOKEN-${profile.id}")
        val refreshToken = sharedPref.getString("REFRESH_TOKEN-${profile.id}")
        sharedPref.put(LoginUtils.ACCESS_TOKEN, accessToken ?: "")
        sharedPref.put("REFRESH_TOKEN", refreshToken ?: "")

        // Tokens are written first, so anything that reacts to the user change already finds the
        // new profile's tokens.
        loginDataStore.selectedUser(profile, sharedPref)

        updateToolbarHeader()
        startProfile(sharedPref)
    }


    // Routes every value from the view model and remote config LiveData to its handler.
    private fun configureObservables() {
        // Only a true value set up while resumed changes the field; false leaves whatever mode was
        // set before.
        remoteConfigViewModel.togglesChat.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it) {
                    setupSearchChatBot()
                }
            }
        })

        // The emitted URL itself is ignored; the header reloads name and photo from local storage.
        viewModel.imageProfileUrl.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    (updateToolbarHeader())
                }
            }
        )

        viewModel.chatBotUrl.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    when (it) {
                        is OpenChatUrlState.OpenChatUrlSuccess -> {
                            chatBotUrl = it.urlChat
                            // The URL is also copied into the static field of
                            // NewScheduleBottomSheetHelper, so the reschedule sheet opens the same
                            // chat address.
                            NewScheduleBottomSheetHelper.chatBotUrl = it.urlChat
                            // Visibility is evaluated only after the URL is known, because
                            // setupVisibilitySearch hides the button while chatBotUrl is empty.
                            setupVisibilitySearch()
                        }
                        is OpenChatUrlState.OpenChatUrlNoInternet -> {
                            // Without internet a modal is shown; its retry button calls
                            // CharUrlAction, which asks for the URL again.
                            requireContext().let { context ->
                                DialogUtils.showCustomModalDialog(
                                    context,
                                    R.drawable.ic_error_modal_notification,
                                    title = this.getString(R.string.something_went_wrong),
                                    button = this.getString(R.string.try_again),
                                    showBtnClose = true,
                                    buttonAction = CharUrlAction(this)
                                )
                            }
                        }
                        else -> { }
                    }
                }
            }
        )

        viewModel.showLoading.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (it) {
                        showLoading()
                    } else {
                        hideLoading()
                        // A review prompt is offered each time loading finishes;
                        // showReviewBottomSheet is given this fragment, which implements the
                        // review sheet listeners below.
                        showReviewBottomSheet(this, sharedPref)
                    }
                }
            }
        )

        viewModel.callOnboarding.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Onboarding is checked only on true, and only while resumed.
                    if (it) { shouldShowOnboardingNotification() }
                }
            }
        )

        // Unlike most handlers this one runs without the RESUMED check. For example, with the flag
        // true, fraudConsent false, no stored consent and fraudConsentViewed false, the result is
        // not bypassed and the consent screen opens; if fraudConsentViewed is still null, it
        // counts as bypassed because null is not false.
        remoteConfigViewModel.showFraudConsentFlag.observe(
            viewLifecycleOwner,
            {
                showFraudConsent = it
                val hasConsent = getConsentForUser(LoginUtils.getClientId(sharedPref))
                val isFlagBypassed =
                    fraudConsent || hasConsent || !it || viewModel.fraudConsentViewed.value != false
                // With no client id, meaning no logged user, consent is skipped and location is
                // requested at once.
                if (LoginUtils.getClientId(sharedPref).isEmpty()) {
                    requestLocationPermission()
                } else if (!isFlagBypassed) {
                    // The flag can arrive while another destination is current. Navigating only
                    // from the home destination keeps the
                    // action id valid.
                    val isHomeDestination = findNavController().currentDestination?.id == R.id.newHomeFragment
                    if (isHomeDestination) {
                        navigateSafe(R.id.action_newHomeFragment_to_fraudConsentFragment)
                    }
                } else {
                    // Marks consent as settled for this instance, which lets
                    // healthCareScreenNotificationObservable open its screen.
                    fraudConsentSelected = true
                    requestLocationPermission()
                }
            }
        )

        viewModel.headerObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Each section handler hides the connection error view, because a section
                    // arriving means data got through.
                    setCustomHeader(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardIconObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardIconComponent(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardHighlightObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardHighlightComponent(it)
                    // Only the first item's metadata is kept; an empty highlight section leaves
                    // the earlier value in place.
                    it.items?.firstOrNull()?.let { item ->
                        metaData = item.metadata
                    }
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardTotemObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // The totem card and the chatbot card below use the same button card layout.
                    loadCardButton(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardImageBgObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardImageBgComponent(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardImageHeightObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardImageHeightComponent(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.carouselDescriptionObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadNewsCarousel(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.menuListObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadListMenu(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
                // Outside the RESUMED check, so the pending deep link is examined even when this
                // section arrives while the view is not resumed.
                redirectDeepLink(it)
            }
        )

        viewModel.verticalMenuListObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadListVerticalMenu(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.carouselImagebgObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCarouselImageBg(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.chatbotObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardButton(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.successNewsObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // A missing title becomes the literal "nameless" and a missing thumbnail an
                    // empty URL; FragmentNavigatorExtras() with no pairs means no shared-element
                    // transition.
                    navigateSafe(
                        R.id.action_newHomeFragment_to_newsDetailFragment,
                        NewsDetailFragment.createArguments(
                            it,
                            it.title ?: "nameless",
                            it.thumbnail?.originalUrl ?: ""
                        ),
                        null,
                        FragmentNavigatorExtras()
                    )
                }
            }
        )

        // True stores consent under the current client id; false sends the error tag and runs
        // ConsentFraudPostFirst on the fragment's lifecycleScope.
        viewModel.fraudConsentObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                    val clientIdLocal = LoginUtils.getClientId(sharedPref)
                    if (it) {
                        saveConsentForUser(clientIdLocal)
                    } else {
                        viewModel.sendTagFraudAlertError()
                        lifecycleScope.launch {
                            ConsentFraudPostFirst(this@NewHomeFragment, clientIdLocal).run()
                        }
                    }
                }
            }
        )

        // Registered on the same LiveData as the observer above, so it receives every value too,
        // after the first; on false it launches ConsentFraudPostSecond.
        viewModel.fraudConsentObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                    val clientIdLocal = LoginUtils.getClientId(sharedPref)
                    if (it) {
                        saveConsentForUser(clientIdLocal)
                    } else {
                        viewModel.sendTagFraudAlertError()
                        lifecycleScope.launch {
                            ConsentFraudPostSecond(this@NewHomeFragment, clientIdLocal).run()
                        }
                    }
                }
            }
        )

        viewModel.deadFeatureLoginObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // A non-null feature means login is offline and shows its dialog with the
                    // feature's actions; null goes straight to the login module.
                    it?.let { feature ->
                        requireContext().let { context ->
                            DialogUtils.showDialogFeatureOffline(
                                context,
                                feature.actions,
                                FeatureOfflineDialogListener(this)
                            )
                        }
                    } ?: openLoginModule(sharedPref, this)
                }
            }
        )

        viewModel.homeError.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // A general home error shows the error view only when isMore is true;
                    // otherwise fallback home data is loaded.
                    if (isMore) {
                        showError()
                    } else {
                        viewModel.configureHomeFallback(HomeFallbackUtils.getFallbackData(requireContext()))
                    }
                }
            }
        )

        viewModel.homeConnectionError.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // A connection error always shows its view and sets isActive. Fallback data is
                    // added only when isMore is false, the same condition homeError uses.
                    isActive = true
                    // With isActive set, showConnectionError also starts the five-second
                    // connectivity check that repeats until the device is online.
                    showConnectionError()
                    if (!isMore) {
                        viewModel.configureHomeFallback(HomeFallbackUtils.getFallbackData(requireContext()))
                    }
                }
            }
        )

        viewModel.parseError.observe(
            viewLifecycleOwner,
            Observer {
                // Shown without the RESUMED check; its action button only hides the error views.
                showError()
            }
        )

        viewModel.resultsNotificationObservable.observe(
            viewLifecycleOwner,
            Observer {
                // Not limited to RESUMED; a null from getContentIfNotHandled skips the handler,
                // and the optional analytics tag is sent before the results screen opens.
                it?.getContentIfNotHandled()?.let { result ->
                    result.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    openResults(true, ItemMetadata(
                        medicalRecordId = result.medicalRecordId,
                        openDate = result.openDate
                    ), sharedPref)
                }
            }
        )

        // Pushes addressed to another stored customer switch to that account first. Example:
        // customerId "42" becomes 42 and selects the stored user with id 42; "abc" fails
        // toIntOrNull and is logged; a blank id or no matching user does nothing.
        viewModel.changeProfileObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    it?.getContentIfNotHandled()?.let { push ->
                        lastPush = push
                        loginDataStore.getAll(sharedPref)?.let { list ->
                            val userList = list.distinctBy { user -> user.id }
                            val customerIdStr = push.customerId
                            if (!customerIdStr.isNullOrBlank()) {
                                val customerId = customerIdStr.toIntOrNull()
                                if (customerId != null) {
                                    userList.find { user -> user.id == customerId }?.let { selectedUser ->
                                        selectedByNotificationAccount(selectedUser, push)
                                    }
                                } else {
                                    Log.e("NewHomeFragment:", "Invalid customerId: $customerIdStr")
                                }
                            }
                        }
                    }
                }
            }
        )

        viewModel.attendanceConfirmationNotificationObservable.observe(
            viewLifecycleOwner,
            Observer {
                it?.getContentIfNotHandled()?.let { confirmationAppointment ->
                    confirmationAppointment.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    navigateToSchedules(
                        sharedPref = sharedPref
                    )
                }
            }
        )

        viewModel.checkInNotificationObservable.observe(
            viewLifecycleOwner,
            Observer {
                it?.getContentIfNotHandled()?.let { checkInNotification ->
                    checkInNotification.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    navigateToSchedules(
                        sharedPref = sharedPref,
                        requestId = checkInNotification.requestId ?: ""
                    )
                }
            }
        )

        viewModel.healthInsuranceRestrictionNotificationObservable.observe(
            viewLifecycleOwner,
            Observer {
                it?.getContentIfNotHandled()?.let { hiPushNotification ->
                    hiPushNotification.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    // The modal takes the stored login name and the schedule date as a string.
                    val modalFromPushData = ModalFromPushData(
                        clientName = LoginUtils.getName(sharedPref),
                        date = hiPushNotification.scheduleDate.toString()
                    )
                    navigateToSchedules(
                        sharedPref = sharedPref,
                        isFreeDemand = hiPushNotification.isFreeDemand.toBoolean(),
                        pushData = modalFromPushData
                    )
                }
            }
        )

        // With no consent, neither stored nor settled in this instance, the event is not read and
        // no screen opens.
        viewModel.healthCareScreenNotificationObservable.observe(viewLifecycleOwner,
            Observer {
                if ((fraudConsentSelected || getConsentForUser(LoginUtils.getClientId(sharedPref))) && it != null) {
                    it.getContentIfNotHandled()?.let { healthCareScreenNotification ->
                        healthCareScreenNotification.tagAnalytics?.let { tamID ->
                            viewModel.sendCustomTag(tamID)
                        }
                        // Each extra falls back to an empty string, so the target screen always
                        // finds every key.
                        val bundle = Bundle().apply {
                            putString("customerId", healthCareScreenNotification.customerId ?: "")
                            putString("titleScreen", healthCareScreenNotification.titleScreen ?: "")
                            putString("messageScreen", healthCareScreenNotification.messageScreen ?: "")
                            putString("buttonName", healthCareScreenNotification.buttonName ?: "")
                            putString("buttonAction", healthCareScreenNotification.buttonAction ?: "")
                            putString("url", healthCareScreenNotification.url ?: "")
                            putString("analyticsLabel", healthCareScreenNotification.analyticsLabel ?: "")
                        }
                        findNavController().navigate(R.id.action_newHomeFragment_to_healthCareScreen, bundle)
                    }
                }
            }
        )

        viewModel.insuranceAuthWhatsAppCapsUrl.observe(
            viewLifecycleOwner,
            Observer {
                // A null or empty value makes the modal offer the phone dialer instead of the
                // WhatsApp link.
                openRestrictionModal(it)
            }
        )

        viewModel.openPreparationInstructions.observe(viewLifecycleOwner,
            Observer {
                it?.getContentIfNotHandled()?.let { content ->
                    content.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    navigateToPreparationInstruction(
                        requestId = content.requestId,
                        sharedPref = sharedPref
                    )
                }
            }
        )

        viewModel.scheduleMenusObservable.observe(viewLifecycleOwner) {
            // Stored as they arrive, with no RESUMED check, so schedule screens opened later read
            // the latest values.
            LoginUtils.storeScheduleMenus(sharedPref, it)
        }
        viewModel.scheduleActionObservable.observe(viewLifecycleOwner) {
            LoginUtils.storeScheduleAction(sharedPref, it)
        }
        viewModel.openWebViewUrlObservable.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                it?.let { url ->
                    openDigitalScheduleWebView(url)
                    // Resetting to null means the URL is not opened again when the view is
                    // recreated and observes again; postValue makes the reset asynchronous, and
                    // the null is skipped by the let.
                    viewModel.openWebViewUrlObservable.postValue(null)
                }
            }
        })
        viewModel.openBrowserUrlObservable.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                it?.let { url ->
                    openBrowser(url, isInAppBrowser(sharedPref))
                    // Same reset as the web view URL, so the browser opens once per emission.
                    viewModel.openBrowserUrlObservable.postValue(null)
                }
            }
        })

        viewModel.customerContactsObservable.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // map is used only for its side effects. Each entry whose user has contactsV2 asks
                // for a token login with its key, reporting back to this fragment; the others are
                // selected directly.
                it?.map { user ->
                    if (user.value.contactsV2 != null) {
                        requestTokenLogin(sharedPref, user.key, user.value, this)
                    } else {
                        loginDataStore.selectedUser(user.value, sharedPref)
                        updateToolbarHeader()
                    }
                }
            }
        })

        viewModel.customerContactsErrorObservable.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                DialogUtils.showGetContactsError(
                    requireContext(),
                    this
                )
            }
        })

        viewModel.ticketButtonObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    it?.let { ticket ->
                        binding.apply {
                            // Tapping the container slides the button in or out; the ticket label
                            // gets its own click that opens the ticket screen.
                            clFloatingButtonContent.setOnClickListener { toggleButton() }
                            tvFloatingButtonTicket.setOnClickListener { }
                            tvFloatingButtonTicket.text = ticket.toString()
                            tvFloatingButtonTicket.setOnClickListener {
                                findNavController().navigate(R.id.action_newHomeFragment_to_scheduleTicketFragment,
                                    Bundle().apply {
                                        // The ticket value is passed as a string under "ticket".
                                        putString("ticket", ticket.toString()) })
                            }
                            floatingButton.visibility = View.VISIBLE
                        }
                    }
                }
            }
        )

        viewModel.expiredToken.observe(viewLifecycleOwner, Observer {
            if (it) {
                // navigateToLogin sets expiredToken back to false, so this observer then sees
                // false and does nothing.
                navigateToLogin()
            }
        })
    }


    private fun openRestrictionModal(number: String?) {
        // toSpannableBold may return null; an empty SpannableString keeps the dialog from failing.
        val titleText = getString(R.string.restriction_title).toSpannableBold() ?: SpannableString("")
        val messageText = getString(R.string.restriction_message).toSpannableBold() ?: SpannableString("")
        val buttonText = if (!number.isNullOrEmpty()) getString(R.string.restriction_open_whats_app) else getString(R.string.restriction_open_phone)
        val closeText = getString(R.string.restriction_close)
        val icon = if (!number.isNullOrEmpty()) R.drawable.ic_whatsapp_white else R.drawable.ic_phone_white
        DialogHelper.showCustomVerticalButtonsDialog(
            context = requireContext(),
            title = titleText,
            message = messageText,
            firstButtonText = buttonText,
            firstButtonCallback = {
                // WhatsApp link when available, otherwise the phone dialer
                val intent = if (!number.isNullOrEmpty()) {
                    // The value is given to Uri.parse unchanged, so it has to be a complete URI
                    // for ACTION_VIEW to find an app that handles it.
                    Intent(Intent.ACTION_VIEW, Uri.parse(number))
                } else {
                    // ACTION_DIAL without data opens the dialer with no number filled in.
                    Intent(Intent.ACTION_DIAL)
                }
                startActivity(intent)
            },
            firstIconButton = icon,
            secondButtonText = closeText,
            secondButtonCallback = {}
        )
    }


    private fun navigateToLogin() {
        // The gateway credentials from SensediaUtils feed the builder's client id and
        // authorization.
        val crendential = SensediaUtils.getCredentials(sharedPref)
        // The login module is configured and built before its graph is opened; this fragment is
        // its listener, so login results come back through the listener overrides here.
        TelvetraLogin.Builder(
            environment = EnvironmentUtils.getEnv(),
            clientId = crendential.clientId.toString(),
            credentials = crendential.authorization.toString(),
            crashlytics = FirebaseCrashlytics.getInstance()
        )
            .setCustomerId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .enableFirstAccess(FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.LOGIN_FIRST_ACCESS_ENABLED))
            .enableFingerprint()
            .enableRememberLogin()
            .isLoginTokenEmailEnabled(FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.LOGIN_TOKEN_EMAIL_ENABLED))
            .loginProspectEnabled(FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.LOGIN_PROSPECT_ENABLED))
            .enableGetCustomers()
            .setLoggedUser()
            .isUpdateDataFlowEnabled(true)
            .setPrivacyData(AppSettings.privacyData)
            .setListener(this)
            .setShowBackButton(true)
            .build()


        // Navigates after build so the login graph starts with the configuration just set.
        findNavController().navigate(R.id.action_to_login_cpf_nav_graph)
        viewModel.expiredToken.value = false
    }


    private fun setupSearchChatBot() {
        // The remote config toggle picks between a real text field and a field that only opens the
        // chat.
        if(remoteConfigViewModel.enableVirtualAssistantInitialText) {
            setSearchChatAsEditable()
        } else {
            setSearchChatAsButton()
        }
    }


    private fun setupVisibilitySearch() {
        // Each state's initials pick the toggle to check. PR and PE each have their own toggle and
        // never expand the toolbar; any other state uses the general toggle, and the header
        // expands only when the stored region has no brand initials. Every branch also needs a
        // chat URL.
        when (LoginUtils.getRegional(sharedPref)?.state?.initials){
            "PR" -> if (remoteConfigViewModel.showHomeVirtualAssistantAmaisPR && chatBotUrl.isNotEmpty())  binding.toolbar.searchButton.visibility = View.VISIBLE else binding.toolbar.searchButton.visibility = View.GONE
            "PE" -> if (remoteConfigViewModel.showHomeVirtualAssistantAmaisPE && chatBotUrl.isNotEmpty())  binding.toolbar.searchButton.visibility = View.VISIBLE else binding.toolbar.searchButton.visibility = View.GONE
            else -> {
                if (remoteConfigViewModel.showHomeVirtualAssistant && chatBotUrl.isNotEmpty()) {
                    binding.toolbar.searchButton.visibility = View.VISIBLE
                    if (LoginUtils.getRegional(sharedPref)?.initials.isNullOrEmpty()) {
                        animateToolbarExpansion(binding.toolbar.root)
                    }
                } else {
                    binding.toolbar.searchButton.visibility = View.GONE
                }
            }
        }
    }




    /**
     * The onboarding toggle is fetched only for a logged user who has not been marked as having
     * seen it; the result reaches showOnboarding's observer on the menu item.
     */
    private fun shouldShowOnboardingNotification() {
        val showOnboardingNotificationSharedPref = sharedPref.getBoolean("showOnboardingNotification")
        // An empty client id means no logged user, so nothing is requested.
        if (LoginUtils.getClientId(sharedPref).isNotEmpty() && !showOnboardingNotificationSharedPref) {
            remoteConfigViewModel.getOnboardingNotificationEnable()
        }
    }





    private fun redirectDeepLink(element: HomeSection) {
        if (!isStateRedirect) {
            // The first matching branch wins, so order matters. Units open the menu item at index
            // 3, results open with metaData, plain schedule links open the schedules list, and
            // only the schedule form with a trailing slash on the first scheme reaches the id
            // branch below.
            when {
                (uri.startsWith("br.com.norleno.amais://norleno.com.br/unidades") || uri.startsWith("br.com.norleno.telvetra://norleno.com.br/unidades")) -> {
                    val item = getItemByPosition(element, 3)
                    onComponentClicked(item = item, tag = item?.tag, sharedPref = sharedPref)
                }
                (uri.startsWith("br.com.norleno.amais://norleno.com.br/resultados") || uri.startsWith(
                    "br.com.norleno.telvetra://norleno.com.br/resultados"
                ) || uri.startsWith("br.com.norleno.labsamais://norleno.com.br/resultados")) -> openResults(
                    false,
                    metaData,
                    sharedPref
                )

                ((uri.startsWith("br.com.norleno.amais://norleno.com.br/agendamentos") || uri.startsWith("br.com.norleno.telvetra://norleno.com.br/agendamentos/") || uri.startsWith("br.com.norleno.labsamais://norleno.com.br/agendamentos/")) && !uri.startsWith(
                    "br.com.norleno.amais://norleno.com.br/agendamentos/"
                )) -> navigateToSchedules(sharedPref)


                // Only the first scheme with a trailing slash comes here, because the branch above
                // excludes exactly that prefix.
                uri.startsWith("br.com.norleno.amais://norleno.com.br/agendamentos/") -> {
                    if (uri.contains("/agendamentos/")) {
                        // Everything after the first "/agendamentos/" is the id, query included:
                        // "…/agendamentos/123?x=1" gives "123?x=1", while a bare trailing slash
                        // gives "" and opens the schedules list.
                        val id = uri.substringAfter("/agendamentos/", "")
                        if (id.isNotEmpty()) {
                            navigateToPreparationInstruction(id, sharedPref)
                        } else {
                            navigateToSchedules(sharedPref)
                        }
                    } else {
                        navigateToSchedules(sharedPref)
                    }
                }

                (uri.startsWith("br.com.norleno.amais://norleno.com.br/ouvidoria") || uri.startsWith(
                    "br.com.norleno.telvetra://norleno.com.br/ouvidoria"
                ) || uri.startsWith(
                    "br.com.norleno.labsamais://norleno.com.br/ouvidoria"
                )) -> {
                    // The ombudsman links go through the communication module, which is configured
                    // before its graph opens.
                    setCommunicationNavigation()
                }

                (uri.startsWith("br.com.norleno.amais://norleno.com.br/ad") || uri.startsWith(
                    "br.com.norleno.telvetra://norleno.com.br/ad"
                ) || uri.startsWith(
                    "br.com.norleno.labsamais://norleno.com.br/ad"
                )) -> {
                    // The ad link uses the first menu item. Token-protected items ask the view
                    // model for a schedule token to open in the browser; others open the item URL
                    // directly, in-app or external as the feature toggle says, and a null URL is
                    // passed on as null.
                    val item = getItemByPosition(element, 0)
                    if (item?.metadata?.token == true) {
                        item?.link?.url?.let { url ->
                            viewModel.getScheduleToken(
                                customerId = LoginUtils.getClientId(sharedPref),
                                url = url,
                                isFromBrowser = true
                            )
                        }
                    } else {
                        val urlFromDeepLinkIsInternal =
                            FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.IS_IN_APP_BROWSER_ENABLED)
                        activity?.openBrowser(
                            item?.link?.url,
                            urlFromDeepLinkIsInternal
                        )
                    }
                }

            }
            // Set even when no branch matched, and the shared uri is emptied, so the link cannot
            // fire again on later menu emissions.
            isStateRedirect = true
            uri = ""
        }
    }


    /**
     * Index lookup without bounds errors: with three items, position 3 gives null.
     */
    private fun getItemByPosition(it: HomeSection, position: Int): HomeItem? {
        // Null when items is null or holds fewer than position + 1 entries.
        return it.items?.getOrNull(position)
    }





    /**
     * Configures the communication module with credentials, user id, brand and regional initials,
     * then opens its graph; this fragment receives the module's callbacks.
     */
    private fun setCommunicationNavigation() {
        val credential = SensediaUtils.getCredentials(sharedPref)
        TelvetraComunicacao.Builder(
            environment = EnvironmentUtils.getEnv(),
            clientId = credential.clientId.toString(),
            credentials = credential.authorization.toString(),
            crashlytics = FirebaseCrashlytics.getInstance()
        )
            .setUserId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
            .setListener(this)
            .build()
        navigateSafe(R.id.action_to_comunication_nav_graph)
    }



    /**
     * A view animation only moves the drawing; with fillAfter the button stays drawn in its end
     * position while its touch area stays where the layout put it.
     */
    private fun toggleButton() {
        val translateAnimation: TranslateAnimation

        if (isExpandedButton) {
            //Colapsa o botão

            translateAnimation = TranslateAnimation(0f, binding.floatingButton.width * 0.93F, 0f, 0f)
            // Slides right by 93% of the width: a 200px button moves 186px and leaves a 14px strip
            // showing the left arrow.
            translateAnimation.duration = 300
            translateAnimation.fillAfter = true

            binding.ivFloatingButtonIcon.setImageResource(R.drawable.ic_arrow_left_18)

            isExpandedButton = false
            // Once collapsed, a tap on the button itself expands it again.
            binding.floatingButton.setOnClickListener {
                toggleButton()
            }
        } else {
            //Expande o botão

            translateAnimation = TranslateAnimation(binding.floatingButton.width * 0.93F, 0f, 0f, 0f)
            translateAnimation.duration = 300
            translateAnimation.fillAfter = true
            binding.ivFloatingButtonIcon.setImageResource(R.drawable.ic_arrow_right)

            isExpandedButton = true
            // Expanded, the button's own click does nothing; collapsing happens through the
            // content container's listener.
            binding.floatingButton.setOnClickListener {
            }
        }

        // Started after the direction is chosen and the flag flipped, so the next call slides the
        // other way.
        binding.floatingButton.startAnimation(translateAnimation)
    }


    /**
     * Null data is ignored; otherwise the user is logged in locally and subscribed to
     * notifications, and the flag marks this resume as having a login result.
     */
    override fun onLoginDataSuccess(identityUser: IdentityUser?) {
        identityUser?.let {
            isLoginListenerLoaded = true
            LoginUtils.login(sharedPref, it)
            viewModel.subscribeToNotification(sharedPref)
        }
    }


    private fun setStatesListByBrand() {
        // Cleared first so a brand with too few regions ends with an empty list and no stale
        // entries.
        regionalBrands.clear()
        // Example: a brand with 3 regions shows the selector and expands the header; a brand with
        // 1 hides the selector and leaves the list empty.
        if (viewModel.getBrandRegionalBrands(BuildConfig.BRAND).size >= REGIONAL_MINIMUM_QUANTITY) {
            regionalBrands = viewModel.getBrandRegionalBrands(BuildConfig.BRAND).toMutableList()
            binding.toolbar.llSelectState.visibility = View.VISIBLE
            animateToolbarExpansion(binding.toolbar.root)
            binding.toolbar.llSelectState.setOnClickListener {
                viewModel.sendTagRegionalButtonClick()
                // The dialog gets the brand list, this fragment as listener and the stored region,
                // so a choice returns through selectState.
                SelectStateFragment
                    .newInstance(regionalBrands, this, LoginUtils.getRegional(sharedPref))
                    .show(
                        childFragmentManager,
                        SelectStateFragment::class.simpleName
                    )
            }
        } else {
            binding.toolbar.llSelectState.visibility = View.GONE
        }
    }


    /**
     * Always starts from 20% of the screen height whatever the current height: on a 2000px screen
     * the toolbar goes from 400px to 260px in 700ms.
     */
    fun animateToolbarCollapse(toolbar: View) {
        if (isExpandedHeader) {
            val duration = 700L
            val startHeight = (toolbar.context.resources.displayMetrics.heightPixels * 0.20f).toInt()
            val endHeight = (toolbar.context.resources.displayMetrics.heightPixels * 0.13f).toInt()

            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                toolbar.layoutParams.height = animatedValue
                toolbar.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The flag flips when the animation starts, so the expanded check sees the new
                    // state at once.
                    isExpandedHeader = false
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }


    /**
     * Mirror of the collapse: on a 2000px screen from 260px to 400px, run only when not already
     * marked expanded.
     */
    fun animateToolbarExpansion(toolbar: View) {
        if (!isExpandedHeader) {
            val duration = 700L
            val startHeight =
                (toolbar.context.resources.displayMetrics.heightPixels * 0.13f).toInt()
            val endHeight = (toolbar.context.resources.displayMetrics.heightPixels * 0.20f).toInt()

            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                toolbar.layoutParams.height = animatedValue
                toolbar.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isExpandedHeader = true
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }


    /**
     * On a 2000px screen the error view shrinks from 480px (24%) to 260px (13%) over 800ms, only
     * when marked expanded.
     */
    fun animateErrorConnectionCollapse(errorConnectionView: View) {
        if (isExpandedErrorConnectionView) {
            val duration = 800L
            val startHeight =
                (errorConnectionView.context.resources.displayMetrics.heightPixels * 0.24f).toInt()
            val endHeight =
                (errorConnectionView.context.resources.displayMetrics.heightPixels * 0.13f).toInt()

            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                errorConnectionView.layoutParams.height = animatedValue
                errorConnectionView.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isExpandedErrorConnectionView = false
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }


    /**
     * Grows the error view from 13% to 24% of screen height; repeated calls during the refresh
     * loop skip the animation because the flag is already true.
     */
    fun animateErrorConnectionExpansion(errorConnectionView: View) {
        if (isExpandedErrorConnectionView.not()) {
            val duration = 800L
            val startHeight =
                (errorConnectionView.context.resources.displayMetrics.heightPixels * 0.13f).toInt()
            val endHeight =
                (errorConnectionView.context.resources.displayMetrics.heightPixels * 0.24f).toInt()

            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                errorConnectionView.layoutParams.height = animatedValue
                errorConnectionView.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isExpandedErrorConnectionView = true
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()
        }
    }


    /**
     * Unsubscribes using the old region's initials before the new brand is stored; after storing,
     * every later call reads the new region, so menus, schedule actions and subscriptions follow
     * the choice.
     */
    override fun selectState(brand: RegionalBrands) {
        viewModel.unsubscribeNotifications(sharedPref, LoginUtils.getRegional(sharedPref)?.state?.initials)
        viewModel.sendTagSelectedRegionalClick(brand.name)
        selectedRegionalBrand = brand
        LoginUtils.storeRegional(sharedPref, selectedRegionalBrand)
        viewModel.setRegionalBrand(selectedRegionalBrand)
        binding.toolbar.tvStateInitials.text = selectedRegionalBrand?.state?.initials
        (activity as MainActivity?)?.setTabs()
        viewModel.getMenus(LoginUtils.getRegional(sharedPref)?.state?.initials)
        viewModel.getScheduleActions(LoginUtils.getRegional(sharedPref)?.state?.initials, sharedPref)
        viewModel.subscribeToNotification(sharedPref)
        remoteConfigViewModel.getTogglesChat()
    }


    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; older versions grant
        // notifications without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Requested through the activity, so the result goes to the activity rather than
                // to this fragment's onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE_POST_NOTIFICATIONS
                )
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // leads to the stored or default brand.
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                viewModel.sendTagLocationPermissionTrueClick()
                getLastLocation()
            } else {
                viewModel.sendTagLocationPermissionFalseClick()
                initSelectedRegionalBrand()
            }
        }
    }


    private fun requestLocationPermission() {
        // Brands below the minimum region count skip the location flow and the dialog entirely.
        if (viewModel.getBrandRegionalBrands(BuildConfig.BRAND).size >= REGIONAL_MINIMUM_QUANTITY) {
            if (isLocationPermissionGranted()) {
                getLastLocation()
            } else if (isLocationPermissionDialogShowing.not()) {
                isLocationPermissionDialogShowing = true
                DialogUtils.showLocationPermission(
                    requireContext(),
                    object : DialogUtils.DialogListener {
                        override fun onBtnLeftClick() {
                            // Declining in the dialog skips the system request and settles the
                            // brand from storage or the default.
                            initSelectedRegionalBrand()
                        }

                        override fun onBtnRightClick() {
                            requestPermissions()
                        }
                    }
                )
            }
        }
    }


    /**
     * Wraps updateLastLocation: with no onSuccess, a found location only triggers
     * initSelectedRegionalBrand and the location itself is not used here; a failure always falls
     * back to the same call.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation(
        onSuccess: ((location: Location) -> Unit)? = null
    ) {
        updateLastLocation(
            { location ->
                if (onSuccess != null) onSuccess(location) else initSelectedRegionalBrand()
            },
            { initSelectedRegionalBrand() },
            { }
        )
    }


    private fun initSelectedRegionalBrand() {
        // Runs only when the view model has no brand yet; the stored region comes first, then the
        // default from regionalBrands, which is stored so it is reused next time.
        if (viewModel.getRegionalBrand() == null) {
            selectedRegionalBrand = LoginUtils.getRegional(sharedPref)

            if (selectedRegionalBrand == null) {
                selectedRegionalBrand = viewModel.getRegionalBrandDefault(regionalBrands)

                LoginUtils.storeRegional(sharedPref, selectedRegionalBrand)
            }
            viewModel.setRegionalBrand(selectedRegionalBrand)
            binding.toolbar.tvStateInitials.text = selectedRegionalBrand?.state?.initials
        }
    }


    private fun setCustomHeader(header: HomeHeader) {
        // Night mode keeps the theme header. Both colours give a gradient, only a top colour gives
        // a flat header, and no top colour leaves it as it is; Color.parseColor throws
        // IllegalArgumentException on a string such as "blue-ish", so colours must be in a format
        // it accepts, like "#1A2B3C".
        if (!requireContext().isNightMode()) {
            header.gradient?.apply {
                when {
                    !topColor.isNullOrEmpty() && !bottomColor.isNullOrEmpty() -> {
                        binding.toolbar.appBar.setBackgroundHeader(topColor, bottomColor)
                        val parseColor = Color.parseColor(topColor)
                        context?.let { setStatusBarColorPrimary(it, parseColor) }
                    }
                    !topColor.isNullOrEmpty() -> {
                        binding.toolbar.appBar.setBackgroundHeader(topColor, topColor)
                        val parseColor = Color.parseColor(topColor)
                        context?.let { setStatusBarColorPrimary(it, parseColor) }
                    }
                }
            }
        }

    }


    @SuppressLint("InflateParams")
    private fun loadCardIconComponent(section: HomeSection) {
        // Inflated without attaching, then added at the end; the card is added even when the
        // section has no items, as an empty card.
        val bindingCard = HomeCardIconBinding.inflate(layoutInflater, binding.containerView, false)

        section.items?.firstOrNull()?.let { item ->
            Glide.with(requireContext())
                .load(
                    if (requireContext().isNightMode()) {
                        item.imageDark
                    } else {
                        item.image
                    }
                )
                .into(bindingCard.cardIcon)

            bindingCard.cardTitle.text = item.title
            bindingCard.cardDescription.text = item.text

            bindingCard.cardViewIcon.setOnClickListener {
                onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
            }
        }

        binding.containerView.addView(bindingCard.root)
    }


    @SuppressLint("InflateParams")
    private fun loadCardHighlightComponent(section: HomeSection) {
        val bindingCard =
            HomeCardHighlightBinding.inflate(layoutInflater, binding.containerView, false)
        section.items?.firstOrNull()?.let { item ->
            if (!item.localImage.isNullOrBlank()) {
                // A local image name is turned into a drawable and takes priority over the remote
                // day and night URLs.
                Glide.with(requireContext())
                    .load(item.localImage.toDrawable(requireContext()))
                    .into(bindingCard.cardIconHighlight)
            } else {
                Glide.with(requireContext())
                    .load(
                        if (requireContext().isNightMode()) {
                            item.imageDark
                        } else {
                            item.image
                        }
                    )
                    .into(bindingCard.cardIconHighlight)
            }

            bindingCard.sectionTitleHighlight.text = item.title
            bindingCard.cardTitleHighlight.text = item.text
            bindingCard.buttonDescriptionHighlight.text = item.buttonText
            // The item's colour, or its dark variant in night mode, tints both the title
            // background and the outline, so the string must be one Color.parseColor accepts.
            bindingCard.cardHighlightTitleBackground.setColorBackground(
                Color.parseColor(if (requireContext().isNightMode()) item.colorDark else item.color)
            )
            bindingCard.cardHighlight.setOutlineColor(
                Color.parseColor(if (requireContext().isNightMode()) item.colorDark else item.color)
            )

            bindingCard.cardViewHighlight.setOnClickListener {
                onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
            }

            // Added inside the let, so a highlight section with no items adds no card, unlike the
            // other single-item cards.
            binding.containerView.addView(bindingCard.root)
        }
    }


    @SuppressLint("InflateParams")
    private fun loadCardImageBgComponent(section: HomeSection) {
        // Same pattern as the icon card: the night-mode image is chosen when loading, and an empty
        // section still adds the bare card.
        val bindingCard = HomeCardImageBgBinding.inflate(layoutInflater, binding.containerView, false)

        section.items?.firstOrNull()?.let { item ->
            Glide.with(requireContext())
                .load(
                    if (requireContext().isNightMode()) {
                        item.imageDark
                    } else {
                        item.image
                    }
                )
                .into(bindingCard.cardImageBackground)

            bindingCard.cardTitleImageBg.text = item.text
            bindingCard.cardDescriptionImageBg.text = item.buttonText

            bindingCard.cardViewImageBg.setOnClickListener {
                onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
            }
        }

        binding.containerView.addView(bindingCard.root)
    }


    @SuppressLint("InflateParams")
    private fun loadCardImageHeightComponent(section: HomeSection) {
        val bindingCard =
            HomeCardHeightBinding.inflate(layoutInflater, binding.containerView, false)

        section.items?.firstOrNull()?.let { item ->
            Glide.with(requireContext())
                .load(
                    if (requireContext().isNightMode()) {
                        item.imageDark
                    } else {
                        item.image
                    }
                )
                .into(bindingCard.cardImageHeight)

            bindingCard.cardViewImageHeight.setOnClickListener {
                onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
            }

            // With a non-empty ratio the image width is set from the activity and the height from
            // the height and width parts of the ratio; a null or empty ratio keeps the layout
            // size.
            item.ratio?.let { ratio ->
                if (ratio.isNotEmpty()) {
                    bindingCard.cardImageHeight.setDynamicWidth(ratio.getWidthRatio(), requireActivity())
                    bindingCard.cardImageHeight.setDynamicHeight(ratio.getHeightRatio(), ratio.getWidthRatio())
                }
            }
        }

        binding.containerView.addView(bindingCard.root)
    }


    @SuppressLint("InflateParams")
    private fun loadNewsCarousel(section: HomeSection) {
        val bindingCard = HomeCarouselDescriptionBinding.inflate(layoutInflater, binding.containerView, false)

        bindingCard.tvSessionCarousel.text = section.title ?: ""
        bindingCard.tvCarouselAction.text = section.buttonText ?: ""

        section.items?.let { items ->
            bindingCard.rvCarousel.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // A new adapter per carousel section, replacing the field; the fragment is its click
            // listener.
            newsListAdapter = NewsListAdapterV2(
                requireContext(),
                items,
                this,
                true
            )

            bindingCard.rvCarousel.adapter = newsListAdapter

            // LinearSnapHelper stops a fling with one card centred.
            val snapHelper: SnapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(bindingCard.rvCarousel)

            waitForTransition(bindingCard.rvCarousel)
        }

        // The header action parses the section link's feature into an ItemLinkEnum; a section
        // without a link passes null to parseFrom.
        bindingCard.tvCarouselAction.setOnClickListener {
            onComponentClicked(
                linkEnum = ItemLinkEnum.parseFrom(section.link?.feature),
                tag = section.tag,
                sharedPref = sharedPref
            )
        }

        binding.containerView.addView(bindingCard.root)
    }


    override fun onNewsCardClicked(
        homeItem: HomeItem,
        imageView: ImageView,
        transitionName: String,
        thumbnailUrl: String
    ) {
        // News cards open through the same onComponentClicked as every other card, using only the
        // item and its tag.
        onComponentClicked(item = homeItem, tag = homeItem.tag, sharedPref = sharedPref)
    }


    private fun loadListVerticalMenu(section: HomeSection) {
        binding.apply {
            val homeComponent = HomeListMenuBinding.inflate( layoutInflater, containerView, false )
            homeComponent.apply {
                tvSessionMenu.text = section.title.orEmpty()
                section.items?.let {
                    // A vertical list; sections without items still add the header with an empty
                    // list.
                    rvMenuList.adapter = ListMenuAdapter( it, requireContext(), this@NewHomeFragment, isVerticalMenu = true )
                    rvMenuList.layoutManager = LinearLayoutManager( context )
                }
            }
            containerView.addView(homeComponent.root)
        }
    }


    private fun loadListMenu(section: HomeSection) {
        binding.apply {
            val homeComponent = HomeListMenuBinding.inflate( layoutInflater, containerView, false )
            homeComponent.apply {
                // A missing title falls back to a fixed literal.
                tvSessionMenu.text = section.title ?: "Cuide da saúde"
                section.items?.let { itemList ->
                    viewModel.homeSection = itemList.firstOrNull()
                    rvMenuList.adapter = ListMenuAdapter(itemList, requireContext(), this@NewHomeFragment)
                    // Two columns in a staggered grid, so cells of different heights pack without
                    // gaps.
                    rvMenuList.layoutManager = StaggeredGridLayoutManager( 2, StaggeredGridLayoutManager.VERTICAL )
                }
            }
            containerView.addView(homeComponent.root)
        }
    }


    override fun onMenuSelected(item: HomeItem) {
        onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
    }


    private fun loadCarouselImageBg(section: HomeSection) {
        binding.apply {
            val homeComponent = HomeCarouselImageBgBinding.inflate( layoutInflater, containerView, false )
            homeComponent.apply {
                section.items?.let { originalList ->
                    val filteredList = originalList.filterNot { it.title == "Calcule o IMC" }
                    val finalList = if (remoteConfigViewModel.myBooleanFlag.value == false) filteredList else originalList

                    viewPagerCarouselBg.adapter = CarouselImageBgAdapter(finalList, requireContext(), this@NewHomeFragment)
                    // The mediator's setup callback is empty, so each page gets an unlabelled tab
                    // used as a position marker.
                    TabLayoutMediator(tlSelector, viewPagerCarouselBg) { _, _ -> }.attach()
                }
            }
            containerView.addView(homeComponent.root)
        }
    }


    private fun loadCardButton(section: HomeSection) {
        binding.apply {
            val homeComponent = HomeCardViewButtonBinding.inflate( layoutInflater, containerView, false )
            homeComponent.apply {
                section.items?.firstOrNull()?.let { item ->
                    Glide.with(requireContext())
                        .load( if (requireContext().isNightMode()) item.iconDark else item.icon )
                        .into(cardIconChat)
                    cardTitleChat.text = item.title
                    cardRightIconChat.visibility = if (item.hasArrow == true) View.VISIBLE else View.GONE

                    cardViewButton.setOnClickListener {
                        // The extra callback lets onComponentClicked show or hide this card's
                        // arrow after the click.
                        onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref) { isVisible ->
                            cardRightIconChat.visibility = if (isVisible) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            containerView.addView(homeComponent.root)
        }
    }


    /**
     * Pager clicks go through the same onComponentClicked path as the cards.
     */
    override fun onPagerSelected(item: HomeItem) {
        onComponentClicked(item = item, tag = item.tag, sharedPref = sharedPref)
    }


    /**
     * The action button only hides both error views; it does not start a new fetch.
     */
    private fun showError() {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.configureError()

        binding.errorView.setOnActionButtonClick( object : ErrorView.ActionListener {
            override fun onActionButtonClicked( action: ErrorView.ACTION? ) {
                hideError()
            }
        } )
    }


    private fun showConnectionError() {
        binding.connectionErrorView.visibility = View.VISIBLE
        animateErrorConnectionExpansion(binding.connectionErrorView)
        // refresh calls this again while offline, so the check repeats every five seconds until
        // the device is online.
        if (isActive) { refresh() }
    }


    // Checks the connection again after 5 seconds
    private fun refresh() {
        // Cancelling first keeps a single pending check when several errors arrive close together.
        refreshJob?.cancel()
        // Launched in the view's lifecycle scope, so the loop stops when the view is destroyed.
        refreshJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(5000)
            if (ConnectivityHelper.on(requireContext())) {
                hideError()
                // Clearing isActive ends the loop, so a later connection error starts a new one.
                isActive = false
            } else {
                showConnectionError()
            }
        }
    }


    private fun hideError() {
        binding.errorView.visibility = View.GONE
        binding.connectionErrorView.visibility = View.GONE
    }


    private fun getHomeComponents( isTokenLogged: Boolean? = false ) {
        // Chama a função para validar se existe notificações
        // disponíveis para o usuário
        viewModel.getNotificationStatus(
            LoginUtils.getClientId(sharedPref),
            LoginUtils.getRegional(sharedPref)?.state?.initials,
            BuildConfig.BRAND
        )
        // On the first resume the container is usually still empty, because initView's fetch is
        // still running, so no second fetch starts; on later resumes the old views are removed and
        // everything is fetched again. If a visit left the container empty, views are cleared and
        // nothing is fetched.
        val hadComponents = binding.containerView.childCount > 0
        binding.containerView.removeAllViews()
        if (hadComponents) {
            viewModel.fetchAllData(LoginUtils.getDeviceId(requireContext()), isMore)
        }

        // Any push extras the screen was opened with are passed to the results check.
        getNotificationExtras {
            viewModel.checkResultsNotification(
                sharedPref = sharedPref,
                isMore = isMore,
                pushData = it,
                deviceId = LoginUtils.getDeviceId(requireContext())
            )
        }

        // Only calls with isTokenLogged true replay the stored push, and it is cleared so it is
        // handled once.
        if (isTokenLogged == true && lastPush != null) {
            viewModel.checkResultsNotification(
                sharedPref = sharedPref,
                isMore = isMore,
                pushData = lastPush,
                deviceId = LoginUtils.getDeviceId(requireContext())
            )
            lastPush = null
        }

        // Chama a função para validar se existe notificação de nova versão disponível
        viewModel.fetchNotificationList(
            sharedPref = sharedPref,
            notificationId = requireContext().getString( R.string.notification_new_version_available_id ),
            notificationTitle = requireContext().getString( R.string.notification_new_version_available_title ),
            notificationDescription = requireContext().getString( R.string.notification_new_version_available_description )
        )
    }


    private fun saveConsentForUser(userId: String) {
        // The edit block applies asynchronously by default, so the write does not block the main
        // thread.
        sharedPreference.edit {
            putBoolean("$CONSENT_KEY_PREFIX$userId", true)
        }
    }


    private fun getConsentForUser(userId: String): Boolean {
        val key = "$CONSENT_KEY_PREFIX$userId"
        // A user never seen before reads false, and so does an empty client id unless the bare
        // prefix key was ever written.
        return sharedPreference.getBoolean(key, false)
    }


    override fun onLikeClicked() {
        viewModel.sendTagReviewLikeClick()
        // A like sends the user to the store page to leave a review.
        openGooglePlayStore()
    }


    override fun onDislikeClicked() {
        viewModel.sendTagReviewDislikeClick()
        // A dislike opens a second sheet for a comment and score instead of the store.
        showDislikeReviewBottomSheet(this)
    }


    override fun onReviewCloseClicked() {
        viewModel.sendTagCloseReviewClick()
    }


    override fun onSendClicked(comment: String?, score: Int?) {
        viewModel.sendTagSendCommentClick()
        // Sent as an APP_REVIEW feedback for the current client and brand; comment and score go
        // through as given, null included.
        viewModel.sendInternalReview(
            clientId = LoginUtils.getClientId(sharedPref),
            brand = BuildConfig.BRAND,
            feature = ReviewFeatureType.APP_REVIEW.type,
            comment = comment,
            score = score
        )
    }


    override fun onDislikeCloseClicked() {
        viewModel.sendTagCloseDislikeClick()
    }
}
