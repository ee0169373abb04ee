/*
 * Tests the lgpd part as the main app uses it: a Builder with the backend URL, client credentials,
 * brand FM and a recording listener, followed by either an activity the API starts or a graph
 * hosted in a NavHostFragment. open() catches the intent the API starts from a plain activity and
 * builds the activity it names; host() adds a graph's NavHostFragment to a themed activity. setUp
 * seeds one group with two purposes, where only p2 defaults to on. The assertions read the
 * backend's saves, the customer's stored consents, the request log and what the listener recorded.
 * The PDF screen renders through the configured ShadowPdfRenderer shadows.
 */
package br.com.norleno.lgpd

import br.com.norleno.perfil.waitFor
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.core.network.api.interceptors.CredentialsSettings
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.lgpd.domain.PrivacyData
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localbackend.Customer
import localbackend.LgpdHandler
import localbackend.LgpdHandler.Dsr
import localbackend.LgpdHandler.Group
import localbackend.LgpdHandler.Policy
import localbackend.LgpdHandler.Portal
import localbackend.LgpdHandler.Purpose
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The lgpd part through TelvetraLgpd, its activities and its graphs, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class LgpdTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var url: String
    private lateinit var auth: String
    private lateinit var customer: Customer
    private val lgpd get() = LgpdHandler.state()
    /**
     * Records each onTermAccept call as a pair and counts onDataManagementUpdated calls, so tests
     * can check what the part reported and how often.
     */
    private val listener = object : OnTermAcceptanceListener {
        val accepted = mutableListOf<Pair<Boolean, DataManagement?>>()
        var updated = 0
        override fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement?) {
            accepted += isTermAccepted to dataManagement
        }
        override fun onDataManagementUpdated() { updated++ }
    }

    @Before
    fun setUp() {
        url = LocalBackend.start()
        auth = LocalBackend.state.addClient("lgpd-app", "s3cret")
        // Clears gateway credentials another test may have cached in this shared field.
        CredentialsSettings.credentials = null
        customer = LocalBackend.state.addCustomer("123.456.789-09", "1990-05-20")
        // p2 defaults to on, which is why an unlogged user first sees SMS checked.
        lgpd.groups += Group("g1", "Comunicação", "Como falamos com você",
            listOf(Purpose("p1", "Receber novidades por e-mail"), Purpose("p2", "Receber SMS", default = true)))
    }

    /**
     * Each test adds what its case needs, such as a user id, birthday or privacy data, before
     * build().
     */
    private fun builder() = TelvetraLgpd.Builder(url, "lgpd-app", auth).setBrandInitials("FM").setListener(listener)

    @Test
    fun startupCheckAndTermsAcceptedReachTheServer() {
        // The repository must be started with a context before getConsents is called.
        val api = builder().setUserId(customer.id.toString()).isFromBuilder(true).build().apply { startRepository(context) }
        // Before any save the backend reports this customer as seeing the terms for the first
        // time.
        assertTrue(runBlocking { api.getConsents().first() }.getOrThrow().firstTime)

        val terms = open { api.startTerms(it) }
        val agree = terms.findViewById<Button>(R.id.btAgree)
        assertFalse("agreeing needs the tick first", agree.isEnabled)
        terms.findViewById<CheckBox>(R.id.cbAccept).performClick()
        agree.performClick()
        waitFor("terms saved") { terms.isFinishing }

        // With a user id the acceptance is saved on the server, and the listener gets true with no
        // consents attached.
        assertEquals(listOf(true to null), listener.accepted)
        assertEquals(customer.id.toString(), lgpd.saves.single()["customerId"])
        assertEquals("FM", lgpd.saves.single()["brandInitials"])
        // Once saved, the customer is no longer on the first-time path.
        assertFalse(runBlocking { api.getConsents().first() }.getOrThrow().firstTime)
    }

    @Test
    fun termsWithoutUserIdHandTheConsentsBack() {
        // Without a user id nothing goes to the server; the consents are handed back to the
        // listener instead.
        val terms = open { builder().isFromBuilder(true).build().startTerms(it) }
        terms.findViewById<CheckBox>(R.id.cbAccept).performClick()
        terms.findViewById<Button>(R.id.btAgree).performClick()
        waitFor("handed back") { terms.isFinishing }

        val handedBack = listener.accepted.single().second!!
        assertNull(handedBack.customerId)
        assertTrue(handedBack.firstTime)
        assertTrue(lgpd.saves.isEmpty())
    }

    @Test
    fun dataManagementShowsTheServerConsentsAndSavesAToggle() {
        // The server holds p2 off and has nothing for p1, so both boxes start unchecked.
        customer.data["consents"] = mutableMapOf("p2" to false)
        val screen = open { builder().setUserId(customer.id.toString()).build().showLgpd(it) }
        val email = textView(screen, "Receber novidades por e-mail") as CheckBox
        assertFalse(email.isChecked)
        assertFalse((textView(screen, "Receber SMS") as CheckBox).isChecked)
        // textView waits for the text and fails if it never appears, so this line checks that the
        // group title is shown.
        textView(screen, "Comunicação")

        email.performClick()
        screen.findViewById<Button>(R.id.btSave).performClick()
        waitFor("saved") { listener.updated == 1 }
        // Only the toggled p1 changes; p2 keeps the server's stored value.
        assertEquals(mapOf("p1" to true, "p2" to false), customer.data["consents"])
        assertEquals(listOf(true to null), listener.accepted)
    }

    @Test
    fun unloggedDataManagementHandsTheToggledConsentsBack() {
        val screen = open { builder().setUserBithday("20/05/1990").build().showLgpd(it) }
        val sms = textView(screen, "Receber SMS") as CheckBox
        assertTrue(sms.isChecked)
        sms.performClick()
        screen.findViewById<Button>(R.id.btSave).performClick()
        waitFor("handed back") { screen.isFinishing }

        val purposes = listener.accepted.single().second!!.consentList.single().consentPurposes
        // p1 starts off by default and SMS was unticked, so both purposes come back off.
        assertEquals(listOf(false, false), purposes.map { it.consentOption })
        // An unlogged save must not post consents to the backend.
        assertTrue(LocalBackend.state.hits.none { it.method == "POST" && it.path.endsWith("consents") })
    }

    @Test
    fun privacyPolicyPdfIsFetchedAndShown() {
        val pdf = tinyPdf()
        // The policy date from the server is year-month-day and is shown day/month/year.
        lgpd.policy = Policy("2024-01-31", "politica.pdf")
        lgpd.files["politica.pdf"] = pdf
        builder().build()
        val screen = host(R.navigation.lgpd_pdf_nav_graph)
        waitFor("update date") { screen.findViewById<TextView>(R.id.tvTermsDate).text.toString() == "31/01/2024" }
        // The fetched bytes are cached as temp.pdf in the activity's cache directory.
        val cached = File(screen.cacheDir, "temp.pdf")
        waitFor("pdf shown") { screen.findViewById<ImageView>(R.id.pdfImageView).drawable != null }
        assertTrue(cached.readBytes().contentEquals(pdf))
        val page = (screen.findViewById<ImageView>(R.id.pdfImageView).drawable as BitmapDrawable).bitmap
        // The rendered page matches the MediaBox built by tinyPdf.
        assertEquals(200 to 100, page.width to page.height)

        // the download manager needs no storage permission (API 29+), so the download starts at once
        screen.findViewById<View>(R.id.btDownload).performClick()
        assertEquals(1, shadowOf(screen.getSystemService(DownloadManager::class.java)).requestCount)
    }

    @Test
    fun privacyPortalShowsTheServerContent() {
        // The portal is keyed by brand, matching the Builder's FM.
        lgpd.portals["FM"] = Portal("https://policy.example/doc", listOf("Quais dados são coletados?" to "Nome e contato."),
            listOf(Dsr("Cliente", "CLIENTE", "https://forms.example/cliente")))
        builder().setPrivacyPolicy(PrivacyData("https://policy.example/doc")).build()
        val screen = host(R.navigation.privacy_portal_nav_graph)
        textView(screen, "Quais dados são coletados?")
        val answer = textView(screen, "Nome e contato.")
        // FAQ answers stay collapsed until their row is tapped.
        assertEquals(View.GONE, answer.visibility)
        screen.findViewById<RecyclerView>(R.id.rvFaq).getChildAt(0).performClick()
        waitFor("answer open") { textView(screen, "Nome e contato.").visibility == View.VISIBLE }

        val go = screen.findViewById<Button>(R.id.btGoToForm)
        assertFalse(go.isEnabled)
        // Choosing position 1 enables the button and shows the CLIENTE profile.
        screen.findViewById<Spinner>(R.id.profileSpinner).setSelection(1)
        waitFor("profile chosen") { go.isEnabled }
        assertTrue(screen.findViewById<TextView>(R.id.tvProfileSelected).text.contains("CLIENTE"))
        go.performClick()
        // The button opens the chosen profile's form URL through a started activity's intent data.
        assertEquals("https://forms.example/cliente", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun privacyPortalWithoutContentOffersToTryAgain() {
        // No portal is seeded for brand XX, so the screen has no content to show.
        builder().setBrandInitials("XX").build()
        host(R.navigation.privacy_portal_nav_graph)
        waitFor("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The !! fails the test if the dialog lacks the service-error message.
        find(ShadowDialog.getLatestDialog().window!!.decorView, context.getString(R.string.comunication_service_error_msg))!!
    }

    /** Runs [start] from a plain activity and opens the activity it started. */
    @Suppress("UNCHECKED_CAST")
    private fun open(start: (Activity) -> Unit): Activity {
        // A plain started activity is enough to launch from; nextStartedActivity then yields the
        // intent the API fired.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(from)
        val intent = shadowOf(from).nextStartedActivity
        // The activity is built with the same intent, so the extras the API put there reach it.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** A graph the main app navigates into, hosted as the main app does (NavHostFragment). */
    private fun host(graph: Int): Activity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // commitNow attaches the graph before the activity is returned, so callers can query its
        // views.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NavHostFragment.create(graph)).commitNow()
        return activity
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun textView(activity: Activity, text: String): TextView {
        // The label makes a timeout name the missing text.
        waitFor("\"$text\"") { find(activity.window.decorView, text) != null }
        return find(activity.window.decorView, text)!!
    }

    /** A one-page PDF (200 x 100 points) with a correct cross-reference table. */
    private fun tinyPdf(): ByteArray {
        // Three objects, numbered 1 to 3: the catalog, the page tree and its single page.
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>")
        val pdf = StringBuilder("%PDF-1.4\n")
        // Each offset is the buffer length before its object is appended; the text is ASCII, so
        // characters equal bytes, and the first object starts at 9, right after the nine-character
        // header.
        val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj $o endobj\n") } }
        val xref = pdf.length
        // The table covers objects 0 to 3 (four entries), and entry 0 is the free head with
        // generation 65535.
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        // Entries use ten-digit zero-padded offsets, so 9 becomes 0000000009.
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        // startxref gives the byte offset at which the xref table begins.
        pdf.append("trailer << /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return pdf.toString().toByteArray()
    }

    @Test
    fun dataManagementSaveRefusedByTheServerIsNotReportedAsSaved() {
        val screen = open { builder().setUserId(customer.id.toString()).build().showLgpd(it) }
        val email = textView(screen, "Receber novidades por e-mail") as CheckBox
        lgpd.groups.clear() // the server no longer knows the purposes, so it refuses the save
        email.performClick()
        screen.findViewById<Button>(R.id.btSave).performClick()
        // A refused save shows the warning and leaves the listener untouched.
        waitFor("warning") { screen.findViewById<View>(R.id.tvWarningConsents).visibility == View.VISIBLE }
        assertEquals(0, listener.updated)
        assertTrue(listener.accepted.isEmpty())
    }
}
