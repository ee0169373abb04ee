/*
 * Exercises the View-based results screens under Robolectric against the local backend. setUp
 * registers the client and a customer, stores that customer's access token, builds
 * TelvetraResultados with a support contact and a listener that logs into events, and seeds two
 * records for the customer. Each test launches HostActivity on one navigation graph with start
 * arguments. It then polls with waitFor until lists, fragments or backend hits reach the expected
 * state, and drives views directly, using idle() and a manual layout so that RecyclerView rows get
 * view holders. MediaStoreStandIn receives the share flow's inserts in temporary files, so the
 * shared bytes can be read back.
 */
package br.com.telvetra.resultados

import br.com.norleno.lgpd.ShadowPdfRenderer
import br.com.norleno.perfil.waitFor
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.core.listeners.TokenExpiredListener
import br.com.norleno.core.network.api.interceptors.CredentialsSettings
import br.com.norleno.core.utils.SharedPref
import br.com.telvetra.resultados.domain.Support
import localbackend.LocalBackend
import localbackend.ResultadosHandler
import localbackend.ResultadosHandler.Analyte
import localbackend.ResultadosHandler.Doctor
import localbackend.ResultadosHandler.Exam
import localbackend.ResultadosHandler.Range
import localbackend.ResultadosHandler.Record
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Host of the legacy results graphs, as the app's main activity is (it handles expired tokens). */
class HostActivity : AppCompatActivity(), TokenExpiredListener {
    /**
     * Counts onTokenExpired calls; screens hosted here can report an expired token to the activity
     * through TokenExpiredListener.
     */
    var expired = 0
    override fun onTokenExpired() { expired++ }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so that AppCompat views in the results layouts
        // inflate with an AppCompat theme.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // The container gets the id that nav and current look up, so the NavHostFragment is always
        // found under resultNavHostFragment.
        setContentView(FrameLayout(this).apply { id = R.id.resultNavHostFragment })
        // Defaults to the record-list graph; the "args" bundle, which may be null, becomes the
        // start destination's arguments.
        val graph = intent.getIntExtra("graph", R.navigation.result_nav_graph)
        // a recreated host keeps the nav host the system restored
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.resultNavHostFragment, NavHostFragment.create(graph, intent.getBundleExtra("args")))
            .setPrimaryNavigationFragment(null).commitNow()
    }
    /**
     * Throws if the container holds no NavHostFragment, for example before onCreate has run.
     */
    val nav: NavController get() = (supportFragmentManager.findFragmentById(R.id.resultNavHostFragment) as NavHostFragment).navController
    /**
     * The last child of the nav host's fragment manager, which the tests treat as the screen
     * currently shown.
     */
    val current: Fragment get() = supportFragmentManager.findFragmentById(R.id.resultNavHostFragment)!!.childFragmentManager.fragments.last()
}

/** Test stand-in for the media store provider the PDF sharing writes into (Robolectric has none). */
class MediaStoreStandIn : android.content.ContentProvider() {
    /**
     * Each URI handed out by insert maps to its own temporary file, which openFile and bytes then
     * use.
     */
    private val files = mutableMapOf<android.net.Uri, java.io.File>()
    override fun onCreate() = true
    /**
     * The appended segment is the current count plus one, so the first insert under a URI returns
     * that URI with "/1" appended, backed by a new temp .pdf file.
     */
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri =
        android.net.Uri.withAppendedPath(uri, "${files.size + 1}").also { files[it] = java.io.File.createTempFile("media", ".pdf") }
    /**
     * getValue throws for a URI that insert never returned; the mode string such as "w" or "r" is
     * parsed into ParcelFileDescriptor flags.
     */
    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(files.getValue(uri), android.os.ParcelFileDescriptor.parseMode(mode))
    /**
     * Lets the test read back what the share flow wrote into the inserted URI.
     */
    fun bytes(uri: android.net.Uri) = files.getValue(uri).readBytes()
    override fun query(u: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun getType(uri: android.net.Uri) = "application/pdf"
    /**
     * Returns 1 when the URI was known and removed, 0 otherwise.
     */
    override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = if (files.remove(uri) != null) 1 else 0
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
}

/** The legacy results screens (record list, items, PDFs, graph, consents, support), on the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class ResultadosLegacyJobsTest {
    /**
     * Filled by the library's ResultsListener; the consent test expects "privacy" after tapping
     * the privacy-policy row.
     */
    private val events = mutableListOf<String>()
    private val dra = Doctor(77, "ANA LIMA", "1234")
    private val dr = Doctor(88, "PEDRO REIS", "5678")
    /**
     * The local customer's id. It is written into every seeded record and is the key for consents
     * and reviews, so assertions compare against id.toString().
     */
    private var id = 0L

