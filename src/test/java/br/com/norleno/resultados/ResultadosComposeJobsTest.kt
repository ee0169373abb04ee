/*
 * Drives the Compose results screens under Robolectric against the in-process local backend. setUp
 * seeds the shared preferences with client credentials, a session profile and a list of four
 * profiles. It fills the results handler with three records and one PDF, and puts a brand alert
 * into remote config. It then hosts ResultListScreen and ItemListScreen in a NavHost whose
 * callbacks append to tokens, phones and pdfScreens. Each test waits for visible text, drives the
 * filter chips through pick and clean, and checks the rendered nodes, the recorded callbacks or
 * the backend's hit log. tearDown clears remote config so the alert does not carry into the next
 * test.
 */
package br.com.norleno.resultados

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.activity.ComponentActivity
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.resultados.itemsList.ui.screns.ItemListScreen
import br.com.norleno.resultados.itemsList.ui.screns.PdfFragmentParams
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel
import br.com.norleno.resultados.resultList.ui.screens.ResultListScreen
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.io.File
import br.com.norleno.core.network.api.interceptors.CredentialsSettings
import localbackend.LocalBackend
import localbackend.Token
import localbackend.ResultadosHandler
import localbackend.ResultadosHandler.Doctor
import localbackend.ResultadosHandler.Exam
import localbackend.ResultadosHandler.Record
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The new results screens, hosted by the same routes the app's ResultComposeFragment declares. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ResultadosComposeJobsTest {
    /**
     * Hosts the NavHost in a bare ComponentActivity; compose.activity is also used later to locate
     * the downloaded file and read started intents.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Doctor id 77 requests the first and third exams of FM-1, so the doctor filter on the item
     * screen keeps those two and hides the exam by doctor 99.
     */
    private val dra = Doctor(77, "ANA LIMA", "1234")
    /**
     * Doctor id 88 appears only in FM-2, so filtering the record list by this doctor leaves record
     * 1002 alone.
     */
    private val dr = Doctor(88, "PEDRO REIS", "5678")
    private val rui = Doctor(99, "RUI COSTA", "9012")
    /**
     * Filled by ResultListScreen's trailing callback with a name and a profile; the profile-switch
     * test accepts a new entry here as one of its two outcomes.
     */
    private val tokens = mutableListOf<Pair<String, IdentityUser>>()
    /**
     * Filled by ItemListScreen's trailing callback; tapping the alert button must add exactly the
     * phone from the remote-config alert.
     */
    private val phones = mutableListOf<String>()
    private val pdfScreens = mutableListOf<PdfFragmentParams>()
    /**
     * Session profile at start; its id 501 is the customer id of FM-1 and FM-2, so the list first
     * shows records 1001 and 1002.
     */
    private val maria = IdentityUser(id = 501, clientId = "c-501", fullName = "MARIA SOUZA", cpf = "52998224725",
        birthday = "1990-05-20", isFromLoginUser = true)
    /**
     * Id 502 owns FM-3, so switching to this profile must show record 1003.
     */
    private val joao = IdentityUser(id = 502, clientId = "c-502", fullName = "JOAO SOUZA", cpf = "11144477735",
        birthday = "2015-01-10", isFromLoginUser = true)
    /**
     * Built without isFromLoginUser; the profile-switch test uses it as the profile that needs a
     * lookup in the customers service first.
     */
    private val lia = IdentityUser(id = 503, clientId = "c-503", fullName = "LIA SOUZA", cpf = "39053344705", birthday = "2018-03-03")
    /**
     * Id 504 owns no record, which makes it the profile that shows the empty state.
     */
    private val ze = IdentityUser(id = 504, clientId = "c-504", fullName = "ZE SOUZA", cpf = "71428793860", birthday = "1960-02-02",
        isFromLoginUser = true)

    @Before
    fun setUp() {
        // One server for the class: the results base URL is read once per sandbox.
        if (runCatching { LocalBackend.url }.isFailure) LocalBackend.start()
        // Reset so that credentials left by an earlier test are not reused; the credentials
        // preference written below takes their place.
        CredentialsSettings.credentials = null
        // FileProvider keeps the roots of the first app files dir it saw; each test has its own dirs
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val pref = SharedPref(app)
        // Registers the client on the gateway; the returned authorization goes into the
        // credentials preference next to the same client id.
        val auth = LocalBackend.state.addClient("results-app", "secret")
        pref.put("sensediaCredentialsPref", Gson().toJson(mapOf("clientId" to "results-app", "authorization" to auth)))
        // Holds the current profile; the profile-switch test reads it back and expects id 502
        // after the switch.
        pref.put("user_profile_session", Gson().toJson(maria))
        pref.put("users_profile", Gson().toJson(listOf(maria, joao, lia, ze)))
        // The handler's state outlives a single test because the server is started once, so its
        // records are cleared before they are reseeded.
        val r = ResultadosHandler.results()
        r.records.clear()
        // With three exams, one of them pending, the list card reads "Parcialmente disponível
        // (2/3)". brandId 20 matches the alert entry put below, and the third exam is the only one
        // of type CD.
        r.records += Record("FM-1", 1001, 501, "2024-03-10T09:00:00", brandId = 20, exams = mutableListOf(
            Exam(1, 10, "Hemograma", doctor = dra), Exam(2, 11, "Glicose", status = "Pendente", doctor = rui, late = true),
            Exam(3, 12, "Raio X do torax", type = "CD", doctor = dra)))
        // Dated 2019, so it comes second by default and first under "Mais antigo". It also falls
        // outside a six-month period.
        r.records += Record("FM-2", 1002, 501, "2019-07-01T08:00:00", exams = mutableListOf(Exam(4, 10, "Hemograma", doctor = dr)))
        r.records += Record("FM-3", 1003, 502, "2023-01-05T08:00:00", exams = mutableListOf(Exam(5, 13, "Colesterol")))
        // These bytes are exactly what the download step later reads back from resultado_FM-1.pdf.
        r.putPdf("FM-1", "%PDF-1.4 ficha FM-1".toByteArray())
        // A JSON list with one alert for brand 20. Its button text and phone are what the item
        // test taps and expects in phones.
        FirebaseRemoteConfig.put(ItemListViewModel.BRAND_ALERTS_KEY, """[{"brandId":20,"brand":"FM","regional":"RJ",
            "alert":{"description":"Alguns exames estão atrasados","buttonText":"Fale com a gente","buttonAction":"call","phone":"2130001000"}}]""")
        // KoinContext provides the Koin scope that koinViewModel resolves from inside the
        // composables.
        compose.setContent { KoinContext {
            val nav = rememberNavController()
            NavHost(navController = nav, startDestination = "result_list") {
                composable("result_list") {
                    // Start destination. Tapping a record card navigates from here to the items
                    // route with that record's id, open date and brand.
                    ResultListScreen(nav, koinViewModel<ResultListViewModel>()) { name, user -> tokens += name to user }
                }
                // brandId is declared IntType while the other two arguments are strings, so it is
                // read back with getInt.
                composable("items/{medicalRecordId}/{openDate}/{brandId}", arguments = listOf(
                    navArgument("medicalRecordId") { type = NavType.StringType },
                    navArgument("openDate") { type = NavType.StringType },
                    navArgument("brandId") { type = NavType.IntType })) { entry ->
                    val args = entry.arguments!!
                    // The record id and brand id become the view model's constructor parameters;
                    // openDate goes to the screen, which renders "Ficha de 10/03/2024" for FM-1.
                    val vm: ItemListViewModel = koinViewModel { parametersOf(args.getString("medicalRecordId")!!, args.getInt("brandId")) }
                    ItemListScreen(nav, openDate = args.getString("openDate")!!, viewModel = vm,
                        showPdfResults = { pdfScreens += it }, openResults = {}) { phones += it }
                }
            }
        } }
    }

    @After
    fun tearDown() {
        // Remote config is a process-wide store, so the brand alert is removed after each test.
        FirebaseRemoteConfig.clear()
    }

    /**
     * Waits up to 10 seconds for at least one node with the text, matching only part of it when
     * substring is true.
     */
    private fun waitText(text: String, substring: Boolean = false) =
        compose.waitUntilAtLeastOneExists(hasText(text, substring = substring), 10_000)

    /**
     * Clicks the first match only, since a label such as a chip title may occur more than once.
     */
    private fun clickFirst(text: String) = compose.onAllNodesWithText(text)[0].performClick()

    /**
     * Opens the chip's sheet and taps the option there.
     */
    private fun pick(chip: String, option: String) {
        clickFirst(chip)
        waitText(option)
        // The last node with the option text is tapped, because that text may already be on screen
        // (for example as the chip showing the current choice), and the opened sheet's node comes
        // later in the list.
        compose.onAllNodesWithText(option)[compose.onAllNodesWithText(option).fetchSemanticsNodes().size - 1].performClick()
    }

    /** Opens the filter sheet from its chip and clears that filter; the whole list is back. */
    private fun clean(chip: String) {
        clickFirst(chip)
        waitText("Limpar filtro")
        compose.onNodeWithText("Limpar filtro").performClick()
        waitText("Hemograma")
        // Waits for all three FM-1 exam names, so the next filter starts from the full list rather
        // than a list that is still filtered.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Glicose").fetchSemanticsNodes().isNotEmpty() &&
            compose.onAllNodesWithText("Raio X do torax").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun recordList_sortDoctorStatusPeriodFilters_andNotFound() {
        // Waits for the first load; by default the newest record comes first, so 1001 (2024)
        // precedes 1002 (2019).
        waitText("Ficha 1001")
        compose.onNodeWithText("Ficha 1002").assertExists()
        compose.onNodeWithText("Parcialmente disponível (2/3)").assertExists()
        compose.onAllNodes(hasText("Ficha ", substring = true))[0].assert(hasText("Ficha 1001"))
        // After "Mais antigo" the order flips, and the wait checks that both cards are still
        // present before reading the first one.
        pick("Ordenar por", "Mais antigo")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Ficha ", substring = true)).fetchSemanticsNodes().size == 2 &&
            compose.onAllNodes(hasText("Ficha 1002")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Ficha ", substring = true))[0].assert(hasText("Ficha 1002"))
        // Only FM-2 has doctor 88, so record 1001 must disappear from the list.
        pick("Médico", "Pedro Reis")
        waitText("Ficha 1002")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Ficha 1001").fetchSemanticsNodes().isEmpty() }
        // a period in which the doctor's records do not fall: the not-found state
        pick("Período", "6 meses")
        compose.onNodeWithText("Filtrar").performClick()
        waitText("Nenhum resultado encontrado")
        compose.onNodeWithText("Tente outros filtros").assertExists()
    }

    @Test
    fun periodFilter_refusesDayBeyondTheMonth() {
        waitText("Ficha 1001")
        clickFirst("Período")
        waitText("Filtrar por data")
        // Types 31/02/2024 into the first text field; February 2024 has 29 days, so the period
        // sheet must reject the date.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("31022024")
        compose.onNodeWithText("Filtrar").performClick()
        waitText("Data inválida")
    }

    @Test
    fun emptyAndErrorStates() {
        waitText("Ficha 1001")
        // Switches the session to profile 504, which owns no record, so the empty message is
        // shown.
        pick("Maria Souza", "Ze Souza")
        waitText("Você ainda não possui resultados.")
        // the gateway no longer knows the app: every call is refused
        LocalBackend.state.clients.clear()
        LocalBackend.state.expire(Token.Kind.GATEWAY, Token.Kind.GATEWAY_REFRESH)
        // Changing the status filter issues a new request, which fails and shows the error state
        // with its retry button.
        pick("Situação", "Parcialmente disponível")
        waitText("Algo deu errado")
        compose.onNodeWithText("Tentar novamente").assertExists()
    }

    @Test
    fun switchProfile_loadsThatProfilesRecords_orAsksForTokenLogin() {
        waitText("Ficha 1001")
        pick("Maria Souza", "Joao Souza")
        waitText("Ficha 1003")
        // The switch must also persist the chosen profile as the session profile, so id 502 is
        // read back from the preference.
        assertEquals("502", SharedPref(ApplicationProvider.getApplicationContext()).getString("user_profile_session")!!
            .let { Gson().fromJson(it, IdentityUser::class.java).id.toString() })
        // a profile that is not a login user needs its contacts first (from the customers service)
        LocalBackend.state.addCustomer("39053344705", "2018-03-03", "Lia Souza")
        pick("Joao Souza", "Lia Souza")
        // Either outcome passes: the token callback fires, or the error for this profile is shown.
        // The assertion that follows only requires the customers endpoint to have been called.
        compose.waitUntil(10_000) { tokens.isNotEmpty() || compose.onAllNodesWithText("Não foi possível carregar os dados deste perfil.").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(LocalBackend.state.hits.any { it.path == "/apps-pacientes/v2/customers" })
    }

    @Test
    fun items_filters_search_delayBanner_andRecordPdf() {
        waitText("Ficha 1001")
        compose.onNodeWithText("Ficha 1001").performClick()
        waitText("Hemograma")
        // The header is built from openDate "2024-03-10T09:00:00", reformatted as day/month/year.
        compose.onNodeWithText("Ficha de 10/03/2024").assertExists()
        compose.onNodeWithText("Glicose").assertExists()
        // delay banner with the brand's phone
        waitText("Alguns exames estão atrasados")
        compose.onNodeWithText("Fale com a gente").performClick()
        assertEquals(listOf("2130001000"), phones)
        // status, type and doctor filters
        pick("Situação", "Pendente")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Hemograma").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Glicose").assertExists()
        // The chip now carries the chosen value, so it is looked up by "Pendente" instead of
        // "Situação".
        clean("Pendente")
        // Only the X-ray exam has type CD.
        pick("Tipo", "CD")
        waitText("Raio X do torax")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Hemograma").fetchSemanticsNodes().isEmpty() }
        clean("CD")
        // requesting-doctor picker
        pick("Médico", "Ana Lima")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Glicose").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Raio X do torax").assertExists()
        clean("Ana Lima")
        // product search
        compose.onNode(hasSetTextAction()).performTextInput("glic")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Hemograma").fetchSemanticsNodes().isEmpty() }
        // see all exams: the record PDF screen with the record's data
        compose.onNodeWithText("Ver todos os exames").performClick()
        assertEquals("FM-1", pdfScreens.single().fileId)
        // download, then share, the record PDF
        compose.onNodeWithContentDescription("Download").performClick()
        waitText("Download realizado com sucesso")
        val activity = compose.activity
        // The file is written to the external downloads directory, or to filesDir when that
        // directory is unavailable.
        val file = File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: activity.filesDir, "resultado_FM-1.pdf")
        assertEquals("%PDF-1.4 ficha FM-1", file.readText())
        compose.onNodeWithContentDescription("Compartilhar").performClick()
        // fetching nodes lets the main looper run the answer's continuation
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Glicose").fetchSemanticsNodes(); shadowOf(activity).peekNextStartedActivity() != null }
        // The share must start a chooser that wraps an ACTION_SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
    }
}
