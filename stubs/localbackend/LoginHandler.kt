/*
 * Stands in for the login endpoints of the backend (/apps-pacientes/v1 identity, employee and prospect calls of the
 * first flows; /apps-pacientes/v2 login, customers-by-CPF, one-time token, security questions, contacts update,
 * forgot password, prospect, customer data and height/weight). Every answer is computed from the customers the test
 * or run put in LocalBackend.state and from the request; one-time tokens, answers and attempts are kept in
 * LoginHandler.loginState(). Passwords arrive as the app sends them (Base64 of the user and of the upper-cased password).
 */
package localbackend

import com.google.gson.JsonObject
import java.math.BigInteger
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

object LoginHandler : Handler {
    const val TOKEN_SECONDS = 300L
    const val TOKEN_EXPIRED = "Token expired."
    const val TOKEN_INVALID = "Token inválido."
    const val ANSWER_ATTEMPTS = 3

    /** A one-time token sent to a contact: SMS "ddd+phone" or an e-mail address. */
    class SentToken(val customerId: Long, val contact: String, val code: String, val expiresAt: Long)

    class LoginState {
        /** Employee user -> password (the test or run puts them in). */
        val employees: MutableMap<String, String> = ConcurrentHashMap()
        /** Every one-time token sent, last one last. */
        val tokens: MutableList<SentToken> = CopyOnWriteArrayList()
        /** Every e-mail the backend was asked to send: (address, kind). */
        val emails: MutableList<Pair<String, String>> = CopyOnWriteArrayList()
        /** Wrong-answer submissions left per customer. */
        val attemptsLeft: MutableMap<Long, Int> = ConcurrentHashMap()
    }

    fun loginState(): LoginState = LocalBackend.state.part("login") { LoginState() }

    /** The last token sent to this customer (what the user reads on the phone or in the mailbox). */
    fun lastToken(customer: Customer): String? = loginState().tokens.lastOrNull { it.customerId == customer.id }?.code

