/*
 * Stands in for the exam-results endpoints of the backend (legacy /apps-pacientes/v2/medical-records... and the new
 * /apps-pacientes/v2/v2/medical-records... of the Compose screens, hospital consent /haoc, results review /evaluation).
 * Every answer is computed from the records the test or run put in ResultadosHandler.results() and from the request;
 * PDFs are the bytes the test or run put there, answered as Base64.
 */
package localbackend

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object ResultadosHandler : Handler {

    class Doctor(val id: Long, val name: String, val crm: String)
    class Range(val lower: String?, val upper: String?, val description: String)
    class Analyte(val id: Long, val name: String, val result: String, val unit: String?, val ranges: List<Range> = emptyList(),
                  val numeric: Boolean = true)

    /** One exam of a record; status is "Liberado", "Pendente" or "Cancelado"; type "AC" (lab) or "CD" (imaging). */
    class Exam(val itemId: Int, val productId: Int, val name: String, val type: String = "AC", var status: String = "Liberado",
               val doctor: Doctor? = null, val analytes: List<Analyte> = emptyList(), val imageUrl: String? = null,
               val videoUrl: String? = null, val englishResult: Boolean = false, val blocked: Boolean = false,
               val late: Boolean = false, val recollection: Boolean = false)

    class Record(val id: String, val number: Int, val customerId: Long, val openDate: String, val brandId: Int = 1,
                 val brandName: String = "Marca", val unitId: Long = 146, val unitName: String = "Unidade",
                 val exams: MutableList<Exam> = CopyOnWriteArrayList()) {
        val released get() = exams.count { it.status == "Liberado" }
        /** The new list's status: every exam released, some of them, or none. */
        val statusName get() = when (released) { exams.size -> "Disponível"; 0 -> "Pendente"; else -> "Parcialmente disponível" }
        val doctors get() = exams.mapNotNull { it.doctor }.distinctBy { it.id }
    }

    class ResultsState {
        val records: MutableList<Record> = CopyOnWriteArrayList()
        /** "recordId|language|itemId" (itemId empty for the whole record) -> PDF bytes. */
        val pdfs: MutableMap<String, ByteArray> = ConcurrentHashMap()
        /** customerId -> hospital consent status. */
        val consents: MutableMap<String, String> = ConcurrentHashMap()
        /** Every results review received, as sent. */
        val reviews: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()

        fun putPdf(recordId: String, bytes: ByteArray, language: Int = 1, itemId: Int? = null) {
            pdfs["$recordId|$language|${itemId ?: ""}"] = bytes
        }
    }

    fun results(): ResultsState = LocalBackend.state.part("resultados") { ResultsState() }

    private fun Call.record(): Record = results().records.firstOrNull { it.id == param("id") }
        ?: throw BadRequest("Unknown medical record ${param("id")}")

    private fun Call.exam(): Exam = record().exams.firstOrNull { it.itemId.toString() == param("itemId") }
        ?: throw BadRequest("Unknown item ${param("itemId")}")

    private fun Call.page(all: List<Any>): Pair<List<Any>, Boolean> {
        val offset = query["_offset"]?.toInt() ?: 0
        val limit = query["_limit"]?.toInt() ?: 15
        return all.drop(offset).take(limit) to (all.size > offset + limit)
    }

    private fun newStatus(s: String) = when (s) { "Liberado" -> "Disponível"; "Pendente" -> "Pendente"; else -> s }

    private fun legacyItem(r: Record, e: Exam) = mapOf(
        "itemId" to e.itemId, "customerId" to r.customerId, "productId" to e.productId, "productType" to e.type,
        "itemNumber" to e.itemId, "itemStatus" to if (e.status == "Liberado") 1 else 0, "resultDate" to r.openDate,
        "collectionDate" to r.openDate, "performedCollectionDate" to r.openDate, "hasImage" to (e.imageUrl != null),
        "videoUrl" to e.videoUrl, "hasVideo" to (e.videoUrl != null), "resultStatus" to e.status, "incorporated" to false,
        "productName" to e.name, "shouldPrint" to true, "openDate" to r.openDate,
        "additionalInformation" to info(e))

    private fun info(e: Exam) = mapOf("isBlocked" to e.blocked, "incorporatedResultAnotherItem" to false,
        "hasStructuredResult" to e.analytes.isNotEmpty(), "hasEnglishResult" to e.englishResult)

    private fun newItem(r: Record, e: Exam) = mapOf(
        "itemId" to e.itemId, "itemNumber" to e.itemId, "itemStatus" to if (e.status == "Liberado") 1 else 0,
        "customerId" to r.customerId, "productId" to e.productId, "productName" to e.name, "productType" to e.type,
        "resultDate" to r.openDate, "resultStatus" to newStatus(e.status), "incorporated" to false, "openDate" to r.openDate,
        "hasImage" to (e.imageUrl != null), "videoUrl" to (e.videoUrl ?: ""), "hasVideo" to (e.videoUrl != null),
        "shouldPrint" to true, "additionalInformation" to info(e))

    private fun ranges(a: Analyte) = a.ranges.map {
        mapOf("lowerLimit" to it.lower, "upperLimit" to it.upper, "description" to it.description, "unitOfMeasurementName" to a.unit)
    }

    private fun Call.pdf(): Reply {
        val r = record()
        val language = query["language"] ?: "1"
        val item = query["itemId"].orEmpty()
        val bytes = results().pdfs["${r.id}|$language|$item"] ?: return noContent()
        return json(mapOf("base64PDF" to Base64.getEncoder().encodeToString(bytes)))
    }

    private fun customerRecords(customerId: String) = results().records.filter { it.customerId.toString() == customerId }

    override fun Router.routes() {
        // ---- legacy screens ----
        get("/apps-pacientes/v2/medical-records") {
            val from = query["initDate"] ?: "1900-01-01"
            val to = query["endDate"]
            val product = query["productName"]?.lowercase()
            val all = customerRecords(param("customerId"))
                .filter { it.openDate.take(10) >= from && (to == null || it.openDate.take(10) <= to) }
                .filter { r -> product == null || r.exams.any { it.name.lowercase().contains(product) } }
                .sortedByDescending { it.openDate }
            val (page, _) = page(all)
            if (page.isEmpty()) noContent() else json(page.map { it as Record }.map { r ->
                mapOf("customerId" to r.customerId, "openDate" to r.openDate, "medicalRecordNumber" to r.number,
                    "medicalRecordId" to r.id, "totalExams" to r.exams.size, "pendingResult" to r.exams.size - r.released,
                    "pointOfCare" to mapOf("id" to r.unitId, "name" to r.unitName, "brand" to mapOf("id" to r.brandId, "name" to r.brandName)))
            })
        }
        get("/apps-pacientes/v2/medical-records/{id}/items") {
            val r = record()
            val doctor = query["healthProfessionalId"]
            val (page, _) = page(r.exams.filter { doctor == null || it.doctor?.id.toString() == doctor })
            json(mapOf("medicalRecordId" to r.id, "items" to page.map { legacyItem(r, it as Exam) }))
        }
        get("/apps-pacientes/v2/medical-records/{id}/pdf-results") { pdf() }
        get("/apps-pacientes/v2/medical-records/{id}/items/{itemId}/analytes") {
            val e = exam()
            if (e.status != "Liberado" || e.analytes.isEmpty()) return@get noContent()
            json(listOf(mapOf("name" to e.name, "analytes" to e.analytes.map { a ->
                mapOf("id" to a.id, "name" to a.name, "shortName" to a.name, "result" to a.result, "unitOfMeasurement" to a.unit,
                    "unitOfMeasurementName" to (a.unit ?: ""), "resultType" to if (a.numeric) "NUMERICO" else "TEXTO",
                    "referenceTracks" to ranges(a), "hasEvolutionaryResult" to true)
            })))
        }
        get("/apps-pacientes/v2/medical-records/{id}/items/{itemId}/requesting-professional-health") {
            val e = exam()
            json(listOfNotNull(e.doctor).map { mapOf("id" to it.id.toString(), "fullName" to it.name) })
        }
        // Evolution of each analyte: its results in every released exam of the same product of this customer.
        get("/apps-pacientes/v2/medical-records/{id}/items/{itemId}/evolutional") {
            val r = record(); val e = exam()
            val history = customerRecords(r.customerId.toString()).sortedBy { it.openDate }.flatMap { rec ->
                rec.exams.filter { it.productId == e.productId && it.status == "Liberado" }.map { rec to it } }
            json(e.analytes.map { a ->
                mapOf("analyteId" to a.id, "evolutional" to history.mapNotNull { (rec, ex) ->
                    ex.analytes.firstOrNull { it.id == a.id }?.let { v ->
                        mapOf("openDate" to rec.openDate, "medicalRecordId" to rec.id, "numericResult" to v.numeric,
                            "result" to v.result, "unitOfMeasurement" to v.unit, "normalReferenceTrack" to ranges(v))
                    }
                })
            })
        }
        get("/apps-pacientes/v2/medical-records/{id}/health-professionals") {
            json(record().doctors.map { mapOf("idProfessional" to it.id, "fullname" to it.name, "crm" to it.crm) })
        }
        get("/apps-pacientes/v2/medical-records/{id}/items/{itemId}/image") {
            val e = exam()
            if (e.imageUrl == null) fail(404, "No image") else json(mapOf("imageUrl" to e.imageUrl))
        }
        get("/apps-pacientes/v2/haoc/{customerId}") {
            json(mapOf("status" to (results().consents[param("customerId")] ?: "PENDENTE")))
        }
        patch("/apps-pacientes/v2/haoc/{customerId}") {
            val body = json()
            results().consents[param("customerId")] = body.get("status")?.asString ?: throw BadRequest("Missing status")
            Reply(200)
        }
        post("/apps-pacientes/v2/evaluation") {
            val body = json()
            val review = body.entrySet().associate { (k, v) -> k to if (v.isJsonNull) null else v.asString }
            results().reviews += review
            json(mapOf("publishedRating" to ((review["rating"]?.toIntOrNull() ?: 0) >= 4)), 201)
        }

        // ---- new Compose screens ----
        get("/apps-pacientes/v2/v2/medical-records") {
            val from = query["initDate"]; val to = query["endDate"]
            val status = query["status"]; val doctor = query["healthProfessional"]
            val mine = customerRecords(param("customerId"))
            val all = mine
                .filter { from == null || it.openDate.take(10) >= from }
                .filter { to == null || it.openDate.take(10) <= to }
                .filter { status == null || it.statusName == status }
                .filter { r -> doctor == null || r.doctors.any { it.id.toString() == doctor } }
                .let { l -> if (query["_sort"] == "dataAbertura") l.sortedBy { it.openDate } else l.sortedByDescending { it.openDate } }
            val (page, more) = page(all)
            if (page.isEmpty()) return@get noContent()
            json(mapOf("customerId" to param("customerId").toInt(), "statusFilter" to mine.map { it.statusName }.distinct(),
                "hasMore" to more, "medicalRecords" to page.map { it as Record }.map { r ->
                    mapOf("openDate" to r.openDate, "medicalRecordNumber" to r.number, "medicalRecordId" to r.id,
                        "status" to mapOf("statusName" to r.statusName, "availableExams" to r.released, "totalExams" to r.exams.size),
                        "healthProfessionals" to r.doctors.firstOrNull()?.let { mapOf("name" to it.name, "quantity" to r.doctors.size) },
                        "brand" to mapOf("id" to r.brandId, "name" to r.brandName))
                }))
        }
        get("/apps-pacientes/v2/v2/medical-records/{id}/itens") {
            val r = record()
            val doctor = query["healthProfessionalId"]; val status = query["status"]
            val type = query["productType"]; val product = query["product"]?.lowercase()
            val all = r.exams
                .filter { doctor == null || it.doctor?.id.toString() == doctor }
                .filter { status == null || newStatus(it.status) == status }
                .filter { type == null || it.type == type }
                .filter { product == null || it.name.lowercase().contains(product) }
            val (page, more) = page(all)
            if (page.isEmpty()) return@get noContent()
            json(mapOf("medicalRecordId" to r.id, "hasMore" to more, "itens" to page.map { newItem(r, it as Exam) }))
        }
        get("/apps-pacientes/v2/v2/medical-records/{id}/check-delay-recollection") {
            val r = record()
            json(mapOf("delay" to r.exams.any { it.late }, "recollection" to r.exams.any { it.recollection },
                "showViewAllButton" to (r.released > 0)))
        }
        get("/apps-pacientes/v2/v2/medical-records/{id}/health-professionals") {
            json(record().doctors.map { mapOf("idProfessional" to it.id, "fullname" to it.name, "crm" to it.crm) })
        }
        get("/apps-pacientes/v2/v2/medical-records/health-professionals") {
            json(customerRecords(param("customerId")).flatMap { it.doctors }.distinctBy { it.id }
                .map { mapOf("idProfessional" to it.id, "fullname" to it.name, "crm" to it.crm) })
        }
    }
}
