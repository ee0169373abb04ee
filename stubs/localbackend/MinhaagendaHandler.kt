/*
 * Stands in for the backend's schedule endpoints (minhaagenda part): the customer's schedules and free-demand
 * requests, cancel info and cancellation, health-plan authorization status, preparation instructions (HTML, and a
 * PDF served at the URL the answer names), attendance confirmation, the check-in endpoints (reusable card and
 * images, payment type, care units, responsibles, relationships, the solicitation), the geolocation check, totem
 * tickets, the virtual-assistant URL and the digital-schedule token. The customer data, the customer-by-CPF search,
 * the profile PATCH and the evaluation are the login/perfil/resultados handlers' routes.
 *
 * State: MinhaagendaHandler.of(state) -- the schedules a test or the run puts in (Schedule, FreeDemand), the units
 * (Place, with coordinates), the cancellation contacts, the relationship list and the digital-schedule and chat
 * URLs. Answers are computed from them: a schedule's step follows what was done (confirmed, checked in, ticket).
 */
package localbackend

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Registers routes that answer from one shared MinhaagendaState, fetched or created under the
 * "minhaagenda" key of the run's State; many of them look a schedule up by request id and answer
 * 404 unless it belongs to the calling customer. Writes change fields that later reads use: a
 * confirmation in the CONFIRMATION flow sets confirmed, a check-in solicitation sets checkedIn,
 * and a ticket post records the device against the schedule, so stepJson moves the action along
 * the listed steps in order. Bodies of confirmations, cancellations and solicitations are kept as
 * maps for later inspection, and distances use the haversine formula on a 6,371 km sphere.
 */
object MinhaagendaHandler : Handler {

    class Place(val id: String, val name: String, val lat: Double, val lon: Double, val address: String = "")

    class Exam(val id: String, val name: String, val initials: String = "")

    /**
     * A schedule as the backend keeps it. [date] is ISO with millis and offset ("2026-12-20T09:00:00.000-03:00");
     * [steps] are the step types the schedule shows (CHECK_IN, TOTEM, ATTENDANCE_CONFIRMATION...); the first one
     * not done is the schedule's action.
     */
    class Schedule(
        val customerId: Long, val requestId: String, val scheduleId: String, var date: String,
        val exams: List<Exam>, val unit: Place?, var status: String = "MARCADO", val type: String = "Fisico",
        var cancelEnabled: Boolean = true, var confirmationEnabled: Boolean = true,
        val steps: List<String> = emptyList(), var authorizationStatus: String? = null,
        var instructionsHtml: String? = null, var instructionsPdf: ByteArray? = null,
        val newCheckInFlow: Boolean = false, var healthInsurance: Boolean = false,
    ) {
        var confirmed = false
        var checkedIn = false
        /** The home-visit tracking map the PROFESSIONAL_ON_ROUTE step links to. */
        var trackingUrl: String? = null
    }

    class FreeDemand(val customerId: Long, val requestId: String, val scheduleId: String, val start: String,
                     val end: String, val exams: List<Exam>, val unit: Place?, val steps: List<String> = emptyList())

    class MinhaagendaState {
        val schedules: MutableList<Schedule> = CopyOnWriteArrayList()
        val freeDemand: MutableList<FreeDemand> = CopyOnWriteArrayList()
        val units: MutableList<Place> = CopyOnWriteArrayList()
        /** Cancellation/rescheduling contacts the cancel info names. */
        var phone: String? = null
        var whatsAppUrl: String? = null
        var openingHours: String? = null
        var digitalScheduleUrl: String = ""
        var chatUrl: String = ""
        val relationships: MutableMap<Int, String> = ConcurrentHashMap()
        /** Attendance confirmations, cancellations and check-in solicitations received (request bodies). */
        val confirmations: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
        val cancellations: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
        val solicitations: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
        /** Totem tickets by device id: schedule id and ticket number. */
        val tickets: MutableMap<String, Pair<String, Int>> = ConcurrentHashMap()
        val ticketNumbers = AtomicInteger(100)
        /** Schedule tokens issued by /schedule/auth: token -> customer id. */
        val scheduleTokens: MutableMap<String, Long> = ConcurrentHashMap()
        /** The largest distance (metres) at which a customer counts as at the unit. */
        var maxDistanceMeters: Double = 300.0
    }

