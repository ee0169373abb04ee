/*
 * Stands in for the backend the app talks to (API gateway with its OAuth endpoints, /apps-pacientes/...,
 * the content service), which cannot be had: one small HTTP server on 127.0.0.1 (free port), started
 * in-process by tests and by the README's run. Answers are computed from `state` and the request only.
 *
 *   val url = LocalBackend.start()   // fresh state (same port if already running), sets System property
 *                                    // "backend.url" (the setting the code's base URLs read; unset = the code's own URLs)
 *   LocalBackend.state.addClient("client-1", "secret")  -> the Authorization value the app must send
 *   LocalBackend.state.addCustomer(cpf = "12345678909", birthDate = "1990-05-20")
 *   LocalBackend.stop()
 *
 * Adding a part's endpoints: write stubs/localbackend/<Part>Handler.kt (Part = Core, App, Login, Lgpd, Perfil,
 * Comunicacao, Minhaagenda, Resultados), no edit here is needed, start() finds it by name:
 *
 *   object LgpdHandler : Handler {
 *       override fun Router.routes() {
 *           get("/apps-pacientes/v2/v2/customers/{customerId}/consents") {       // path as the Api interface names it
 *               val c = state.customer(param("customerId")) ?: return@get fail(404, "Customer not found")
 *               json(c.data["consents"] ?: emptyList<Any>())
 *           }
 *           post("/apps-pacientes/v2/v2/customers/consents", user = true) { customer!!.data["consents"] = json()["consents"]; json(null, 201) }
 *           get("/v1/example-bucket/object/portal-de-privacidade", gateway = false) { ... }   // not behind the gateway
 *       }
 *   }
 *
 * Every route checks the gateway headers client_id / access_token (401 when missing or expired, so the client's
 * authenticator runs) unless gateway = false; user = true also needs "Authorization: Bearer <user token>" (401
 * "Token expired." when expired). Part state: customer.data[...] or state.part("lgpd") { MyState() }.
 * Tests see what was asked in state.hits, and expire tokens with state.expire(...).
 */
package localbackend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A part's endpoints; see the comment at the top of this file. */
interface Handler {
    fun Router.routes()
}

object LocalBackend {
    /** The setting the code's fixed base URLs read (System property); unset = the code's own URLs. */
    const val SETTING = "backend.url"
    private val PARTS = listOf("Gateway", "Core", "App", "Login", "Lgpd", "Perfil", "Comunicacao", "Minhaagenda", "Resultados")

    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    @Volatile var state = State(); private set
    @Volatile var router = Router(); private set
    private var server: HttpServer? = null
    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    /**
     * Starts the server, or keeps the running one, with fresh state and routes; points the setting at it and
     * returns its URL. The port stays the same for the whole JVM where it can (code may keep base URLs in statics).
     */
    @JvmStatic @Synchronized fun start(): String {
        state = State()
        router = Router().also { r -> PARTS.forEach { p -> handler(p)?.run { r.routes() } } }
        if (server == null) server = bind(port).apply {
            executor = Executors.newCachedThreadPool { Thread(it, "localbackend").apply { isDaemon = true } }
            createContext("/") { serve(it) }
            start()
        }
        port = server!!.address.port
        System.setProperty(SETTING, url)
        return url
    }

    @JvmStatic @Synchronized fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(SETTING)
    }

    private var port = 0
    private fun bind(port: Int): HttpServer = try {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    } catch (e: java.net.BindException) {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    }

    private fun handler(part: String): Handler? = try {
        Class.forName("localbackend.${part}Handler").let { c ->
            (c.fields.firstOrNull { it.name == "INSTANCE" }?.get(null) ?: c.getDeclaredConstructor().newInstance()) as Handler
        }
    } catch (e: ClassNotFoundException) { null }

    private fun serve(ex: HttpExchange) {
        val uri = ex.requestURI
        val call = Call(ex.requestMethod, uri.rawPath.replace(Regex("/{2,}"), "/").let(::decode), query(uri.rawQuery),
            ex.requestHeaders.mapKeys { it.key.lowercase() }, ex.requestBody.readBytes())
        val reply = try {
            synchronized(this) { router.dispatch(call) }
        } catch (e: BadRequest) {
            call.fail(400, e.message!!)
        } catch (e: Exception) {
            call.fail(500, e.toString())
        }
        state.hits += Hit(call.method, call.path, reply.code)
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", reply.contentType)
        val empty = reply.code == 204 || reply.code == 304 || ex.requestMethod == "HEAD"
        ex.sendResponseHeaders(reply.code, if (empty) -1 else reply.body.size.toLong())
        if (!empty) ex.responseBody.use { it.write(reply.body) } else ex.close()
    }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').let(::decode) to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
}

