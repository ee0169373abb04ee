/*
 * Tests the OkHttp client that OkHttpBuilder returns, through a route of the local backend that
 * needs both a gateway token and a user token. A gateway token is obtained only after a 401, with
 * a grant-code call and then an access-token call. When that token expires, only the access-token
 * call is repeated. After a fixed number of rejected tries the client gives up, an expired user
 * token is refreshed and rewritten to SharedPref, and when offline the client sends nothing. The
 * tests compare the backend's ordered request log with an expected list.
 * CredentialsSettings.credentials is shared process state and is reset before each test.
 */
package br.com.norleno.core

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.core.network.api.interceptors.CredentialsSettings
import br.com.norleno.core.network.api.interceptors.OkHttpBuilder
import br.com.norleno.core.network.api.interceptors.SensediaSettings
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.SharedPref
import com.google.gson.Gson
import localbackend.LocalBackend
import localbackend.Token
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The client OkHttpBuilder builds, against the local backend's gateway. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatedClientTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val state get() = LocalBackend.state
    private lateinit var url: String

    @Before
    fun setUp() {
        url = LocalBackend.start()
        // a route only this test uses: answers with the CPF of the user whose token is sent
        LocalBackend.router.get("/c1/me", user = true) { json(mapOf("cpf" to customer!!.cpf)) }
        // A gateway token cached by an earlier test would otherwise skip the 401 and token calls
        // the assertions expect.
        CredentialsSettings.credentials = null
    }

    /**
     * The backend always registers the secret "s3cret", while the Basic header uses the secret
     * given here, so passing "wrong" makes the gateway refuse the client.
     */
    private fun client(secret: String = "s3cret"): OkHttpClient {
        state.addClient("app-client", "s3cret")
        // A Basic authorization header is the Base64 of "client:secret".
        val authorization = "Basic " + java.util.Base64.getEncoder().encodeToString("app-client:$secret".toByteArray())
        return OkHttpBuilder.getOkHttpClient(context, Gson(), SensediaSettings("app-client", url, authorization))
    }

    private fun OkHttpClient.me() = newCall(Request.Builder().url("$url/c1/me")
        .header("Authorization", SharedPref(context).getString("ACCESS_TOKEN") ?: "").build()).execute()

    private fun login(): String {
        // The customer is created with a CPF so the route's answer identifies whose token was
        // sent.
        val (access, refresh) = state.issueUserTokens(state.addCustomer("123.456.789-09", "1990-05-20"))
        SharedPref(context).put("ACCESS_TOKEN", "Bearer $access")
        SharedPref(context).put("REFRESH_TOKEN", refresh)
        return access
    }

    private fun hits() = state.hits.map { it.toString() }

    @Test
    fun getsGatewayTokenOn401AndRefreshesItWhenExpired() {
        login()
        val client = client()
        client.me().use { assertEquals("""{"cpf":"123.456.789-09"}""", it.body!!.string()) }
        // The first request fails with 401, the client obtains a gateway token in two calls, and
        // the same request is retried once.
        assertEquals(listOf("GET /c1/me -> 401", "POST /oauth/grant-code -> 201", "POST /oauth/access-token -> 201",
            "GET /c1/me -> 200"), hits())
        val first = CredentialsSettings.credentials!!.accessToken
        assertEquals(Token.Kind.GATEWAY, state.tokens[first]!!.kind)

        state.expire(first)
        state.hits.clear()
        client.me().use { assertEquals(200, it.code) }
        // With an expired gateway token the grant-code step is skipped and only a new access token
        // is fetched.
        assertEquals(listOf("GET /c1/me -> 401", "POST /oauth/access-token -> 201", "GET /c1/me -> 200"), hits())
        assertTrue(CredentialsSettings.credentials!!.accessToken != first)
    }

    @Test
    fun givesUpAfterThreeTriesWhenTheGatewayRefusesTheClient() {
        login()
        client(secret = "wrong").me().use { assertEquals(401, it.code) }
        val tryAgain = listOf("GET /c1/me -> 401", "POST /oauth/grant-code -> 201", "POST /oauth/access-token -> 401")
        // Each try is a 401 followed by the two token calls, the last of which is refused; after
        // two full rounds the third request's 401 is returned as is.
        assertEquals(tryAgain + tryAgain + "GET /c1/me -> 401", hits())
    }

    @Test
    fun refreshesTheExpiredUserToken() {
        val old = login()
        val client = client()
        // Expires the stored user token, leaving the gateway credentials alone.
        state.expire(Token.Kind.USER)
        client.me().use { assertEquals("""{"cpf":"123.456.789-09"}""", it.body!!.string()) }
        // Exactly one refresh call is made for the retried request.
        assertEquals(1, state.hits.count { it.toString() == "POST /apps-pacientes/v2/refresh-token -> 200" })
        val stored = SharedPref(context).getString("ACCESS_TOKEN")!!
        // The refreshed token is stored with the same "Bearer " prefix and differs from the old
        // one.
        assertTrue(stored.startsWith("Bearer ") && stored != "Bearer $old")
        assertEquals(Token.Kind.USER, state.tokens[stored.removePrefix("Bearer ")]!!.kind)
    }

    @Test(expected = NoInternetConnectionException::class)
    fun failsOffline() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        try {
            client().me()
        } finally {
            // Runs even while the exception propagates and proves no request reached the backend.
            assertTrue(state.hits.isEmpty())
        }
    }
}
