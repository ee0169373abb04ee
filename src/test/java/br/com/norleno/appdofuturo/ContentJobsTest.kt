/*
 * Robolectric tests that open MainActivity and reach each content screen through its navigation
 * graph or by adding fragments and activities directly. Data is seeded before the activity is
 * built, through put calls on FirebaseFirestore, FirebaseRemoteConfig and FirebaseStorage and
 * through the local backend handlers AppHandler and ResultadosHandler. setUp starts the backend,
 * registers Picasso's provider and stores client credentials. tearDown clears the Firebase stores.
 * Each test then polls with waitFor on a named condition until the screen shows the expected rows,
 * navigation destination or backend effect.
 */
package br.com.norleno.appdofuturo

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import br.com.norleno.appdofuturo.domain.DeadSystem
import br.com.norleno.appdofuturo.domain.DeadSystemActions
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.presentation.assessment.AssessmentFragment
import br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallFragment
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateFragment
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemActivity
import br.com.norleno.appdofuturo.utils.CameraUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.core.model.RegionalBrands
import com.google.firebase.analytics.FirebaseAnalytics
import android.view.View
import androidx.test.core.app.ApplicationProvider
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.perfil.clickRow
import br.com.norleno.perfil.current
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.view
import br.com.norleno.perfil.waitFor
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser
import com.google.gson.Gson
import localbackend.ResultadosHandler
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.squareup.picasso.PicassoProvider
import org.robolectric.Shadows.shadowOf
import localbackend.AppHandler
import localbackend.LocalBackend