class Reply(val code: Int, val body: ByteArray = ByteArray(0), val contentType: String = "application/json; charset=utf-8",
            val headers: Map<String, String> = emptyMap())

data class Hit(val method: String, val path: String, val code: Int) {
    override fun toString() = "$method $path -> $code"
}

class Router {
    private class Route(val method: String, val segments: List<String>, val gateway: Boolean, val user: Boolean, val handle: Call.() -> Reply)
    private val routes = mutableListOf<Route>()

    /** path as the code names it, with {name} for one segment (read with param("name")). */
    fun route(method: String, path: String, gateway: Boolean = true, user: Boolean = false, handle: Call.() -> Reply) {
        routes += Route(method, split(path), gateway, user, handle)
    }
    fun get(path: String, gateway: Boolean = true, user: Boolean = false, handle: Call.() -> Reply) = route("GET", path, gateway, user, handle)
    fun post(path: String, gateway: Boolean = true, user: Boolean = false, handle: Call.() -> Reply) = route("POST", path, gateway, user, handle)
    fun put(path: String, gateway: Boolean = true, user: Boolean = false, handle: Call.() -> Reply) = route("PUT", path, gateway, user, handle)
    fun patch(path: String, gateway: Boolean = true, user: Boolean = false, handle: Call.() -> Reply) = route("PATCH", path, gateway, user, handle)
    fun delete(path: String, gateway: Boolean = true, user: Boolean = false, handle: Call.() -> Reply) = route("DELETE", path, gateway, user, handle)

    private fun split(path: String) = path.substringBefore('?').split('/').filter { it.isNotEmpty() }

    internal fun dispatch(call: Call): Reply {
        val parts = split(call.path)
        val candidates = routes.filter { it.segments.size == parts.size && it.segments.indices.all { i ->
            it.segments[i].startsWith("{") || it.segments[i] == parts[i] } }
        // a literal segment beats a {param} at the same place
        val route = candidates.filter { it.method == call.method }
            .maxByOrNull { r -> r.segments.count { !it.startsWith("{") } }
            ?: return call.fail(if (candidates.isEmpty()) 404 else 405, "No handler for ${call.method} ${call.path}")
        route.segments.forEachIndexed { i, s -> if (s.startsWith("{")) call.pathParams[s.trim('{', '}')] = parts[i] }
        if (route.gateway) GatewayHandler.checkGateway(call)?.let { return it }
        if (route.user) GatewayHandler.checkUser(call)?.let { return it }
        return route.handle(call)
    }
}

class Call(val method: String, val path: String, val query: Map<String, String>, private val headers: Map<String, List<String>>,
           val bytes: ByteArray) {
    val pathParams = mutableMapOf<String, String>()
    val state: State get() = LocalBackend.state
    val text: String get() = String(bytes, Charsets.UTF_8)

    fun header(name: String): String? = headers[name.lowercase()]?.firstOrNull()
    /** A {path} parameter or else a query parameter; fails the call with 400 when absent. */
    fun param(name: String): String = pathParams[name] ?: query[name] ?: throw BadRequest("Missing parameter $name")
    fun json(): JsonObject = (if (text.isBlank()) null else JsonParser.parseString(text))?.takeIf { it.isJsonObject }?.asJsonObject
        ?: throw BadRequest("Expected a JSON object body")
    fun jsonTree(): JsonElement = JsonParser.parseString(text)
    fun <T> body(type: Class<T>): T = LocalBackend.gson.fromJson(text, type)
    /** The customer whose valid user token is in "Authorization: Bearer ..." (null when none). */
    val customer: Customer? get() = GatewayHandler.userOf(this)

    fun json(value: Any?, code: Int = 200) = Reply(code, LocalBackend.gson.toJson(value).toByteArray())
    fun fail(code: Int, message: String) = json(mapOf("errorMessage" to message), code)
    fun noContent() = Reply(204)
    fun bytes(data: ByteArray, contentType: String) = Reply(200, data, contentType)
}

