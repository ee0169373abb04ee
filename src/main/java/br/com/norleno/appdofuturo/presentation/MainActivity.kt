/*
 * Runs the main screen: a bottom navigation bar over a NavController, with each tab's visibility
 * read from feature toggles in sharedPref. A destination listener keeps the selected tab and the
 * bar's visibility in step with navigation. Results and schedules tab clicks first ask the view
 * model whether the feature is offline, and its observers either show an offline dialog or set up
 * the module and navigate. previousNavigationId is shared by the destination listener and the tab
 * listener so each navigation is handled once. The remaining overrides are callbacks from the
 * schedules, results and login modules that store reviews or open other graphs.
 */
package br.com.norleno.appdofuturo.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import br.com.telvetra.resultados.TelvetraResultados
import br.com.telvetra.resultados.ResultsListener
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.MainNavGraphDirections
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ActivityMainBinding
import br.com.norleno.appdofuturo.domain.DeadFeatureOption
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureFragmentArgs
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareFragment
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.Brands
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.listeners.TokenExpiredListener
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.TelvetraLogin
import br.com.norleno.login.LoginListerner
import br.com.norleno.minhaagenda.TelvetraMinhaAgenda
import br.com.norleno.minhaagenda.MySchedulesListener
import br.com.norleno.minhaagenda.domain.DataClient
import br.com.norleno.minhaagenda.navigation.NavigationHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MySchedulesListener, ResultsListener, NavigationHandler, TokenExpiredListener, LoginListerner {

    private lateinit var binding: ActivityMainBinding
    /**
     * Null until setTabs runs, and reassigned on every later setTabs call.
     */
    private var bottomNavigation: BottomNavigationView? = null
    /**
     * Assigned in onCreate before setTabs, which reads it to build the tab listener; calling
     * setTabs earlier would throw for an uninitialized lateinit.
     */
    private lateinit var navigationController: NavController

    /**
     * Injected by Hilt during super.onCreate, so it is ready before setTabs and the toggle reads
     * below.
     */
    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Set in onStop and cleared by the toggle observer, so toggle changes only rebuild the tabs
     * after the app comes back from the background.
     */
    private var appOnBackground: Boolean = false
    /**
     * Null until the view model emits; while it is null, navigateToResult sets up the results
     * module but does not navigate.
     */
    private var showResultsOldScreen: Boolean? = null
    /**
     * Tab toggle values taken when the tabs were last built, compared against fresh values after a
     * restart.
     */
    private var toggleSchedules = false
    private var toggleResults = false

    private var toggleMore = false

    private val viewModel: MainViewModel by viewModels()

    private var currentNavItem = NavItem.HOME

    /**
     * Id of the tab last handled, or -1 when none yet; a tab selection with the same id is
     * ignored.
     */
    private var previousNavigationId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast assumes the container holds a NavHostFragment; any other fragment there makes
        // onCreate throw.
        val navHost = supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        navigationController = navHost.navController
        // Observers are registered before the tabs exist, but LiveData only delivers to them once
        // the activity is started, after setTabs has run.
        setObservers()
        setTabs()

        // Passes the launch intent's data URI as text to the home fragment, or an empty string
        // when the intent has no data.
        intent?.data?.toString().orEmpty().apply {
            NewHomeFragment.setData(this)
        }
        // Each arm stores the tab id in previousNavigationId before assigning selectedItemId,
        // because `.also` runs first. Assigning selectedItemId fires the tab listener, which then
        // sees a matching id and skips navigation, so reaching a screen by other means only
        // highlights its tab instead of navigating again.
        navigationController.addOnDestinationChangedListener { _, destination, arguments ->
            when (destination.id) {
                R.id.newHomeFragment -> bottomNavigation?.selectedItemId = R.id.action_home.also { previousNavigationId = it }
                R.id.mySchedulesFragment -> bottomNavigation?.selectedItemId = R.id.action_schedules.also { previousNavigationId = it }
                R.id.resultComposeFragment ->
                    bottomNavigation?.selectedItemId = R.id.action_results.also { previousNavigationId = it }
                R.id.moreFragment -> bottomNavigation?.selectedItemId = R.id.action_more.also { previousNavigationId = it }
                // The logged feature screen stands in for results or schedules when no user is
                // logged in, so the tab to highlight comes from its featureName argument.
                R.id.LoggedFeatureFragment -> {
                    arguments?.let { bundle ->
                        when (LoggedFeatureFragmentArgs.fromBundle(bundle).featureName) {
                            LoggedFeature.RESULTS -> bottomNavigation?.selectedItemId =
                                R.id.action_results.also { previousNavigationId = it }
                            LoggedFeature.SCHEDULING -> bottomNavigation?.selectedItemId =
                                R.id.action_schedules.also { previousNavigationId = it }
                            else -> Unit
                        }
                    }
                }
                else -> Unit
            }

            // The bar shows only on destinations whose uppercased display name contains a listed
            // name; a display name ending in newHomeFragment becomes text containing
            // NEWHOMEFRAGMENT and keeps the bar visible. A null display name gives false and hides
            // the bar.
            val tabVisibility = tabFragmentList.any {
                destination.displayName
                    ?.uppercase(Locale.ROOT)
                    ?.contains(it) ?: false
            }

            binding.navigationView.apply {
                visibility = if (tabVisibility) View.VISIBLE else View.GONE
            }
        }

        // Takes the snapshot only after the tabs are built, so it matches what the bar shows.
        setCurrentTogglesValues()
    }

    override fun onStop() {
        super.onStop()
        appOnBackground = true
    }

    /**
     * Only runs when the activity was stopped and comes back, which is also when onStop has set
     * appOnBackground.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.fetchFeatureToggle(sharedPref)
    }

    /**
     * Each observer reacts to a result the view model publishes after a call made elsewhere in
     * this class: the tab listener triggers the dead-feature checks, and onRestart triggers the
     * toggle fetch.
     */
    private fun setObservers() {
        viewModel.showResultsOldScreen.observe(this) {
            showResultsOldScreen = it
        }

        viewModel.deadFeatureResultsObservable.observe(this) {
            // A non-null value means results are offline: the dialog lists its actions and every
            // button only sends a tag; null means available and goes straight on to navigation.
            if (it != null) {
                DialogUtils.showDialogFeatureOffline(
                    context = this,
                    actions = it.actions,
                    listener = object :
                        DialogUtils.DialogFeatureOfflineListener {
                        // The WhatsApp and site buttons send the same sideway-click tag with the
                        // results title.
                        override fun onWhatsAppClick() {
                            viewModel.sendTagCriticalServiceSidewayClick(
                                DeadFeatureOption.RESULTS.title
                            )
                        }

                        override fun onSiteClick() {
                            viewModel.sendTagCriticalServiceSidewayClick(
                                DeadFeatureOption.RESULTS.title
                            )
                        }

                        override fun onCloseClick() {
                            viewModel.sendTagCriticalServiceCloseClick(
                                DeadFeatureOption.RESULTS.title
                            )
                        }
                    }
                )
            } else {
                navigateToResult()
            }
        }

        viewModel.deadFeatureSchedulesObservable.observe(this) {
            // Same as the results branch, using the schedules title for the tags and
            // navigateToSchedules when available.
            if (it != null) {
                DialogUtils.showDialogFeatureOffline(
                    context = this,
                    actions = it.actions,
                    listener = object :
                        DialogUtils.DialogFeatureOfflineListener {
                        override fun onWhatsAppClick() {
                            viewModel.sendTagCriticalServiceSidewayClick(
                                DeadFeatureOption.SCHEDULES.title
                            )
                        }

                        override fun onSiteClick() {
                            viewModel.sendTagCriticalServiceSidewayClick(
                                DeadFeatureOption.SCHEDULES.title
                            )
                        }

                        override fun onCloseClick() {
                            viewModel.sendTagCriticalServiceCloseClick(
                                DeadFeatureOption.SCHEDULES.title
                            )
                        }
                    }
                )
            } else {
                navigateToSchedules()
            }
        }

        viewModel.featureTogglesObservable.observe(
            this
        ) {
            // Ignores emissions unless the app was in the background; the flag is cleared before
            // comparing, so a second emission in the same session does nothing.
            if (appOnBackground) {
                appOnBackground = false
                // Rebuilds only when one of the three tab toggles differs from the snapshot, for
                // example results going from true to false; the bar then hides that tab, returns
                // to home and takes a new snapshot.
                if (toggleSchedules != FeatureToggleUtils.getFeatureToggleRegional(sharedPref, FeatureToggleUtils.SCHEDULES_TAB) ||
                    toggleResults != FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.RESULTS_TAB) ||
                    toggleMore != FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.MORE_TAB)
                ) {
                    setTabs()
                    // If previousNavigationId is already the home id, the tab listener skips this
                    // selection and no navigation happens.
                    bottomNavigation?.selectedItemId = R.id.action_home
                    setCurrentTogglesValues()
                }
            }
        }
    }

    /**
     * Public so it can be called again after toggles change; it re-reads the three tab toggles and
     * reattaches the tab listener each time.
     */
    fun setTabs() {
        bottomNavigation = binding.navigationView
        // Schedules uses the regional toggle reader, while results and more use the plain one.
        bottomNavigation?.menu?.findItem(R.id.action_schedules)?.isVisible =
            FeatureToggleUtils.getFeatureToggleRegional(sharedPref, FeatureToggleUtils.SCHEDULES_TAB)
        bottomNavigation?.menu?.findItem(R.id.action_results)?.isVisible =
            FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.RESULTS_TAB)
        bottomNavigation?.menu?.findItem(R.id.action_more)?.isVisible =
            FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.MORE_TAB)

        bottomNavigation?.setOnNavigationItemSelectedListener(
            getBottomBarListener(navigationController)
        )
    }

    private fun setCurrentTogglesValues() {
        toggleSchedules = FeatureToggleUtils.getFeatureToggleRegional(sharedPref, FeatureToggleUtils.SCHEDULES_TAB)
        toggleResults = FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.RESULTS_TAB)
        toggleMore = FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.MORE_TAB)
    }

    /**
     * Always returns true so the bar marks the tapped item as selected. Tapping the tab already
     * recorded in previousNavigationId does nothing.
     */
    private fun getBottomBarListener(navigationController: NavController) =
        BottomNavigationView.OnNavigationItemSelectedListener {
            if (previousNavigationId != it.itemId) {
                previousNavigationId = it.itemId
                when (it.itemId) {
                    R.id.action_home -> {
                        viewModel.sendTagTabHomeClick()
                        // With inclusive false, this pops back to the home destination and keeps
                        // it on the stack.
                        navigationController.popBackStack(R.id.newHomeFragment, false)
                        currentNavItem = NavItem.HOME
                    }
                    R.id.action_schedules -> {
                        viewModel.sendTagTabScheduleClick()
                        // Schedules not yet in the back stack: check availability before opening
                        try {
                            // getBackStackEntry throws IllegalArgumentException when schedules is
                            // not on the back stack; if it is there, popBackStack returns to it
                            // with its state kept.
                            navigationController.getBackStackEntry(R.id.mySchedulesFragment)
                            navigationController.popBackStack(R.id.mySchedulesFragment, false)
                        } catch (e: IllegalArgumentException) {
                            // Navigation then happens only in the schedules observer, and only if
                            // the view model reports the feature as available.
                            viewModel.checkDeadFeatureSchedules()
                        }
                        currentNavItem = NavItem.SCHEDULES
                    }
                    R.id.action_more -> {
                        viewModel.sendTagTabMoreClick()
                        // Pops back to the more screen if it is already stacked, then navigates to
                        // the more graph's start.
                        navigationController.popBackStack(R.id.moreFragment, false)
                        navigationController.navigate(R.id.startMoreGraph)
                        currentNavItem = NavItem.MORE
                    }
                    R.id.action_results -> {
                        viewModel.sendTagTabResultClick()
                        // Results never reuse an existing back stack entry; each new selection
                        // goes through the offline check and, when available, navigateToResult.
                        viewModel.checkDeadFeatureResults()
                        currentNavItem = NavItem.RESULTS
                    }
                }
            }
            true
        }

    /**
     * Called only from the results observer once the feature is reported available. An empty
     * client id sends the user to the logged feature screen with RESULTS; otherwise the results
     * module is configured from stored credentials and toggles before navigating.
     */
    private fun navigateToResult() {
        val clientId = LoginUtils.getClientId(sharedPref)
        val encryptedClientId = LoginUtils.getEncryptedClientId(sharedPref)

        if (clientId.isEmpty()) {
            navigationController.navigate(
                MainNavGraphDirections.actionToLoggedFeature(LoggedFeature.RESULTS)
            )
        } else {
            val credentials = SensediaUtils.getCredentials(sharedPref)
            val environment = EnvironmentUtils.getEnv()
            val clientIdSensedia = credentials.clientId.toString()
            val authorizationSensedia = credentials.authorization.toString()
            val regional = LoginUtils.getRegional(sharedPref)?.state?.initials
            val crashlyticsGroup = FirebaseCrashlytics.getInstance()
            // These toggles are read at call time, so each opening of results uses the values
            // stored in sharedPref at that moment.
            val isProfessionalHealthEnable = FeatureToggleUtils.getFeatureToggle(
                sharedPref,
                FeatureToggleUtils.IS_PROFESSIONAL_HEALTH_REQUEST_ENABLED
            )
            val featureHospitalResult = FeatureToggleUtils.getFeatureToggleRegional(
                sharedPref,
                FeatureToggleUtils.IS_ALLOW_ACCESS_HOSPITAL_RESULTS_ENABLED
            )
            val support = AppSettings.getSupport(sharedPref)
            val imageResultsDisclaimerAlertVersion = FeatureToggleUtils.getFeatureToggleRegional(
                sharedPref,
                FeatureToggleUtils.IS_IMAGE_RESULT_ALERT_ENABLED
            )

            TelvetraResultados.Builder(
                context = this,
                env = environment,
                isProfessionalHealthRequestEnabled = isProfessionalHealthEnable,
                sensediaId = clientIdSensedia,
                userIdEncrypted = encryptedClientId,
                credentials = authorizationSensedia,
                userId = clientId,
                brandInitials = BuildConfig.BRAND,
                isAllowAccessHospitalResultsEnabled = featureHospitalResult,
                crashlytics = crashlyticsGroup,
                support = support,
                isImageResultAlertEnabled = imageResultsDisclaimerAlertVersion,
                listener = this,
                regional = regional,
                versionName = BuildConfig.VERSION_NAME
            ).build()

            // Chooses between the old results graph (true) and the new one (false).
            showResultsOldScreen?.let {
                if (it) {
                    navigationController.navigate(R.id.result_nav_graph)
                } else {
                    navigationController.navigate(R.id.action_to_new_graph)
                }
            }
        }
    }

    /**
     * Called only from the schedules observer once the feature is reported available. With an
     * empty client id it shows the logged feature screen for SCHEDULING; otherwise it configures
     * the schedules module from stored credentials and regional toggles before navigating to my
     * schedules.
     */
    private fun navigateToSchedules() {
        val clientId = LoginUtils.getClientId(sharedPref)
        if (clientId.isEmpty()) {
            val action =
                MainNavGraphDirections.actionToLoggedFeature(LoggedFeature.SCHEDULING)
            navigationController.navigate(action)
        } else {
            val credentials = SensediaUtils.getCredentials(sharedPref)
            val environment = EnvironmentUtils.getEnv()
            val clientIdSensedia = credentials.clientId.toString()
            val authorizationSensedia = credentials.authorization.toString()
            val crashlyticsGroup = FirebaseCrashlytics.getInstance()

            // Each toggle on this chain is read from sharedPref now, so changes take effect the
            // next time schedules is opened this way.
            TelvetraMinhaAgenda.Builder(
                activity = this,
                environment = environment,
                clientIdSensedia = clientIdSensedia,
                credentials = authorizationSensedia,
                crashlytics = crashlyticsGroup
            )
                .setClientId(clientId)
                .setAuthorization(LoginUtils.getAccessToken(sharedPref))
                .setBrandId(Brands.getId().toString())
                .setBrandInitials(BuildConfig.BRAND)
                .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
                .isPhysicalSchedule(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SHOW_ONLY_UNITS_CHEDULES
                    )
                )
                .isCancelledEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_CANCELED_SEGMENT
                    )
                )
                .isRescheduleEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_RESCHEDULE
                    )
                )
                .isScheduleCancelEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_CANCEL
                    )
                )
                .isExamInstructionsEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_EXAM_INSTRUCTIONS
                    )
                )
                .isPointOfCareBannerEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.IS_POINT_OF_CARE_BANNER_ENABLED
                    )
                )
                .isAutoCancellationEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_AUTO_CANCELLATION_ENABLED
                    )
                )
                .isSchedulesMenuEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.IS_SCHEDULES_MENU_ENABLED
                    )
                )
                .setSchedulesMenus(LoginUtils.getScheduleMenus(sharedPref))
                .isCheckInEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.ATTENDANCE_CONFIRMATION_ENABLED
                    )
                )
                .setScheduleAction(LoginUtils.getScheduleAction(sharedPref))
                .setDataClient(
                    DataClient(
                        name = LoginUtils
                            .getName(sharedPref)
                            ?.getFirstName()
                            ?.lowercase()
                            ?.capitalize() ?: ""
                    )
                )
                .isPreparationInstructionV2(
                    true
                )
                .isNewBottomSheetSchedule(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.IS_SCHEDULE_BOTTOMSHEET_ENABLED
                    )
                )
                .isDigitalScheduleWebView(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.IS_DIGITAL_SCHEDULE_WEBVIEW
                    )
                )
                .isInAppBrowser(
                    FeatureToggleUtils.getFeatureToggle(
                        sharedPref,
                        FeatureToggleUtils.IS_IN_APP_BROWSER_ENABLED
                    )
                )
                .setScheduleData(
                    AppSettings.getScheduleData(sharedPref, true, null)
                )
                .setVersionName(BuildConfig.VERSION_NAME)
                .setListener(this)
                .startScheduleFlow()
                .build()

            // Navigates after building the module, so the schedules screen opens with the
            // configuration set just above.
            navigationController.navigate(R.id.action_to_my_schedules)
        }
    }

    /**
     * Opened from the schedules module when a point of care is chosen.
     */
    override fun onPointOfCareClicked() {
        navigationController.navigate(R.id.action_to_point_of_care_nav_graph)
    }

    /**
     * Runs checkReview only when storeReview is false; a true value does nothing here.
     */
    override fun showSchedulesCancelReview(storeReview: Boolean) {
        if (!storeReview) {
            checkReview(sharedPref)
        }
    }

    override fun showSchedulesConsultReview() {
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.SCHEDULE)
    }

    override fun showExamInstructionReview() {
        checkReview(sharedPref)
    }

    override fun storeAttendanceConfirmationReview() {
        checkReview(sharedPref)
    }

    /**
     * Stores the check-in feature review first, then runs checkReview with that record already
     * saved.
     */
    override fun storeCheckInReview() {
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.CHECK_IN)
        checkReview(sharedPref)
    }

    override fun storeExamInstructionReview() {
        // Nothing is stored for exam instructions here.
    }

    /**
     * Saves the results view, then stores the results feature review.
     */
    override fun onResultsView() {
        ReviewUtils.saveResultsView(sharedPref)
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.RESULTS)
    }

    /**
     * Configures the privacy module with the current credentials, client id, brand and regional
     * before opening the PDF graph.
     */
    override fun onPrivacyPolicyClicked() {
        val credentials = SensediaUtils.getCredentials(sharedPref)
        TelvetraLgpd
            .Builder(
                environment = EnvironmentUtils.getEnv(),
                clientId = credentials.clientId.toString(),
                credentials = credentials.authorization.toString(),
                crashlytics = FirebaseCrashlytics.getInstance()
            )
            .setUserId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
            .build()

        navigationController.navigate(R.id.action_to_lgpd_pdf_nav_graph)
    }

    /**
     * Delegates up navigation to the NavController, so the toolbar's up action follows the graph
     * back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navigationController.navigateUp()
    }

    override fun navigateToUnitScreen(unitId: Int) {
        // Navigation Event
        PointsOfCareFragment.setPointOfCareId(unitId)
        // The id is set on PointsOfCareFragment before navigating, so it is already stored when
        // the points-of-care graph opens.
        navigationController.navigate(R.id.action_to_point_of_care_nav_graph)
    }

    /**
     * Sets up the login module from stored credentials and login toggles, with the back button
     * hidden, then opens the CPF login graph.
     */
    override fun onTokenExpired() {
        val credentials = SensediaUtils.getCredentials(sharedPref)
        TelvetraLogin.Builder(
            environment = EnvironmentUtils.getEnv(),
            clientId = credentials.clientId.toString(),
            credentials = credentials.authorization.toString(),
            crashlytics = FirebaseCrashlytics.getInstance()
        ).setCustomerId(
            LoginUtils.getClientId(sharedPref)
        ).setBrandInitials(
            BuildConfig.BRAND
        ).enableFirstAccess(
            isEnabled = FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.LOGIN_FIRST_ACCESS_ENABLED
            )
        ).enableFingerprint(
        ).enableRememberLogin(
        ).isLoginTokenEmailEnabled(
            isEnabled = FeatureToggleUtils.getFeatureToggle(
                sharedPref = sharedPref,
                feature = FeatureToggleUtils.LOGIN_TOKEN_EMAIL_ENABLED
            )
        ).loginProspectEnabled(
            isEnabled = FeatureToggleUtils.getFeatureToggle(
                sharedPref, FeatureToggleUtils.LOGIN_PROSPECT_ENABLED
            )
        ).enableGetCustomers()
            .setLoggedUser()
            .isUpdateDataFlowEnabled(true)
            .setPrivacyData(AppSettings.getPrivacyData())
            .setListener(this)
            .setShowBackButton(false)
            .build()

        navigationController.navigate(R.id.action_to_login_cpf_nav_graph)
    }

    /**
     * Values that currentNavItem takes when a tab is handled.
     */
    enum class NavItem {
        HOME, RESULTS, SCHEDULES, MORE
    }

    companion object {
        /**
         * Uppercase names matched by substring against destination display names to decide whether
         * the bottom bar is shown.
         */
        val tabFragmentList = listOf(
            "NEWHOMEFRAGMENT",
            "MYSCHEDULESFRAGMENT",
            "LOGGEDFEATUREFRAGMENT",
            "FILELISTFRAGMENT",
            "MOREFRAGMENT",
            "RESULTCOMPOSEFRAGMENT"
        )
    }
}
