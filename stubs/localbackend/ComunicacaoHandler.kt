/*
 * Stands in for the backend's ombudsman endpoints (comunicacao part): subjects (GET /apps-pacientes/v2/subjects),
 * sub-subjects (GET /sub/subject?subject=, the URL the code names, pointed here by the backend.url setting),
 * and sending a message (POST /apps-pacientes/v2/ombudsman), which gets the next protocol number.
 * State: subjects and sent messages in ComunicacaoHandler.of(state). The customer's medical records
 * (GET /apps-pacientes/v2/medical-records) are served by ResultadosHandler, from ResultadosHandler.results().records.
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
        /** Set by a test: sending a message is answered 204 with no body. */
        @Volatile var sendNoContent = false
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
        // body OmbudsmanRequest {"subjectId", "subject", "message", "medicalRecordId", "customer" {...}}
        post("/apps-pacientes/v2/ombudsman") {
            if (of(state).sendNoContent) return@post noContent()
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