/** Thrown by Call helpers when the request lacks what the route needs; answered with 400. */
class BadRequest(message: String) : RuntimeException(message)

class Customer(val id: Long, var cpf: String, var birthDate: String, var name: String, var email: String?, var phone: String?,
               var password: String?) {
    /** Whatever else a part keeps for this customer (addresses, consents, schedules...). */
    val data: MutableMap<String, Any?> = ConcurrentHashMap()
}

class Token(val value: String, val kind: Kind, val owner: String, @Volatile var expiresAt: Long) {
    enum class Kind { GRANT_CODE, GATEWAY, GATEWAY_REFRESH, USER, USER_REFRESH }
    val expired: Boolean get() = System.currentTimeMillis() >= expiresAt
}

class State {
    /** client_id -> the Authorization value the app sends to /oauth/access-token. */
    val clients: MutableMap<String, String> = ConcurrentHashMap()
    val customers: MutableList<Customer> = CopyOnWriteArrayList()
    val tokens: MutableMap<String, Token> = ConcurrentHashMap()
    /** Every request answered, in order. */
    val hits: MutableList<Hit> = CopyOnWriteArrayList()
    private val parts = ConcurrentHashMap<String, Any>()
    private val ids = AtomicLong(1000)

    /** Registers a gateway client; returns its Authorization value ("Basic base64(id:secret)"). */
    fun addClient(clientId: String, secret: String): String =
        ("Basic " + Base64.getEncoder().encodeToString("$clientId:$secret".toByteArray())).also { clients[clientId] = it }

    fun addCustomer(cpf: String, birthDate: String, name: String = "", email: String? = null, phone: String? = null,
                    password: String? = null) = Customer(nextId(), cpf, birthDate, name, email, phone, password).also { customers += it }

    /** By id or by CPF (digits only are compared). */
    fun customer(idOrCpf: String): Customer? = customers.firstOrNull { it.id.toString() == idOrCpf } ?: idOrCpf.filter(Char::isDigit)
        .let { d -> customers.firstOrNull { d.isNotEmpty() && it.cpf.filter(Char::isDigit) == d } }

    fun nextId() = ids.incrementAndGet()

    /** A part's own state object, made on first use: state.part("perfil") { PerfilState() }. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> part(key: String, create: () -> T): T = parts.getOrPut(key, create) as T

    /** Issues a user access token (JWT-like) and refresh token for a login; [0] access, [1] refresh. */
    fun issueUserTokens(customer: Customer): List<String> = listOf(
        issue(Token.Kind.USER, customer.id.toString(), 3600, jwt(customer)),
        issue(Token.Kind.USER_REFRESH, customer.id.toString(), 30L * 24 * 3600))

    fun issue(kind: Token.Kind, owner: String, seconds: Long, value: String = UUID.randomUUID().toString()): String =
        value.also { tokens[it] = Token(it, kind, owner, System.currentTimeMillis() + seconds * 1000) }

    /** Expires the given tokens, or every token of the given kinds. */
    fun expire(vararg tokensOrKinds: Any) = tokensOrKinds.forEach { t ->
        tokens.values.filter { it.value == t || it.kind == t }.forEach { it.expiresAt = 0 }
    }

    private val key = SecretKeySpec(UUID.randomUUID().toString().toByteArray(), "HmacSHA256")
    private fun jwt(c: Customer): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(LocalBackend.gson.toJson(mapOf("sub" to c.id.toString(), "cpf" to c.cpf,
            "jti" to UUID.randomUUID().toString(), "iat" to System.currentTimeMillis() / 1000)).toByteArray())
        val sig = enc.encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal("$head.$body".toByteArray()))
        return "$head.$body.$sig"
    }
}
