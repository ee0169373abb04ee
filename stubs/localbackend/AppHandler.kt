/*
 * Stands in for the main app's endpoints of the backend (br.com.norleno.appdofuturo.data.IApi): the server-driven
 * home and its banners, nearest unit / units for the totem, the totem (identification, unit setup, ticket, medical
 * order; tickets live in MinhaagendaHandler's store, which cancels them), the exam manual (products and details),
 * the profile photo, encryption, the fraud consent, the vaccination card and the
 * notification centre. Everything is computed from what the test or the run puts in:
 *
 *   val app = AppHandler.state()
 *   app.homes["FM"] = AppHandler.Home(sections = listOf(mapOf("type" to "CAROUSEL", "regional" to listOf("SP"))))
 *   app.units += AppHandler.Unit(10, "Unidade Paulista", "Av. Paulista, 1", -23.56, -46.65, setup = mapOf(...))
 *   app.products += AppHandler.Product(1, "Hemograma", synonyms = listOf("Sangue"), details = mapOf(...))
 *   app.notifications += AppHandler.Notice("n1", customer.id.toString(), "Seu exame está pronto", "RESULT")
 *   app.vaccines[customer.id.toString()] = listOf(mapOf("name" to "Gripe", "idVaccine" to "1", "data" to listOf(...)))
 *
 * Home sections, unit setups and product details are given as maps (the JSON the app reads); a section or a banner
 * with a "regional" list is shown only for those regionals. Profile files live in customer.data["files"].
 * The (profile, evaluation, login, customer data) endpoints of the other parts are in their handlers.
 */
