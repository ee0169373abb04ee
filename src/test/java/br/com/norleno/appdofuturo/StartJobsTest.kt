/*
 * Drives the app's launch from the splash under Robolectric, against an in-process backend and
 * fake Firebase stores. Each test seeds Firestore documents, Remote Config values and preferences,
 * starts SplashActivity, and checks which activity its startup chain launches next. setUp
 * registers an API client and writes the configuration documents the splash reads. tearDown
 * empties the Firebase fakes, so the next test starts from only what its own setUp writes.
 * splashLeadsTo is the shared step that polls the started-activity queue, and views and texts
 * flatten a view tree so that screens can be checked by their visible text.
 */
package br.com.norleno.appdofuturo

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.presentation.SplashActivity
import br.com.norleno.appdofuturo.presentation.appUpdate.ForceUpdateActivity
import br.com.norleno.appdofuturo.presentation.commons.permissions.NotificationPermissionFragment
import br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemActivity
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.lgpd.presentation.view.lgpd.TermsActivity
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start, from SplashActivity's startup chain (Remote Config, Firestore, LGPD) to MainActivity's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val pref = SharedPref(app)

    /**
     * Builds the feature-toggle document, where each name given becomes an enabled toggle with
     * Android minimum version 3.0.0: toggles("schedulesTab") gives featureTogglesMinVersion ->
     * schedulesTab -> {enabled: true, minVersionAndroid: "3.0.0"}; a name not passed is simply
     * absent.
     */
    private fun toggles(vararg on: String) = mapOf("featureTogglesMinVersion" to on.associateWith {
        mapOf("enabled" to true, "minVersionAndroid" to "3.0.0") })

    @Before
    fun setUp() {
        startBackend()
        // The authorization addClient returns is stored beside the client id in the first
        // configuration document, so the app authenticates with a client the backend knows.
        val auth = LocalBackend.state.addClient("app-client", "secret")
        FirebaseFirestore.put("configurations/sensedia", mapOf("clientId" to "app-client", "authorization" to auth))
        // Only the schedules and results tabs are on here; tests needing other toggles overwrite
        // this same document.
        FirebaseFirestore.put("configurations/FM", toggles("schedulesTab", "resultsTab"))
        FirebaseFirestore.put("configurations/urls", mapOf("privacyPolicy" to "https://privacy.example/policy"))
        FirebaseFirestore.put("configurations/texts", mapOf("consentsException" to "Fale com a privacidade"))
        FirebaseFirestore.put("configurations/inAppReview", mapOf("minDaysAfter" to 7, "minResultsView" to 3))
    }

    @After
    fun tearDown() {
        // Clearing after each test keeps one test's documents and Remote Config values out of the
        // next.
        FirebaseFirestore.clear()
        FirebaseRemoteConfig.clear()
    }

    /** Starts the splash and returns the class of the next activity it starts. */
    private fun splashLeadsTo(): Intent {
        // setup() only takes the splash through its lifecycle; the startup chain goes on
        // afterwards, so the next activity is polled for instead of read at once.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        // nextStartedActivity takes the intent off the queue, so a second splashLeadsTo in the
        // same test sees only what its own splash launched.
        waitFor("the splash to start an activity") { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun startReachesMainWithToggledTabs_newerRemoteVersionForcesUpdate() {
        val main = splashLeadsTo()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // MainActivity is built from the very intent the splash sent, so its extras reach it as in
        // a real launch.
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigationView)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertTrue(tabs.menu.findItem(R.id.action_schedules).isVisible)
        assertTrue(tabs.menu.findItem(R.id.action_results).isVisible)
        // moreTab is not among the toggles setUp writes, so it counts as off.
        assertFalse("moreTab is off", tabs.menu.findItem(R.id.action_more).isVisible)

        // A remote version of 3.13.0, above the app's own, turns a second pass through the splash
        // into ForceUpdateActivity.
        FirebaseRemoteConfig.put("checkForUpdateAndroid", "3.13.0")
        assertEquals(ForceUpdateActivity::class.java.name, splashLeadsTo().component?.className)
    }

    @Test
    fun killSwitchOpensUnavailableSystem() {
        // Tomorrow in dd/MM/yyyy, so the kill switch is still in force on whatever day the test
        // runs.
        val limit = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        FirebaseFirestore.put("configurations/FM/deadSystem/deadSystem", mapOf("fullSystem" to mapOf(
            "title" to "Sistema em manutenção", "enabled" to true, "limitDate" to limit, "androidVersion" to "3.12.0")))
        val next = splashLeadsTo()
        assertEquals(UnavailableSystemActivity::class.java.name, next.component?.className)
        val unavailable = Robolectric.buildActivity(UnavailableSystemActivity::class.java, next).setup().get()
        assertTrue(texts(unavailable.window.decorView).contains("Sistema em manutenção"))
    }

    @Test
    fun customerWithoutConsentsGetsTheTerms_notificationOnboardingBeforeMain() {
        val customer = LocalBackend.state.addCustomer("123.456.789-09", "1990-05-20")
        // A stored session for the backend's customer but no consents flag: with the first-time
        // toggle on, the splash routes to the terms.
        pref.put("user_profile_session", Gson().toJson(mapOf("idPessoaFisica" to customer.id, "nomeCompleto" to "Maria")))
        FirebaseFirestore.put("configurations/FM", toggles("isFirstTimeLGPDEnabled"))
        assertEquals(TermsActivity::class.java.name, splashLeadsTo().component?.className)

        // Consents accepted: notifications off and the onboarding toggle on -> the permission screen, "not now" -> main
        pref.put("CONSENTS_TERM", true)
        FirebaseFirestore.put("configurations/FM", toggles("isNotificationOnboardingEnabled"))
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A lambda recomputed on each call, since recreate replaces the activity and with it the
        // fragment manager.
        val prompts = { splash.get().supportFragmentManager.fragments.filterIsInstance<NotificationPermissionFragment>() }
        waitFor("the notification prompt") { prompts().firstOrNull()?.view != null }
        // rotated: the copy the system restores (without its listener) goes, the splash's own prompt stays
        splash.recreate()
        waitFor("the notification prompt again") { prompts().lastOrNull()?.view != null }
        idle()
        // After idling, a prompt without a listener would fail this, so the restored copy must be
        // gone.
        assertTrue(prompts().all { it.listener != null })
        val prompt = prompts().last()
        val notNow = app.getString(R.string.notification_permission_bt_not_now)
        assertTrue(texts(prompt.requireView()).containsAll(listOf("Ative as notificações", "Ativar notificações", notNow)))
        // Finds the TextView whose text equals the localized not-now label and clicks it.
        views(prompt.requireView()).first { it is android.widget.TextView && it.text == notNow }.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // One decline leaves the stored prompt counter at 1.
        assertEquals(1, pref.getInt("PERMISSION_NOTIFICATION_COUNT"))
    }

    /**
     * Depth-first with the parent first: v itself, then each child's whole subtree in child order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Buttons are TextViews too, so their labels are included; only exact strings are compared by
     * callers.
     */
    private fun texts(v: View) = views(v).filterIsInstance<android.widget.TextView>().map { it.text.toString() }
}
