/*
 * Drives the shared behaviour of the home screens: it turns home item clicks into navigation,
 * location and permission flows, and module setup. onComponentClicked reads an ItemLinkEnum,
 * either passed in or parsed from the item, and routes to helpers such as openResults,
 * navigateToSchedules, openTotemFlow and getContactPhone. Those helpers read the client id and
 * credentials from SharedPref, configure an external module through its builder, and only then
 * navigate to that module's graph or activity. openResults and navigateToSchedules store the
 * SharedPref in sharedPreferences, and the review and privacy callbacks from the results and
 * schedule modules do nothing until one of them has run. The activity-scoped NewHomeViewModel
 * receives analytics tags and the token and news requests.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.com.telvetra.resultados.TelvetraResultados
import br.com.telvetra.resultados.ResultsListener
import br.com.telvetra.resultados.presentation.results.itemList.ItemListFragment
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.MainNavGraphDirections
import br.com.norleno.appdofuturo.R
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.domain.HomeItem
import br.com.norleno.appdofuturo.domain.ItemLinkEnum
import br.com.norleno.appdofuturo.domain.ItemMetadata
import br.com.norleno.appdofuturo.presentation.base.BaseFragment
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel
import br.com.norleno.appdofuturo.presentation.imc.ImcCalcFragment
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature
import br.com.norleno.appdofuturo.presentation.webview.OpenChatFragment
import br.com.norleno.appdofuturo.pushNotifications.PushData
import br.com.norleno.appdofuturo.services.clearNotificationIntent
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.Brands
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.DialogClickOrigin
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.getPhonesList
import br.com.norleno.appdofuturo.utils.toScheduleContacts
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getAvailablePhone
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.TelvetraLogin
import br.com.norleno.login.LoginListerner
import br.com.norleno.medicamentos.TelvetraMedicamentos
import br.com.norleno.minhaagenda.TelvetraMinhaAgenda
import br.com.norleno.minhaagenda.MySchedulesListener
import br.com.norleno.minhaagenda.domain.DataClient
import br.com.norleno.minhaagenda.domain.model.ModalFromPushData
import br.com.norleno.minhaagenda.ip.PreparationInstructionActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Subclasses get the click routing and helpers from here, and this class also serves as the
 * listener for the schedule module (MySchedulesListener) and the results module (ResultsListener),
 * which call back into the review overrides below.
 */
abstract class BaseHomeFragment : BaseFragment(), MySchedulesListener, ResultsListener {
    /**
     * This is a cache of the last fix that updateLastLocation obtained. openTotemFlow only fetches
     * a new location while this is null, so once it is set, later totem clicks reuse it.
     */
    var mLastLocation: Location? = null
    /**
     * This is set to true in openAppConfigurationSettings and is never reset anywhere in this
     * class.
     */
    var cameFromSettingsPermission: Boolean = false
    /**
     * This holds the SharedPref last passed to openResults or navigateToSchedules. The module
     * callbacks below depend on it, and while it is null they silently do nothing.
     */
    var sharedPreferences: SharedPref? = null

    /**
     * The view model is scoped to the activity, so every fragment under the same activity shares
     * this NewHomeViewModel instance and its observable state, such as ticketButtonObservable.
     */
    val viewModel: NewHomeViewModel by activityViewModels()

    /**
     * Unlike viewModel, this one is scoped to the fragment, so each home fragment gets its own
     * RemoteConfigViewModel.
     */
    val remoteConfigViewModel: RemoteConfigViewModel by viewModels()

