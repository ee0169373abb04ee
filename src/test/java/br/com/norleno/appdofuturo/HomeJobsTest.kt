/*
 * Robolectric tests that run MainActivity against the in-process local backend. They check the
 * bottom tabs, the home built from server sections, deep links, the offline home, the profile
 * switcher, the consent and review prompts, and the assistant web view. setUp starts the backend
 * before each test and seeds one logged-in customer with a token, an FM home layout with topic
 * lists, and one unread notice. Tests that need other data overwrite backend state, preferences or
 * the Firebase stores before calling main(). Helpers gather the text in a view tree, find the
 * NavHostFragment and its controller, and force a RecyclerView layout so that rows exist to click.
 * ShadowTopics replaces FirebaseMessaging's topic calls and records them in a shared list that
 * setUp empties.
 */
package br.com.norleno.appdofuturo

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import br.com.norleno.appdofuturo.domain.SensediaCredentials
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.domain.ComponentContent
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.CustomExamBottomSheet
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.HeightBottomSheet
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.ProfileBottomSheet
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.WeightBottomSheet
import br.com.norleno.appdofuturo.presentation.commons.chooseImage.ChooseImageChat
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.FeatureReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.presentation.homeV2.NotificationDialogFragment
import br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment
import br.com.norleno.appdofuturo.presentation.webview.OpenChatFragment
import br.com.norleno.appdofuturo.utils.LoginDataStore
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.waitFor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import localbackend.AppHandler
import localbackend.Customer
import localbackend.LocalBackend
import localbackend.MinhaagendaHandler
import localbackend.ResultadosHandler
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.CopyOnWriteArrayList

