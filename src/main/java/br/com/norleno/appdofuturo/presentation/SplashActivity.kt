/*
 * Routes the user from the splash screen to the right first screen. It asks RemoteConfigViewModel
 * for the minimum required version and, if that is newer than this build, sends the user to the
 * force-update screen. Otherwise it restores the login, starts MainViewModel loads and waits for
 * feature toggles. Then either the LGPD consent check or the notification-permission step runs,
 * and both end in openApp and MainActivity. The notificationManager assigned in the version
 * observer and the lgpd built in checkConsents are read later by the permission and consent
 * callbacks.
 */
package br.com.norleno.appdofuturo.presentation

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.presentation.appUpdate.ForceUpdateActivity
import br.com.norleno.appdofuturo.presentation.commons.permissions.NotificationListener
import br.com.norleno.appdofuturo.presentation.commons.permissions.NotificationPermissionFragment
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemActivity
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.appdofuturo.utils.addFragment
import br.com.norleno.appdofuturo.utils.checkNotificationPermission
import br.com.norleno.appdofuturo.utils.toVersionNumber
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.OnTermAcceptanceListener
import br.com.norleno.lgpd.domain.DataManagement
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), OnTermAcceptanceListener, NotificationListener {
    private val viewModel: MainViewModel by viewModels()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    private var lgpd: TelvetraLgpd? = null
    /**
     * Stays null until the version check passes; openNotificationPermission treats a null manager
     * as notifications being disabled.
     */
    private var notificationManager: NotificationManager? = null

    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Registered as a field initializer so it exists before the activity starts. Whatever result
     * comes back from settings, it records the denial state and reruns the permission check, which
     * then opens the app if notifications are now enabled.
     */
    val openSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LoginUtils.storePermissionNotificationDenied(sharedPref, notificationManager)
            openNotificationPermission()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContentView(R.layout.splash_screen)
        remoteConfigViewModel.forceUpdateVersionState.observe(this) { minVersion ->
            // Force an update when the remote minimum version is newer than this build
            if (minVersion.toVersionNumber() > "3.12.0".toVersionNumber()) {
                val intent = Intent(this, ForceUpdateActivity::class.java)
                // The clear-task flags plus finishAffinity leave no splash screen to return to
                // with Back.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finishAffinity()
            } else {
                notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Re-runs the login with the stored user only when one is already marked as logged
                // in.
                if (LoginUtils.isLogged(sharedPref)) {
                    LoginUtils.getUser(sharedPref)?.let {
                        LoginUtils.login(sharedPref, it)
                    }
                }
                viewModel.setShowBannerReview()
                viewModel.getPrivacyPolicyData(sharedPref)
                // The regional state initials can be null when no regional is stored, and are
                // passed on unchanged.
                viewModel.getContactsPhone(
                    LoginUtils.getRegional(sharedPref)?.state?.initials,
                    sharedPref
                )
                viewModel.getMenus(LoginUtils.getRegional(sharedPref)?.state?.initials)
                viewModel.getScheduleActions(
                    LoginUtils.getRegional(sharedPref)?.state?.initials
                )
                // The toggle emission is the gate for the next step, but its payload is ignored
                // and the toggles are read from sharedPref. The consent path needs a non-blank
                // customer id, consents not yet accepted and the LGPD toggle on. A blank id, for
                // example, goes straight to the notification step.
                viewModel.featureTogglesObservable.observe(this) {
                    val isLGPDEnabled =
                        FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.IS_FIRST_TIME_LGPD_ENABLED)
                    val customerId = LoginUtils.getClientId(sharedPref)
                    val isConsentAccepted = LoginUtils.isConsentsAccepted(sharedPref)
                    if (customerId.isNotBlank() &&
                        !isConsentAccepted && isLGPDEnabled
                    ) {
                        checkConsents(customerId)
                    } else {
                        openNotificationPermission()
                    }
                }
                // The emitted value is forwarded as DEAD_SYSTEM_EXTRA, and the task is cleared so
                // the app cannot be resumed past this screen.
                viewModel.deadSystemObservable.observe(this) {
                    val intent = Intent(this, UnavailableSystemActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra(UnavailableSystemActivity.DEAD_SYSTEM_EXTRA, it)
                    startActivity(intent)
                    finishAffinity()
                }

                // Only an emitted false calls onTermAccept with true; true or null calls it with
                // false.
                viewModel.isConsentsAccepted.observe(this) {
                    onTermAccept(it == false)
                }
                viewModel.scheduleMenusObservable.observe(this) { scheduleMenus ->
                    LoginUtils.storeScheduleMenus(sharedPref, scheduleMenus)
                }
                viewModel.scheduleActionObservable.observe(this) { scheduleAction ->
                    LoginUtils.storeScheduleAction(sharedPref, scheduleAction)
                }
                viewModel.contactsObservable.observe(this) { phones ->
                    LoginUtils.storeContacts(sharedPref, phones)
                }
            }
        }
        // Runs after the observer is registered, and every later step hangs off this single
        // emission.
        remoteConfigViewModel.getForceUpdateVersion()
    }

    /**
     * The client is built with this activity as its listener so consent results arrive through
     * onTermAccept. startRepository runs before the view model uses the client.
     */
    private fun checkConsents(customerId: String) {
        val credentials = SensediaUtils.getCredentials(sharedPref)
        lgpd = TelvetraLgpd.Builder(
            environment = EnvironmentUtils.getEnv(),
            clientId = "${credentials.clientId}",
            credentials = "${credentials.authorization}",
            crashlytics = FirebaseCrashlytics.getInstance(),
        ).setUserId(userId = customerId).setBrandInitials(brandInitials = BuildConfig.BRAND)
            .setPrivacyPolicy(AppSettings.privacyData)
            .isFromBuilder(fromBuilder = true)
            .setListener(listener = this)
            .build()
        lgpd?.startRepository(this)
        viewModel.checkConsents(lgpd)
    }

    /**
     * Stores the flag first. Acceptance continues to the notification step, while a refusal opens
     * the terms screen of the lgpd client built in checkConsents.
     */
    override fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement?) {
        LoginUtils.setConsentsTerm(sharedPref, isTermAccepted)

        if (isTermAccepted) {
            openNotificationPermission()
        } else {
            lgpd?.startTerms(this)
        }
    }

    /**
     * The extras passed to the callback may be null and are forwarded to MainActivity only when
     * present.
     */
    private fun openApp() {
        getNotificationExtras { extras ->
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (extras != null) {
                intent.putExtras(extras)
            }
            startActivity(intent)
            finishAffinity()
        }
    }

    private fun openNotificationPermission() {
        // A missing manager counts as not permitted.
        val isPermitted = notificationManager?.areNotificationsEnabled() ?: false
        val showPermission = !isPermitted && LoginUtils.showNotificationPermission(sharedPref)
        val isFeatureToggleEnabled =
            FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.IS_NOTIFICATION_ONBOARDING_ENABLED)
        // The fragment appears only when notifications are off, the stored preferences still allow
        // asking and the onboarding toggle is on; otherwise the app opens directly.
        if (showPermission && isFeatureToggleEnabled) {
            addFragment(
                NotificationPermissionFragment(this)
            )
        } else {
            openApp()
        }
    }

    /**
     * The settings intent is launched through openSettingsLauncher, whose result reruns the
     * permission check. The other path records the denial and opens the app.
     */
    override fun onEnabledNotificationClicked() {
        checkNotificationPermission(
            launcher = { intent ->
                openSettingsLauncher.launch(intent)
            },
            callHomeApp = {
                LoginUtils.storePermissionNotificationDenied(sharedPref, notificationManager)
                openApp()
            }
        )
    }

    /**
     * Stores the dismissal through storePermissionCount before continuing to the app.
     */
    override fun onNotNowClicked() {
        LoginUtils.storePermissionCount(sharedPref)
        openApp()
    }
}
