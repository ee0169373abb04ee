/*
 * Stands in for the backend's ombudsman endpoints (comunicacao part): subjects (GET /apps-pacientes/v2/subjects),
 * sub-subjects (GET /sub/subject?subject=, the URL the code names, pointed here by the backend.url setting),
 * the customer's medical records (GET /apps-pacientes/v2/medical-records) and sending a message
 * (POST /apps-pacientes/v2/ombudsman), which gets the next protocol number.
 * State: subjects and sent messages in ComunicacaoHandler.of(state); records in customer.data["medicalRecords"]
 * (maps with customerId, openDate "yyyy-MM-dd...", medicalRecordNumber, medicalRecordId, pointOfCare {id, name}).
 */
package localbackend

import com.google.gson.JsonObject
import java.time.Year
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object ComunicacaoHandler : Handler {
    class Subject(val id: String, val name: String, val type: String, val subreasons: Map<String, String> = emptyMap())

    class ComunicacaoState {
        val subjects: MutableList<Subject> = CopyOnWriteArrayList()
        /** Every message sent: the request body plus "brandInitials", "regional" and the protocol numbers. */
        val messages: MutableList<JsonObject> = CopyOnWriteArrayList()
    }

    fun of(state: State): ComunicacaoState = state.part("comunicacao") { ComunicacaoState() }

    private fun Subject.json() = mapOf("id" to id, "name" to name, "type" to type,
        "subreason" to subreasons.map { (id, name) -> mapOf("id" to id, "name" to name) })

    override fun Router.routes() {
        get("/apps-pacientes/v2/subjects") {
            val subjects = of(state).subjects
            if (subjects.isEmpty()) noContent() else json(subjects.map { it.json() })
        }
        get("/sub/subject", gateway = false) {
            val key = param("subject")
            val subject = of(state).subjects.firstOrNull { it.id == key || it.name == key || it.type == key }
                ?: return@get fail(404, "Subject not found")
            json(subject.json()["subreason"])
        }
        get("/apps-pacientes/v2/medical-records", user = true) {
            if (customer!!.id.toString() != param("customerId")) return@get fail(403, "Forbidden")
            val from = query["initDate"].orEmpty()
            val to = query["endDate"]
            @Suppress("UNCHECKED_CAST")
            val records = (customer!!.data["medicalRecords"] as? List<Map<String, Any?>>).orEmpty().filter {
                val date = it["openDate"].toString().take(10)
                date >= from && (to == null || date <= to)
            }
            val page = records.drop(query["_offset"]?.toIntOrNull() ?: 0).take(query["_limit"]?.toIntOrNull() ?: 20)
            if (page.isEmpty()) noContent() else json(page)
        }
        // body OmbudsmanRequest {"subjectId", "subject", "message", "medicalRecordId", "customer" {...}}
        post("/apps-pacientes/v2/ombudsman") {
            val body = json()
            val subjectId = body.str("subjectId")
            val known = of(state).subjects.any { s -> s.id == subjectId || subjectId in s.subreasons.keys || s.type == subjectId }
            val person = body.getAsJsonObject("customer")
            if (!known || body.str("message").isNullOrBlank() || person?.str("cpf").isNullOrBlank() || person?.str("fullName").isNullOrBlank())
                return@post fail(400, "Invalid ombudsman request")
            val messages = of(state).messages
            val number = synchronized(messages) {
                val seq = messages.size + 1
                body.addProperty("brandInitials", query["brandInitials"])
                body.addProperty("regional", query["regional"])
                body.addProperty("numeroChamado", "%06d".format(seq))
                body.addProperty("numeroManifestacao", "%d%06d".format(Year.now().value, seq))
                messages += body
                body
            }
            json(mapOf("guidChamado" to UUID.randomUUID().toString(), "numeroChamado" to number.str("numeroChamado"),
                "guidManifestacao" to UUID.randomUUID().toString(), "numeroManifestacao" to number.str("numeroManifestacao"),
                "chamadoEncerrado" to "false"), 201)
        }
    }
}
