/*
 * Walks the totem's self-service ticket flow and the check-in onboarding inside MainActivity under
 * Robolectric. It runs against an in-process backend whose app handler holds units, patients and
 * sent medical orders, and whose agenda handler holds the tickets issued per device. setUp stores
 * API credentials and two units sharing one self-service setup; totem() then enables units through
 * Remote Config, opens the totem graph with a fixed location and waits for the nearest unit. Tests
 * step between screens with at, which waits for both the destination and its view, and with tap,
 * which pauses so a screen's background write lands before the next screen reads it. Assertions
 * check the backend's stored tickets, orders and recorded hits as well as the texts on screen.
 */
package br.com.norleno.appdofuturo

import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.appdofuturo.domain.SensediaCredentials
import br.com.norleno.appdofuturo.domain.Toggle
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.lgpd.ShadowPdfRenderer
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.perfil.clickRow
import br.com.norleno.perfil.current
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.view
import br.com.norleno.perfil.waitFor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.squareup.picasso.Picasso
import localbackend.AppHandler
import localbackend.LocalBackend
import localbackend.MinhaagendaHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The totem (nearest unit -> ticket -> cancel) and the check-in carousel and web form, hosted by MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class TotemJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Getters, so each read reaches the backend's state as it is at that moment rather than one
     * captured when the test object was built.
     */
    private val app get() = AppHandler.state()
    private val tickets get() = MinhaagendaHandler.of(LocalBackend.state).tickets

    private fun queue(nr: Int, name: String) = mapOf("nrFila" to nr, "noFila" to name, "cdCor" to "#00AA00")
    private fun simple(id: Int) = mapOf("id" to id, "name" to "Fila $id", "color" to "#0000AA")
    /**
     * A care-type button whose return queue is the next number: button("Consulta", 3, 1) returns
     * to queue 4, which the first test finds as returnQueueId 4.0 in the sent order.
     */
    private fun button(name: String, queue: Int, type: Int, direct: Boolean = false) = mapOf("name" to name, "description" to "",
        "queue" to simple(queue), "returnQueue" to simple(queue + 1), "type" to type, "channelEnabled" to listOf("APP"), "directlyTicket" to direct)

    /** A unit's self-service setup: check-in queue 7, agile queues 5/6; "Atendimento geral" opens consult (queue 3) / results (queue 8). */
    private val setup = mapOf("obFilaCheckin" to queue(7, "Check-in"), "priorityQueueAgileAttendance" to queue(6, "Preferencial"),
        "queueAgileAttendance" to queue(5, "Ágil"), "attendanceType" to listOf(
            mapOf("name" to "Atendimento geral", "description" to "Exames e consultas", "queue" to simple(2), "type" to 1,
                "channelEnabled" to listOf("APP"), "directlyTicket" to false, "category" to listOf(mapOf("name" to "O que você precisa?",
                    "buttons" to listOf(button("Consulta", 3, 1), button("Retirar resultados", 8, 2, direct = true))))),
            mapOf("name" to "Prioridade", "description" to "Gestantes e idosos", "queue" to simple(9), "type" to 2,
                "channelEnabled" to listOf("APP"), "directlyTicket" to true, "category" to emptyList<Any>())))

    @Before
    fun setUp() {
        startBackend()
        // Cleared before rather than after, so anything an earlier test left behind is gone before
        // this one writes.
        FirebaseFirestore.clear(); FirebaseRemoteConfig.clear(); FirebaseStorage.clear(); FirebaseAnalytics.clear()
        // Credentials go straight into preferences, so MainActivity can call the backend without
        // passing through the splash.
        SensediaUtils.storeCredentials(SharedPref(context), SensediaCredentials("app", LocalBackend.state.addClient("app", "secret")))
        // Unit 10 is 0.0001° in each axis from the point totem() uses, while unit 20 is about
        // 0.009° and 0.014° away, which makes 10 the nearest.
        app.units += AppHandler.Unit(10, "Unidade Paulista", "Av. Paulista, 1000", -23.5614, -46.6559, setup = setup)
        app.units += AppHandler.Unit(20, "Unidade Jardins", "Rua Augusta, 2000", -23.5700, -46.6700, setup = setup)
    }

    /**
     * Idles once after setup so the work posted during creation has run before a test navigates.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun nav(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController

    /** Opens the totem the way the home's totem card does: the totem graph with the last location. */
    private fun totem(enabledUnits: String = "[10, 20]"): MainActivity {
        // Only the units listed can issue tickets through the app. The default enables both, while
        // "[20]" leaves out the nearest unit, 10, which the fake-door test relies on.
        FirebaseRemoteConfig.put("totemUnitsEnabled", """[{"brand": "FM", "regional": "SP", "units": $enabledUnits}]""")
        val activity = main()
        val here = Location("gps").apply { latitude = -23.5615; longitude = -46.6560 }
        // Location and graph are passed as locationArg, the way the home card opens the totem.
        nav(activity).navigate(R.id.totem_nav_graph, bundleOf("locationArg" to here))
        waitFor("nearest unit") { activity.view<TextView>(R.id.text_point_of_care_locale)?.text?.contains("Unidade Paulista") == true }
        return activity
    }

    /**
     * A destination can be current before its fragment has a view, so both are awaited; the
     * failure message names the destination by its resource entry name.
     */
    private fun at(activity: MainActivity, destination: Int) = waitFor("destination ${context.resources.getResourceEntryName(destination)}") {
        nav(activity).currentDestination?.id == destination && current(activity).view != null
    }

    /** The totem's screens write their choice (unit, care type...) on an IO coroutine and navigate at once; the next
     *  screen reads it when its view is made: let the write land first, as the time a tap takes does. */
    private fun tap(v: View) { v.performClick(); Thread.sleep(400); idle() }

    /**
     * Looks the view up on the activity by id and taps it with tap's pause and idle.
     */
    private fun click(activity: MainActivity, id: Int) = tap(activity.view(id))

    /**
     * Collects the text of each TextView in depth-first order; views that are neither TextViews
     * nor groups add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; a partial match does
     * not count.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the clickable view that holds [text] (a list row, a category button). */
    private fun clickText(activity: MainActivity, text: String) {
        // Waits first, since list rows and category buttons can load after the screen's view
        // exists.
        waitFor("\"$text\"") { find(current(activity).requireView(), text) != null }
        var v: View = find(current(activity).requireView(), text)!!
        // Climbs from the matched TextView to the nearest ancestor with a click listener, such as
        // a row's container. The text must sit inside a clickable view, or the climb reaches a
        // parent that is not a View and the cast throws.
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
    }

    /** The app's FileProvider URI of [file]. FileProvider keeps each authority's roots (a test's own data dir) in a static
     *  cache that outlives the test: emptied around the call, so neither this test nor a later one gets another's roots. */
    private fun fileUri(file: java.io.File): android.net.Uri {
        // sCache is private, so it is reached by reflection and read as a static field with
        // get(null).
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        synchronized(cache) { cache.clear() }
        // The finally clears the cache again even when getUriForFile throws, so no roots outlive
        // this call.
        try { return androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file) }
        finally { synchronized(cache) { cache.clear() } }
    }

    /**
     * Clicks a button, such as buttonFirst, in the most recently shown dialog, then idles so its
     * effect runs.
     */
    private fun dialogButton(id: Int) { ShadowDialog.getLatestDialog().findViewById<View>(id).performClick(); idle() }

    /** Totem care type "Atendimento geral" -> "Consulta" -> identification of a person with no login, confirmed. */
    private fun identify(activity: MainActivity, cpf: String, birth: String) {
        at(activity, R.id.TypeMedicalCareFragment)
        clickText(activity, "Atendimento geral")
        at(activity, R.id.moreTypeMedicalCareFragment)
        clickText(activity, "Consulta")
        at(activity, R.id.serviceIdentificationFragment)
        assertTrue("Informe o CPF e a data de nascimento de quem vai receber o atendimento" in texts(current(activity).requireView()))
        activity.view<EditText>(R.id.et_cpf).setText(cpf)
        activity.view<EditText>(R.id.et_birth).setText(birth)
        // The button is enabled only once both fields are filled; this is checked before clicking
        // it.
        assertTrue(activity.view<View>(R.id.primary_button).isEnabled)
        click(activity, R.id.primary_button)
        // Confirms the dialog that follows the identification.
        dialogButton(R.id.buttonFirst)
    }

    private fun ticketShown(activity: MainActivity): String {
        // Returns the number as shown; callers convert it to Int to compare it with the backend's
        // stored ticket.
        at(activity, R.id.ScheduleTicketFragment)
        return activity.view<TextView>(R.id.tvTicket).text.toString()
    }

    @Test
    fun otherUnit_insuredPatient_orderPhotoSent_ticketShownThenCancelled() {
        // The patient key is digits only while the screen gets the punctuated form, so the lookup
        // only matches once the punctuation is dropped.
        app.patients["52998224725"] = AppHandler.Patient("1990-05-20", hasInsurance = true, requestId = "REQ-1")
        val activity = totem()
        // another unit than the nearest: the list leaves the nearest one out
        click(activity, R.id.secondary_button)
        at(activity, R.id.UnitsAvailableFragment)
        // One row: of units 10 and 20, only 20 remains once the nearest is left out.
        waitFor("units") { activity.view<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 1 }
        // Confirming stays disabled until a row is picked.
        assertFalse(activity.view<View>(R.id.primary_button).isEnabled)
        clickRow(activity.view(R.id.recycler_view), 0)
        assertTrue("Unidade Jardins" in texts(activity.view(R.id.recycler_view)))
        click(activity, R.id.primary_button)
        identify(activity, "529.982.247-25", "20/05/1990")
        // insured: the medical order's photo is asked for
        at(activity, R.id.medicalRequestSendImage)
        click(activity, R.id.btSendImage)
        // The image picker is a child fragment of the current screen; its view must exist before
        // the gallery button is looked up.
        waitFor("image sheet") { current(activity).childFragmentManager.fragments.lastOrNull()?.view != null }
        current(activity).childFragmentManager.fragments.last().requireView().findViewById<View>(br.com.norleno.core.R.id.btnGallery).performClick()
        idle()
        // Gallery asks for content for a result; the test answers that request itself below.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A tiny PDF-like file; rendering it goes through the ShadowPdfRenderer shadows listed in
        // @Config.
        val file = java.io.File(context.cacheDir, "pedido.pdf").apply { writeText("%PDF-1.4 /Type /Pages /Count 1 /MediaBox [0 0 612 792] pedido") }
        val uri = fileUri(file)
        // Delivers the file's content URI as the picker's result.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(uri))
        waitFor("image listed") { activity.view<View>(R.id.primary_button).isEnabled }
        click(activity, R.id.primary_button)
        at(activity, R.id.medicalRequestConfirmation)
        click(activity, R.id.primary_button)
        // the ticket comes from the unit's agile queue, and the order goes with it
        val number = ticketShown(activity)
        // device-1 holds one ticket on unit 20's agile queue 5, with the number the screen shows.
        assertEquals("unit/20/queue/5" to number.toInt(), tickets["device-1"])
        waitFor("medical order") { app.medicalOrders.isNotEmpty() }
        val (unit, order) = app.medicalOrders.single()
        assertEquals(20, unit)
        // returnQueueId 4.0 is the Consulta button's return queue (3 + 1); queueTicket holds the
        // shown number as text.
        assertEquals(listOf("REQ-1", 0.0, number, 4.0), listOf(order["requestId"], order["paymentType"], order["queueTicket"], order["returnQueueId"]))
        // The attachment is named after the file without its .pdf extension.
        assertEquals("pedido", ((order["attachments"] as List<*>).single() as Map<*, *>)["imageName"])
        // "already attended": the ticket is cancelled and the home comes back
        click(activity, R.id.tvButtonClose)
        dialogButton(R.id.buttonFirst)
        // Confirming "already attended" removes the ticket from the backend before the home
        // returns.
        waitFor("ticket cancelled") { tickets.isEmpty() }
        at(activity, R.id.newHomeFragment)
    }

    @Test
    fun privatePatientWithoutOrder_ticketFromConsultQueue() {
        // A patient with neither insurance nor check-in, so the service-type screen is shown.
        app.patients["52998224725"] = AppHandler.Patient("1990-05-20")
        val activity = totem()
        click(activity, R.id.primary_button)
        identify(activity, "529.982.247-25", "20/05/1990")
        // neither check-in nor insurance: private or insurance is asked; private goes on to the order photo
        at(activity, R.id.medicalRequestTypeService)
        activity.view<View>(R.id.rb_private).performClick()
        click(activity, R.id.primary_button)
        at(activity, R.id.medicalRequestSendImage)
        assertFalse(activity.view<View>(R.id.primary_button).isEnabled)
        // Ticking the checkbox enables the button without any photo, so no order is sent, as the
        // last assertion checks.
        activity.view<View>(R.id.cb_medical_request_image).performClick()
        click(activity, R.id.primary_button)
        // Consulta's queue 3 at the nearest unit, 10.
        assertEquals("unit/10/queue/3" to ticketShown(activity).toInt(), tickets["device-1"])
        assertTrue(app.medicalOrders.isEmpty())
    }

    @Test
    fun checkedInPatient_checkInQueue_secondTicketRefused() {
        // Stored in upper case, so it only matches after the input is upper-cased, as the
        // assertion after setText shows for "rne1234x".
        app.patients["RNE1234X"] = AppHandler.Patient("1980-01-02", hasCheckIn = true)
        val activity = totem()
        click(activity, R.id.primary_button)
        at(activity, R.id.TypeMedicalCareFragment)
        clickText(activity, "Atendimento geral")
        clickText(activity, "Consulta")
        at(activity, R.id.serviceIdentificationFragment)
        // foreigner: RNE or passport instead of CPF
        click(activity, R.id.secondary_button)
        activity.view<EditText>(R.id.etRneOrPassport).setText("rne1234x")
        assertEquals("RNE1234X", activity.view<EditText>(R.id.etRneOrPassport).text.toString())
        activity.view<EditText>(R.id.etBirthdate).setText("02/01/1980")
        click(activity, R.id.primary_button)
        dialogButton(R.id.buttonFirst)
        // A checked-in patient goes to unit 10's check-in queue, 7.
        assertEquals("unit/10/queue/7" to ticketShown(activity).toInt(), tickets["device-1"])
        // back from the ticket: the identification has served, no other ticket is asked for
        nav(activity).popBackStack()
        // Ten idle rounds give any ticket request that going back might trigger time to be
        // recorded before the POSTs to /ticket are counted.
        repeat(10) { idle(); Thread.sleep(50) }
        assertEquals(1, LocalBackend.state.hits.count { it.method == "POST" && it.path.endsWith("/ticket") })

        // the same device asks again: the backend refuses and the app shows its error, staying put
        nav(activity).popBackStack(R.id.TypeMedicalCareFragment, false)
        at(activity, R.id.TypeMedicalCareFragment)
        clickText(activity, "Prioridade")
        waitFor("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true &&
            context.getString(R.string.something_went_wrong) in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        // The refusal leaves the app on the care-type screen, and the backend still holds only the
        // first ticket.
        assertEquals(R.id.TypeMedicalCareFragment, nav(activity).currentDestination?.id)
        assertEquals(1, tickets.size)
    }

    @Test
    fun loggedInUsers_otherPersonPickedInList_isTheOneLookedUp() {
        // two people stored: Maria, logged in last, is the current user; Joao, second in the list, is picked
        LoginUtils.login(SharedPref(context), IdentityUser(id = 502, fullName = "JOAO SOUZA", cpf = "111.444.777-35", birthday = "1985-07-10"))
        LoginUtils.login(SharedPref(context), IdentityUser(id = 501, fullName = "MARIA SOUZA", cpf = "529.982.247-25", birthday = "1990-05-20"))
        app.patients["11144477735"] = AppHandler.Patient("1985-07-10")
        val activity = totem()
        click(activity, R.id.primary_button)
        at(activity, R.id.TypeMedicalCareFragment)
        clickText(activity, "Atendimento geral")
        clickText(activity, "Consulta")
        at(activity, R.id.serviceIdentificationFragment)
        clickRow(activity.view(R.id.recyclerView), 1)
        click(activity, R.id.primary_button)
        // only Joao is a patient here: his lookup answers and the flow goes on
        at(activity, R.id.medicalRequestTypeService)
        // Exactly one check-in lookup was made, and it answered 200, so it was for the person
        // picked.
        assertEquals(200, LocalBackend.state.hits.single { it.path.endsWith("/self-service/checkin") }.code)
    }

    @Test
    fun nearestUnitWithoutAppTickets_fakeDoor() {
        // Only unit 20 is enabled, so the nearest unit can't issue app tickets and the primary
        // button leads to the fake-door dialog.
        val activity = totem(enabledUnits = "[20]")
        click(activity, R.id.primary_button)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("gerar senha pelo app") })
        dialogButton(R.id.buttonFirst)
        assertTrue(FirebaseAnalytics.getLoggedEvents().any { it.first == "totem_door_useful_click" })
        assertEquals(R.id.closestUnityFragment, nav(activity).currentDestination?.id)
        // The fake door sends nothing to the self-service endpoints.
        assertTrue(LocalBackend.state.hits.none { it.path.contains("/self-service/") })
    }

    @Test
    fun checkInCarousel_thenBrowserOrWebForm() {
        // The form's URL is on the local backend, so both the browser intent and the web view's
        // load are compared with it.
        val url = LocalBackend.url + "/checkin-ac"
        FirebaseFirestore.put("configurations/FM/checkinAc/url", mapOf("urlCheckinAC" to url))
        // Three pages ordered 1 to 3; each image path is resolved by the storage fake to a URL on
        // the local backend.
        listOf("Chegue cedo", "Tenha seus documentos", "Faça o check-in").forEachIndexed { i, title ->
            FirebaseFirestore.put("cosmic/FM/onboardCheckin/p$i", mapOf("title" to title, "description" to "Passo ${i + 1}",
                "order" to i + 1, "imagePath" to "checkin/$i.png"))
            FirebaseStorage.put("checkin/$i.png", "$url/img$i.png")
        }
        // Robolectric runs no content provider, so Picasso's PicassoProvider never hands it the context
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(context).build()) }
        var activity = main()
        nav(activity).navigate(R.id.checkinCarouselFragment)
        at(activity, R.id.checkinCarouselFragment)
        waitFor("first page") { "Chegue cedo" in texts(current(activity).requireView()) }
        // On the first viewing, skip is hidden.
        assertEquals(View.GONE, activity.view<View>(R.id.btSkip).visibility)
        click(activity, R.id.btContinue)
        click(activity, R.id.btContinue)
        // On the third page the continue button reads got_it, and its click ends the carousel.
        assertEquals(context.getString(R.string.got_it), activity.view<TextView>(R.id.btContinue).text.toString())
        click(activity, R.id.btContinue)
        // toggle off: the check-in form opens in the browser
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to url, browser.action to browser.dataString)

        // toggle on, carousel already seen: skip is offered, and the form opens in the app's web view
        FeatureToggleUtils.storeFeatureToggle(SharedPref(context), listOf(mapOf("checkinAcWebView" to Toggle(true, "1.0.0"))))
        activity = main()
        nav(activity).navigate(R.id.checkinCarouselFragment)
        // The view can still be null while the screen is being created, hence the null-safe check.
        waitFor("first page") { current(activity).view?.let { "Chegue cedo" in texts(it) } == true }
        assertEquals(View.VISIBLE, activity.view<View>(R.id.btSkip).visibility)
        click(activity, R.id.btSkip)
        click(activity, R.id.btContinue)
        at(activity, R.id.checkinFormFragment)
        // Passes once the web view's last loaded URL is the form URL itself.
        waitFor("form loaded") { shadowOf(activity.view<WebView>(R.id.wvCheckin)).lastLoadedUrl == url }
    }
}