    override fun Router.routes() {
        // ---- V2 ----
        get("/apps-pacientes/v2/customers") {
            val found = byCpfAndBirth(param("cpf"), param("birthDate"))
            when {
                found.isEmpty() -> noContent()
                found.size > 1 -> fail(422, "Duplicate register")
                else -> json(identityV2(found[0], withJwt = false))
            }
        }
        post("/apps-pacientes/v2/login") {
            val body = json()
            val c = byCredentials(decode(body.str("user")), decode(body.str("pass")))
                ?: return@post fail(401, "Invalid user or password")
            json(identityV2(c, withJwt = true))
        }
        post("/apps-pacientes/v2/login/token") {
            val body = json()
            val c = body.str("customerId")?.let { state.customer(it) } ?: return@post noContent()
            val contact = contactsOf(c).firstOrNull { it.id.toString() == body.str("contactId") }
                ?: return@post fail(400, "Unknown contact")
            send(c, contact.value)
            json(null)
        }
        post("/apps-pacientes/v2/login/token/validate") {
            val body = json()
            val c = body.str("customerId")?.let { state.customer(it) } ?: return@post noContent()
            val contact = contactsOf(c).firstOrNull { it.id.toString() == body.str("contactId") }
                ?: return@post fail(400, "Unknown contact")
            val sent = loginState().tokens.lastOrNull { it.customerId == c.id && it.contact == contact.value }
            when {
                sent == null || sent.code != body.str("token") -> tokenError(TOKEN_INVALID)
                System.currentTimeMillis() >= sent.expiresAt -> tokenError(TOKEN_EXPIRED)
                else -> { loginState().tokens.remove(sent); json(identityV2(c, withJwt = true)) }
            }
        }
        get("/apps-pacientes/v2/login/questions") {
            val c = state.customer(param("customerId")) ?: return@get noContent()
            if (attemptsLeft(c) <= 0) return@get fail(412, "No attempts left")
            json(questions(c).map { q -> mapOf("id" to q.id, "question" to q.text,
                "answers" to q.answers.mapIndexed { i, a -> mapOf("id" to q.answerId(i), "answer" to a) }) })
        }
        post("/apps-pacientes/v2/login/answers") {
            val c = state.customer(param("customerId")) ?: return@post noContent()
            val given = jsonTree().asJsonArray.map { it.asJsonObject }
                .associate { it.get("questionId").asBigInteger to it.get("answerId").asBigInteger }
            val right = questions(c).all { q -> given[q.id] == q.answerId(q.correct) }
            if (!right) {
                val left = (attemptsLeft(c) - 1).coerceAtLeast(0)
                loginState().attemptsLeft[c.id] = left
                return@post json(mapOf("customerId" to c.id, "data" to mapOf("remainingAttemps" to left)), 412)
            }
            loginState().attemptsLeft[c.id] = ANSWER_ATTEMPTS
            json(identityV2(c, withJwt = false))
        }
        put("/apps-pacientes/v2/login/contacts") {
            val c = state.customer(param("customerId")) ?: return@put noContent()
            jsonTree().asJsonArray.map { it.asJsonObject }.forEach { o ->
                o.str("email")?.let { c.email = it }
                o.str("phone")?.let { c.phone = (o.str("ddd") ?: "") + it }
            }
            json(identityV2(c, withJwt = false))
        }
        post("/apps-pacientes/v2/login/forgot-password") {
            val body = json()
            val email = body.str("email").orEmpty()
            val c = state.customers.firstOrNull { it.email.equals(email, true) && matches(it, body.str("cpf"), body.str("birthDate")) }
                ?: return@post fail(412, "E-mail not found")
            loginState().emails += c.email!! to "forgot-password"
            json(null)
        }
        post("/apps-pacientes/v2/prospects") {
            val body = json()
            val contact = body.getAsJsonObject("contact")
            val c = state.addCustomer(digits(body.str("cpf")), isoDate(body.str("birthDate")), body.str("fullName").orEmpty(),
                contact?.str("email"), contact?.let { (it.str("ddd") ?: "") + (it.str("phone") ?: "") }?.ifEmpty { null })
            c.data["prospect"] = true
            c.data["sex"] = body.str("sex")
            c.data["socialName"] = body.str("socialName")
            c.data["address"] = body.getAsJsonObject("address")?.toString()
            json(identityV2(c, withJwt = false))
        }
        post("/apps-pacientes/v2/customers") {
            val body = json()
            val c = byCpfAndBirth(body.str("cpf").orEmpty(), body.str("birthDate").orEmpty()).firstOrNull()
                ?: return@post fail(404, "Prospect not found")
            c.data["prospect"] = false
            body.str("height")?.let { c.data["height"] = it.toFloat() }
            body.str("weight")?.let { c.data["weight"] = it.toFloat() }
            json(mapOf("customerId" to c.id.toString()), 201)
        }
        // GET /apps-pacientes/v2/customers/{customerId} (the customer data) is PerfilHandler's route: one answer for every part
        patch("/apps-pacientes/v2/customers/{customerId}") {
            val c = state.customer(param("customerId")) ?: return@patch fail(404, "Customer not found")
            val body = json()
            body.str("height")?.let { c.data["height"] = it.toFloat() }
            body.str("weight")?.let { c.data["weight"] = it.toFloat() }
            json(null)
        }

        // ---- V1 ----
        get("/apps-pacientes/v1/customers") {
            val found = byCpfAndBirth(param("cpf"), param("birthDate"))
            if (found.isEmpty()) noContent() else json(found.map { identityV1(it, withJwt = false) })
        }
        get("/apps-pacientes/v1/customers/{clientId}/contacts") {
            val c = state.customer(param("clientId")) ?: return@get noContent()
            json(identityV1(c, withJwt = false))
        }
        post("/apps-pacientes/v1/identity/login") {
            val body = json()
            val c = byCredentials(decode(body.str("login")), decode(body.str("password")))
                ?: return@post fail(401, "Invalid user or password")
            json(identityV1(c, withJwt = true))
        }
        post("/apps-pacientes/v1/identity/token/sms") {
            val body = json()
            val c = byCpfAndBirth(body.str("cpf").orEmpty(), body.str("dataNascimento").orEmpty()).firstOrNull()
                ?: return@post noContent()
            val phone = body.str("dddTelefone").orEmpty() + body.str("telefone").orEmpty()
            if (digits(c.phone) != phone) return@post fail(400, "Unknown contact")
            send(c, phone); json(null)
        }
        post("/apps-pacientes/v1/identity/token/email") {
            val body = json()
            val c = byCpfAndBirth(body.str("cpf").orEmpty(), body.str("dataNascimento").orEmpty()).firstOrNull()
                ?: return@post noContent()
            if (!c.email.equals(body.str("email"), true)) return@post fail(400, "Unknown contact")
            send(c, c.email!!); json(null)
        }
        get("/apps-pacientes/v1/identity/token/validate") {
            val sent = loginState().tokens.lastOrNull { it.contact.equals(param("contact"), true) }
            when {
                sent == null || sent.code != param("token") -> tokenError(TOKEN_INVALID)
                System.currentTimeMillis() >= sent.expiresAt -> tokenError(TOKEN_EXPIRED)
                else -> {
                    loginState().tokens.remove(sent)
                    json(mapOf("usuario" to identityV1(state.customer(sent.customerId.toString())!!, withJwt = true)))
                }
            }
        }
        post("/apps-pacientes/v1/identity/password/email") {
            val body = json()
            val c = state.customers.firstOrNull { it.email.equals(body.str("email"), true) &&
                matches(it, body.str("cpf"), body.str("dataNascimento")) } ?: return@post fail(412, "E-mail not found")
            loginState().emails += c.email!! to "password"
            json(null)
        }
        post("/apps-pacientes/v1/employees/login") {
            val body = json()
            val user = decode(body.str("login"))
            if (user.isEmpty() || loginState().employees[user] != decode(body.str("password"))) return@post fail(401, "Invalid user or password")
            json(mapOf("token" to state.issue(Token.Kind.USER, "employee:$user", GatewayHandler.TOKEN_SECONDS),
                "expiresIn" to GatewayHandler.TOKEN_SECONDS))
        }
        post("/apps-pacientes/v1/prospects") {
            val body = json()
            val contact = body.getAsJsonObject("contato")
            val c = state.addCustomer(digits(body.str("cpf")), isoDate(body.str("dataNascimento")),
                listOfNotNull(body.str("nome"), body.str("sobrenome")).joinToString(" "), contact?.str("email"),
                contact?.let { (it.str("dddCelular") ?: "") + (it.str("celular") ?: "") }?.ifEmpty { null })
            c.data["prospect"] = true
            c.data["sex"] = body.str("sexo")
            json(mapOf("idCliente" to c.id.toString()), 201)
        }
    }

