package br.com.telvetra.resultados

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
    var expired = 0
    override fun onTokenExpired() { expired++ }
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.resultNavHostFragment })
        val graph = intent.getIntExtra("graph", R.navigation.result_nav_graph)
        supportFragmentManager.beginTransaction()
            .replace(R.id.resultNavHostFragment, NavHostFragment.create(graph, intent.getBundleExtra("args")))
            .setPrimaryNavigationFragment(null).commitNow()
    }
    val nav: NavController get() = (supportFragmentManager.findFragmentById(R.id.resultNavHostFragment) as NavHostFragment).navController
    val current: Fragment get() = supportFragmentManager.findFragmentById(R.id.resultNavHostFragment)!!.childFragmentManager.fragments.last()
}

/** Jobs R1 (legacy list), R3-R7 of the legacy results screens, on the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ResultadosLegacyJobsTest {
    private val events = mutableListOf<String>()
    private val dra = Doctor(77, "ANA LIMA", "1234")
    private var id = 0L

    @Before
    fun setUp() {
        // One server for the class: the legacy Retrofit client is built once per process.
        if (runCatching { LocalBackend.url }.isFailure) LocalBackend.start()
        CredentialsSettings.credentials = null
        val app = ApplicationProvider.getApplicationContext<Application>()
        val auth = LocalBackend.state.addClient("results-app", "secret")
        val customer = LocalBackend.state.customer("52998224725") ?: LocalBackend.state.addCustomer("52998224725", "1990-05-20", "Maria Souza")
        id = customer.id
        SharedPref(app).put("ACCESS_TOKEN", LocalBackend.state.issueUserTokens(customer)[0])
        TelvetraResultados.Builder(app, LocalBackend.url, "results-app", "enc", auth, id.toString(), "FM",
            isAllowAccessHospitalResultsEnabled = true,
            support = Support("2130001000", "https://wa.example/send?phone={%PHONE%}", true, true),
            listener = object : ResultsListener {
                override fun onResultsView() { events += "view" }
                override fun onPrivacyPolicyClicked() { events += "privacy" }
            }).build()
        val r = ResultadosHandler.results()
        r.records.clear()
        r.records += Record("FM-1", 1001, id, "2024-03-10T09:00:00", exams = mutableListOf(
            Exam(1, 10, "Hemograma", doctor = dra, analytes = listOf(
                Analyte(100, "Hemoglobina", "13.5", "g/dL", listOf(Range("12.0", "16.0", "12,0 a 16,0"))))),
            Exam(2, 12, "Raio X do torax", type = "CD", doctor = dra, imageUrl = "https://images.example/rx1")))
        r.records += Record("FM-2", 1002, id, "2019-07-01T08:00:00", exams = mutableListOf(
            Exam(3, 10, "Hemograma", analytes = listOf(Analyte(100, "Hemoglobina", "12.9", "g/dL")))))
        r.publish()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String = "condition", check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; hits=${LocalBackend.state.hits.takeLast(4)}" }
            idle(); Thread.sleep(20)
        }
    }

    private fun host(graph: Int = R.navigation.result_nav_graph, args: Bundle? = null) = Robolectric.buildActivity(
        HostActivity::class.java, android.content.Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java)
            .putExtra("graph", graph).putExtra("args", args)).setup().get()

    @Test
    fun r1_legacyRecordList_withDateFilter() {
        val activity = host()
        val list = activity.findViewById<RecyclerView>(R.id.rvFiles)
        waitFor("records") { list.adapter?.itemCount == 4 } // two year headers and two records
        activity.findViewById<EditText>(R.id.etDate1).setText("01/01/2020")
        activity.findViewById<View>(R.id.filter).findViewById<View>(R.id.btFilter).performClick()
        waitFor("filtered") { list.adapter?.itemCount == 2 } // one year header and the 2024 record
        assertTrue(LocalBackend.state.hits.last().path.endsWith("/medical-records"))
    }
}
