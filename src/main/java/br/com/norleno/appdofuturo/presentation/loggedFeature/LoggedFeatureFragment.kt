/*
 * A gate screen shown before a feature that needs a signed-in user: results, scheduling or
 * notifications, chosen by the featureName navigation argument. Tapping continue calls openLogin.
 * It either offers the stored accounts in a bottom sheet or asks the view model whether login is
 * offline; when it is not, it configures the login module and opens the login graph. Login results
 * come back through the listener overrides, which store the user, build the chosen feature module
 * and set isLoginListenerLoaded. The next onResume uses that flag once: it pops back to this gate
 * and navigates into the feature. Later callbacks from the feature modules record review and
 * analytics state or open related graphs.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import br.com.telvetra.resultados.TelvetraResultados
import br.com.telvetra.resultados.ResultsListener
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentLoggedFeatureBinding
import br.com.norleno.appdofuturo.domain.DeadFeatureOption
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.ProfileBottomSheet
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.Brands
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginStorage
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.appdofuturo.utils.showWhenStarted
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.TelvetraLogin
import br.com.norleno.login.LoginListerner
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.minhaagenda.TelvetraMinhaAgenda
import br.com.norleno.minhaagenda.MySchedulesListener
import br.com.norleno.minhaagenda.domain.DataClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the listener for the login, schedule and results modules and for the contacts error
 * dialog, so all their callbacks land on this one instance and share its sharedPref, args and
 * flag.
 */