    // ---- computed answers ----

    private class ContactRef(val id: Int, val value: String, val isEmail: Boolean) {
        fun v2() = mapOf("contactId" to id, "communicationTypeId" to if (isEmail) 2 else 1,
            "phone" to if (isEmail) null else maskPhone(value), "email" to if (isEmail) maskEmail(value) else null)
    }

    private fun contactsOf(c: Customer) = listOfNotNull(
        c.phone?.let { ContactRef(1, digits(it), false) },
        c.email?.let { ContactRef(2, it, true) })

    private fun identityV2(c: Customer, withJwt: Boolean) = mapOf(
        "customerId" to c.id,
        "contacts" to contactsOf(c).map { it.v2() },
        "isProspect" to (c.data["prospect"] == true),
        "jwt" to if (withJwt) jwt(c) else null)

    private fun identityV1(c: Customer, withJwt: Boolean) = mapOf(
        "idPessoaFisica" to c.id, "idCliente" to c.id.toString(), "id" to c.id.toString(),
        "nomeCompleto" to c.name, "cpf" to c.cpf, "usuario" to (c.email ?: c.cpf), "sexo" to (c.data["sex"] ?: ""),
        "dataNascimento" to c.birthDate,
        "contatos" to contactsOf(c).map { r ->
            if (r.isEmail) mapOf("idMeioComunicacao" to 2, "ativo" to "S", "email" to r.value)
            else mapOf("idMeioComunicacao" to 1, "ativo" to "S", "ddd" to r.value.take(2).toInt(), "numero" to r.value.drop(2).toInt())
        },
        "jwt" to if (withJwt) jwt(c) else null)

