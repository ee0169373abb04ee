/*
 * Stands in for the backend's profile endpoints (perfil part): customer data (GET /apps-pacientes/v2/customers/{id},
 * PUT .../customers/data for the social name), the customer's contacts and addresses, the health plan list
 * (/apps-pacientes/insurances/?name=..., the plans whose name holds the text) and the health plan cards
 * (/apps-pacientes/customer/{id}/files...).
 * State: per customer in customer.data ("socialName", "contacts", "addresses", "medicalCares"; contacts start from
 * the customer's e-mail and phone); the plans a search lists and the card pictures in PerfilHandler.of(state).
 */
package localbackend

import com.google.gson.JsonObject
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object PerfilHandler : Handler {
    class PerfilState {
        /** Health plans the plan search lists: id -> name. */
        val insurances: MutableMap<String, String> = java.util.Collections.synchronizedMap(LinkedHashMap())
        /** Card pictures: "customerId/planId/SIDE" -> bytes. */
        val pictures: MutableMap<String, ByteArray> = ConcurrentHashMap()
    }

    fun of(state: State): PerfilState = state.part("perfil") { PerfilState() }

    private const val EMAIL_TYPE = 4
    private val CONTACT_TYPES = setOf(1, EMAIL_TYPE, 5, 6)

    @Suppress("UNCHECKED_CAST")
    private fun Customer.list(key: String, init: () -> List<Map<String, Any?>> = { emptyList() }) =
        data.getOrPut(key) { CopyOnWriteArrayList(init().map { LinkedHashMap(it) }) } as MutableList<MutableMap<String, Any?>>

    fun contacts(state: State, c: Customer) = c.list("contacts") {
        listOfNotNull(
            c.email?.let { mapOf("contactId" to state.nextId(), "communicationTypeId" to EMAIL_TYPE, "email" to it) },
            c.phone?.filter(Char::isDigit)?.takeIf { it.length > 2 }?.let {
                mapOf("contactId" to state.nextId(), "communicationTypeId" to 5, "ddd" to it.take(2).toInt(), "phone" to it.drop(2).toLong())
            })
    }

    fun addresses(c: Customer) = c.list("addresses")
    fun medicalCares(c: Customer) = c.list("medicalCares")

    /** The customer data the app reads (ClientData of the app, comunicacao and login parts). */
    fun customerData(state: State, c: Customer): Map<String, Any?> = mapOf(
        "personId" to c.id, "customerId" to c.id, "fullName" to c.name, "documentName" to c.name,
        "socialName" to c.data["socialName"], "cpf" to c.cpf,
        "birthDate" to c.birthDate.takeIf { it.isNotEmpty() }?.let { if (it.length == 10) "${it}T00:00:00" else it }.orEmpty(),
        "sex" to (c.data["sex"] ?: ""), "weight" to (c.data["weight"] ?: 0), "height" to (c.data["height"] ?: 0),
        "status" to "ACTIVE", "rg" to (c.data["rg"] ?: ""),
        "contacts" to contacts(state, c), "addresses" to addresses(c), "medicalCares" to medicalCares(c).ifEmpty { null })  // none: absent (the app reads a list as "has a card")

    override fun Router.routes() {
        get("/apps-pacientes/v2/customers/{customerId}", user = true) {
            val c = state.customer(param("customerId")) ?: return@get fail(404, "Customer not found")
            if (customer?.id != c.id) return@get fail(403, "Forbidden")
            json(customerData(state, c))
        }
        // body {"nomeSocial"}; an empty name removes the social name. 200 with no body: the app's delete takes only
        // 200/201 as success, perfil's call any 2xx
        put("/apps-pacientes/v2/customers/data", user = true) {
            val name = json().str("nomeSocial")?.trim().orEmpty()
            if (name.isEmpty()) customer!!.data.remove("socialName") else customer!!.data["socialName"] = name
            Reply(200)
        }

        post("/apps-pacientes/v2/customers/{customerId}/contacts") {
            val c = customerOrNull() ?: return@post fail(404, "Customer not found")
            val contact = contactFrom(json()) ?: return@post fail(400, "Invalid contact")
            val id = state.nextId()
            contacts(state, c) += (mutableMapOf<String, Any?>("contactId" to id) + contact).toMutableMap()
            json(mapOf("contactId" to id), 201)
        }
        put("/apps-pacientes/v2/customers/{customerId}/contacts/{contactId}") {
            val c = customerOrNull() ?: return@put fail(404, "Customer not found")
            val item = contacts(state, c).byId("contactId", param("contactId")) ?: return@put fail(404, "Contact not found")
            val contact = contactFrom(json()) ?: return@put fail(400, "Invalid contact")
            item.keys.retainAll(setOf("contactId")); item.putAll(contact)
            noContent()
        }
        delete("/apps-pacientes/v2/customers/{customerId}/contacts/{contactId}") {
            val c = customerOrNull() ?: return@delete fail(404, "Customer not found")
            val item = contacts(state, c).byId("contactId", param("contactId")) ?: return@delete fail(404, "Contact not found")
            contacts(state, c).remove(item)
            noContent()
        }

        post("/apps-pacientes/v2/customers/{customerId}/addresses") {
            val c = customerOrNull() ?: return@post fail(404, "Customer not found")
            val address = addressFrom(json()) ?: return@post fail(400, "Invalid address")
            val id = state.nextId()
            addresses(c) += (mutableMapOf<String, Any?>("addressId" to id) + address).toMutableMap()
            json(mapOf("addressId" to id), 201)
        }
        put("/apps-pacientes/v2/customers/{customerId}/addresses/{addressId}") {
            val c = customerOrNull() ?: return@put fail(404, "Customer not found")
            val item = addresses(c).byId("addressId", param("addressId")) ?: return@put fail(404, "Address not found")
            val address = addressFrom(json()) ?: return@put fail(400, "Invalid address")
            item.putAll(address)
            noContent()
        }
        delete("/apps-pacientes/v2/customers/{customerId}/addresses/{addressId}") {
            val c = customerOrNull() ?: return@delete fail(404, "Customer not found")
            val item = addresses(c).byId("addressId", param("addressId")) ?: return@delete fail(404, "Address not found")
            addresses(c).remove(item)
            noContent()
        }

        get("/apps-pacientes/insurances/") {
            val plans = synchronized(of(state).insurances) { of(state).insurances.filterValues { it.contains(query["name"].orEmpty(), ignoreCase = true) }
                .map { (id, name) -> mapOf("id" to id, "name" to name) } }
            if (plans.isEmpty()) noContent() else json(plans)
        }
        // body {"files": [{"fileContent" (base64), "sideLabel", "medicalCareId", "name", ...}]}
        post("/apps-pacientes/customer/{customerId}/files") {
            val c = customerOrNull() ?: return@post fail(404, "Customer not found")
            val files = json().getAsJsonArray("files")?.map { it.asJsonObject }.orEmpty()
            val planId = files.firstOrNull()?.str("medicalCareId") ?: return@post fail(400, "No files")
            val planName = of(state).insurances[planId] ?: return@post fail(400, "Unknown health plan")
            if (files.any { it.str("medicalCareId") != planId } || files.none { it.str("sideLabel") == "FRONT" })
                return@post fail(400, "Invalid files")
            if (medicalCares(c).byId("id", planId) != null) return@post fail(409, "Health plan already saved")
            val care = mutableMapOf<String, Any?>("id" to planId, "name" to planName, "files" to CopyOnWriteArrayList<Map<String, Any?>>())
            medicalCares(c) += care
            savePictures(c, care, files) ?: return@post fail(400, "Invalid files")
            json(care, 201)
        }
        patch("/apps-pacientes/customer/{customerId}/files/{planId}") {
            val c = customerOrNull() ?: return@patch fail(404, "Customer not found")
            val care = medicalCares(c).byId("id", param("planId")) ?: return@patch fail(404, "Health plan not found")
            savePictures(c, care, json().getAsJsonArray("files")?.map { it.asJsonObject }.orEmpty()) ?: return@patch fail(400, "Invalid files")
            Reply(200)
        }
        delete("/apps-pacientes/customer/{customerId}/files/{planId}") {
            val c = customerOrNull() ?: return@delete fail(404, "Customer not found")
            val care = medicalCares(c).byId("id", param("planId")) ?: return@delete fail(404, "Health plan not found")
            medicalCares(c).remove(care)
            of(state).pictures.keys.removeIf { it.startsWith("${c.id}/${care["id"]}/") }
            Reply(200)
        }
        // the pictures' publicUrl
        get("/apps-pacientes/customer/{customerId}/files/{planId}/{side}", gateway = false) {
            val bytes = of(state).pictures["${param("customerId")}/${param("planId")}/${param("side")}"]
                ?: return@get fail(404, "File not found")
            bytes(bytes, "image/jpeg")
        }
    }

    private fun Call.customerOrNull() = state.customer(param("customerId"))

    private fun MutableList<MutableMap<String, Any?>>.byId(key: String, id: String) = firstOrNull { it[key].toString() == id }

    private fun contactFrom(body: JsonObject): Map<String, Any?>? {
        val type = body.str("communicationTypeId")?.toIntOrNull()?.takeIf { it in CONTACT_TYPES } ?: return null
        if (type == EMAIL_TYPE) {
            val email = body.str("email")?.takeIf { Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) } ?: return null
            return mapOf("communicationTypeId" to type, "email" to email)
        }
        val ddd = body.str("areaCode")?.takeIf { it.length == 2 && it.all(Char::isDigit) } ?: return null
        val phone = body.str("phoneNumber")?.takeIf { it.length in 8..9 && it.all(Char::isDigit) } ?: return null
        return mapOf("communicationTypeId" to type, "ddd" to ddd.toInt(), "phone" to phone.toLong())
    }

    private fun addressFrom(body: JsonObject): Map<String, Any?>? {
        val map = listOf("address", "addressNumber", "addressComplement", "zipCode", "neighborhood", "city", "state", "country")
            .associateWith { body.str(it) }
        val zip = map["zipCode"].orEmpty().filter(Char::isDigit)
        if (zip.length != 8 || listOf("address", "neighborhood", "city", "state").any { map[it].isNullOrBlank() }) return null
        return map + ("addressTypeId" to (body.str("addressTypeId")?.toIntOrNull() ?: 1))
    }

    @Suppress("UNCHECKED_CAST")
    private fun Call.savePictures(c: Customer, care: MutableMap<String, Any?>, files: List<JsonObject>): Unit? {
        val stored = care["files"] as MutableList<Map<String, Any?>>
        for (f in files) {
            val side = f.str("sideLabel")?.uppercase()?.takeIf { it == "FRONT" || it == "BACK" } ?: return null
            val bytes = runCatching { Base64.getMimeDecoder().decode(f.str("fileContent").orEmpty()) }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: return null
            of(state).pictures["${c.id}/${care["id"]}/$side"] = bytes
            stored.removeIf { it["sideLabel"] == side }
            stored += mapOf("medicalCareId" to care["id"].toString().toIntOrNull(), "medicalCareName" to care["name"], "sideLabel" to side,
                "publicUrl" to "${LocalBackend.url}/apps-pacientes/customer/${c.id}/files/${care["id"]}/$side")
        }
        return Unit
    }
}