    fun of(state: State): MinhaagendaState = state.part("minhaagenda") { MinhaagendaState() }

    private val Call.agenda get() = of(state)

    private fun Call.schedule(requestId: String): Schedule? = agenda.schedules.firstOrNull { it.requestId == requestId }

    private fun examJson(e: Exam) = mapOf("productId" to e.id, "initials" to e.initials, "name" to e.name)
    private fun unitJson(u: Place?) = u?.let {
        mapOf("pointOfCareId" to it.id, "name" to it.name, "latitude" to it.lat, "longitude" to it.lon, "facilities" to emptyList<String>())
    }

    /** The schedule's step: each listed step is DONE once done; the first one not done is the action. */
    private fun stepJson(a: MinhaagendaState, s: Schedule): Map<String, Any?>? {
        if (s.steps.isEmpty()) return null
        fun done(type: String) = when (type) {
            "ATTENDANCE_CONFIRMATION" -> s.confirmed
            "CHECK_IN" -> s.checkedIn
            "TOTEM" -> a.tickets.values.any { it.first == s.scheduleId }
            else -> false
        }
        val current = s.steps.firstOrNull { !done(it) }
        val action = when (current) {
            null -> when (s.steps.last()) {
                "ATTENDANCE_CONFIRMATION" -> "ATTENDANCE_CONFIRMATION_DONE"
                "TOTEM" -> "TOTEM_DONE"
                else -> "CHECK_IN_DONE"
            }
            "ATTENDANCE_CONFIRMATION" -> "DO_ATTENDANCE_CONFIRMATION"
            "TOTEM" -> "DO_TOTEM"
            "PROFESSIONAL_ON_ROUTE" -> "DO_MOBILE_SERVICE"
            else -> "DO_CHECK_IN"
        }
        return mapOf("action" to action, "url" to s.trackingUrl, "nextSteps" to s.steps.map {
            mapOf("stepType" to it, "stepStatus" to if (done(it)) "DONE" else if (it == current) "AVAILABLE" else "AVAILABLE_SOON",
                "hasTooltip" to true)
        })
    }

    private fun shift(date: String, minutes: Long): String = runCatching {
        java.time.OffsetDateTime.parse(date).plusMinutes(minutes)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
    }.getOrDefault(date)

    private fun scheduleJson(a: MinhaagendaState, s: Schedule) = mapOf(
        "scheduleId" to s.scheduleId, "origin" to mapOf("system" to "WISE", "id" to s.requestId),
        "scheduleDate" to s.date, "scheduleDateInicial" to shift(s.date, -30), "scheduleEndDate" to shift(s.date, 60),
        "status" to s.status, "type" to s.type, "products" to s.exams.map(::examJson), "address" to s.unit?.address,
        "pointOfCare" to unitJson(s.unit), "cancelEnabled" to s.cancelEnabled, "confirmationTime" to "24",
        "hasAlreadyConfirmed" to s.confirmed, "isConfirmationEnabled" to (s.confirmationEnabled && !s.confirmed),
        "hasAttendanceConfirmation" to s.steps.contains("ATTENDANCE_CONFIRMATION"), "scheduleStep" to stepJson(a, s),
        "isNewCheckinFlow" to s.newCheckInFlow, "isExamAuthorizationRequired" to (s.authorizationStatus != null))

    private fun info(type: String, text: String) = mapOf(
        "modalText" to text, "telephone" to null, "whatsAppUrl" to null, "openingHoursText" to null, "type" to type,
        "isAutoEligible" to false)