    private fun jwt(c: Customer): Map<String, Any> {
        val (access, refresh) = LocalBackend.state.issueUserTokens(c)
        return mapOf("customerId" to c.id, "token" to access, "refreshToken" to refresh)
    }

    private fun send(c: Customer, contact: String) {
        val code = (Random.nextInt(900000) + 100000).toString()
        loginState().tokens += SentToken(c.id, contact, code, System.currentTimeMillis() + TOKEN_SECONDS * 1000)
    }

    private fun Call.tokenError(message: String) = json(mapOf("path" to path, "errorMessage" to message, "data" to message), 400)

    private class Question(val id: BigInteger, val text: String, val answers: List<String>, val correct: Int) {
        fun answerId(i: Int): BigInteger = id * BigInteger.TEN + BigInteger.valueOf(i.toLong())
    }

    /** Two questions built from the customer's own data; the right answer's place depends on the customer. */
    private fun questions(c: Customer): List<Question> {
        val year = isoDate(c.birthDate).take(4).toIntOrNull() ?: 1900
        val tail = digits(c.cpf).takeLast(2).toIntOrNull() ?: 0
        val pos = (c.id % 4).toInt()
        fun options(right: String, wrong: List<String>) = wrong.toMutableList().apply { add(pos, right) }
        return listOf(
            Question(BigInteger.valueOf(c.id * 10 + 1), "Em que ano você nasceu?",
                options(year.toString(), listOf(year - 3, year + 2, year + 5).map { it.toString() }), pos),
            Question(BigInteger.valueOf(c.id * 10 + 2), "Quais são os dois últimos dígitos do seu CPF?",
                options("%02d".format(tail), listOf(17, 43, 71).map { "%02d".format((tail + it) % 100) }), pos))
    }

    private fun attemptsLeft(c: Customer) = loginState().attemptsLeft.getOrPut(c.id) { ANSWER_ATTEMPTS }

    // ---- matching ----

    private fun byCpfAndBirth(cpf: String, birthDate: String) =
        LocalBackend.state.customers.filter { digits(it.cpf) == digits(cpf) && isoDate(it.birthDate) == isoDate(birthDate) }

    private fun matches(c: Customer, cpf: String?, birthDate: String?) =
        (cpf.isNullOrEmpty() || digits(c.cpf) == digits(cpf)) && (birthDate.isNullOrEmpty() || isoDate(c.birthDate) == isoDate(birthDate))

    /** User is the customer's CPF or e-mail; the app sends the password upper-cased. */
    private fun byCredentials(user: String, password: String) = LocalBackend.state.customers.firstOrNull {
        user.isNotEmpty() && (digits(user).let { d -> d.isNotEmpty() && d == digits(it.cpf) } || it.email.equals(user, true)) &&
            it.password != null && it.password!!.uppercase() == password
    }

    private fun decode(s: String?): String = try {
        String(Base64.getDecoder().decode(s.orEmpty().trim()), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) { "" }

    private fun digits(s: String?) = s.orEmpty().filter(Char::isDigit)

    /** "dd/MM/yyyy" or "yyyy-MM-dd" (optionally with a time) as "yyyy-MM-dd". */
    fun isoDate(s: String?): String {
        val v = s.orEmpty().trim()
        Regex("""^(\d{2})/(\d{2})/(\d{4})""").find(v)?.let { return "${it.groupValues[3]}-${it.groupValues[2]}-${it.groupValues[1]}" }
        return v.take(10)
    }

    private fun maskPhone(p: String) = if (p.length >= 10) "(${p.take(2)}) *****-${p.takeLast(4)}" else p
    private fun maskEmail(e: String) = e.substringBefore('@').let { it.take(2) + "*".repeat((it.length - 2).coerceAtLeast(1)) } + "@" + e.substringAfter('@')

}
