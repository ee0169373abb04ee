package br.com.norleno.minhaagenda

import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.minhaagenda.confirmed.ConfirmedFragment
import br.com.norleno.minhaagenda.tabs.MySchedulesActivity
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.waitFor
import localbackend.Customer
import localbackend.LocalBackend
import localbackend.MinhaagendaHandler
import localbackend.MinhaagendaHandler.Exam
import localbackend.MinhaagendaHandler.Place
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** Jobs A1-A9: the schedules module (TelvetraMinhaAgenda.Builder -> MySchedulesActivity) against the local backend. */
@RunWith(RobolectricTestRunner::class)
class MinhaAgendaJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val unit = Place("55", "Unidade Paulista", -23.5614, -46.6559, "Av. Paulista, 1000")

    private fun inDays(days: Long) = OffsetDateTime.now().plusDays(days).withHour(9).withMinute(0).withSecond(0).withNano(0)
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))

    /** A customer, the gateway client and the module configured the way the host app does it. */
    private fun setUp(): Customer {
        startBackend()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val auth = LocalBackend.state.addClient("agenda-app", "secret")
        val customer = LocalBackend.state.addCustomer("12345678909", "1990-05-20", "Maria Souza", "maria@example.com", "11987654321")
        val token = LocalBackend.state.issueUserTokens(customer)[0]
        MinhaagendaHandler.of(LocalBackend.state).units += unit
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TelvetraMinhaAgenda.Builder(host, LocalBackend.url, "agenda-app", auth)
            .setClientId(customer.id.toString()).setAuthorization("Bearer $token")
            .setBrandId("FM").setBrandInitials("FM").setRegional("SP").setVersionName("1.0")
            .build()
        return customer
    }

    private fun schedule(c: Customer, requestId: String, days: Long, vararg exams: String, steps: List<String> = emptyList()) =
        MinhaagendaHandler.Schedule(c.id, requestId, "S-$requestId", inDays(days),
            exams.mapIndexed { i, n -> Exam("$requestId-$i", n) }, unit, steps = steps)
            .also { MinhaagendaHandler.of(LocalBackend.state).schedules += it }

    private fun open(): MySchedulesActivity {
        val activity = Robolectric.buildActivity(MySchedulesActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun confirmed(activity: MySchedulesActivity): RecyclerView? =
        (activity.supportFragmentManager.findFragmentById(R.id.contentMainFrame) as? ConfirmedFragment)
            ?.view?.findViewById(R.id.recyclerConfirmed)

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun row(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: run {
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    @Test
    fun a1_upcomingAndFreeDemandLists() {
        val c = setUp()
        schedule(c, "R1", 3, "Hemograma", "Glicemia")
        schedule(c, "R2", 10, "Raio X")
        val activity = open()
        waitFor { (confirmed(activity)?.adapter?.itemCount ?: 0) == 2 }
        val first = texts(row(confirmed(activity)!!, 0))
        assertTrue(first.toString(), first.any { it.contains("Hemograma") })
    }
}