/** The app's content screens, reached through MainActivity's nav graph. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ContentJobsTest {
    /**
     * An empty compose rule hosts no content of its own. The Compose screens come from the
     * activity Robolectric builds, and the rule is used only to find and click their nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Built lazily, on first use inside a test, once the application context exists.
     */
    private val pref by lazy { SharedPref(ApplicationProvider.getApplicationContext()) }

    @Before
    fun setUp() {
        startBackend()
        // Robolectric starts no content provider: Picasso gets its context from this one
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The stored credentials carry client id "app" and the authorization that addClient
        // returns for a client registered in the backend state. They are written before any
        // activity starts, so the app's requests carry a client the backend knows.
        pref.put("sensediaCredentialsPref", Gson().toJson(mapOf("clientId" to "app", "authorization" to LocalBackend.state.addClient("app", "secret"))))
    }

    /**
     * Firebase data is cleared after each test, so documents seeded by one test do not show in the
     * next.
     */
    @After
    fun tearDown() { FirebaseFirestore.clear(); FirebaseRemoteConfig.clear(); FirebaseStorage.clear() }

    /**
     * setup() drives the activity through create, start and resume. idle() then runs the work
     * those steps queued.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    private fun nav(a: FragmentActivity): NavController =
        (a.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController
    private fun text(a: FragmentActivity, id: Int) = a.view<TextView>(id).text.toString()

    /**
     * Writes one point-of-care document under the FM brand at path u plus the id. Its thumbnail
     * path is units/<id>.png, its longitude is always -46.6, and only the name, state, latitude,
     * highlight flag and facilities vary.
     */
    private fun unit(id: Int, name: String, state: String, lat: Double, featured: Boolean, facilities: List<String>) =
        FirebaseFirestore.put("cosmic/FM/pointsOfCareV2/u$id", mapOf("id" to id, "brand" to "FM", "name" to name,
            "isFeatured" to featured, "facilities" to facilities, "exams" to listOf("Hemograma"),
            "thumbnail" to mapOf("imagePath" to "units/$id.png"),
            "address" to mapOf("street" to "Rua $id", "number" to "1", "city" to "Cidade", "state" to state, "lat" to lat, "lon" to -46.6)))

    @Test
    fun pointsOfCare_listFilterSearchDetail() {
        FirebaseRemoteConfig.put("show_points_of_care_filter", true)
        unit(1, "Unidade Paulista", "SP", -23.56, true, listOf("Estacionamento", "Wi-Fi"))
        unit(2, "Unidade Moema", "SP", -23.60, false, listOf("Wi-Fi"))
        unit(3, "Unidade Centro", "RJ", -22.90, false, listOf("Estacionamento"))
        // Seeds three facilities, f0 to f2, with ids 0 to 2 in this order.
        listOf("Estacionamento", "Wi-Fi", "Outro").forEachIndexed { i, f -> FirebaseFirestore.put("cosmic/FM/facilities/f$i", mapOf("id" to i, "name" to f)) }
        // Only unit 2's thumbnail resolves to a URL.
        FirebaseStorage.put("units/2.png", "http://127.0.0.1/units/2.png")
        val a = main()
        nav(a).navigate(R.id.pointsOfCareFragment)
        // Three units give two rows here, while pointOfCareTitle shows the highlighted Paulista
        // unit.
        waitFor("points of care") { a.view<RecyclerView>(R.id.rvPointsOfCare).adapter?.itemCount == 2 }
        assertEquals("Unidade Paulista", text(a, R.id.pointOfCareTitle))
        // facilities filter: every facility but the last is offered; parking leaves Paulista (highlight) and Centro
        a.view<View>(R.id.tv_filter).performClick()
        idle()
        val sheet = current(a).parentFragmentManager.findFragmentByTag("FacilitiesBottomSheetTag") as DialogFragment
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rv_filter_options)
        assertEquals(2, options.adapter!!.itemCount)
        clickRow(options, 0)
        waitFor("filtered") { a.view<RecyclerView>(R.id.rvPointsOfCare).adapter?.itemCount == 1 }
        sheet.dismiss()
        // The lower-case query "centro" leaves the single row for Unidade Centro.
        a.view<EditText>(R.id.etSearch).setText("centro")
        waitFor("search") { a.view<RecyclerView>(R.id.rvPointsOfCare).adapter?.itemCount == 1 }
        clickRow(a.view(R.id.rvPointsOfCare), 0)
        waitFor("detail") { nav(a).currentDestination?.id == R.id.pointOfCareDetailFragment }
        assertEquals("Unidade Centro", text(a, R.id.pointOfCareTitle))
    }

    @Test
    @Config(qualifiers = "w411dp-h400dp")
    fun examManual_pagedListSearchTopExamsDetail() {
        // Seeds 22 products named "Exame 01" to "Exame 22", zero-padded by %02d. With Hemograma
        // below, there are 23 products, the count the paging waits for.
        val app = AppHandler.state()
        (1..22).forEach { app.products += AppHandler.Product(it, "Exame %02d".format(it)) }
        val unit = { id: Int, name: String -> mapOf("unitId" to id, "name" to name, "address" to "Rua $id", "city" to "São Paulo", "state" to "SP") }
        // Hemograma has the synonym "Sangue", which the later search relies on. It has two
        // instructions ordered by sequenceId, the second listing two units, and one schedule
        // button whose action opens an external page.
        app.products += AppHandler.Product(30, "Hemograma", needSchedule = true, synonyms = listOf("Sangue"), details = mapOf(
            "generalInstructions" to listOf(mapOf("title" to "Preparo", "content" to "Jejum de 8 horas", "sequenceId" to 1),
                mapOf("title" to "Onde fazer", "sequenceId" to 2, "units" to listOf(unit(10, "Unidade Paulista"), unit(11, "Unidade Moema")))),
            "cosmicComponents" to listOf(mapOf("buttonText" to "Agendar", "action" to "EXTERNAL_PAGE", "type" to "UNITY_SCHEDULE",
                "content" to mapOf("url" to "https://agenda.example/hemograma")))))
        // Two most-accessed ids, 30 and 3, are what make the search screen open with two top
        // exams.
        FirebaseFirestore.put("configurations/FM", mapOf("brand" to mapOf("initials" to "FM"), "mostAccessedTestIds" to listOf(30, 3)))
        val a = main()
        nav(a).navigate(R.id.examManualFragment)
        waitFor("first page") { a.view<RecyclerView>(R.id.rvExamManual).adapter?.itemCount == 10 }
        val list = a.view<RecyclerView>(R.id.rvExamManual)
        // pages of 10, 10 and a short last one of 3: scrolling brings every product
        waitFor("every page") { list.scrollBy(0, 5000); list.adapter?.itemCount == 23 }
        // The search button moves to the search destination, which first lists the two top exams.
        a.view<View>(R.id.btSearch).performClick()
        waitFor("top exams") { nav(a).currentDestination?.id == R.id.examManualSearchFragment && a.view<RecyclerView>(R.id.rvExamManual).adapter?.itemCount == 2 }
        // "sangue" matches Hemograma only through its synonym, so exactly one row is expected.
        a.view<EditText>(R.id.etSearch).setText("sangue")
        waitFor("search") { a.view<RecyclerView>(R.id.rvExamManual).adapter?.itemCount == 1 }
        clickRow(a.view(R.id.rvExamManual), 0)
        // the location prompt, declined: the detail is fetched without a position
        waitFor("location prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).performClick()
        waitFor("detail") { nav(a).currentDestination?.id == R.id.examManualDetailFragment && a.view<RecyclerView>(R.id.rvInstructions).adapter?.itemCount == 2 }
        assertEquals("Hemograma", text(a, R.id.tvExamTitle))
        // "Onde fazer" opened: its units are listed
        clickRow(a.view(R.id.rvInstructions), 1)
        // After row 1 is expanded, its inner rvContent lists the units, each name prefixed with a
        // bullet.
        val units = a.view<RecyclerView>(R.id.rvInstructions).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvContent)
        assertEquals(listOf("• Unidade Paulista", "• Unidade Moema"),
            (0 until units.childCount).map { units.getChildAt(it).findViewById<TextView>(R.id.tvUnityName).text.toString() })
        // The first button of the first button row opens the schedule page as an ACTION_VIEW
        // intent on the configured URL.
        a.view<RecyclerView>(R.id.rvButtons).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btFirst).performClick()
        shadowOf(a).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW to "https://agenda.example/hemograma", it.action to it.dataString) }
    }

    @Test
    @Config(qualifiers = "w411dp-h400dp")
    fun examManual_backFromAnExamShowsEachExamOnce() {
        (1..23).forEach { AppHandler.state().products += AppHandler.Product(it, "Exame %02d".format(it)) }
        val a = main()
        nav(a).navigate(R.id.examManualFragment)
        waitFor("first page") { a.view<RecyclerView>(R.id.rvExamManual).adapter?.itemCount == 10 }
        clickRow(a.view(R.id.rvExamManual), 0)
        waitFor("detail") { nav(a).currentDestination?.id == R.id.examManualDetailFragment }
        // Popping the detail returns to the list, which must be resumed before its rows are
        // counted.
        nav(a).popBackStack()
        waitFor("the list again") { current(a).let { it is br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualFragment && it.isResumed } }
        idle()
        val list = a.view<RecyclerView>(R.id.rvExamManual)
        // Only the first page of 10 is shown after coming back; earlier pages are not added a
        // second time.
        assertEquals(10, list.adapter?.itemCount)
        // paging on scroll still brings the following pages, each exam once
        waitFor("every page") { list.scrollBy(0, 5000); list.adapter?.itemCount == 23 }
    }

    @Test
    fun news_listAndDetail() {
        // n1 has the later date and a thumbnail, so it is expected at position 0. n2 has neither.
        FirebaseFirestore.put("cosmic/FM/news/n1", mapOf("title" to "Vacina da gripe", "date" to "2024-04-01", "htmlContent" to "<p>Campanha</p>",
            "thumbnail" to mapOf("imagePath" to "news/n1.png")))
        FirebaseFirestore.put("cosmic/FM/news/n2", mapOf("title" to "Dengue", "date" to "2024-03-01", "htmlContent" to "<p>Cuidados</p>"))
        FirebaseStorage.put("news/n1.png", "http://127.0.0.1/news/n1.png")
        val a = main()
        nav(a).navigate(R.id.newsListFragment)
        waitFor("news") { a.view<RecyclerView>(R.id.rvNewsList).adapter?.itemCount == 2 }
        val list = a.view<RecyclerView>(R.id.rvNewsList)
        idle()
        assertEquals("Vacina da gripe", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvNewsTitle).text.toString())
        // news published while the list is open: the page already shown does not come a second time
        FirebaseFirestore.put("cosmic/FM/news/n3", mapOf("title" to "Check-up", "date" to "2024-05-01", "htmlContent" to "<p>Novo</p>"))
        idle()
        // The list still holds two items after n3 is written.
        assertEquals(2, list.adapter?.itemCount)
        clickRow(list, 1)
        waitFor("detail") { nav(a).currentDestination?.id == R.id.newsDetailFragment }
        assertEquals("Dengue", text(a, R.id.tvNewsTitle))
        // The detail loads its HTML content into the WebView, checked through the shadow's last
        // loaded data.
        assertTrue(shadowOf(a.view<WebView>(R.id.wvContent)).lastLoadData.data.contains("<p>Cuidados</p>"))
    }

    @Test
    fun resultsCompose_recordListThenItems() {
        // One user, flagged as the logged user, is stored both as the session profile and as the
        // only profile. With a single profile, the list screen draws no profile chip.
        val maria = IdentityUser(id = 501, clientId = "c-501", fullName = "MARIA SOUZA", cpf = "52998224725", birthday = "1990-05-20", isFromLoginUser = true)
        pref.put("user_profile_session", Gson().toJson(maria))
        pref.put("users_profile", Gson().toJson(listOf(maria)))
        // One record, number 1001, for user id 501, with one exam pending and one not. This gives
        // the card's "(1/2)" count.
        ResultadosHandler.results().records += ResultadosHandler.Record("FM-1", 1001, 501, "2024-03-10T09:00:00",
            exams = mutableListOf(ResultadosHandler.Exam(1, 10, "Hemograma"), ResultadosHandler.Exam(2, 11, "Glicose", status = "Pendente")))
        val a = main()
        nav(a).navigate(R.id.resultComposeFragment)
        // Waits up to 15 000 ms for the card title built from the record number.
        compose.waitUntilAtLeastOneExists(hasText("Ficha 1001"), 15_000)
        compose.onNodeWithText("Parcialmente disponível (1/2)").assertExists()
        // Tapping the card opens the record's exams, and tapping an exam leads into the result
        // navigation graph.
        compose.onNodeWithText("Ficha 1001").performClick()
        waitFor("items") { compose.onAllNodesWithText("Glicose").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Hemograma").performClick()
        waitFor("result screen") { nav(a).currentDestination?.parent?.id == R.id.result_result_list_nav_graph }
    }

    @Test
    fun assessment_ratingAndCommentSent() {
        val a = main()
        // The stored feature review is what the sent review's tag is later compared with.
        ReviewUtils.storeFeatureReview(pref, FeatureEnum.POINT_OF_CARE)
        nav(a).navigate(R.id.assessmentFragment, AssessmentFragment.newInstance("501", isExam = true))
        idle()
        assertEquals(a.getString(R.string.label_assessment_exams_description), text(a, R.id.txtAssessment))
        // Send stays disabled until a rating is picked.
        assertFalse(a.view<View>(R.id.btnSend).isEnabled)
        // The slightly smiling face is the rating the backend receives as "4".
        a.view<View>(R.id.imgSlightlySmiling).performClick()
        a.view<EditText>(R.id.editText).setText("Atendimento rápido")
        a.view<View>(R.id.btnSend).performClick()
        waitFor("review sent") { ResultadosHandler.results().reviews.isNotEmpty() }
        val review = ResultadosHandler.results().reviews.single()
        // The review reaches the backend with the customer id, the rating as a string, the
        // comment, the stored feature tag and the FM brand initials.
        assertEquals(listOf("501", "4", "Atendimento rápido", FeatureEnum.POINT_OF_CARE.feature, "FM"),
            listOf(review["customerId"], review["rating"], review["comment"], review["tag"], review["brandInitials"]))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // the review was accepted: the screen closes
        waitFor("back") { nav(a).currentDestination?.id != R.id.assessmentFragment }
    }

    @Test
    fun actionCall_selectState_unavailableSystem() {
        FirebaseFirestore.put("cosmic/FM/contacts/c1", mapOf("regional" to "SP",
            "phones" to listOf(mapOf("number" to "1130001000", "description" to "Central", "isWhatsapp" to false))))
        val a = main()
        var called = 0
        val call = ActionCallFragment.newInstance(object : ActionCallFragment.ActionCallListener { override fun onPhoneClicked() { called++ } })
        // The fragment is added straight into the content view. commitNow creates its view before
        // the wait starts.
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, call).commitNow()
        waitFor("phones") { call.requireView().findViewById<RecyclerView>(R.id.rvActionCall).adapter?.itemCount == 1 }
        clickRow(call.requireView().findViewById(R.id.rvActionCall), 0)
        assertEquals(1, called)
        // The phone row opens the dialer with a tel: URI of the seeded number, and the listener
        // counts one click.
        shadowOf(a).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:1130001000", it.data.toString()) }

        val chosen = mutableListOf<RegionalBrands>()
        val states = listOf(RegionalBrands.AMAIS_PE, RegionalBrands.AMAIS_SP)
        val sheet = SelectStateFragment.newInstance(states, object : SelectStateListener { override fun selectState(brand: RegionalBrands) { chosen += brand } }, null)
        sheet.show(a.supportFragmentManager, "states")
        idle()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvSelectState)
        idle()
        // Picking the radio button of row 1 passes AMAIS_SP to the listener.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CompoundButton>(R.id.rbState).performClick()
        idle()
        assertEquals(listOf(RegionalBrands.AMAIS_SP), chosen)
        // Either state is accepted: the sheet's dismissal may be pending or already finished.
        assertTrue(sheet.isRemoving || !sheet.isAdded)

        // Only a WhatsApp action is given, and tvSite is then expected to be gone.
        val dead = DeadSystem("Sistema indisponível", "Voltamos logo", true, actions = listOf(DeadSystemActions("whatsapp", "https://wa.me/5511")))
        val u = Robolectric.buildActivity(UnavailableSystemActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), UnavailableSystemActivity::class.java).putExtra(UnavailableSystemActivity.DEAD_SYSTEM_EXTRA, dead)).setup().get()
        assertEquals("Sistema indisponível", u.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.GONE, u.findViewById<View>(R.id.tvSite).visibility)
        u.findViewById<View>(R.id.tvWhatsApp).performClick()
        assertEquals("https://wa.me/5511", shadowOf(u).nextStartedActivity.data.toString())
        // Checking the box logs critical_reminder_toggle with toggle true.
        u.findViewById<CompoundButton>(R.id.cbAlertMe).isChecked = true
        assertTrue(FirebaseAnalytics.getLoggedEvents().any { it.first == "critical_reminder_toggle" && it.second.getBoolean("toggle") })
    }

    @Test
    fun facilitiesAndStateSheets_closeWhenTheActivityIsRecreated() {
        FirebaseRemoteConfig.put("show_points_of_care_filter", true)
        unit(1, "Unidade Paulista", "SP", -23.56, false, listOf("Wi-Fi"))
        listOf("Wi-Fi", "Outro").forEachIndexed { i, f -> FirebaseFirestore.put("cosmic/FM/facilities/f$i", mapOf("id" to i, "name" to f)) }
        // The controller is kept so the activity can be recreated. get() after recreate returns
        // the new activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        nav(controller.get()).navigate(R.id.pointsOfCareFragment)
        waitFor("points of care") { controller.get().view<RecyclerView>(R.id.rvPointsOfCare)?.adapter?.itemCount == 1 }
        controller.get().view<View>(R.id.tv_filter).performClick()
        SelectStateFragment.newInstance(listOf(RegionalBrands.AMAIS_PE, RegionalBrands.AMAIS_SP),
            object : SelectStateListener { override fun selectState(brand: RegionalBrands) {} }, null)
            .show(controller.get().supportFragmentManager, "states")
        idle()
        val sheets = { a: FragmentActivity -> listOf(a.supportFragmentManager.findFragmentByTag("states"),
            current(a).parentFragmentManager.findFragmentByTag("FacilitiesBottomSheetTag")) }
        // Both sheets exist before recreation.
        assertTrue(sheets(controller.get()).all { it != null })
        // the system rebuilds both sheets without their lists and callbacks: they close
        controller.recreate()
        waitFor("points of care again") { nav(controller.get()).currentDestination?.id == R.id.pointsOfCareFragment && current(controller.get()).view != null }
        // After recreation, neither tag finds a sheet.
        assertEquals(listOf(null, null), sheets(controller.get()))
    }

    @Test
    @Config(qualifiers = "w411dp-h400dp")
    fun examManual_aPageThatFailedComesOnTheNextScroll() {
        // Seeding is a lambda so the same 23 products can be written again into the restarted
        // backend.
        val exams = { (1..23).forEach { AppHandler.state().products += AppHandler.Product(it, "Exame %02d".format(it)) } }
        exams()
        val a = main()
        nav(a).navigate(R.id.examManualFragment)
        waitFor("first page") { a.view<RecyclerView>(R.id.rvExamManual).adapter?.itemCount == 10 }
        val list = a.view<RecyclerView>(R.id.rvExamManual)
        // the backend is out while the second page is asked for, then back with the same clients and tokens
        val before = LocalBackend.state
        LocalBackend.stop()
        // Scrolling to the end asks for page two while the backend is down, which shows errorView.
        list.scrollBy(0, 5000)
        waitFor("the error") { a.view<View>(R.id.errorView).visibility == View.VISIBLE }
        LocalBackend.start()
        LocalBackend.state.clients.putAll(before.clients)
        LocalBackend.state.tokens.putAll(before.tokens)
        exams()
        // A short scroll up and then down makes the list reach its end again, which retries the
        // failed page until all 23 are shown.
        waitFor("every page") { list.scrollBy(0, -100); list.scrollBy(0, 5000); list.adapter?.itemCount == 23 }
    }

    @Test
    fun cameraCaptureWritesThroughTheAppsFileProvider() {
        // A bare Activity serves as the context for the camera intent.
        val a = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // A resolver for image capture is registered, so the intent resolves to a camera activity.
        shadowOf(a.packageManager).addResolveInfoForIntent(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        // as on a device, the app's external files lie under the external storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
            java.io.File(a.getExternalFilesDir(null)!!.path.substringBefore("/Android/data/")).toPath())
        // FileProvider keeps the roots of the first data dir it saw; each test has its own
        val roots = org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache")
        // The cache is cleared both before the capture and in the finally block, so neither this
        // test nor the next one sees a cached root.
        roots.clear()
        try {
            // Exactly one camera intent is expected in the returned map.
            val capture = CameraUtils.getIntentFromCamera(a).values.single()!!
            // EXTRA_OUTPUT holds the URI the camera app writes the photo to.
            val output = capture.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
            // another app writes the photo: a content URI of the app's FileProvider, never a file URI
            assertEquals("content://${a.packageName}.fileprovider", "${output.scheme}://${output.authority}")
        } finally { roots.clear() }
    }
}