    @Before
    fun setUp() {
        // One server for the class: the legacy Retrofit client is built once per process.
        if (runCatching { LocalBackend.url }.isFailure) LocalBackend.start()
        CredentialsSettings.credentials = null
        // FileProvider keeps the roots of the first app files dir it saw; each test has its own dirs
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val auth = LocalBackend.state.addClient("results-app", "secret")
        // Backend state persists across tests, so the customer with this CPF is reused when it
        // exists and created only otherwise.
        val customer = LocalBackend.state.customer("52998224725") ?: LocalBackend.state.addCustomer("52998224725", "1990-05-20", "Maria Souza")
        id = customer.id
        // The first of the issued user tokens is stored as ACCESS_TOKEN, which the library's calls
        // then find in the shared preferences.
        SharedPref(app).put("ACCESS_TOKEN", LocalBackend.state.issueUserTokens(customer)[0])
        // The support phone and the WhatsApp URL template are what the support test later expects:
        // the {%PHONE%} placeholder is replaced by that phone number.
        TelvetraResultados.Builder(app, LocalBackend.url, "results-app", "enc", auth, id.toString(), "FM",
            isAllowAccessHospitalResultsEnabled = true,
            support = Support("2130001000", "https://wa.example/send?phone={%PHONE%}", true, true),
            listener = object : ResultsListener {
                override fun onResultsView() { events += "view" }
                override fun onPrivacyPolicyClicked() { events += "privacy" }
            }).build()
        // The handler outlives a single test, so its records are cleared before two are seeded for
        // this customer.
        val r = ResultadosHandler.results()
        r.records.clear()
        // FM-1 (2024) holds a lab exam with one analyte and a reference range, and an imaging exam
        // with an image URL and two requesting doctors.
        r.records += Record("FM-1", 1001, id, "2024-03-10T09:00:00", exams = mutableListOf(
            Exam(1, 10, "Hemograma", doctor = dra, analytes = listOf(
                Analyte(100, "Hemoglobina", "13.5", "g/dL", listOf(Range("12.0", "16.0", "12,0 a 16,0"))))),
            Exam(2, 12, "Raio X do torax", type = "CD", doctor = dr, imageUrl = "https://images.example/rx1",
                requesters = listOf(dr, dra))))
        // FM-2 (2019) repeats analyte 100 with value 12.9, which gives the evolutive graph its
        // second point next to 13.5 from FM-1.
        r.records += Record("FM-2", 1002, id, "2019-07-01T08:00:00", exams = mutableListOf(
            Exam(3, 10, "Hemograma", analytes = listOf(Analyte(100, "Hemoglobina", "12.9", "g/dL")))))
    }

    /**
     * Advances the main looper by 20 ms, running the tasks that are due, such as posted view
     * updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    /**
     * Launches the host and returns the activity; the default graph is the record list.
     */
    private fun host(graph: Int = R.navigation.result_nav_graph, args: Bundle? = null) = hostController(graph, args).get()

