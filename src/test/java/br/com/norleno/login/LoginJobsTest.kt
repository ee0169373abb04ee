package br.com.norleno.login

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.core.network.api.interceptors.CredentialsSettings
import br.com.norleno.login.domain.enums.FlowType
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.IdentityUserV2
import java.time.Duration
import localbackend.Customer
import localbackend.LocalBackend
import localbackend.LoginHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** G1-G8: the login part from TelvetraLogin (builder, start, graphs) against the local backend. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var url: String
    private lateinit var auth: String
    private lateinit var customer: Customer
    private val listener = object : LoginListerner {
        val users = mutableListOf<Any?>()
        override fun onLoginDataSuccess(identityUser: IdentityUser?) { users += identityUser }
        override fun onLoginDataSuccess(identityUser: IdentityUserV2) { users += identityUser }
        override fun onTokenSuccess(identityUser: IdentityUser?) { users += identityUser }
    }

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        url = LocalBackend.start()
        auth = LocalBackend.state.addClient("login-app", "s3cret")
        CredentialsSettings.credentials = null
        customer = LocalBackend.state.addCustomer("529.982.247-25", "1990-05-20", "Maria Souza", "maria@mail.example",
            "11987654321", "Segredo1")
    }

    private fun builder(flow: FlowType) = TelvetraLogin.Builder(url, "login-app", auth)
        .setFlowType(flow).setBrandInitials("FM").setListener(listener)

    @Test
    fun cpfAndBirthDateThenTokenLogsIn() {
        customer.data["consents"] = mutableMapOf("p1" to true)
        val screen = open { builder(FlowType.NEW_LOGIN).enableGetCustomers().isLoginTokenEmailEnabled(true).build().start(it) }
        type(screen, R.id.etCpf, "52998224725")
        type(screen, R.id.etBirthdate, "20051990")
        click(screen, R.id.btEnter)
        val contacts = waitView<RecyclerView>(screen, R.id.rvContactsToken) { it.childCount == 2 }
        contacts.getChildAt(0).performClick()
        waitFor("token sent") { LoginHandler.lastToken(customer) != null }
        type(screen, R.id.tokenComponent, LoginHandler.lastToken(customer)!!)
        click(screen, R.id.btContinue)
        waitFor("listener told") { listener.users.isNotEmpty() }
        val user = listener.users.single() as IdentityUser
        assertEquals(customer.id.toInt(), user.id)
        assertEquals("Maria Souza", user.fullName)
        assertTrue("consents checked", LocalBackend.state.hits.any { it.method == "GET" && it.path.contains("consents") })
        val prefs = br.com.norleno.core.utils.SharedPref(context)
        assertTrue(prefs.getString("ACCESS_TOKEN")!!.startsWith("Bearer "))
    }

    /** Runs [start] from a plain activity and opens the activity it started. */
    @Suppress("UNCHECKED_CAST")
    private fun open(start: (Activity) -> Unit): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(from)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; server saw ${LocalBackend.state.hits}")
    }

    private fun <T : View> waitView(a: Activity, id: Int, ready: (T) -> Boolean = { true }): T {
        waitFor("view ${context.resources.getResourceEntryName(id)}") {
            a.findViewById<T>(id)?.let { it.isShown && ready(it) } == true
        }
        return a.findViewById(id)
    }

    private fun type(a: Activity, id: Int, text: String) = waitView<EditText>(a, id).setText(text)
    private fun click(a: Activity, id: Int) = waitView<View>(a, id) { it.isEnabled }.performClick()

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
