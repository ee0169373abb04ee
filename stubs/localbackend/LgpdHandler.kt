/*
 * Stands in for the backend's LGPD endpoints (consents of a customer or, unlogged, by birth date; saving
 * consents; the privacy portal) and for the content service the privacy-policy document comes from (its object
 * endpoint and the file it links to). Everything is computed from what the test or the run puts in:
 *
 *   val lgpd = LgpdHandler.state()
 *   lgpd.groups += LgpdHandler.Group("g1", "Marketing", "Ofertas", listOf(LgpdHandler.Purpose("p1", "Receber ofertas")))
 *   lgpd.portals["FM"] = LgpdHandler.Portal("https://.../policy", listOf("Pergunta" to "Resposta"), listOf(Dsr(...)))
 *   lgpd.policy = LgpdHandler.Policy("2024-01-31", "policy.pdf"); lgpd.files["policy.pdf"] = pdfBytes
 *
 * A customer's choices live in customer.data["consents"] (purpose id -> option); they are absent until the
 * customer first saves, which is what firstTime reports.
 */
package localbackend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object LgpdHandler : Handler {
    class Purpose(val id: String, val description: String, val default: Boolean = false)
    class Group(val id: String, val name: String, val description: String, val purposes: List<Purpose>)
    class Dsr(val label: String, val type: String, val destinationUrl: String)
    class Portal(val mainDocumentUrl: String?, val faqs: List<Pair<String, String>>, val dsrForms: List<Dsr>)
    /** The content-service object of the privacy policy: its update date and the name of its file in [LgpdState.files]. */
    class Policy(val updateDate: String, val fileName: String)

    class LgpdState {
        val groups: MutableList<Group> = CopyOnWriteArrayList()
        /** Privacy portal content by brand initials. */
        val portals: MutableMap<String, Portal> = ConcurrentHashMap()
        var policy: Policy? = null
        /** Content-service files by name. */
        val files: MutableMap<String, ByteArray> = ConcurrentHashMap()
        /** Every consents request saved, in order (customerId, IP address, brand). */
        val saves: MutableList<Map<String, String?>> = CopyOnWriteArrayList()
    }

    fun state(): LgpdState = LocalBackend.state.part("lgpd") { LgpdState() }

    @Suppress("UNCHECKED_CAST")
    private fun Customer.consents() = data["consents"] as MutableMap<String, Boolean>?

    private fun consentList(chosen: Map<String, Boolean>?) = state().groups.map { g ->
        mapOf("groupId" to g.id, "groupName" to g.name, "groupDescription" to g.description,
            "consentPurposes" to g.purposes.map { p ->
                mapOf("idConsentPurpose" to p.id, "consentDescription" to p.description,
                    "consentOption" to (chosen?.get(p.id) ?: p.default))
            })
    }

    override fun Router.routes() {
        get("/apps-pacientes/v2/v2/customers/{customerId}/consents") {
            val c = state.customer(param("customerId")) ?: return@get fail(404, "Customer not found")
            json(mapOf("customerId" to c.id, "IPAddress" to c.data["consentsIp"], "firstTime" to (c.consents() == null),
                "consentList" to consentList(c.consents())))
        }
        // Without a customer the consents are those of a new customer: the defaults, first time.
        get("/apps-pacientes/v2/v2/consents") {
            if (!Regex("\\d{4}-\\d{2}-\\d{2}|\\d{2}/\\d{2}/\\d{4}").matches(param("birthDate")))
                return@get fail(400, "Invalid birthDate")
            json(mapOf("customerId" to null, "firstTime" to true, "consentList" to consentList(null)))
        }
        post("/apps-pacientes/v2/v2/customers/consents") {
            val body = json()
            val c = state.customer(body.get("customerId")?.takeIf { !it.isJsonNull }?.asString.orEmpty())
                ?: return@post fail(404, "Customer not found")
            val known = state().groups.flatMap { g -> g.purposes.map { it.id } }.toSet()
            val chosen = body.getAsJsonArray("consentPurposes")?.map { it.asJsonObject }.orEmpty()
                .associate { it.get("idConsentPurpose").asString to it.get("consentOption").asBoolean }
            chosen.keys.firstOrNull { it !in known }?.let { return@post fail(400, "Unknown consent purpose $it") }
            synchronized(c) { c.data["consents"] = (c.consents().orEmpty() + chosen).toMutableMap() }
            val ip = body.get("IPAddress")?.takeIf { !it.isJsonNull }?.asString
            ip?.let { c.data["consentsIp"] = it }
            state().saves += mapOf("customerId" to c.id.toString(), "IPAddress" to ip,
                "brandInitials" to body.get("brandInitials")?.takeIf { !it.isJsonNull }?.asString)
            json(null)
        }
        get("/apps-pacientes/v2/privacy-portal") {
            val p = state().portals[param("brandInitials")] ?: return@get noContent()
            json(mapOf("mainDocumentUrl" to p.mainDocumentUrl,
                "FAQs" to p.faqs.map { (q, a) -> mapOf("question" to q, "answer" to a) },
                "DSRForms" to p.dsrForms))
        }
        // content service: the policy object (its file URL points back at this server) and the file itself
        get("/v1/{bucket}/object/{slug}", gateway = false) {
            val policy = state().policy?.takeIf { param("slug") == "portal-de-privacidade" }
                ?: return@get fail(404, "Object not found")
            val fileUrl = "http://${header("Host")}/content/files/${policy.fileName}"
            json(mapOf("object" to mapOf("slug" to param("slug"), "metadata" to mapOf("conteudo_app" to
                mapOf("data_de_atualizacao" to policy.updateDate, "arquivo" to mapOf("url" to fileUrl))))))
        }
        get("/content/files/{name}", gateway = false) {
            bytes(state().files[param("name")] ?: return@get fail(404, "File not found"), "application/pdf")
        }
    }
}