    /**
     * This shows the location explanation dialog. Its button makes one of two choices based on the
     * "prefs" flag: if location has never been requested, it asks through the system dialog;
     * otherwise it opens the app settings page.
     */
    fun requestPermissions() {
        DialogUtils.permissionLocation(
            requireContext(),
            requireContext().getString(R.string.home_location_permission),
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    if (isFirstTimeAskingLocationPermission(requireContext())) {
                        requestForLocation()
                    } else {
                        openAppConfigurationSettings(requireContext())
                    }
                }
            })
    }

    /**
     * This launches the system request for fine location, using NewHomeFragment's request code,
     * and then records at once that the request was made. The flag is written as soon as the
     * request starts and does not depend on the user's answer, so from then on
     * isFirstTimeAskingLocationPermission returns false.
     */
    fun requestForLocation() {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            NewHomeFragment.REQUEST_PERMISSIONS_REQUEST_CODE
        )
        // Remember that the location permission has already been asked once
        val sharedPreferences = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // The key is the permission string itself, stored in the private "prefs" file.
        // isFirstTimeAskingLocationPermission reads the same file and key, so the two must stay in
        // step.
        sharedPreferences.edit {
            putBoolean(Manifest.permission.ACCESS_FINE_LOCATION, false)
        }
    }

    /**
     * This returns true until requestForLocation has written false. A missing key, as on a fresh
     * install, falls back to the default value of true.
     */
    fun isFirstTimeAskingLocationPermission(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(Manifest.permission.ACCESS_FINE_LOCATION, true)
    }

    /**
     * This opens the system details page for this package. The package URI makes the page show
     * this app's own settings rather than a list of apps.
     */
    fun openAppConfigurationSettings(context: Context) {
        val intent =
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        // The flag is raised before the settings activity starts, so it is already true by the
        // time this fragment is paused.
        cameFromSettingsPermission = true
        context.startActivity(intent)
    }

    /**
     * This fires both remote config requests, for the IMC profile flag and for fraud consent.
     * Their results come back through remoteConfigViewModel, not through a return value.
     */
    fun requestRemoteConfig() {
        remoteConfigViewModel.getImcProfileEnable()
        remoteConfigViewModel.getFraudConsent()
    }

    /**
     * This checks only ACCESS_FINE_LOCATION. Coarse-only access counts as not granted.
     */
    fun isLocationPermissionGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * This starts the totem flow in three stages: check permission, get a location, check for an
     * existing ticket. Without permission, it either asks for it the first time or shows a dialog
     * that points to settings. With permission but no cached location, it fetches one and calls
     * itself again. With a location, it navigates to the totem graph, unless the view model
     * already holds a ticket.
     */
    private fun openTotemFlow(onLoading: ((Boolean) -> Unit)? = null) {
        viewModel.sendTotemClickTag()
        if (isLocationPermissionGranted()) {
            if (mLastLocation != null) {
                // The cached Location is passed to the totem graph as the "locationArg" parcelable
                // argument.
                val bundle = Bundle()
                bundle.putParcelable("locationArg", mLastLocation)
                // A non-null value is taken to mean the user already holds a ticket. In that case
                // the navigation is replaced by an alert, and both showing the alert and clicking
                // it are tagged.
                if (viewModel.ticketButtonObservable.value == null) {
                    findNavController().navigate(
                        R.id.action_newHomeFragment_to_totem_nav_graph, bundle
                    )
                } else {
                    viewModel.sendTagShowTotemOtherPasswordAlert()
                    DialogBuilder.showDialogAlreadyPassword(requireContext()) {
                        viewModel.sendTagOtherPasswordAlertClick()
                    }
                }
            } else {
                // After a successful fetch, mLastLocation is set, so the recursive openTotemFlow()
                // reaches the navigation branch. The retry does not pass onLoading on, but the
                // loading callbacks here still wrap the fetch itself. A null location or a failed
                // task shows the generic error dialog.
                updateLastLocation(
                    { openTotemFlow() },
                    { DialogBuilder.showGenericErrorDialog(requireContext()) },
                    { onLoading?.invoke(it) }
                )
            }
        } else {
            // If this is the first request, the system dialog is shown directly. If the user has
            // been asked before, the custom dialog below sends them to settings instead.
            if (isFirstTimeAskingLocationPermission(requireContext())) {
                requestForLocation()
            } else {
                DialogBuilder.showCustomVerticalDialog(requireContext(),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_allow_location),
                    null,
                    getString(R.string.need_to_be_in_unity),
                    Typeface.DEFAULT_BOLD,
                    null,
                    getString(R.string.enable_location),
                    getString(R.string.allow_access),
                    TelvetraButton.ButtonType.FILLED,
                    null,
                    null,
                    null,
                    null,
                    TelvetraButton.ButtonType.TEXT,
                    null,
                    null,
                    TelvetraButton.ButtonType.TEXT,
                    null,
                    true,
                    { clickOrigin: DialogClickOrigin ->
                        when (clickOrigin) {
                            // Only the first (filled) button does anything: it tags the click and
                            // opens app settings. Any other click origin falls into the empty else
                            // branch and just closes the dialog.
                            DialogClickOrigin.FIRST_BUTTON -> {
                                viewModel.sendTotemAllowLocationClick()
                                openAppConfigurationSettings(requireContext())
                            }
                            else -> {
                            }
                        }
                    })
            }
        }
    }

    /**
     * This asks the fused location provider for one high-accuracy fix. onLoading(true) runs at
     * once, and onLoading(false) runs in the complete listener, which runs after either the
     * success or the failure listener. So a caller's spinner is always closed, even on error.
     */
    fun updateLastLocation(
        onSuccess: ((Location) -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        onLoading?.invoke(true)
        // The second argument is null, so no cancellation token is given and the request cannot be
        // cancelled from here.
        mFusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            null
        ).addOnSuccessListener { location ->
            if (location != null) {
                // The location is cached before onSuccess runs, so a callback that reads
                // mLastLocation, like the openTotemFlow retry, already sees the new value.
                mLastLocation = location
                onSuccess?.invoke(location)
            } else {
                onFailure?.invoke()
            }
        }.addOnFailureListener {
            onFailure?.invoke()
        }.addOnCompleteListener {
            onLoading?.invoke(false)
        }
    }

    /**
     * This is the single entry point for home item clicks. An explicit linkEnum takes priority
     * over the item's link feature, and an optional tag is sent to analytics before routing. Any
     * link value not handled below falls into the empty else branch and does nothing.
     */
    fun onComponentClicked(
        linkEnum: ItemLinkEnum? = null,
        item: HomeItem? = null,
        tag: String? = null,
        sharedPref: SharedPref,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        // The status bar is reset to the primary colour before any navigation. This is skipped if
        // the fragment is detached and context is null.
        context?.let { setStatusBarColorPrimary(it) }
        // If neither a linkEnum nor an item link feature is given, ItemLinkEnum.parseFrom receives
        // null, and whatever it returns decides the branch.
        val itemLinkEnum = linkEnum ?: ItemLinkEnum.parseFrom(item?.link?.feature)
        // When the item has metadata, the tag is sent together with that metadata. Otherwise only
        // the plain home tag is sent. With no tag, nothing is sent at all.
        tag?.let {
            if (item?.metadata != null) {
                viewModel.sendMetadata(item.metadata!!, it)
            } else {
                viewModel.sendHomeTag(it)
            }
        }

        when (itemLinkEnum) {
            // The item URL is filled into the chatbot URL template along with the version name,
            // and the result is passed to OpenChatFragment as its argument.
            ItemLinkEnum.OPEN_CHAT -> {
                // The chatbot URL string resource is filled with the item URL and the app's
                // version name.
                val chatbotUrl = getString(R.string.chatbot_url, item?.link?.url, BuildConfig.VERSION_NAME)
                val bundle = OpenChatFragment.createArguments(chatbotUrl)
                navigateSafe(R.id.action_newHomeFragment_to_webViewChatbot, bundle)
            }
            // Both results branches share openResults. The boolean picks the list screen (false
            // here) or the single-file screen (true, in RESULTS_FILE).
            ItemLinkEnum.RESULTS -> {
                openResults(false, item?.metadata, sharedPref = sharedPref)
            }
            ItemLinkEnum.SCHEDULE -> {
                navigateToSchedules(sharedPref = sharedPref)
            }
            ItemLinkEnum.RESULTS_FILE -> {
                openResults(true, item?.metadata, sharedPref = sharedPref)
            }
            ItemLinkEnum.EXTERNAL_PAGE -> {
                // Items whose metadata has token set to true do not open directly. The view model
                // requests a schedule token for the URL, using the client id, and the third
                // argument is true here. A missing URL skips the request entirely.
                if (item != null && item.metadata?.token == true) {
                    item.link?.url?.let { url ->
                        viewModel.getScheduleToken(
                            LoginUtils.getClientId(sharedPref = sharedPref),
                            url,
                            true
                        )
                    }
                } else {
                    // Without a token, the URL opens in the browser, and the in-app browser toggle
                    // decides how.
                    val enableInAppBrowser = isInAppBrowser(sharedPref = sharedPref)
                    activity?.openBrowser(item?.link?.url, enableInAppBrowser)
                }
            }
            ItemLinkEnum.NEWS -> {
                navigateSafe(R.id.action_newHomeFragment_to_newsListFragment)
            }
            ItemLinkEnum.CHECKIN -> {
                navigateSafe(R.id.action_newHomeFragment_to_checkinCarouselFragment)
            }
            ItemLinkEnum.CONSENT -> {
                startProfile(sharedPref = sharedPref)
            }
            ItemLinkEnum.VACCINATION -> {
                navigateSafe(R.id.action_newHomeFragment_to_vaccinationFragment)
            }
            ItemLinkEnum.HTML_PAGE -> {
                val bundle = HomeHtmlFragment.createArguments(
                    item?.link?.htmlPageTitle,
                    item?.link?.htmlPageContent
                )
                navigateSafe(
                    R.id.action_newHomeFragment_to_homeHtmlFragment,
                    bundle
                )
            }
            ItemLinkEnum.POINTOFCARE -> {
                navigateSafe(R.id.action_newHomeFragment_to_pointsOfCareFragment)
            }
            // The two news-detail branches look up the article differently. NEWS_DETAIL takes the
            // id from the item metadata's newsId, while MANUAL_NEWS_DETAIL uses the link URL
            // itself as the id. Either one does nothing when its source is null.
            ItemLinkEnum.NEWS_DETAIL -> {
                item?.metadata?.newsId?.let { newsId ->
                    viewModel.getNewsById(newsId, sharedPref = sharedPref)
                }
            }
            ItemLinkEnum.MANUAL_NEWS_DETAIL -> {
                item?.link?.url?.let { id ->
                    viewModel.getNewsById(id, sharedPref = sharedPref)
                }
            }
            // This matches EXTERNAL_PAGE, with two differences: getScheduleToken is called without
            // the third argument, and items without a token go to openDigitalScheduleWebView
            // instead of the toggle-based browser.
            ItemLinkEnum.OPEN_WEB_VIEW -> {
                if (item != null && item.metadata?.token == true) {
                    item.link?.url?.let { url ->
                        viewModel.getScheduleToken(
                            LoginUtils.getClientId(sharedPref = sharedPref),
                            url
                        )
                    }
                } else {
                    item?.link?.url?.let { url ->
                        openDigitalScheduleWebView(url)
                    }
                }
            }
            ItemLinkEnum.OPEN_PHONE -> {
                getContactPhone(sharedPref = sharedPref)
            }
            ItemLinkEnum.EXAM_MANUAL -> {
                navigateSafe(R.id.action_newHomeFragment_to_examManualFragment)
            }
            // If the item has no link URL, the bottom sheet falls back to the digital schedule URL
            // from the stored remote URLs. hasToken is false whenever the item or its metadata is
            // missing. The URL the sheet hands back is wrapped in the chatbot template, like
            // OPEN_CHAT.
            ItemLinkEnum.OPEN_SCHEDULE_BOTTOM_SHEET -> {
                val scheduleDigitalLink = LoginUtils.getFirebaseUrls(
                    sharedPref = sharedPref
                ).digitalSchedule

                val hasToken = item?.metadata?.token == true
                val digitalScheduleUrl = item?.link?.url ?: scheduleDigitalLink
                openSchedulerBottomSheet(
                    sharedPref = sharedPref,
                    hasTokenAd = hasToken,
                    urlSchedule = digitalScheduleUrl,
                ) { url ->
                    val chatbotUrl = getString(R.string.chatbot_url, url, BuildConfig.VERSION_NAME)
                    val bundle = OpenChatFragment.createArguments(chatbotUrl)
                    navigateSafe(R.id.action_newHomeFragment_to_webViewChatbot, bundle)
                }
            }
            // The caller's loading callback is forwarded, so the caller can show progress while a
            // location is fetched.
            ItemLinkEnum.OPEN_TOTEM -> {
                openTotemFlow { onLoading?.invoke(it) }
            }

            ItemLinkEnum.OPEN_IMC -> {
                // A missing URL becomes an empty string, so ImcCalcFragment always gets a non-null
                // argument.
                val bundle = ImcCalcFragment.createArguments(item?.link?.url.orEmpty())
                navigateSafe(R.id.action_newHomeFragment_to_imcCalcFragment, bundle)
            }
            // The medicines module is configured by its builder first, and the navigation to its
            // graph comes only after build() returns.
            ItemLinkEnum.MEDICINE_CONTROL -> {
                TelvetraMedicamentos.Builder(
                    context = requireContext(),
                    crashlytics = FirebaseCrashlytics.getInstance(),
                ).build()

                navigateSafe(R.id.action_to_medicines_nav_graph)
            }
            else -> {
            }
        }
    }

    /**
     * This reads the global (non-regional) in-app browser feature toggle.
     */
    protected fun isInAppBrowser(sharedPref: SharedPref): Boolean =
        FeatureToggleUtils.getFeatureToggle(sharedPref = sharedPref, FeatureToggleUtils.IS_IN_APP_BROWSER_ENABLED)

    /**
     * This always passes false as the second argument. The EXTERNAL_PAGE branch, by contrast,
     * reads the in-app browser toggle.
     */
    fun openDigitalScheduleWebView(url: String) {
        openBrowser(
            url,
            false
        )
    }

    /**
     * An empty client id means no one is logged in. In that case the view model runs its login
     * check instead of navigating. A logged-in user gets the profile tag and navigation, with the
     * optional bundle forwarded.
     */
    fun startProfile(sharedPref: SharedPref, bundle: Bundle? = null) {
        context?.let { setStatusBarColorPrimary(it) }
        val clientId = LoginUtils.getClientId(sharedPref = sharedPref)
        if (clientId.isEmpty()) {
            viewModel.checkDeadFeatureLogin()
        } else {
            viewModel.sendTagProfileButtonClick()
            navigateSafe(R.id.action_newHomeFragment_to_profileFragment, bundle)
        }
    }

    /**
     * This opens the results module. A logged-out user is sent to the login gate for RESULTS. A
     * logged-in user gets the TelvetraResultados module built with the stored credentials, feature
     * toggles and this fragment as its listener, and only after that does navigation reach either
     * the list graph or the single-file graph.
     */
    fun openResults(
        isResultFile: Boolean,
        itemMetadata: ItemMetadata?,
        sharedPref: SharedPref,
    ) {
        // The field is stored before the login check, so the ResultsListener callbacks can use it
        // even if the user logs in later.
        this.sharedPreferences = sharedPref
        val clientId = LoginUtils.getClientId(sharedPref = sharedPref)
        if (clientId.isEmpty()) {
            val action = MainNavGraphDirections.actionToLoggedFeature(
                LoggedFeature.RESULTS
            )
            findNavController().navigate(action)
        } else {
            // The credentials' clientId and authorization are turned into strings with toString(),
            // so a null value arrives in the module as the text "null" rather than as null.
            val credentials = SensediaUtils.getCredentials(sharedPref = sharedPref)
            TelvetraResultados.Builder(
                requireContext(),
                EnvironmentUtils.getEnv(),
                credentials.clientId.toString(),
                LoginUtils.getEncryptedClientId(sharedPref = sharedPref),
                credentials.authorization.toString(),
                LoginUtils.getClientId(sharedPref = sharedPref),
                BuildConfig.BRAND,
                FirebaseCrashlytics.getInstance(),
                isProfessionalHealthRequestEnabled = FeatureToggleUtils.getFeatureToggle(
                    sharedPref = sharedPref, FeatureToggleUtils.IS_PROFESSIONAL_HEALTH_REQUEST_ENABLED
                ),
                isAllowAccessHospitalResultsEnabled = FeatureToggleUtils.getFeatureToggleRegional(
                    sharedPref = sharedPref,
                    FeatureToggleUtils.IS_ALLOW_ACCESS_HOSPITAL_RESULTS_ENABLED,
                ),
                support = AppSettings.getSupport(sharedPref),
                isImageResultAlertEnabled = FeatureToggleUtils.getFeatureToggleRegional(
                    sharedPref = sharedPref,
                    FeatureToggleUtils.IS_IMAGE_RESULT_ALERT_ENABLED
                ),
                listener = this,
                regional = LoginUtils.getRegional(sharedPref = sharedPref)?.initials,
                versionName = BuildConfig.VERSION_NAME
            ).build()

            if (isResultFile) {
                // When metadata is missing, the file id and opened date are empty strings, so
                // ItemListFragment.createArguments never receives null.
                val bundle = ItemListFragment.createArguments(
                    fileId = itemMetadata?.medicalRecordId ?: "",
                    openedDate = itemMetadata?.openDate ?: ""
                )
                navigateSafe(R.id.action_to_result_itens_nav_graph, bundle)

            } else {
                navigateSafe(R.id.action_to_new_graph)
            }
        }
    }

    /**
     * The tab click tag is sent before the login check, so it is recorded even when the user is
     * redirected to the NOTIFICATIONS login gate.
     */
    fun openNotificationList(sharedPref: SharedPref) {
        viewModel.sendTagTabNotificationClick()
        val clientId = LoginUtils.getClientId(sharedPref = sharedPref)
        if (clientId.isEmpty()) {
            val action = MainNavGraphDirections.actionToLoggedFeature(
                LoggedFeature.NOTIFICATIONS
            )
            findNavController().navigate(action)
        } else {
            findNavController().navigate(R.id.action_to_notification_feature)
        }
    }

    /**
     * This configures the TelvetraLogin module with the credentials, the client id, the regional
     * initials (empty if no regional is stored) and three feature toggles, then navigates to the
     * login CPF graph. The build has to come before the navigation so the graph finds the module
     * already set up.
     */
    fun openLoginModule(sharedPref: SharedPref, listener: LoginListerner) {
        val credentials = SensediaUtils.getCredentials(sharedPref = sharedPref)
        TelvetraLogin.Builder(
            EnvironmentUtils.getEnv(),
            credentials.clientId.toString(),
            credentials.authorization.toString(),
            FirebaseCrashlytics.getInstance()
        ).setCustomerId(LoginUtils.getClientId(sharedPref = sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .setRegional(LoginUtils.getRegional(sharedPref)?.initials ?: "")
            .enableFirstAccess(
                FeatureToggleUtils.getFeatureToggle(
                    sharedPref = sharedPref,
                    FeatureToggleUtils.LOGIN_FIRST_ACCESS_ENABLED
                )
            )
            .enableFingerprint()
            .enableRememberLogin()
            .isLoginTokenEmailEnabled(
                FeatureToggleUtils.getFeatureToggle(
                    sharedPref = sharedPref,
                    FeatureToggleUtils.LOGIN_TOKEN_EMAIL_ENABLED
                )
            )
            .loginProspectEnabled(
                FeatureToggleUtils.getFeatureToggle(
                    sharedPref = sharedPref,
                    FeatureToggleUtils.LOGIN_PROSPECT_ENABLED
                )
            )
            .enableGetCustomers()
            .isUpdateDataFlowEnabled(true)
            .setPrivacyData(AppSettings.getPrivacyData())
            .setLoggedUser()
            .setListener(listener)
            .build()

        findNavController().navigate(R.id.action_to_login_cpf_nav_graph)
    }

    /**
     * This is called by the schedule module. A review check runs only when storeReview is false.
     * When it is true, nothing happens here.
     */
    override fun showSchedulesCancelReview(storeReview: Boolean) {
        sharedPreferences?.takeIf { !storeReview }?.let { checkReview(it) }
    }

    /**
     * This only records that the schedule feature was used and does not trigger a review check.
     * Compare storeCheckInReview, which does both.
     */
    override fun showSchedulesConsultReview() {
        sharedPreferences?.run {
            ReviewUtils.storeFeatureReview(this, FeatureEnum.SCHEDULE)
        }
    }

    /**
     * The feature is stored first, so checkReview already sees the CHECK_IN entry when it decides.
     */
    override fun storeCheckInReview() {
        sharedPreferences?.run {
            ReviewUtils.storeFeatureReview(this, FeatureEnum.CHECK_IN)
            checkReview(this)
        }
    }

    override fun storeAttendanceConfirmationReview() {
        sharedPreferences?.let { checkReview(it) }
    }

    /**
     * This callback is intentionally empty, as its own comment states. The exam instruction review
     * is handled only through showExamInstructionReview.
     */
    override fun storeExamInstructionReview() {
        //nothing to do
    }

    override fun showExamInstructionReview() {
        sharedPreferences?.let { checkReview(it) }
    }

    /**
     * This records the results view and the RESULTS feature usage, but does not call checkReview.
     */
    override fun onResultsView() {
        sharedPreferences?.run {
            ReviewUtils.saveResultsView(this)
            ReviewUtils.storeFeatureReview(this, FeatureEnum.RESULTS)
        }
    }

    /**
     * This builds the privacy (LGPD) module and navigates to its PDF graph. The whole block is
     * skipped while sharedPreferences is still null, that is, before openResults or
     * navigateToSchedules has run.
     */
    override fun onPrivacyPolicyClicked() {
        sharedPreferences?.let { sharedPref ->
            val credentials = SensediaUtils.getCredentials(sharedPref = sharedPref)
            TelvetraLgpd.Builder(
                EnvironmentUtils.getEnv(),
                credentials.clientId.toString(),
                credentials.authorization.toString(),
                FirebaseCrashlytics.getInstance()
            ).setUserId(LoginUtils.getClientId(sharedPref = sharedPref))
                .setBrandInitials(BuildConfig.BRAND)
                .setRegional(LoginUtils.getRegional(sharedPref)?.initials)
                .build()
            navigateSafe(R.id.action_to_lgpd_pdf_nav_graph)
        }
    }

    /**
     * This goes straight to the point-of-care graph and needs no SharedPref.
     */
    override fun onPointOfCareClicked() {
        navigateSafe(R.id.action_to_point_of_care_nav_graph)
    }

    /**
     * This requests CALL_PHONE through Dexter. The two checks in the report are independent: a
     * granted permission places the call, and a permanently denied one shows the dialog that
     * points to settings.
     */
    open fun checkCallPhoneStoragePermission(number: String?) {
        Dexter.withActivity(requireActivity())
            .withPermissions(Manifest.permission.CALL_PHONE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        openPhoneCall(number)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showDialogSettings(R.string.call_settings_title, R.string.call_settings_msg)
                    }
                }

                // No rationale is shown. The token simply lets the system request continue.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken?
                ) {
                    // The chain ends with onSameThread(), so the listener callbacks run on the
                    // thread that called check().
                    token?.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    /**
     * This builds a plain dialog from the given string resource ids. Its positive button opens
     * this app's details page in system settings. The negative button has a null listener, so it
     * only dismisses the dialog.
     */
    open fun showDialogSettings(title: Int, message: Int) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.permission_settings_go) { dialog: DialogInterface?, which: Int ->
                val intent = Intent()
                intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                this@BaseHomeFragment.startActivity(intent)
            }
            .setNegativeButton(R.string.permission_settings_not_now, null)
            .create()
            .show()
    }

    /**
     * ACTION_CALL dials at once, with no dialer screen in between, which is why
     * checkCallPhoneStoragePermission calls this only after CALL_PHONE is granted. The number
     * first goes through getAvailablePhone.
     */
    open fun openPhoneCall(number: String?) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:" + number?.getAvailablePhone())
        startActivity(intent)
    }

    /**
     * This opens the schedule module. A logged-out user is sent to the SCHEDULING login gate. A
     * logged-in user gets TelvetraMinhaAgenda built with the credentials, the access token, brand
     * and regional data, a long list of regional feature toggles, and this fragment as listener,
     * followed by navigation to my schedules. The optional arguments carry a check-in id, modal
     * data from a push and a preparation schedule id into the module.
     */
    protected fun navigateToSchedules(
        sharedPref: SharedPref,
        requestId: String = "",
        pushData: ModalFromPushData? = null,
        isFreeDemand: Boolean = false,
        scheduleId: String = "",
    ) {
        // The field is stored before the login check, so MySchedulesListener callbacks have a
        // SharedPref to work with.
        this.sharedPreferences = sharedPref
        val clientId = LoginUtils.getClientId(sharedPref = sharedPref)
        if (clientId.isEmpty()) {
            val action = MainNavGraphDirections.actionToLoggedFeature(
                LoggedFeature.SCHEDULING
            )
            findNavController().navigate(action)
        } else {
            val credentials = SensediaUtils.getCredentials(sharedPref = sharedPref)
            // Here the regional is the state initials (regional?.state?.initials). openResults and
            // openLoginModule use the regional's own initials instead.
            TelvetraMinhaAgenda.Builder(
                requireActivity(),
                EnvironmentUtils.getEnv(),
                credentials.clientId.toString(),
                credentials.authorization.toString(),
                FirebaseCrashlytics.getInstance(),
            ).setClientId(clientId)
                .setCheckInId(requestId)
                .setOpenModalFromPush(pushData)
                .isFreeDemand(isFreeDemand)
                .setSchedulePrepId(scheduleId.ifEmpty { "" })
                .setAuthorization(LoginUtils.getAccessToken(sharedPref = sharedPref))
                .setBrandId(Brands.getId().toString())
                .setBrandInitials(BuildConfig.BRAND)
                .setRegional(LoginUtils.getRegional(sharedPref = sharedPref)?.state?.initials)
                .isPhysicalSchedule(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.SHOW_ONLY_UNITS_CHEDULES
                    )
                )
                .isCancelledEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_CANCELED_SEGMENT
                    )
                )
                .isRescheduleEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_RESCHEDULE
                    )
                )
                .isScheduleCancelEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_CANCEL
                    )
                )
                .isExamInstructionsEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_EXAM_INSTRUCTIONS
                    )
                )
                .isPointOfCareBannerEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.IS_POINT_OF_CARE_BANNER_ENABLED
                    )
                )
                .isAutoCancellationEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.SCHEDULES_AUTO_CANCELLATION_ENABLED
                    )
                )
                .isSchedulesMenuEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.IS_SCHEDULES_MENU_ENABLED
                    )
                )
                .setSchedulesMenus(LoginUtils.getScheduleMenus(sharedPref = sharedPref))
                .isCheckInEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.ATTENDANCE_CONFIRMATION_ENABLED
                    )
                )
                .setScheduleAction(LoginUtils.getScheduleAction(sharedPref = sharedPref))
                .setDataClient(
                    DataClient(
                        LoginUtils.getName(sharedPref = sharedPref)?.getFirstName()
                            ?.lowercase()
                            ?.replaceFirstChar { it.uppercase() }
                            ?: "")
                )
                .isPreparationInstructionV2(true)
                .isNewBottomSheetSchedule(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.IS_SCHEDULE_BOTTOMSHEET_ENABLED
                    )
                )
                .isDigitalScheduleWebView(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref = sharedPref,
                        FeatureToggleUtils.IS_DIGITAL_SCHEDULE_WEBVIEW
                    )
                )
                .isInAppBrowser(FeatureToggleUtils.getFeatureToggle(sharedPref = sharedPref, FeatureToggleUtils.IS_IN_APP_BROWSER_ENABLED))
                .setScheduleData(
                    AppSettings.getScheduleData(
                        sharedPref,
                        true,
                        null
                    )
                )
                .setListener(this)
                .setVersionName(BuildConfig.VERSION_NAME)
                .startScheduleFlow()
                .build()
            // The builder chain ends with startScheduleFlow() and build(), and this navigation
            // runs after both.
            findNavController().navigate(R.id.action_to_my_schedules)
        }
    }

    /**
     * This configures the schedule module with a smaller set of options than navigateToSchedules
     * and then starts the preparation instruction activity directly for the check-in id, without
     * using the nav graph. A null requestId does nothing.
     */
    protected fun navigateToPreparationInstruction(requestId: String?, sharedPref: SharedPref) {
        requestId?.let { checkInId ->
            val clientId = LoginUtils.getClientId(sharedPref = sharedPref)
            val credentials = SensediaUtils.getCredentials(sharedPref = sharedPref)
            TelvetraMinhaAgenda.Builder(
                requireActivity(), EnvironmentUtils.getEnv(),
                credentials.clientId.toString(),
                credentials.authorization.toString(),
                FirebaseCrashlytics.getInstance(),
            )
                .setClientId(clientId)
                .setAuthorization(LoginUtils.getAccessToken(sharedPref = sharedPref))
                .setBrandId(Brands.getId().toString())
                .setBrandInitials(BuildConfig.BRAND)
                .setRegional(LoginUtils.getRegional(sharedPref = sharedPref)?.state?.initials)
                .setVersionName(BuildConfig.VERSION_NAME)
                .isPreparationInstructionV2(true)
                .build()

            PreparationInstructionActivity.startActivity(requireContext(), checkInId, "")
        }
    }

    /**
     * The contact phones are filtered by the stored regional's state initials. The first schedule
     * contact's number is then passed to the CALL_PHONE permission flow.
     */
    private fun getContactPhone(sharedPref: SharedPref) {
        val stateInitials = LoginUtils.getRegional(sharedPref = sharedPref)?.state?.initials
        val contactsList = LoginUtils.getContactsList(sharedPref = sharedPref)
        checkCallPhoneStoragePermission(
            contactsList?.getPhonesList(stateInitials).toScheduleContacts().first().number
        )
    }

    /**
     * This reads the PushData that the launching activity intent carries under
     * "PUSH_NOTIFICATION_DATA" and passes it to finish. finish is called exactly once in every
     * case, with null when the intent has no extras or when the key is missing.
     */
    protected fun getNotificationExtras(finish: (PushData?) -> Unit) {
        val intent = activity?.intent
        if (intent?.extras != null) {
            val extras = intent.extras

            // On Android 13 (TIRAMISU) and later, the typed getSerializable overload is used.
            // Older versions fall back to the deprecated untyped call plus a safe cast, so a value
            // of another type becomes null instead of throwing.
            val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.getSerializable(
                    "PUSH_NOTIFICATION_DATA",
                    PushData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                extras?.getSerializable("PUSH_NOTIFICATION_DATA") as? PushData
            }

            // The notification data is cleared from the activity intent before finish runs.
            activity?.intent?.clearNotificationIntent()
            finish(serializableExtra)
            return
        }
        finish(null)
    }
}