package localbackend

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object AppHandler : Handler {
    /** The home of a brand: header, sections (maps), the banners of the "more" tab, topics per customer id. */
    class Home(val header: Any? = null, val sections: List<Map<String, Any?>> = emptyList(),
               val banners: List<Map<String, Any?>> = emptyList(), val topics: Map<String, Any?> = emptyMap())
    /** A unit: its position gives the distance; setup is the self-service setup the totem reads (null: no totem). */
    class Unit(val id: Int, val name: String, val address: String, val lat: Double, val lng: Double,
               val brand: String = "FM", val setup: Map<String, Any?>? = null)
    class Product(val id: Int, val name: String, val needSchedule: Boolean = false, val mobileCoverage: Boolean = false,
                  val synonyms: List<String> = emptyList(), val brand: String = "FM", val details: Map<String, Any?> = emptyMap())
    class Notice(val id: String, val customerId: String, val title: String, val type: String, val message: String = "",
                 val brand: String = "FM", val regional: String? = null, val createdAt: String = "2024-01-01T10:00:00",
                 var read: Boolean = false, val actionPayload: Map<String, Any?>? = null,
                 val action: String? = null, val tag: String? = null)

    class AppState {
        val homes: MutableMap<String, Home> = ConcurrentHashMap()
        val units: MutableList<Unit> = CopyOnWriteArrayList()
        val products: MutableList<Product> = CopyOnWriteArrayList()
        val notifications: MutableList<Notice> = CopyOnWriteArrayList()
        /** Vaccination card by customer id (the JSON list the app reads). */
        val vaccines: MutableMap<String, List<Map<String, Any?>>> = ConcurrentHashMap()
        /** Totem identification: document -> (birth date, is customer, has insurance, has check-in). */
        val patients: MutableMap<String, Patient> = ConcurrentHashMap()
        /** Medical orders sent (unit id, body). */
        val medicalOrders: MutableList<Pair<Int, Map<String, Any?>>> = CopyOnWriteArrayList()
        val fraudConsents: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
    }
    class Patient(val birthDate: String, val isCustomer: Boolean = true, val hasInsurance: Boolean = false,
                  val hasCheckIn: Boolean = false, val requestId: String = "")

    fun state(): AppState = LocalBackend.state.part("app") { AppState() }

    private fun regionalOk(item: Map<String, Any?>, regional: String?) =
        (item["regional"] as? List<*>)?.let { regional != null && regional in it } ?: true

    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math::toRadians
        val a = sin(r(lat2 - lat1) / 2).pow(2) + cos(r(lat1)) * cos(r(lat2)) * sin(r(lng2 - lng1) / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    private fun Call.byDistance(brand: String?): List<Pair<Unit, Double>> {
        val lat = param("lat").toDouble(); val lng = query["long"]?.toDouble() ?: throw BadRequest("Missing parameter long")
        return state().units.filter { brand == null || it.brand == brand }.map { it to km(lat, lng, it.lat, it.lng) }.sortedBy { it.second }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Customer.files() = data.getOrPut("files") { ConcurrentHashMap<String, Any?>() } as MutableMap<String, Any?>

    private fun Notice.toJson() = mapOf("_id" to id, "brandInitials" to brand, "regional" to regional, "title" to title,
        "message" to message, "customerId" to customerId, "type" to type, "createdAt" to createdAt, "read" to read,
        "actionPayload" to actionPayload, "action" to action, "tag" to tag)

    private fun Call.notices() = state().notifications.filter { n -> n.customerId == param("customerId") &&
        n.brand == param("brandInitials") && (n.regional == null || query["regional"] == null || n.regional == query["regional"]) }

    private fun encrypt(value: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(value.toByteArray())

    override fun Router.routes() {
        get("/apps-pacientes/v2/home") {
            val home = state().homes[query["brandInitials"] ?: "FM"] ?: return@get fail(404, "Home not found")
            json(mapOf("header" to home.header, "sections" to home.sections.filter { regionalOk(it, query["regional"]) },
                "customerTopics" to query["customerId"]?.let { home.topics[it] },
                "ticketSchedule" to query["deviceId"]?.let { d -> MinhaagendaHandler.of(state).tickets[d]?.second }))
        }
        get("/apps-pacientes/v2/home/banners") {
            val home = state().homes[query["brandInitials"] ?: "FM"] ?: return@get fail(404, "Home not found")
            json(mapOf("sections" to home.banners.filter { regionalOk(it, query["regional"]) }))
        }
        get("/apps-pacientes/v2/geolocation/nearest-unit") {
            val (unit, _) = byDistance(query["brandInitials"]).firstOrNull() ?: return@get fail(404, "No unit")
            json(mapOf("unitId" to unit.id, "unitName" to unit.name))
        }
        get("/apps-pacientes/v2/check-appointment-location") {
            val exclude = query["excludeNearestUnit"]?.toIntOrNull()
            json(byDistance(query["brandInitials"]).filter { it.first.id != exclude && it.first.setup != null }.map { (u, d) ->
                mapOf("pointOfCareId" to u.id, "name" to u.name, "address" to u.address, "distance" to String.format("%.1f km", d)) })
        }
        get("/apps-pacientes/v2/v2/products") {
            val text = param("productDescription").lowercase()
            val ids = query["productId"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
            val found = state().products.filter { p -> p.brand == param("brandInitials") && (ids.isEmpty() || p.id in ids) &&
                (text.isEmpty() || p.name.lowercase().contains(text) || p.synonyms.any { it.lowercase().contains(text) }) }
            val offset = query["_offset"]?.toInt() ?: 0; val limit = query["_limit"]?.toInt() ?: 10
            json(found.drop(offset).take(limit).map { mapOf("id" to it.id, "name" to it.name, "needSchedule" to it.needSchedule,
                "mobileCoverage" to it.mobileCoverage, "synonyms" to it.synonyms) })
        }
        get("/apps-pacientes/v2/v2/products/{productId}/details") {
            val p = state().products.firstOrNull { it.id.toString() == param("productId") } ?: return@get noContent()
            json(mapOf("id" to p.id, "name" to p.name, "synonyms" to p.synonyms) + p.details)
        }
        get("/apps-pacientes/v2/customers/{customerId}/files") {
            val c = state.customer(param("customerId")) ?: return@get fail(404, "Customer not found")
            json(c.files()[param("fileCategory")] ?: return@get noContent())
        }
        post("/apps-pacientes/v2/customers/{customerId}/files") {
            val c = state.customer(param("customerId")) ?: return@post fail(404, "Customer not found")
            val file = json(); val category = file["fileCategory"]?.asString ?: return@post fail(400, "fileCategory")
            if (c.files().containsKey(category)) return@post fail(409, "File exists")
            c.files()[category] = LocalBackend.gson.fromJson(file, Map::class.java); json(null, 201)
        }
        patch("/apps-pacientes/v2/customers/{customerId}/files") {
            val c = state.customer(param("customerId")) ?: return@patch fail(404, "Customer not found")
            val file = json(); val category = file["fileCategory"]?.asString ?: return@patch fail(400, "fileCategory")
            if (!c.files().containsKey(category)) return@patch fail(404, "File not found")
            c.files()[category] = LocalBackend.gson.fromJson(file, Map::class.java); json(null)
        }
        delete("/apps-pacientes/v2/customers/{customerId}/files") {
            val c = state.customer(param("customerId")) ?: return@delete fail(404, "Customer not found")
            if (c.files().remove(param("fileCategory")) == null) fail(404, "File not found") else json(null)
        }
        get("/apps-pacientes/v2/utils/encrypt") { json(mapOf("encryptedValue" to encrypt(param("value")))) }
        post("/apps-pacientes/v2/utils/encrypt-v2") { json(jsonTree().asJsonArray.associate { it.asString to encrypt(it.asString) }) }
        get("/apps-pacientes/v2/self-service/checkin") {
            val p = state().patients[param("document").filter { it.isLetterOrDigit() }]
            if (p == null || p.birthDate != param("birthDate")) return@get fail(404, "Patient not found")
            if (state().units.none { it.id.toString() == param("unitId") }) return@get fail(404, "Unit not found")
            json(mapOf("hasCheckin" to p.hasCheckIn, "hasInsurance" to p.hasInsurance, "requestId" to p.requestId, "isCustomer" to p.isCustomer))
        }
        get("/apps-pacientes/v2/self-service/units/{unitId}/setup") {
            val u = state().units.firstOrNull { it.id.toString() == param("unitId") } ?: return@get fail(404, "Unit not found")
            json(u.setup ?: return@get fail(412, "Unit has no totem"))
        }
        post("/apps-pacientes/v2/self-service/units/{unitId}/queue/{queueId}/ticket") {
            val unitId = param("unitId").toInt()
            if (state().units.none { it.id == unitId && it.setup != null }) return@post fail(404, "Unit not found")
            // one store of totem tickets, MinhaagendaHandler's (by device id), which its DELETE .../self-service/ticket
            // cancels; a walk-in ticket is for no schedule: it names its unit and queue where a schedule's names the schedule
            val agenda = MinhaagendaHandler.of(state)
            if (agenda.tickets.containsKey(param("deviceId"))) return@post fail(409, "Device already has a ticket")
            val number = agenda.ticketNumbers.incrementAndGet()
            agenda.tickets[param("deviceId")] = "unit/$unitId/queue/${param("queueId")}" to number
            json(mapOf("senha" to number.toString()))
        }
        post("/apps-pacientes/v2/self-service/units/{unitId}/medical-order") {
            val unitId = param("unitId").toInt()
            if (state().units.none { it.id == unitId }) return@post fail(404, "Unit not found")
            @Suppress("UNCHECKED_CAST")
            val body = LocalBackend.gson.fromJson(text, Map::class.java) as Map<String, Any?>
            if ((body["attachments"] as? List<*>).isNullOrEmpty()) return@post fail(400, "No attachments")
            state().medicalOrders += unitId to body; json(null, 201)
        }
        // DELETE /apps-pacientes/v2/self-service/ticket is MinhaagendaHandler's route (one answer for every part)
        post("/apps-pacientes/v2/consent-fraud") {
            @Suppress("UNCHECKED_CAST")
            state().fraudConsents += LocalBackend.gson.fromJson(text, Map::class.java) as Map<String, Any?>; json(null, 201)
        }
        get("/apps-pacientes/v2/vaccination-card/{customerId}") {
            json(state().vaccines[param("customerId")] ?: return@get noContent())
        }
        // GET /apps-pacientes/v2/virtual-assistant/{costumerId} is MinhaagendaHandler's route
        get("/apps-pacientes/v2/notifications") {
            json(notices().map { mapOf("notificationId" to it.id, "requestTimestamp" to 0, "type" to it.type, "description" to it.title) })
        }
        get("/apps-pacientes/v2/notification") {
            json(notices().sortedByDescending { it.createdAt }.map { it.toJson() })
        }
        get("/apps-pacientes/v2/notification-status") {
            val unread = notices().count { !it.read }
            json(mapOf("hasUnreadNotifications" to (unread > 0), "unreadNotificationsCounter" to unread))
        }
        patch("/apps-pacientes/v2/notification/{notificationId}/customer/{costumerId}/read") {
            val n = state().notifications.firstOrNull { it.id == param("notificationId") && it.customerId == param("costumerId") }
                ?: return@patch fail(404, "Notification not found")
            n.read = json()["read"]?.asBoolean ?: true; json(null)
        }
        patch("/apps-pacientes/v2/notification/customer/{customerId}/read") {
            notices().forEach { it.read = true }; json(null)
        }
    }
}