    /** Metres between two coordinates (haversine). */
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = 6_371_000.0
        val dLat = Math.toRadians(lat2 - lat1); val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * r * atan2(sqrt(a), sqrt(1 - a))
    }

    override fun Router.routes() {
        // ---- schedules ----
        get("/apps-pacientes/v2/v2/schedules", user = true) {
            val c = customer!!
            if (param("customerId") != c.id.toString()) return@get fail(403, "Forbidden")
            val from = query["initDate"].orEmpty(); val to = query["endDate"].orEmpty(); val type = query["type"]
            json(agenda.schedules.filter { it.customerId == c.id }
                .filter { from.isEmpty() || it.date.take(10) >= from }
                .filter { to.isEmpty() || it.date.take(10) <= to }
                .filter { type == null || it.type == type }
                .sortedBy { it.date }.map { scheduleJson(agenda, it) })
        }
        get("/apps-pacientes/v2/schedules/free-demand", user = true) {
            json(agenda.freeDemand.filter { it.customerId == customer!!.id }.map { f ->
                mapOf("scheduleId" to f.scheduleId, "origin" to mapOf("system" to "WISE", "id" to f.requestId),
                    "scheduleDateInicial" to f.start, "scheduleEndDate" to f.end, "products" to f.exams.map(::examJson),
                    "pointOfCare" to unitJson(f.unit), "address" to f.unit?.address,
                    "scheduleStep" to if (f.steps.isEmpty()) null else mapOf("action" to "DO_CHECK_IN", "nextSteps" to f.steps.map {
                        mapOf("stepType" to it, "stepStatus" to "AVAILABLE_FREE_DEMAND", "hasTooltip" to true) }))
            })
        }
        get("/apps-pacientes/v2/schedule/{requestId}/cancelation-info", user = true) {
            val s = schedule(param("requestId"))?.takeIf { it.customerId == customer!!.id } ?: return@get fail(404, "Schedule not found")
            val a = agenda
            val contact = { type: String, text: String ->
                info(type, text) + mapOf("telephone" to a.phone, "whatsAppUrl" to a.whatsAppUrl, "openingHoursText" to a.openingHours)
            }
            json(mapOf("cancelEnabled" to s.cancelEnabled,
                "cancelationInfo" to if (s.cancelEnabled) info("CANCEL", "Cancelar ${s.exams.size} exame(s)")
                    else contact("CANCEL_EXCEPTION", "Para cancelar, fale com a central"),
                "reschedulingInfo" to contact("RESCHEDULE", "Para reagendar, fale com a central")))
        }
        // body {requestId, customerId, brandInitials, scheduleId, scheduleDateInicial}
        route("DELETE", "/apps-pacientes/v2/schedules", user = true) {
            val body = json()
            val s = agenda.schedules.firstOrNull { it.scheduleId == body.str("scheduleId") && it.requestId == body.str("requestId") }
                ?.takeIf { it.customerId == customer!!.id } ?: return@route fail(404, "Schedule not found")
            if (!s.cancelEnabled || s.status != "MARCADO") return@route fail(412, "Schedule cannot be cancelled")
            s.status = "CANCELADO"
            agenda.cancellations += body.entrySet().associate { (k, v) -> k to if (v.isJsonNull) null else v.asString }
            Reply(200)
        }
        get("/apps-pacientes/v2/health-plan/{requestId}/authorization", user = true) {
            val s = schedule(param("requestId"))?.takeIf { it.customerId == customer!!.id } ?: return@get fail(404, "Schedule not found")
            val status = s.authorizationStatus ?: return@get noContent()
            json(mapOf("authorizationStatus" to status))
        }

        // ---- preparation instructions: {"html"} or {"pdf": URL of the PDF} ----
        val preparation: Call.(String) -> Reply = { requestId ->
            val s = schedule(requestId)?.takeIf { it.customerId == customer!!.id }
            when {
                s == null -> fail(404, "Schedule not found")
                query["type"] == "pdf" -> if (s.instructionsPdf == null) noContent()
                    else json(mapOf("pdf" to "${LocalBackend.url}/apps-pacientes/v2/preparation-instructions/$requestId/file.pdf"))
                else -> if (s.instructionsHtml == null) noContent() else json(mapOf("html" to s.instructionsHtml))
            }
        }
        get("/apps-pacientes/v2/preparation-instructions/{scheduleId}", user = true) { preparation(param("scheduleId")) }
        get("/apps-pacientes/v2/v2/preparation-instructions/{scheduleId}", user = true) { preparation(param("scheduleId")) }
        get("/apps-pacientes/v2/preparation-instructions/{scheduleId}/file.pdf", gateway = false) {
            val pdf = schedule(param("scheduleId"))?.instructionsPdf ?: return@get fail(404, "No PDF")
            bytes(pdf, "application/pdf")
        }

        // body {requestId, brandInitials, regional, flow}
        post("/apps-pacientes/v2/schedules/attendance-confirmation", user = true) {
            val body = json()
            val s = schedule(body.str("requestId").orEmpty())?.takeIf { it.customerId == customer!!.id }
                ?: return@post fail(404, "Schedule not found")
            if ((body.str("flow") ?: "CONFIRMATION") == "CONFIRMATION") {
                if (!s.confirmationEnabled) return@post fail(412, "Confirmation not available")
                s.confirmed = true
            }
            agenda.confirmations += body.entrySet().associate { (k, v) -> k to if (v.isJsonNull) null else v.asString }
            Reply(200)
        }

        // ---- totem ----
        get("/apps-pacientes/v2/schedule/checkin/geolocation", user = true) {
            val unit = agenda.units.firstOrNull { it.id == param("unitId") } ?: return@get fail(404, "Unit not found")
            val lat = param("lat").toDoubleOrNull() ?: return@get fail(400, "Invalid lat")
            val lon = param("lon").toDoubleOrNull() ?: return@get fail(400, "Invalid lon")
            json(mapOf("minDistance" to (distance(lat, lon, unit.lat, unit.lon) <= agenda.maxDistanceMeters)))
        }
        // body {scheduleEndDate, deviceId} -> {"ticket"}
        post("/apps-pacientes/v2/schedule/{scheduleId}/unit/{unitCode}/ticket", user = true) {
            val body = json()
            val s = agenda.schedules.firstOrNull { it.scheduleId == param("scheduleId") && it.customerId == customer!!.id }
                ?: return@post fail(404, "Schedule not found")
            if (s.unit?.id != param("unitCode")) return@post fail(412, "Schedule is not at this unit")
            val device = body.str("deviceId") ?: return@post fail(400, "Missing deviceId")
            val ticket = agenda.tickets[device]?.takeIf { it.first == s.scheduleId }?.second ?: agenda.ticketNumbers.incrementAndGet()
            agenda.tickets[device] = s.scheduleId to ticket
            json(mapOf("ticket" to ticket, "scheduleEndDate" to body.str("scheduleEndDate"), "deviceId" to device))
        }
        delete("/apps-pacientes/v2/self-service/ticket") {
            agenda.tickets.remove(param("deviceId")) ?: return@delete fail(404, "No ticket for this device")
            Reply(200)
        }

        // ---- check-in ----
        get("/apps-pacientes/v2/schedule/checkin/reusable-health-insurance-card", user = true) {
            @Suppress("UNCHECKED_CAST")
            val card = state.customer(param("customerId"))?.data?.get("healthPlanCard") as Map<String, Any?>? ?: return@get noContent()
            json(card)
        }
        // true when the customer's medical-request images are already on file (customer.data["medicalRequestImages"],
        // or sent with an earlier solicitation for this schedule)
        get("/apps-pacientes/v2/schedule/checkin/reusable-medical-request-images", user = true) {
            val s = schedule(param("requestId")) ?: return@get fail(404, "Schedule not found")
            val onFile = (state.customer(s.customerId.toString())?.data?.get("medicalRequestImages") as? List<*>)?.isNotEmpty() == true
            json(onFile || agenda.solicitations.any { it["requestId"] == s.requestId && it["hasImages"] == true })
        }
        get("/apps-pacientes/v2/schedule/checkin/health-insurance-check", user = true) {
            val s = schedule(param("requestId")) ?: return@get fail(404, "Schedule not found")
            json(mapOf("isHealthInsurance" to s.healthInsurance))
        }
        // the units near the given coordinates (all units when none are given), nearest first
        get("/apps-pacientes/v2/check-appointment-location/{requestId}", user = true) {
            schedule(param("requestId")) ?: return@get fail(404, "Schedule not found")
            val lat = query["lat"]?.toDoubleOrNull(); val lon = query["lon"]?.toDoubleOrNull()
            val units = agenda.units.map { u -> u to if (lat != null && lon != null) distance(lat, lon, u.lat, u.lon) else null }
                .sortedBy { it.second ?: 0.0 }
            json(units.map { (u, d) -> mapOf("point_of_care_id" to u.id.toIntOrNull(), "name" to u.name, "address" to u.address,
                "distance" to (d?.let { "%.1f km".format(it / 1000) } ?: "")) })
        }
        get("/apps-pacientes/v2/customers/{customerId}/responsibles", user = true) {
            @Suppress("UNCHECKED_CAST")
            val list = state.customer(param("customerId"))?.data?.get("responsibles") as List<Map<String, Any?>>? ?: return@get noContent()
            json(list)
        }
        get("/apps-pacientes/v2/responsible/degree-of-relationship/list", user = true) {
            json(agenda.relationships.entries.sortedBy { it.key }.map { mapOf("id" to it.key, "title" to it.value) })
        }
        get("/apps-pacientes/v2/customer/{customerId}") {
            val c = state.customer(param("customerId")) ?: return@get fail(404, "Customer not found")
            json(mapOf("customerId" to c.id, "fullName" to c.name, "cpf" to c.cpf, "birthDate" to c.birthDate))
        }
        // query brandInitials, regional; body CheckInRequest {isFreeDemand, solicitation{...}, attachments, isNewCheckinFlow}
        post("/apps-pacientes/v2/schedule/checkin/solicitation", user = true) {
            val body = json()
            val solicitation = body.getAsJsonObject("solicitation") ?: return@post fail(400, "Missing solicitation")
            val requestId = solicitation.str("requestId").orEmpty()
            val s = schedule(requestId)
            val free = agenda.freeDemand.firstOrNull { it.requestId == requestId }
            if (s == null && free == null) return@post fail(404, "Schedule not found")
            if (solicitation.get("customerId")?.asString != customer!!.id.toString()) return@post fail(403, "Forbidden")
            val attachments = body.getAsJsonArray("attachments")
            attachments?.forEach { a ->
                val data = a.asJsonObject.str("fileBase64").orEmpty()
                if (runCatching { Base64.getMimeDecoder().decode(data) }.isFailure) return@post fail(400, "Invalid attachment")
            }
            s?.checkedIn = true
            agenda.solicitations += mapOf("requestId" to requestId, "customerId" to customer!!.id.toString(),
                "isFreeDemand" to body.get("isFreeDemand")?.asBoolean, "isNewCheckinFlow" to body.get("isNewCheckinFlow")?.asBoolean,
                "hasImages" to ((attachments?.size() ?: 0) > 0),
                "solicitation" to LocalBackend.gson.fromJson(solicitation, Map::class.java),
                "attachments" to (attachments?.map { it.asJsonObject.str("fileName") } ?: emptyList<String>()))
            Reply(200)
        }

        // ---- virtual assistant and digital schedule ----
        // sent without the user's token: the customer is the one the path names; the answer is the bare URL as
        // plain text (both Api interfaces take a ResponseBody, and the callers append "?appVersion=")
        get("/apps-pacientes/v2/virtual-assistant/{costumerId}") {
            val c = state.customer(param("costumerId")) ?: return@get fail(404, "Customer not found")
            if (agenda.chatUrl.isEmpty()) return@get noContent()
            Reply(200, "${agenda.chatUrl}/${c.id}".toByteArray(), "text/plain; charset=utf-8")
        }
        // the app's client sends no user token: the customer is the one the query names
        get("/apps-pacientes/v2/schedule/auth") {
            val c = state.customer(param("customerId")) ?: return@get fail(404, "Customer not found")
            val token = java.util.UUID.randomUUID().toString()
            agenda.scheduleTokens[token] = c.id
            json(mapOf("url" to "${agenda.digitalScheduleUrl}?token=$token"))
        }
    }
}