/** The tabs, the server-driven home in MainActivity and the virtual assistant web view, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTopics::class])
class HomeJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The tests write tokens and feature flags here as JSON strings with enabled and
     * minVersionAndroid, before they build the activity.
     */
    private val pref = SharedPref(app)
    /**
     * Set in setUp for each test; it comes from the backend's state, so it can only be created
     * after startBackend().
     */
    private lateinit var customer: Customer

    /**
     * Builds one menu item as the home sections carry it, a title plus a link map with a feature
     * key and an optional url. For example, item("Vacinas", "vaccination") gives title Vacinas and
     * link {feature=vaccination, url=null}. Adding a new "link" pair with + replaces the whole
     * link map.
     */
    private fun item(title: String, feature: String, url: String? = null) =
        mapOf("title" to title, "link" to mapOf("feature" to feature, "url" to url))

    @Before
    fun setUp() {
        // The lines below use LocalBackend.state, so the backend is started before any seeding.
        startBackend()
        // Robolectric runs no content provider, so Picasso's PicassoProvider never hands it the context
        runCatching { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(app).build()) }
        // Registers an API client on the backend and stores its id together with the value
        // addClient returns, so the app's gateway calls can authenticate against that client.
        SensediaUtils.storeCredentials(pref, SensediaCredentials("app-client", LocalBackend.state.addClient("app-client", "secret")))
        customer = LocalBackend.state.addCustomer("52998224725", "1990-05-20", "MARIA SOUZA")
        // The first issued user token becomes the active access token; the profile switcher test
        // later expects this key to be replaced.
        pref.put("ACCESS_TOKEN", LocalBackend.state.issueUserTokens(customer)[0])
        // Makes the seeded customer the logged-in profile. The greeting the first test expects
        // comes from this full name: the first word, with only its initial in capitals.
        LoginDataStore().insert(IdentityUser(id = customer.id.toInt(), fullName = "MARIA SOUZA", isFromLoginUser = true), pref)
        // The home the backend serves for brand FM. It holds a LIST_MENU of five rows in this
        // order: row 0 is an htmlPage with inline content, row 3 is an htmlPage with a title but
        // no content, and row 4 is medicineControl. Then come a chat card with its own url and a
        // vertical menu limited to regional PR. The row indices used by menuRow and the units deep
        // link depend on this order. The topics map is keyed by customer id.
        AppHandler.state().homes["FM"] = AppHandler.Home(sections = listOf(
            mapOf("type" to "LIST_MENU", "title" to "Para você", "items" to listOf(
                item("Preparo de exames", "htmlPage") + ("link" to mapOf("feature" to "htmlPage",
                    "htmlPageTitle" to "Jejum de 8 horas", "htmlPageContent" to "<p>Beba água</p>")),
                item("Vacinas", "vaccination"), item("Notícias", "news"),
                mapOf("title" to "Nossas unidades", "link" to mapOf("feature" to "htmlPage", "htmlPageTitle" to "Unidades")),
                item("Controle de medicamentos", "medicineControl"))),
            mapOf("type" to "CARD_CHAT", "items" to listOf(item("Fale com a assistente", "openChat", "https://chat.example/card"))),
            mapOf("type" to "LIST_VERTICAL_MENU", "title" to "Só no Paraná", "regional" to listOf("PR"))),
            topics = mapOf(customer.id.toString() to mapOf("subscribe" to listOf("FM-novidades"), "unsubscribe" to listOf("FM-campanha"))))
        // asked lives in a companion object, so it outlives each test; it is emptied before the
        // app runs so that earlier tests' topic calls cannot satisfy the wait in the review test.
        ShadowTopics.asked.clear()
        // One unread notice for this customer; the first test waits for the bell icon to change
        // because of it.
        AppHandler.state().notifications += AppHandler.Notice("n1", customer.id.toString(), "Seu exame está pronto", "RESULT")
    }

    @After
    fun tearDown() {
        // Both are called on the class itself, so values put by one test would otherwise still be
        // there in the next.
        FirebaseFirestore.clear()
        FirebaseRemoteConfig.clear()
    }

    /** MainActivity as the launcher starts it, or opened by a link to [path] of the app's own scheme. */
    private fun main(path: String? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java, path?.let {
        // With a path, the intent is a VIEW of the app's telvetra scheme and host; for example,
        // main("resultados") asks for the resultados path. Without a path the controller gets a
        // null intent, as at a launcher start. setup() drives the activity through resume, so the
        // activity and its first fragment exist on return.
        Intent(Intent.ACTION_VIEW, Uri.parse("br.com.norleno.telvetra://norleno.com.br/$it"), app, MainActivity::class.java) }).setup().get()

    /**
     * first() throws when no NewHomeFragment is among the nav host's children, so call this while
     * the home is attached.
     */
    private fun home(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<NewHomeFragment>().first()

    private fun nav(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController

    /**
     * Collects text depth-first in child order. Buttons, radio buttons and EditTexts count because
     * they extend TextView, and views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeSectionsFromServer_bellAndLinkRouting() {
        val activity = main()
        val home = home(activity)
        // The sections arrive from the backend asynchronously, so the test polls for the first
        // row's title before it takes the full snapshot.
        waitFor("the home sections") { texts(home.binding.containerView).contains("Preparo de exames") }
        val shown = texts(home.binding.containerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Para você", "Vacinas", "Fale com a assistente")))
        assertTrue("a PR-only section stays hidden", "Só no Paraná" !in shown)
        assertEquals("Olá, Maria", home.binding.toolbar.centerText.text.toString())
        assertEquals("FM has one regional: no state picker", View.GONE, home.binding.toolbar.llSelectState.visibility)
        // The bell is compared by the resource id the icon drawable was created from. A missing
        // menu item or icon yields null, which keeps the wait going.
        waitFor("the bell to show the unread notice") {
            home.binding.toolbar.topAppBar.menu.findItem(R.id.action_notifications)?.icon
                ?.let { shadowOf(it).createdFromResId } == R.drawable.ic_bell_notification
        }

        // Row 0 carries its title and HTML body in the link itself. The title is expected among
        // the page's TextViews and the body in the WebView's last loadData call.
        menuRow(home, 0).performClick()
        idle()
        assertEquals(R.id.homeHtmlFragment, nav(activity).currentDestination?.id)
        // The screen on show is the nav host's primary navigation fragment; requireView() throws
        // if that fragment has no view yet.
        val page = nav(activity).let { host(activity).childFragmentManager.primaryNavigationFragment!!.requireView() }
        assertTrue(texts(page).contains("Jejum de 8 horas"))
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.wvContent)).lastLoadData.data.contains("<p>Beba água</p>"))

        nav(activity).popBackStack()
        // The test waits for the last row's text again before clicking row 4. medicines_today is
        // read as a resource, so the check follows the app's locale.
        waitFor("the home again") { texts(home.binding.containerView).contains("Controle de medicamentos") }
        menuRow(home, 4).performClick()
        idle()
        assertEquals(R.id.medicinesFragment, nav(activity).currentDestination?.id)
        val doses = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(texts(doses).contains(app.getString(R.string.medicines_today)))
    }

    @Test
    fun moreTabOpensMore_tabsStillSwitch() {
        pref.put("moreTab", """{"enabled":true,"minVersionAndroid":"3.0.0"}""")
        pref.put("schedulesTab", """{"enabled":true,"minVersionAndroid":"3.0.0"}""")
        LoginUtils.storeScheduleMenus(pref, emptyList()) // as the splash does from Firestore
        val activity = main()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigationView)
        // Clicks a tab, waits until the controller reaches the expected destination, then requires
        // the bar's selected item to match, so a destination reached without the tab highlighted
        // fails. The wait message names the destination by its resource entry name.
        fun tap(tab: Int, destination: Int) {
            tabs.findViewById<View>(tab).performClick()
            waitFor("tab ${activity.resources.getResourceEntryName(destination)}") { nav(activity).currentDestination?.id == destination }
            assertEquals(tab, tabs.selectedItemId)
        }
        // Mais is tapped first and again last, after Home and Agenda, so both the first visit and
        // a later return must navigate.
        tap(R.id.action_more, R.id.moreFragment)
        tap(R.id.action_home, R.id.newHomeFragment)
        tap(R.id.action_schedules, R.id.mySchedulesFragment)
        tap(R.id.action_more, R.id.moreFragment)
        assertEquals(View.VISIBLE, tabs.visibility)
    }

    @Test
    fun agendaOpenedAgainAfterMais_callCentrePhoneFollowsFirestore() {
        pref.put("moreTab", """{"enabled":true,"minVersionAndroid":"3.0.0"}""")
        pref.put("schedulesTab", """{"enabled":true,"minVersionAndroid":"3.0.0"}""")
        LoginUtils.storeScheduleMenus(pref, emptyList())
        // The brand-wide phone document; the Agenda is expected to use its cac value while no
        // regional contact document exists.
        FirebaseFirestore.put("FM/phones", mapOf("cac" to "(11) 3003-1234", "isWhatsapp" to false))
        val activity = main()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigationView)
        /** Mais -> Agenda; the call-centre phone the Agenda loads. */
        fun agenda(whileLeft: () -> Unit = {}): String? {
            tabs.findViewById<View>(R.id.action_more).performClick()
            waitFor("Mais") { nav(activity).currentDestination?.id == R.id.moreFragment }
            // whileLeft runs while Mais is on show, so any Firestore change it makes happens while
            // no Agenda is open.
            whileLeft()
            idle()
            // Cleared so that the wait below can only end on a value the newly opened Agenda
            // writes, not the one left by the previous Agenda.
            MySchedulesSettings.firebasePhone = null
            tabs.findViewById<View>(R.id.action_schedules).performClick()
            waitFor("the Agenda's call-centre phone") { MySchedulesSettings.firebasePhone != null }
            // The result is the cac field of the phone object the Agenda stored.
            return MySchedulesSettings.firebasePhone!!.cac
        }
        // no regional contact: the brand's phone, and the second Agenda answers itself, not the first (detached) one
        assertEquals("(11) 3003-1234", agenda())
        assertEquals("(11) 3003-1234", agenda())
        // Once a contacts document exists, the Agenda is expected to use the number of its first
        // phone instead of the brand phone. Removing the document brings the brand phone back, and
        // an RJ document is followed the same way.
        FirebaseFirestore.put("cosmic/FM/contacts/sp", mapOf("regional" to "SP",
            "phones" to listOf(mapOf("number" to "1130039999", "description" to "CAC", "isWhatsapp" to false))))
        assertEquals("1130039999", agenda())
        // contacts changed while the Agenda is left: the left screens ask nothing, the next Agenda follows Firestore
        assertEquals("(11) 3003-1234", agenda { FirebaseFirestore.remove("cosmic/FM/contacts/sp") })
        assertEquals("2130031111", agenda { FirebaseFirestore.put("cosmic/FM/contacts/rj", mapOf("regional" to "RJ",
            "phones" to listOf(mapOf("number" to "2130031111", "description" to "CAC", "isWhatsapp" to false)))) })
    }

    @Test
    fun moreTabShowsTheServersMoreList_homeTicketButtonFollowsTheServer() {
        pref.put("moreTab", """{"enabled":true,"minVersionAndroid":"3.0.0"}""")
        // Keeps the sections from setUp and adds banners holding one vertical menu. The Mais
        // screen is expected to show this list and not the home's sections.
        AppHandler.state().homes["FM"] = AppHandler.Home(sections = AppHandler.state().homes["FM"]!!.sections,
            banners = listOf(mapOf("type" to "LIST_VERTICAL_MENU", "title" to "Mais serviços", "items" to listOf(item("Vacinas", "vaccination")))))
        val activity = main()
        val home = home(activity)
        waitFor("the home sections") { texts(home.binding.containerView).contains("Para você") }
        assertEquals("no ticket on the server: the ticket button stays hidden", View.GONE, home.binding.floatingButton.visibility)
        activity.findViewById<BottomNavigationView>(R.id.navigationView).findViewById<View>(R.id.action_more).performClick()
        // Mais is also a NewHomeFragment, so the wait skips the original home by identity and
        // needs a created view before it reads any text.
        waitFor("the Mais list") { (host(activity).childFragmentManager.primaryNavigationFragment as? NewHomeFragment)
            ?.takeIf { it !== home && it.view != null }?.let { texts(it.binding.containerView).contains("Mais serviços") } == true }
        idle()
        val more = host(activity).childFragmentManager.primaryNavigationFragment as NewHomeFragment
        assertFalse("Para você" in texts(more.binding.containerView))

        // A ticket for device-1 is a pair of a queue path and the number 42. Once Home is shown
        // again, its floating button is expected to show that number as text.
        MinhaagendaHandler.of(LocalBackend.state).tickets["device-1"] = "unit/10/queue/1" to 42
        activity.findViewById<BottomNavigationView>(R.id.navigationView).findViewById<View>(R.id.action_home).performClick()
        waitFor("the server's ticket on the home") { home(activity).binding.floatingButton.visibility == View.VISIBLE }
        assertEquals("42", home(activity).binding.tvFloatingButtonTicket.text.toString())
    }

    @Test
    fun resultsLinkOpensResultsOnce_tabsStillSwitch() {
        pref.put("resultsTab", """{"enabled":true,"minVersionAndroid":"3.0.0"}""")
        // Opens with the resultados path, which is expected to land on the results screen.
        val activity = main("resultados")
        waitFor("the results") { nav(activity).currentDestination?.id == R.id.resultComposeFragment }
        // Ten rounds of idle() plus 20 ms sleeps allow about 200 ms for background work to post
        // back before Back is pressed, so a late second move to results would be caught.
        repeat(10) { idle(); Thread.sleep(20) }
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals("one Back leaves results", R.id.newHomeFragment, nav(activity).currentDestination?.id)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigationView)
        assertEquals(R.id.action_home, tabs.selectedItemId)
        tabs.findViewById<View>(R.id.action_results).performClick()
        waitFor("the results tab") { nav(activity).currentDestination?.id == R.id.resultComposeFragment }
        tabs.findViewById<View>(R.id.action_home).performClick()
        waitFor("the home tab") { nav(activity).currentDestination?.id == R.id.newHomeFragment }
    }

    @Test
    fun handledLinkIsNotFollowedAgainOnMore() {
        pref.put("moreTab", """{"enabled":true,"minVersionAndroid":"3.0.0"}""")
        // After Back and a tap on Mais, the test lets work settle and requires Mais to remain, so
        // the already handled units link must not act again.
        val activity = main("unidades")
        waitFor("the linked units") { nav(activity).currentDestination?.id == R.id.homeHtmlFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the home") { nav(activity).currentDestination?.id == R.id.newHomeFragment }
        activity.findViewById<BottomNavigationView>(R.id.navigationView).findViewById<View>(R.id.action_more).performClick()
        waitFor("the Mais screen") { host(activity).childFragmentManager.primaryNavigationFragment?.isResumed == true }
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals(R.id.moreFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun outsideDeepLinkResolvesToMain_opensTheLinkedHomeItem_thenTheAgendaWithNoStoredMenus() {
        // BROWSABLE is added as a browser would add it, so the lookup goes through the manifest
        // filters for outside links.
        fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Each of the three schemes must resolve to MainActivity for the same host and path.
        for (scheme in listOf("telvetra", "labsamais", "amais"))
            assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(view("br.com.norleno.$scheme://norleno.com.br/resultados"), 0)?.activityInfo?.name)
        pref.put("schedulesTab", """{"enabled":true,"minVersionAndroid":"3.0.0"}""")
        val link = view("br.com.norleno.amais://norleno.com.br/unidades")
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)).setup().get()
        waitFor("the deep link to open the 4th menu item") { nav(activity).currentDestination?.id == R.id.homeHtmlFragment }
        assertTrue(texts(host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()).contains("Unidades"))
        // no splash ran, so no schedule menus are stored: the Agenda still opens
        activity.findViewById<BottomNavigationView>(R.id.navigationView).findViewById<View>(R.id.action_schedules).performClick()
        waitFor("the Agenda") { nav(activity).currentDestination?.id == R.id.mySchedulesFragment }
    }

    @Test
    fun backendDownShowsTheOfflineHome() {
        // The url is kept before stopping so the app can still be pointed at it through the system
        // property; with nothing listening there, its requests fail.
        val url = LocalBackend.url
        LocalBackend.stop()
        System.setProperty(LocalBackend.SETTING, url)
        val activity = main()
        val home = home(activity)
        // The offline home is expected to show built-in rows instead of the server's; row 3 of
        // that list is expected to open points of care.
        waitFor("the offline home") { texts(home.binding.containerView).contains("Controle de medicamentos") }
        assertTrue(texts(home.binding.containerView).containsAll(listOf("Resultados", "Agenda", "Unidades")))
        menuRow(home, 3).performClick()
        idle()
        assertEquals(R.id.pointsOfCareFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun profileSwitcherChangesTheActiveCustomerAndToken() {
        val other = LocalBackend.state.addCustomer("11144477735", "1985-01-02", "JOAO LIMA")
        val otherToken = LocalBackend.state.issueUserTokens(other)[0]
        // The per-customer token key is ACCESS_TOKEN-<id>; after the switch this token is expected
        // to have moved to ACCESS_TOKEN.
        pref.put("ACCESS_TOKEN-${other.id}", otherToken)
        val maria = LoginDataStore().getCurrent(pref)!!
        // The first profile is read before the second is inserted and is selected again
        // afterwards, so the activity starts with the first profile active and the second only in
        // the list.
        LoginDataStore().insert(IdentityUser(id = other.id.toInt(), fullName = "JOAO LIMA", isFromLoginUser = true), pref)
        LoginDataStore().selectedUser(maria, pref)
        val activity = main()
        val home = home(activity)
        home.binding.toolbar.centerText.performClick()
        idle()
        val sheet = home.childFragmentManager.fragments.filterIsInstance<ProfileBottomSheet>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.profileRecyclerView)
        // row() forces a layout so that both adapter positions have view holders; the names are
        // expected in title case.
        val names = (0 until 2).map { row(rows, it).findViewById<TextView>(R.id.rbName) }
        assertEquals(listOf("Maria Souza", "Joao Lima"), names.map { it.text.toString() })
        // The current profile's radio button is checked. Clicking the second row must then change
        // the greeting, the stored client id and the active token.
        assertTrue(names[0].let { it as android.widget.RadioButton }.isChecked)
        names[1].performClick()
        idle()
        assertEquals("Olá, Joao", home.binding.toolbar.centerText.text.toString())
        assertEquals(other.id.toString(), LoginUtils.getClientId(pref))
        assertEquals(otherToken, pref.getString("ACCESS_TOKEN"))
    }

    @Test
    fun fraudConsentPromptPostsTheConsent_reviewSheetSendsTheComment() {
        // With these Remote Config values, the fraud consent screen is expected to open first,
        // titled from the second key.
        FirebaseRemoteConfig.put("showFraudAlertConsent", true)
        FirebaseRemoteConfig.put("fraudAlertConsentTitle", "Cuidado com golpes")
        val activity = main()
        waitFor("the fraud consent screen") { nav(activity).currentDestination?.id == R.id.fraudConsentFragment }
        idle()
        val consent = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("Cuidado com golpes", consent.findViewById<TextView>(R.id.text_warning_title).text.toString())
        // Close starts disabled and is clicked only after the checkbox, so the posted consent must
        // follow the confirmation.
        assertFalse(consent.findViewById<View>(R.id.btnClose).isEnabled)
        consent.findViewById<View>(R.id.checkbox_confirm).performClick()
        consent.findViewById<View>(R.id.btnClose).performClick()
        waitFor("the consent to reach the server") { AppHandler.state().fraudConsents.isNotEmpty() }
        assertEquals(customer.id.toString(), AppHandler.state().fraudConsents.single()["customerId"])
        assertEquals(R.id.newHomeFragment, nav(activity).currentDestination?.id)
        // The consent is also expected in NewHomeFragment's own preferences file, under a key that
        // embeds the customer id.
        waitFor("the consent kept for this customer") {
            app.getSharedPreferences(NewHomeFragment.PREFS_NAME, 0).getBoolean("consent_user_${customer.id}", false) }
    }

    @Test
    fun reviewPromptAfterLoading_dislikeSendsTheComment_fcmTopicsSubscribed() {
        pref.put("reviewInAppEnabled", """{"enabled":true,"minVersionAndroid":"3.0.0"}""")
        val activity = main()
        var review: ReviewBottomSheet? = null
        // The lambda reassigns review on each poll and passes only once the sheet's view exists,
        // so the button lookup below cannot hit a missing view.
        waitFor("the review prompt") { review = activity.supportFragmentManager.fragments.filterIsInstance<ReviewBottomSheet>().firstOrNull(); review?.view != null }
        review!!.requireView().findViewById<View>(R.id.btDislike).performClick()
        idle()
        val dislike = activity.supportFragmentManager.fragments.filterIsInstance<DislikeReviewBottomSheet>().single().requireView()
        dislike.findViewById<EditText>(R.id.etMessage).setText("Difícil achar o resultado")
        dislike.findViewById<View>(R.id.btSend).performClick()
        // A dislike with a comment is expected to reach the server with tag app_review and no
        // rating.
        waitFor("the review to reach the server") { ResultadosHandler.results().reviews.isNotEmpty() }
        val sent = ResultadosHandler.results().reviews.single()
        assertEquals(listOf(customer.id.toString(), "app_review", "Difícil achar o resultado", null),
            listOf(sent["customerId"], sent["tag"], sent["comment"], sent["rating"]))

        // the stored profiles' topics are encrypted by the server, then the old per-id topics are dropped once
        waitFor("the old topics to be dropped") { LoginUtils.getAlreadyUnsubscribeOldTopics(pref) }
        // Counted from the backend's hit log by path and status; at least two successful
        // encrypt-v2 calls are required.
        assertTrue(LocalBackend.state.hits.count { it.path == "/apps-pacientes/v2/utils/encrypt-v2" && it.code == 200 } >= 2)
        // the home's customer topics are subscribed and dropped as the server lists them
        waitFor("the home's topics") { ShadowTopics.asked.containsAll(listOf("+FM-novidades", "-FM-campanha")) }
    }

    @Test
    fun virtualAssistantBoxOpensTheChatWebView() {
        FirebaseRemoteConfig.put("showHomeVirtualAssistant", true)
        // The backend's chat base url; the web view is expected to load it with the customer id
        // appended as a path segment and the app version as a query.
        MinhaagendaHandler.of(LocalBackend.state).chatUrl = "https://chat.example/assistente"
        val activity = main()
        val home = home(activity)
        waitFor("the virtual assistant box") { home.binding.toolbar.searchButton.visibility == View.VISIBLE }
        home.binding.toolbar.editTextSearch.performClick()
        idle()
        assertEquals(R.id.webViewChatbot, nav(activity).currentDestination?.id)
        val chat = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        val web = chat.findViewById<WebView>(R.id.webViewChatbot)
        val url = "https://chat.example/assistente/${customer.id}?appVersion=3.12.0"
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // JavaScript must be on and an object registered under the name Android, so the page can
        // call into OpenChatFragment.WebAppInterface.
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(shadowOf(web).getJavascriptInterface("Android") != null)
        // the chat page stays in the web view; any other address opens outside the app
        val client = shadowOf(web).webViewClient
        // false keeps the chat's own address in the web view. true means the client handled the
        // address itself, and the next started activity shows it was sent outside the app.
        assertFalse(client.shouldOverrideUrlLoading(web, request(url)))
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://outro.example/faq")))
        assertEquals("https://outro.example/faq", shadowOf(activity).nextStartedActivity.data.toString())

        // the home's chat card opens its own chat address
        nav(activity).popBackStack()
        waitFor("the chat card") { texts(home.binding.containerView).contains("Fale com a assistente") }
        // The card's url comes from the CARD_CHAT section in setUp and is expected to load with
        // only the version query, without the customer id.
        home.binding.containerView.findViewById<View>(R.id.card_view_button).performClick()
        idle()
        val card = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("https://chat.example/card?appVersion=3.12.0", shadowOf(card.findViewById<WebView>(R.id.webViewChatbot)).lastLoadedUrl)
    }

    /**
     * A minimal main-frame GET with a gesture and no headers, enough for shouldOverrideUrlLoading
     * to read the url.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun notificationsPopupAndSheets_closeWhenTheActivityIsRecreated() {
        FirebaseRemoteConfig.put("showNotificationsAlertOnboarding", true)
        FirebaseRemoteConfig.put("showHomeVirtualAssistant", true)
        MinhaagendaHandler.of(LocalBackend.state).chatUrl = "https://chat.example/assistente"
        // The controller is kept so that the same activity can be recreated, as on a configuration
        // change.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val popups = { host(controller.get()).childFragmentManager.fragments.filterIsInstance<NotificationDialogFragment>() }
        // Counts the logged onboarding events; a rise after recreate shows that the new home chose
        // to show its popup again.
        val shown = { FirebaseAnalytics.getLoggedEvents().count { it.first == "show_notifications_onboarding" } }
        waitFor("the notifications popup") { popups().isNotEmpty() }
        val before = shown()
        // the system rebuilds the popup and the sheet without their anchor and listener: they close
        // (the new home shows its own popup again)
        controller.recreate()
        waitFor("the home again") { shown() > before && home(controller.get()).binding.toolbar.searchButton.visibility == View.VISIBLE }
        idle()
        // Exactly one popup is allowed, so the one restored from the old instance must have closed
        // and left only the new home's popup.
        assertEquals(1, popups().size)

        home(controller.get()).binding.toolbar.editTextSearch.performClick()
        idle()
        val chat = { host(controller.get()).childFragmentManager.primaryNavigationFragment!! }
        val bridge = shadowOf(chat().requireView().findViewById<WebView>(R.id.webViewChatbot)).getJavascriptInterface("Android")
            as OpenChatFragment.WebAppInterface
        // the page calls in on the WebView's bridge thread
        var failure: Throwable? = null
        // The bridge call runs on its own thread and is joined, so any exception thrown off the
        // main thread is captured in failure instead of being lost.
        Thread { failure = runCatching { bridge.openBottomSheetSelectFile() }.exceptionOrNull() }.apply { start(); join() }
        idle()
        assertEquals(null, failure)
        assertTrue(chat().childFragmentManager.fragments.any { it is ChooseImageChat })
        controller.recreate()
        idle()
        assertEquals(R.id.webViewChatbot, nav(controller.get()).currentDestination?.id)
        assertTrue(chat().childFragmentManager.fragments.none { it is ChooseImageChat })

        // the review, height, weight, exam and profile sheets lose their listeners the same way
        listOf(ReviewBottomSheet.newInstance(), FeatureReviewBottomSheet.newInstance("Avalie"), DislikeReviewBottomSheet.newInstance(),
            HeightBottomSheet.newInstance(170, 100, 250, object : HeightBottomSheet.HeightBottomSheetListener {}),
            WeightBottomSheet.newInstance(72.5f, 30, 200, object : WeightBottomSheet.WeightBottomSheetListener {}),
            CustomExamBottomSheet.newInstance(ComponentContent(title = "Jejum"), null, null), ProfileBottomSheet.newInstance())
            .forEachIndexed { i, sheet -> sheet.show(controller.get().supportFragmentManager, "sheet$i") }
        // Seven sheets are built through their factories and shown under tags sheet0 to sheet6, so
        // each can be looked up after recreation.
        idle()
        val sheets = { (0..6).mapNotNull { controller.get().supportFragmentManager.findFragmentByTag("sheet$it") } }
        assertEquals(7, sheets().size)
        controller.recreate()
        idle()
        // None of the seven may survive recreation.
        assertEquals(emptyList<Any>(), sheets())
    }

    /**
     * The same nav host lookup that nav() and home() repeat; the cast throws if
     * mainNavHostFragment holds another fragment type.
     */
    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment

    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView creates no view holders until it is measured and laid out. A pass 1080
        // wide and at most 1920 tall lays out the first rows. A position outside that area has no
        // holder, so the !! below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Clicks go to the row's cvMenuItem card inside the home's rvMenuList.
     */
    private fun menuRow(home: NewHomeFragment, position: Int): View =
        row(home.binding.containerView.findViewById(R.id.rvMenuList), position).findViewById(R.id.cvMenuItem)

    @Test
    fun unitsLinkWithAShortMenuKeepsTheHome() {
        // Only two rows here, so the units link, which other tests expect to open the fourth row,
        // has nothing to open and the home must stay.
        AppHandler.state().homes["FM"] = AppHandler.Home(sections = listOf(mapOf("type" to "LIST_MENU", "title" to "Para você",
            "items" to listOf(item("Vacinas", "vaccination"), item("Notícias", "news")))))
        val activity = main("unidades")
        val home = home(activity)
        waitFor("the home sections") { texts(home.binding.containerView).contains("Vacinas") }
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals(R.id.newHomeFragment, nav(activity).currentDestination?.id)
    }
}

/** What the app asks FCM's client for topics (under the host the client reaches no server). */
@Implements(FirebaseMessaging::class)
class ShadowTopics {
    /**
     * Each call returns an already completed task and records the topic with + for subscribe or -
     * for unsubscribe, the form the review test waits for.
     */
    @Implementation fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult<Void>(null).also { asked += "+$topic" }
    @Implementation fun unsubscribeFromTopic(topic: String): Task<Void> = Tasks.forResult<Void>(null).also { asked += "-$topic" }
    /**
     * A CopyOnWriteArrayList, so appends from other threads can happen while waitFor iterates it;
     * the list is shared by every instance and every test, which is why setUp clears it.
     */
    companion object { val asked = CopyOnWriteArrayList<String>() }
}