    /**
     * setup() moves the activity through create, start, resume and visible. The controller is
     * returned so a test can call recreate.
     */
    private fun hostController(graph: Int, args: Bundle?) = Robolectric.buildActivity(
        HostActivity::class.java, android.content.Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java)
            .putExtra("graph", graph).putExtra("args", args)).setup()

    @Test
    fun legacyRecordList_withDateAndProductFilter() {
        val activity = host()
        val list = activity.findViewById<RecyclerView>(R.id.rvFiles)
        // Two year headers plus two records give four adapter items.
        waitFor("records") { list.adapter?.itemCount == 4 } // two year headers and two records
        // A start date of 01/01/2020 drops the 2019 record, leaving one header and one record.
        activity.findViewById<EditText>(R.id.etDate1).setText("01/01/2020")
        activity.findViewById<View>(R.id.filter).findViewById<View>(R.id.btFilter).performClick()
        waitFor("filtered") { list.adapter?.itemCount == 2 } // one year header and the 2024 record
        assertTrue(LocalBackend.state.hits.last().path.endsWith("/medical-records"))
        // product alone, no start date: the 2019 record has no X-ray, so only the 2024 one is left
        activity.findViewById<EditText>(R.id.etDate1).setText("")
        activity.findViewById<EditText>(R.id.etProductName).setText("raio x")
        activity.findViewById<View>(R.id.filter).findViewById<View>(R.id.btFilter).performClick()
        // each filtered list starts with its own year header
        waitFor("by product") { list.adapter?.itemCount == 2 }
        // Index 0 is the year header, so index 1 is the only record left, 1001.
        assertEquals(1001, (list.adapter as br.com.telvetra.resultados.presentation.results.fileList.FileListAdapter).items[1].numeroFicha)
        // an end date: only the 2019 record is left
        activity.findViewById<EditText>(R.id.etProductName).setText("")
        // Start and end dates spanning 2019 to 2020 keep only the 2019 record, 1002.
        activity.findViewById<EditText>(R.id.etDate1).setText("01/01/2019")
        activity.findViewById<EditText>(R.id.etDate2).setText("31/12/2020")
        activity.findViewById<View>(R.id.filter).findViewById<View>(R.id.btFilter).performClick()
        waitFor("until 2020") { list.adapter?.itemCount == 2 }
        assertEquals(1002, (list.adapter as br.com.telvetra.resultados.presentation.results.fileList.FileListAdapter).items[1].numeroFicha)
    }

    @Test
    fun itemList_showsPendingItemWhoseDateHasNoTime() {
        // The record date has no time part, while the fragment arguments below carry one; both
        // exams must still be listed.
        ResultadosHandler.results().records += Record("FM-9", 1009, id, "2024-05-02", exams = mutableListOf(
            Exam(7, 10, "Hemograma", status = "Pendente"), Exam(8, 14, "Urina tipo 1")))
        val activity = host(R.navigation.result_itens_nav_graph,
            br.com.telvetra.resultados.presentation.results.itemList.ItemListFragment.createArguments("FM-9", "2024-05-02T08:00:00"))
        val items = activity.findViewById<RecyclerView>(R.id.rvItems)
        waitFor("items") { items.adapter?.itemCount == 2 }
        // Measuring and laying out the list at 1000 by 4000 makes it bind its rows, so texts can
        // read them.
        idle(); items.measure(0, 0); items.layout(0, 0, 1000, 4000); idle()
        val shown = texts(items)
        assertTrue(shown.toString(), shown.any { "Hemograma" in it } && shown.any { "Urina tipo 1" in it })
    }

    /**
     * Lays the list out tall enough for every row to have a view holder, then clicks either the
     * row or the child with childId.
     */
    private fun RecyclerView.clickRow(position: Int, childId: Int? = null) {
        idle(); measure(0, 0); layout(0, 0, 1000, 4000); idle()
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // the !! then throws.
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (childId?.let { row.findViewById<View>(it) } ?: row).performClick()
        idle()
    }

    /**
     * Collects, depth first, the text of every TextView in the tree. Subclasses such as Button and
     * EditText are included; other views contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun items_doctorFilter_doctorPicker_analytesWithRanges_evolutiveGraph_image() {
        val activity = host(R.navigation.result_itens_nav_graph,
            br.com.telvetra.resultados.presentation.results.itemList.ItemListFragment.createArguments("FM-1", "2024-03-10T09:00:00"))
        val items = activity.findViewById<RecyclerView>(R.id.rvItems)
        waitFor("items") { items.adapter?.itemCount == 2 }
        // requesting-doctor filter: only the exams Pedro Reis asked for
        activity.findViewById<View>(R.id.iv_filter_medic).performClick()
        // The doctor sheet may be attached to the activity's fragment manager or to the current
        // fragment's child manager, so both are checked.
        waitFor("doctor sheet") { activity.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment } ||
            activity.current.childFragmentManager.fragments.isNotEmpty() }
        val sheet = (activity.supportFragmentManager.fragments + activity.current.childFragmentManager.fragments)
            .first { it is androidx.fragment.app.DialogFragment }
        val doctors = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // The doctors listed are 77 and 88, the doctors named on FM-1's exams.
        waitFor("doctors") { doctors.adapter?.itemCount == 2 }
        // Row order is not fixed, so the row for doctor 88 is found by its text.
        val pedro = (0..1).first { i -> texts(doctors.findViewHolderForAdapterPosition(i)!!.itemView).any { "Pedro" in it } }
        doctors.clickRow(pedro, R.id.rb_medic)
        sheet.requireView().findViewById<View>(R.id.btnFilter).performClick()
        // Only the X-ray exam involves doctor 88, so one item remains.
        waitFor("filtered items") { items.adapter?.itemCount == 1 }
        // the imaging exam has two requesting doctors: the picker asks which one
        items.clickRow(0, R.id.clItem)
        waitFor("picker") { android.app.Dialog::class.java.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog()) }
        // analytes: open the lab exam of a record whose results are structured
        activity.nav.navigate(R.id.resultListFragment,
            br.com.telvetra.resultados.presentation.results.resultList.ResultListFragment.createArguments("FM-1", 1, 10,
                "2024-03-10", "Hemograma", false, false, null, false, false, true, null, null, false, false))
        // One analyte in the group is rendered as "1 indicadores".
        waitFor("analyte group") { texts(activity.window.decorView).any { it == "1 indicadores" } }
        // Walks the view tree level by level (generateSequence stops at the first empty level). It
        // returns the first RecyclerView with the id that is shown and has items, passing over
        // hidden or empty lists with the same id.
        fun visibleList(id: Int) = activity.current.requireView().let { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }
                .flatten().filterIsInstance<RecyclerView>().first { it.id == id && it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        visibleList(R.id.rvItemFichaResultados).clickRow(0)
        waitFor("analytes") { texts(activity.current.requireView()).any { "Hemoglobina" in it } }
        val shown = texts(activity.current.requireView())
        // The analyte row must show the value 13.5 and the range label from the seeded Range.
        assertTrue(shown.toString(), shown.any { "13.5" in it } && shown.any { "12,0 a 16,0" in it })
        // evolutive graph of the analyte: its value in both records
        visibleList(R.id.rvItemFichaResultados).clickRow(0, R.id.llcGraficoEvolutivo)
        waitFor("graph") { activity.supportFragmentManager.fragments.any { it is br.com.telvetra.resultados.presentation.results.evolutiveGraph.EvolutiveGraphFragment && it.view != null &&
            it.requireView().findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.chart).data?.entryCount == 2 } }
        // image result: the exam's image opens outside the app
        activity.nav.navigate(R.id.resultListFragment,
            br.com.telvetra.resultados.presentation.results.resultList.ResultListFragment.createArguments("FM-1", 2, 12,
                "2024-03-10", "Raio X do torax", true, true, "https://videos.example/v1", false, false, false, null, null, false, false))
        // Waits until the image button is shown and has a height, meaning it has been laid out.
        waitFor("image button") { activity.current.view?.findViewById<View>(R.id.btnShowImage)?.let { it.isShown && it.height > 0 } == true }
        activity.current.requireView().findViewById<View>(R.id.btnShowImage).performClick()
        waitFor("image opened") { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent carries exam 2's imageUrl as its data.
        assertEquals("https://images.example/rx1", shadowOf(activity).nextStartedActivity.dataString)
        // video result
        activity.current.requireView().findViewById<View>(R.id.btnShowVideo).performClick()
        assertEquals("https://videos.example/v1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun doctorFilterAndShareSheets_closeWhenTheActivityIsRecreated() {
        val controller = hostController(R.navigation.result_itens_nav_graph,
            br.com.telvetra.resultados.presentation.results.itemList.ItemListFragment.createArguments("FM-1", "2024-03-10T09:00:00"))
        waitFor("items") { controller.get().findViewById<RecyclerView>(R.id.rvItems).adapter?.itemCount == 2 }
        controller.get().findViewById<View>(R.id.iv_filter_medic).performClick()
        // Shown by hand with a no-op listener and an empty list, so the current fragment holds two
        // dialog fragments.
        br.com.telvetra.resultados.presentation.results.itemList.share.ShareMedicBottomSheet(
            object : br.com.telvetra.resultados.presentation.results.itemList.share.OnShareMedicListener {
                override fun onShareMedicSelected(medic: br.com.telvetra.resultados.domain.HealthProfessionals) {} },
            arrayListOf()).show(controller.get().current.childFragmentManager, "share")
        val sheets = { controller.get().current.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>() }
        waitFor("sheets") { sheets().size == 2 }
        // the system rebuilds both sheets without their listener and professionals: they close
        controller.recreate()
        // The recreated activity is a new instance, so it is fetched again from the controller.
        waitFor("items again") { controller.get().findViewById<RecyclerView>(R.id.rvItems)?.adapter?.itemCount == 2 }
        assertEquals(emptyList<Any>(), sheets())
    }

    @Test
    fun itemDialogRightButton_downloadsThePdfOfTheItemChosen() {
        // Item 1's own PDF, so both the result screen and the dialog's right button can fetch it.
        ResultadosHandler.results().putPdf("FM-1", "%PDF-1.4 /Count 1 /MediaBox [0 0 595 842] item".toByteArray(), itemId = 1)
        val activity = host(R.navigation.result_itens_nav_graph,
            br.com.telvetra.resultados.presentation.results.itemList.ItemListFragment.createArguments("FM-1", "2024-03-10T09:00:00"))
        val items = activity.findViewById<RecyclerView>(R.id.rvItems)
        waitFor("items") { items.adapter?.itemCount == 2 }
        // The items screen itself is the DialogListener, so the right-button action is invoked
        // directly on it.
        val list = activity.current as br.com.telvetra.resultados.utils.DialogUtils.DialogListener
        // Hits recorded by earlier tests are skipped by counting only those logged after this
        // point.
        val before = LocalBackend.state.hits.size
        val pdfs = { LocalBackend.state.hits.drop(before).filter { it.path.endsWith("/FM-1/pdf-results") } }
        items.clickRow(0, R.id.clItem) // Hemograma, item 1: its result screen fetches its PDF
        waitFor("result screen pdf") { pdfs().isNotEmpty() }
        // Must trigger a second pdf-results request, and that request must succeed with status
        // 200.
        list.onBtnRightClick()
        waitFor("item pdf") { pdfs().size == 2 }
        assertEquals(200, pdfs()[1].code)
    }

    @Test
    fun recordPdf_shownAndShared_itemPdfInEnglish() {
        val r = ResultadosHandler.results()
        // The record PDF (no itemId), whose bytes contain "ficha".
        r.putPdf("FM-1", "%PDF-1.4 /Count 1 /MediaBox [0 0 595 842] ficha".toByteArray())
        // An English version (language 2) of item 1's PDF, fetched when the language switch is
        // turned on.
        r.putPdf("FM-1", "%PDF-1.4 /Count 1 /MediaBox [0 0 595 842] item en".toByteArray(), language = 2, itemId = 1)
        val activity = host(R.navigation.result_view_pdf_nav_graph,
            br.com.telvetra.resultados.presentation.results.viewItemPdf.ViewItemPdfFragment.createArguments("FM-1", "2024-03-10T09:00:00", null, false, false))
        // shown: the downloaded PDF is handed to the viewer through a file in the cache
        waitFor("record pdf shown") { activity.cacheDir.listFiles().orEmpty().any { it.name.startsWith("resultado_temp") } }
        // Registers MediaStoreStandIn under the "media" authority before sharing, so the share
        // flow's insert and write land in its temp files.
        val media = Robolectric.buildContentProvider(MediaStoreStandIn::class.java).create("media").get()
        activity.current.requireView().findViewById<View>(R.id.btShare).performClick()
        waitFor("share") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The share starts a chooser for a result; its inner intent carries the written file's URI
        // in EXTRA_STREAM.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        // Reading back the stream proves that the record PDF, not the item PDF, was shared.
        assertTrue(String(media.bytes(shared)).contains("ficha"))
        // one exam's PDF in English: the language switch of its result screen (opened as the app opens it)
        val item = host(R.navigation.result_result_list_nav_graph,
            br.com.telvetra.resultados.presentation.results.resultList.ResultListFragment.createArguments("FM-1", 1, 10,
                "2024-03-10", "Hemograma", false, false, null, false, true, false, null, null, false, false))
        waitFor("result screen") { item.current.view?.findViewById<View>(R.id.switchLanguage) != null }
        // Only requests made after turning the switch on are considered.
        val hits = LocalBackend.state.hits.size
        item.current.requireView().findViewById<android.widget.CompoundButton>(R.id.switchLanguage).isChecked = true
        waitFor("english pdf") { LocalBackend.state.hits.drop(hits).any { it.path.endsWith("/FM-1/pdf-results") && it.code == 200 } }
    }

    @Test
    fun hospitalConsent_readAndChanged_privacyPolicyReachesListener() {
        // Stored consent "N" means the checkbox must start unchecked; tapping it must store "S" on
        // the backend.
        ResultadosHandler.results().consents[id.toString()] = "N"
        val activity = host(R.navigation.result_itens_nav_graph,
            br.com.telvetra.resultados.presentation.results.itemList.ItemListFragment.createArguments("FM-1", "2024-03-10T09:00:00"))
        // Moves from the items screen to the consent screen on the same graph.
        activity.nav.navigate(R.id.shareResultsFragment)
        waitFor("consent read") { activity.findViewById<android.widget.CheckBox>(R.id.checkBoxStatus) != null }
        val box = activity.findViewById<android.widget.CheckBox>(R.id.checkBoxStatus)
        assertTrue(!box.isChecked)
        box.performClick()
        waitFor("consent saved") { ResultadosHandler.results().consents[id.toString()] == "S" }
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.tvHospitalName).text.startsWith("Hospital: Hospital "))
        // A non-zero height shows the row was laid out visibly before it is tapped; the tap must
        // reach the listener as "privacy".
        activity.findViewById<View>(R.id.containerPrivacyPolicy).also { assertTrue(it.height > 0) }.performClick()
        assertTrue("privacy" in events)
    }

    @Test
    fun supportOpensWhatsApp_andReviewSent() {
        val activity = host(R.navigation.result_view_pdf_nav_graph,
            br.com.telvetra.resultados.presentation.results.viewItemPdf.ViewItemPdfFragment.createArguments("FM-1", "2024-03-10T09:00:00", null, false, false))
        // The record id is shown as "Ficha: FM-1", and the open date is reformatted to 10/03/2024.
        waitFor("record id") { activity.findViewById<android.widget.TextView>(R.id.tvFileId)?.text?.toString() == "Ficha: FM-1" }
        assertEquals("10/03/2024", activity.findViewById<android.widget.TextView>(R.id.tvSubTitle).text.toString())
        // support contact: the dialer without WhatsApp, WhatsApp when it is installed
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CALL_PHONE)
        (activity.current as br.com.telvetra.resultados.presentation.base.SharePdfBaseFragment).openWhatsAppSupport()
        waitFor("call") { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CALL, call.action)
        assertTrue(call.dataString!!.endsWith("2130001000"))
        // Once a com.whatsapp package is installed, support opens the configured template with
        // {%PHONE%} replaced by the phone.
        shadowOf(activity.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        (activity.current as br.com.telvetra.resultados.presentation.base.SharePdfBaseFragment).openWhatsAppSupport()
        assertEquals("https://wa.example/send?phone=2130001000", shadowOf(activity).nextStartedActivity.dataString)
        // results review: rating and comment sent to /evaluation
        activity.nav.navigate(R.id.action_viewItemPdfFragment_to_assessmentFragment,
            br.com.telvetra.resultados.presentation.assessment.AssessmentResultFragment.newInstance(true))
        idle()
        val view = activity.current.requireView()
        assertTrue(!view.findViewById<View>(R.id.btnSend).isEnabled) // no face chosen yet
        // Choosing this face and then sending stores one review for this customer with rating "5"
        // and the typed comment.
        view.findViewById<View>(R.id.imgHeartEyes).performClick()
        view.findViewById<EditText>(R.id.editText).setText("Muito bom")
        view.findViewById<View>(R.id.btnSend).performClick()
        waitFor("review") { ResultadosHandler.results().reviews.isNotEmpty() }
        val review = ResultadosHandler.results().reviews.single()
        assertEquals(id.toString(), review["customerId"])
        assertEquals("5", review["rating"])
        assertEquals("Muito bom", review["comment"])
    }
}