@AndroidEntryPoint
class LoggedFeatureFragment : Hilt_LoggedFeatureFragment(), LoginListerner,
    MySchedulesListener, ResultsListener, DialogUtils.DialogListener {

    /**
     * Set in onCreateView and read by the view setup and the destination listener; using it before
     * onCreateView throws.
     */
    private lateinit var binding: FragmentLoggedFeatureBinding

    /**
     * featureName selects both the title and text shown here and which module is built and opened
     * after login.
     */
    private val args: LoggedFeatureFragmentArgs by navArgs()
    private val viewModel: LoggedFeatureViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var loginDataStore: LoginStorage

    /**
     * Assigned in initToolbar; onDestroyView reaches it only through destinationListener, which is
     * set at the same time, so it is never read uninitialised there.
     */
    lateinit var navController: NavController

    /**
     * Kept so the exact instance can be removed in onDestroyView; null means none is registered.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * One-shot signal from a successful login to onResume. It is set in onLoginDataSuccess and
     * cleared at the end of every onResume, so navigation into the feature happens once per login.
     */
    var isLoginListenerLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; the data-binding root below is the view actually returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // Not attached here (attachToParent is false) because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_logged_feature,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initToolbar()
        setObservers()

        if (LoginUtils.getClientId(sharedPref).isNotEmpty() && "".isNotEmpty()) {
            findNavController().popBackStack()
        }
    }

    /**
     * setupWithNavController wires the toolbar title and up button to the destination stack.
     */
    private fun initToolbar() {
        navController = NavHostFragment.findNavController(this)
        binding.toolbar.setupWithNavController(navController)
        // Added after setupWithNavController, so on each destination change it overrides the icon
        // that setup chose and always shows ic_arrow_back. The context check skips the change when
        // the fragment is detached.
        destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.apply {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_arrow_back
                )
            }
        }.also { navController.addOnDestinationChangedListener(it) }
    }

    /**
     * The NavController belongs to the host and outlives this view. Without the removal, every
     * recreated view would add another listener that keeps writing to the toolbar.
     */
    override fun onDestroyView() {
        destinationListener?.let { navController.removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    /**
     * Every observer below acts only while the view is RESUMED. A value that arrives while merely
     * STARTED is dropped, and LiveData does not deliver it again on resume unless it changes.
     */
    private fun setObservers() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it) showLoading() else hideLoading()
            }
        }
        viewModel.deadFeatureLoginObservable.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A non-null value means the login service is marked offline, and its actions fill
                // the fallback dialog. Each button only sends an analytics tag under the LOGIN
                // title.
                if (it != null) {
                    DialogUtils.showDialogFeatureOffline(
                        requireContext(),
                        it.actions,
                        object : DialogUtils.DialogFeatureOfflineListener {
                            override fun onWhatsAppClick() {
                                viewModel.sendTagCriticalServiceSidewayClick(DeadFeatureOption.LOGIN.title)
                            }

                            override fun onSiteClick() {
                                viewModel.sendTagCriticalServiceSidewayClick(DeadFeatureOption.LOGIN.title)
                            }

                            override fun onCloseClick() {
                                viewModel.sendTagCriticalServiceCloseClick(DeadFeatureOption.LOGIN.title)
                            }
                        }
                    )
                } else {
                    // Null means login is available. The login module is configured from the
                    // stored API credentials, the stored customer id, the brand and three feature
                    // toggles, and it is given this fragment as its listener.
                    val credentials = SensediaUtils.getCredentials(sharedPref)
                    TelvetraLogin.Builder(
                        environment = EnvironmentUtils.getEnv(),
                        clientId = credentials.clientId.toString(),
                        credentials = credentials.authorization.toString(),
                        crashlytics = FirebaseCrashlytics.getInstance()
                    )
                        .setCustomerId(LoginUtils.getClientId(sharedPref))
                        .setBrandInitials(BuildConfig.BRAND)
                        .enableFirstAccess(
                            FeatureToggleUtils.getFeatureToggle(
                                sharedPref,
                                FeatureToggleUtils.LOGIN_FIRST_ACCESS_ENABLED
                            )
                        )
                        .enableFingerprint()
                        .enableRememberLogin()
                        .isLoginTokenEmailEnabled(
                            FeatureToggleUtils.getFeatureToggle(
                                sharedPref,
                                FeatureToggleUtils.LOGIN_TOKEN_EMAIL_ENABLED
                            )
                        )
                        .loginProspectEnabled(
                            FeatureToggleUtils.getFeatureToggle(
                                sharedPref,
                                FeatureToggleUtils.LOGIN_PROSPECT_ENABLED
                            )
                        )
                        .enableGetCustomers()
                        .setLoggedUser()
                        .isUpdateDataFlowEnabled(true)
                        .setPrivacyData(AppSettings.getPrivacyData())
                        .setListener(this@LoggedFeatureFragment)
                        .build()
                    // The configuration is built first and the login graph is opened afterwards.
                    // Results return through onLoginDataSuccess or onTokenSuccess.
                    findNavController().navigate(R.id.action_to_login_cpf_nav_graph)
                }
            }
        }
        // Receives contacts fetched for an account picked in the bottom sheet; the map key goes
        // along with the user into requestTokenLogin.
        viewModel.customerContactsObservable.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it != null) {
                    it.forEach { (key, user) ->
                        if (user.contactsV2 != null) {
                            // Users with contactsV2 go through requestTokenLogin, with this
                            // fragment passed along. The rest are stored as the selected user
                            // straight away and treated as logged in.
                            requestTokenLogin(sharedPref, key, user, this)
                        } else {
                            loginDataStore.selectedUser(user, sharedPref)
                            onLoginDataSuccess(user)
                        }
                    }
                    // The fragment is already resumed here, so the lifecycle would not call
                    // onResume again. Calling it directly runs the pop-and-navigate step if
                    // onLoginDataSuccess raised the flag.
                    if (isLoginListenerLoaded) onResume()
                }
            }
        }
        // Any error emission shows the contacts error dialog. Its callbacks go to this fragment
        // through DialogUtils.DialogListener.
        viewModel.customerContactsErrorObservable.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                DialogUtils.showGetContactsError(requireContext(), this@LoggedFeatureFragment)
            }
        }
    }

    /**
     * Sets the status bar colour, then picks the feature text. Notifications uses its own layout,
     * where the continue row is hidden.
     */
    private fun initView() {
        context?.apply {
            setStatusBarDefaultColor(this)
        }
        when (args.featureName) {
            LoggedFeature.RESULTS -> {
                binding.featureName = getString(R.string.result_logged_feature)
            }
            LoggedFeature.SCHEDULING -> {
                binding.featureName = getString(R.string.scheduling_logged_feature)
            }
            LoggedFeature.NOTIFICATIONS -> {
                bindNotifications()
            }
        }
        // Sends the tag before opening login, so the click is counted even when login ends up
        // offline.
        binding.llcActionContinue.setOnClickListener {
            viewModel.sendTagLoggedFeature()
            openLogin()
        }
    }

    /**
     * Replaces the generic layout with the unlogged notification list and a help icon. Its action
     * button starts the same login path as the continue row.
     */
    private fun bindNotifications() {
        binding.apply {
            featureName = getString(R.string.notifications)
            fetchListNotificationUnlogged.fetchListNotificationUnlogged.visibility =
                View.VISIBLE
            ivHelp.visibility = View.VISIBLE
            llcActionContinue.visibility = View.GONE
            llContentLayout.visibility = View.GONE

            fetchListNotificationUnlogged.btnAction.setOnClickListener {
                viewModel.sendTagLoggedFeature()
                openLogin()
            }
            ivHelp.setOnClickListener {
                DialogUtils.showCustomModalDialog(
                    requireContext(),
                    R.drawable.ic_help_circle_modal,
                    title = getString(R.string.how_it_works),
                    description = getString(R.string.info_notifications),
                    button = getString(R.string.ok_i_understand)
                )
            }
        }
    }

    /**
     * With stored accounts, the user picks one or adds a new one; with none, login starts
     * directly.
     */
    private fun openLogin() {
        // In the sheet, adding an account starts a fresh login. Choosing an account does nothing
        // when isRegistedUser is true. Otherwise a user not from login has contacts fetched
        // through the view model, with the result arriving in customerContactsObservable. A login
        // user is selected at once, and onResume is called directly to navigate.
        if (LoginUtils.hasLoginRegistered(sharedPref)) {
                ProfileBottomSheet.newInstance(
                    isFromEnter = true,
                    onAddNewAccount = {
                        viewModel.sendTagUsersAddNewClick()
                        startLogin()
                    },
                    onSelectedAccount = { user, isRegistedUser ->
                        if (!isRegistedUser) {
                            viewModel.sendTagUsersSwitchClick()
                            if (!user.isFromLoginUser) {
                                viewModel.getUserContacts(user)
                            } else {
                                loginDataStore.selectedUser(user, sharedPref)
                                onLoginDataSuccess(user)
                                onResume()
                            }
                        }
                    }
                ).showWhenStarted(
                viewLifecycleOwner, childFragmentManager, null
            )
            // Sent right after the sheet is requested, not when it becomes visible.
            viewModel.sendTagUsersLoginClick()
        } else {
            startLogin()
        }
    }

    /**
     * Login always passes through the offline check. Its answer arrives in
     * deadFeatureLoginObservable, which builds the login module or shows the offline dialog.
     */
    private fun startLogin() {
        viewModel.checkDeadFeatureLogin()
    }

    /**
     * A null user is ignored. Otherwise it is stored as selected and handled as a login, and
     * onResume is called directly because the fragment is already resumed.
     */
    override fun onTokenSuccess(identityUser: IdentityUser?) {
        identityUser?.apply {
            loginDataStore.selectedUser(this, sharedPref)
            onLoginDataSuccess(this)
            onResume()
        }
    }

    /**
     * Shared end point for every successful login path. A null user leaves the flag unset, so the
     * next onResume does not navigate.
     */
    override fun onLoginDataSuccess(identityUser: IdentityUser?) {
        identityUser?.apply {
            isLoginListenerLoaded = true
            viewModel.subscribeToNotification(sharedPref)
            LoginUtils.login(sharedPref, identityUser)
            // Read only after LoginUtils.login has run with this user, so both ids come from the
            // session just stored.
            val clientId = LoginUtils.getClientId(sharedPref)
            val encryptedId = LoginUtils.getEncryptedClientId(sharedPref)

            // Only results and scheduling need a module built here; notifications is handled by
            // navigation alone in onResume.
            when (args.featureName) {
                LoggedFeature.RESULTS -> {
                    val credentials = SensediaUtils.getCredentials(sharedPref)
                    // Receives the plain and encrypted client ids, the stored credentials, toggles
                    // and regional initials. This fragment is the listener, so onResultsView
                    // reports back here.
                    val builder = TelvetraResultados.Builder(
                        context = requireActivity(),
                        env = EnvironmentUtils.getEnv(),
                        sensediaId = credentials.clientId.toString(),
                        userIdEncrypted = encryptedId,
                        credentials = credentials.authorization.toString(),
                        userId = clientId,
                        brandInitials = BuildConfig.BRAND,
                        crashlytics = FirebaseCrashlytics.getInstance(),
                        isProfessionalHealthRequestEnabled = FeatureToggleUtils.getFeatureToggle(
                            sharedPref,
                            FeatureToggleUtils.IS_PROFESSIONAL_HEALTH_REQUEST_ENABLED
                        ),
                        isAllowAccessHospitalResultsEnabled = FeatureToggleUtils.getFeatureToggleRegional(
                            sharedPref,
                            FeatureToggleUtils.IS_ALLOW_ACCESS_HOSPITAL_RESULTS_ENABLED
                        ),
                        support = AppSettings.getSupport(sharedPref),
                        isImageResultAlertEnabled = FeatureToggleUtils.getFeatureToggleRegional(
                            sharedPref,
                            FeatureToggleUtils.IS_IMAGE_RESULT_ALERT_ENABLED
                        ),
                        listener = this@LoggedFeatureFragment,
                        regional = LoginUtils.getRegional(sharedPref)?.state?.initials,
                        versionName = BuildConfig.VERSION_NAME
                    )
                    // Building only configures the module; the navigation into it happens in
                    // onResume.
                    builder.build()
                }
                LoggedFeature.SCHEDULING -> {
                    val credentials = SensediaUtils.getCredentials(sharedPref)
                    // Inside apply, this.clientId in setClientId is the IdentityUser's own
                    // clientId property, not the local clientId read from sharedPref that the
                    // results builder gets. The data client name is the first name lower-cased
                    // with only its first letter capitalised, or an empty string when no name is
                    // stored.
                    val builder = TelvetraMinhaAgenda.Builder(
                        activity = requireActivity(),
                        environment = EnvironmentUtils.getEnv(),
                        clientIdSensedia = credentials.clientId.toString(),
                        credentials = credentials.authorization.toString(),
                        crashlytics = FirebaseCrashlytics.getInstance()
                    ).setClientId(this.clientId)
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
                        ).isRescheduleEnabled(
                            FeatureToggleUtils.getFeatureToggleRegional(
                                sharedPref,
                                FeatureToggleUtils.SCHEDULES_SHOW_RESCHEDULE
                            )
                        ).isScheduleCancelEnabled(
                            FeatureToggleUtils.getFeatureToggleRegional(
                                sharedPref,
                                FeatureToggleUtils.SCHEDULES_SHOW_CANCEL
                            )
                        ).isExamInstructionsEnabled(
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
                                name = LoginUtils.getName(sharedPref)?.getFirstName()
                                    ?.lowercase()?.capitalize() ?: ""
                            )
                        )
                        .isPreparationInstructionV2(true)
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
                            AppSettings.getScheduleData(
                                sharedPref,
                                true,
                                null
                            )
                        )
                        .setListener(this@LoggedFeatureFragment)
                        .startScheduleFlow()
                        .setVersionName(BuildConfig.VERSION_NAME)
                    // As with results, navigation into the schedule graph happens in onResume, not
                    // here.
                    builder.build()
                }
                LoggedFeature.NOTIFICATIONS -> {
                }
            }
        }
    }

    /**
     * Runs both from the lifecycle and from the direct calls after a login. On an ordinary resume,
     * such as returning from a feature, the flag is false and nothing is navigated.
     */
    override fun onResume() {
        super.onResume()
        if (isLoginListenerLoaded) {
            // The login screens above this gate go first, so the feature opened next stays on top.
            findNavController().popBackStack(R.id.LoggedFeatureFragment, false)
            // navigateSafe is used so an action that is not valid from the current destination
            // does not crash the navigation.
            when (args.featureName) {
                LoggedFeature.RESULTS -> navigateSafe(R.id.action_to_new_graph)
                LoggedFeature.SCHEDULING -> navigateSafe(R.id.action_to_my_schedules)
                LoggedFeature.NOTIFICATIONS -> {
                    navigateSafe(R.id.action_to_notification_feature)
                }
            }
        }
        // Cleared unconditionally, so a second resume after the same login does not navigate into
        // the feature again.
        isLoginListenerLoaded = false
    }


    /**
     * Point-of-care requests from the schedule module are routed through this fragment's
     * NavController.
     */
    override fun onPointOfCareClicked() {
        navigateSafe(R.id.action_to_point_of_care_nav_graph)
    }
    /**
     * checkReview runs only when storeReview is false.
     */
    override fun showSchedulesCancelReview(storeReview: Boolean) {
        if(!storeReview) checkReview(sharedPref)
    }
    override fun storeExamInstructionReview() { }
    /**
     * Only records the feature for review and does not call checkReview, unlike the check-in
     * callback.
     */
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
     * Records check-in as a reviewed feature, then runs the same review check as the other
     * schedule callbacks.
     */
    override fun storeCheckInReview() {
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.CHECK_IN)
        checkReview(sharedPref)
    }

    /**
     * Records both that results were viewed and the feature for review; no review check is
     * triggered here.
     */
    override fun onResultsView() {
        ReviewUtils.saveResultsView(sharedPref)
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.RESULTS)
    }

    /**
     * Configures the privacy module with the stored credentials, the client id and the brand. It
     * is built before its PDF graph is opened.
     */
    override fun onPrivacyPolicyClicked() {
        val credentials = SensediaUtils.getCredentials(sharedPref)
        TelvetraLgpd.Builder(
            environment = EnvironmentUtils.getEnv(),
            clientId = credentials.clientId.toString(),
            credentials = credentials.authorization.toString(),
            crashlytics = FirebaseCrashlytics.getInstance()
        )
            .setUserId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .build()
        navigateSafe(R.id.action_to_lgpd_pdf_nav_graph)
    }
}
