/*
 * Runs the schedules module under Robolectric against an in-process local backend. setUp starts
 * the backend, registers a client, a customer and a token, and configures the module through its
 * Builder. schedule and the other handler fields then decide what the server answers, and many
 * tests change those fields between requests to steer the next answer. open starts
 * MySchedulesActivity. listed, row, sheet and top then wait for and reach the confirmed list, its
 * rows, the bottom sheets it opens and the nav host's current screen. Assertions read both the
 * screen and the backend's records: the hits it received and the confirmations, cancellations,
 * solicitations, tickets and reviews it stored.
 */
package br.com.norleno.minhaagenda

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.minhaagenda.confirmed.ConfirmedFragment
import br.com.norleno.minhaagenda.domain.ScheduleData
import br.com.norleno.minhaagenda.tabs.MySchedulesActivity
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.waitFor
import localbackend.Customer
import localbackend.LocalBackend
import localbackend.MinhaagendaHandler
import localbackend.MinhaagendaHandler.Exam
import localbackend.MinhaagendaHandler.Place
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** The schedules module (TelvetraMinhaAgenda.Builder -> MySchedulesActivity) against the local backend. */
@RunWith(RobolectricTestRunner::class)
class MinhaAgendaJobsTest {

    /**
     * The application context, used for strings, the cache directory and the content resolver
     * where no activity is at hand.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every schedule() booking is placed at this unit. Its coordinates are also what the maps
     * intent and the location check are compared with.
     */
    private val unit = Place("55", "Unidade Paulista", -23.5614, -46.6559, "Av. Paulista, 1000")

    /**
     * Returns nine o'clock local time, days from now, in the server's format with milliseconds and
     * offset. For example, the value ends in T09:00:00.000-03:00 in a UTC−3 zone. For days = 0
     * that hour may already have passed.
     */
    private fun inDays(days: Long) = OffsetDateTime.now().plusDays(days).withHour(9).withMinute(0).withSecond(0).withNano(0)
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))

    /** A customer, the gateway client and the module configured the way the host app does it. */
    private fun setUp(): Customer {
        startBackend()
        // The client id and secret registered here are what later Builder calls pass as the
        // gateway client, reading them back from clients["agenda-app"].
        val auth = LocalBackend.state.addClient("agenda-app", "secret")
        val customer = LocalBackend.state.addCustomer("12345678909", "1990-05-20", "Maria Souza", "maria@example.com", "11987654321")
        // The first token issued to the customer becomes the Bearer authorization the module
        // sends.
        val token = LocalBackend.state.issueUserTokens(customer)[0]
        // Registered so schedule() bookings point at a unit the server knows.
        MinhaagendaHandler.of(LocalBackend.state).units += unit
        // The Builder is given a fully set-up AppCompatActivity as its host.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TelvetraMinhaAgenda.Builder(host, LocalBackend.url, "agenda-app", auth)
            .setClientId(customer.id.toString()).setAuthorization("Bearer $token")
            .setBrandId("FM").setBrandInitials("FM").setRegional("SP").setVersionName("1.0")
            // the module's settings are process-wide: each test starts from the defaults it relies on
            .setScheduleData(null).isAutoCancellationEnabled(false).isPreparationInstructionV2(false)
            .build()
        // The customer is returned so tests can change its data, birth date or addresses before
        // the module reads them.
        return customer
    }

    /**
     * requestId names everything derived: the schedule id is "S-" + requestId and the exam ids are
     * requestId-index. For example, schedule(c, "R1", 3, "Hemograma", "Glicemia") books exams R1-0
     * and R1-1 three days ahead at unit. The booking is appended to the server's list and
     * returned, so a test can change its fields afterwards and the next request sees the change.
     */
    private fun schedule(c: Customer, requestId: String, days: Long, vararg exams: String, steps: List<String> = emptyList()) =
        MinhaagendaHandler.Schedule(c.id, requestId, "S-$requestId", inDays(days),
            exams.mapIndexed { i, n -> Exam("$requestId-$i", n) }, unit, steps = steps)
            .also { MinhaagendaHandler.of(LocalBackend.state).schedules += it }

    private fun open(): MySchedulesActivity {
        // setup() runs the whole start lifecycle, and idle runs what it posted, so the first list
        // request is already under way on return.
        val activity = Robolectric.buildActivity(MySchedulesActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Returns null while the content frame holds another fragment or the list's view does not
     * exist yet, so waits can poll it without throwing.
     */
    private fun confirmed(activity: MySchedulesActivity): RecyclerView? =
        (activity.supportFragmentManager.findFragmentById(R.id.contentMainFrame) as? ConfirmedFragment)
            ?.view?.findViewById(R.id.recyclerConfirmed)

    /**
     * Collects every TextView's text depth-first, hidden views included. Buttons and edit texts
     * are TextViews, so they count too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun row(list: RecyclerView, position: Int): View {
        idle()
        // A laid-out row is used when there is one.
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: run {
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // Otherwise a holder is created and bound through the adapter outside the list, so a
            // row that is off screen or not laid out yet can still be read.
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /**
     * This is a hard cast: it throws while another fragment fills the content frame, whereas
     * confirmed returns null in that case.
     */
    private fun fragment(activity: MySchedulesActivity): ConfirmedFragment =
        activity.supportFragmentManager.findFragmentById(R.id.contentMainFrame) as ConfirmedFragment

    private fun listed(activity: MySchedulesActivity, count: Int): RecyclerView {
        // -1 stands for "no list yet", so even a wanted count of 0 waits for a real adapter. The
        // wait is for the exact count, not a minimum.
        waitFor { (confirmed(activity)?.adapter?.itemCount ?: -1) == count }
        return confirmed(activity)!!
    }

    /** The top fragment of the activity's nav host (detail, instructions, ticket...). */
    private fun top(activity: MySchedulesActivity): androidx.fragment.app.Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The bottom sheet the confirmed list opens next (after [previous]). */
    private fun sheet(activity: MySchedulesActivity, previous: View? = null): View {
        // Waits for a sheet with a view that is not previous. This lets chained sheets each wait
        // for the next one instead of finding the one just tapped.
        waitFor { fragment(activity).childFragmentManager.fragments.lastOrNull()?.view.let { it != null && it !== previous } }
        // The sheets live in the ConfirmedFragment's child manager, and the newest one is the last
        // fragment there.
        return fragment(activity).childFragmentManager.fragments.last().requireView()
    }

    /**
     * currentList is the adapter's submitted list, so this returns the schedule model behind the
     * row, the same object the fragment's callbacks take.
     */
    private fun item(list: RecyclerView, position: Int) =
        (list.adapter as br.com.norleno.minhaagenda.tabs.SchedulesAdapter).currentList[position]

    /**
     * The provider is keyed to the ConfirmedFragment. It returns the view model of this class
     * already stored there, or a new one made by the module's factory.
     */
    private fun viewModel(activity: MySchedulesActivity) =
        androidx.lifecycle.ViewModelProvider(fragment(activity), br.com.norleno.minhaagenda.di.Injection.provideViewModelFactory(activity))
            .get(br.com.norleno.minhaagenda.tabs.MySchedulesViewModel::class.java)

    private fun find(v: View, text: String): View? = when {
        // Only an exact whole-text match counts.
        v is TextView && v.text.toString() == text -> v
        // The search is depth-first and the first match in layout order wins. Hidden views are
        // searched too.
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun click(root: View, text: String) {
        // Idling first lets pending layout and posts finish so the view exists. Idling afterwards
        // runs what the click posted.
        idle()
        checkNotNull(find(root, text)) { "no '$text' in ${texts(root)}" }.performClick()
        idle()
    }

    /**
     * Returns null if no dialog was shown, and callers that read its window then fail.
     */
    private fun dialog(): android.app.Dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()

    // ---- agenda: the schedules list, its adapter and the check-in entry ----

    @Test
    fun agenda_checkInAtUnitWithTextId_weightTypedWithComma() {
        val c = setUp()
        c.data["sex"] = "MALE"
        // The profile's sex and an address are set up front, so the check-in steps find them on
        // file.
        address(c)
        // a unit whose id is not a number: continuing on the check-in onboarding opens the check-in
        val paulista = Place("PAU", unit.name, unit.lat, unit.lon, unit.address)
        MinhaagendaHandler.of(LocalBackend.state).units += paulista
        MinhaagendaHandler.of(LocalBackend.state).schedules += MinhaagendaHandler.Schedule(c.id, "R1", "S-R1", inDays(0),
            listOf(Exam("R1-0", "Hemograma")), paulista, steps = listOf("CHECK_IN"))
        // startCheckIn expects exactly one schedule in the list: this one.
        val (_, steps) = startCheckIn(br.com.norleno.minhaagenda.checkin.CheckInActivity::class.java, R.id.checkInNavHostFragment)
        // the weight typed with a local decimal keyboard's comma stays in the field
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btnEditWeight).performClick()
        waitFor { steps.primaryNavigationFragment is br.com.norleno.minhaagenda.checkin.steps.CheckInEditProfileFragment }
        val weight = steps.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.etWeight)
        // The text is set directly, as a decimal keyboard with a comma would type it. idle lets
        // watchers and observers react before the check.
        weight.text = "70,5"
        idle()
        assertEquals("70,5", weight.text.toString())
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [br.com.norleno.lgpd.ShadowPdfRenderer::class, br.com.norleno.lgpd.ShadowPdfRenderer.ShadowPage::class])
    fun agenda_pushedPreparation_opensOnce() {
        val c = setUp()
        // The bytes only need to be a PDF the shadowed renderer accepts; they become the
        // schedule's instructions file.
        schedule(c, "R1", 2, "Hemograma").instructionsPdf = "%PDF-1.4 /Type /Pages /Count 1 /MediaBox [0 0 612 792] jejum".toByteArray()
        // a push for the schedule's preparation: the list opens its instructions by itself, once
        TelvetraMinhaAgenda.Builder(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), LocalBackend.url,
            "agenda-app", LocalBackend.state.clients["agenda-app"]!!).isPreparationInstructionV2(true).setSchedulePrepId("R1")
        // The finally block clears the pending id, so a later test in the same process does not
        // open instructions by itself.
        try {
            val activity = open()
            waitFor { top(activity) is br.com.norleno.minhaagenda.confirmed.PreparationInstructionFragment }
            // Kept to tell the new list fragment apart from this one after going back.
            val shown = activity.supportFragmentManager.findFragmentById(R.id.contentMainFrame)
            activity.onBackPressedDispatcher.onBackPressed()
            // back on the list, which fetches and shows the schedules again (a new list) and stays
            waitFor { activity.supportFragmentManager.findFragmentById(R.id.contentMainFrame) !== shown &&
                (confirmed(activity)?.adapter?.itemCount ?: -1) == 1 }
            // The extra idles give a second automatic opening the chance to happen. top still
            // being the schedules screen shows it opened only once.
            repeat(5) { idle() }
            assertTrue(top(activity).toString(), top(activity) is br.com.norleno.minhaagenda.tabs.MySchedulesFragment)
        } finally {
            MySchedulesSettings.openSchedulePrepId = ""
        }
    }

    @Test
    fun upcomingAndFreeDemandLists() {
        val c = setUp()
        schedule(c, "R1", 3, "Hemograma", "Glicemia")
        schedule(c, "R2", 10, "Raio X")
        schedule(c, "R3", 45, "Tomografia") // past the list's one-month window, whatever the month
        // A free-demand request valid from tomorrow to the day after. It belongs to the order tab,
        // not the upcoming list.
        MinhaagendaHandler.of(LocalBackend.state).freeDemand += MinhaagendaHandler.FreeDemand(c.id, "F1", "SF1", inDays(1),
            inDays(2), listOf(Exam("F1-0", "Ultrassom")), unit)
        val activity = open()
        // Two rows: R1 and R2, in date order, with R3 left out.
        val list = listed(activity, 2)
        assertTrue(texts(row(list, 0)).any { it.contains("Hemograma") })
        assertTrue(texts(row(list, 1)).any { it.contains("Raio X") })

        // Switching to the order tab replaces the content frame with OrderDemandFragment.
        activity.findViewById<View>(R.id.txtScheduleOrder).performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.contentMainFrame) is br.com.norleno.minhaagenda.demand.OrderDemandFragment }
        val demand = activity.supportFragmentManager.findFragmentById(R.id.contentMainFrame)!!.requireView()
            .findViewById<RecyclerView>(R.id.recycler)
        waitFor { demand.adapter?.itemCount == 1 }
        assertTrue(texts(row(demand, 0)).any { it.contains("Ultrassom") })
    }

    @Test
    fun detailShowsInsuranceAuthorization() {
        val c = setUp()
        // Turns on the remote config flag for showing the insurance authorization.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.put("showInsuranceAuth", "true")
        schedule(c, "R1", 3, "Ressonância").authorizationStatus = "Autorizado"
        val activity = open()
        val list = listed(activity, 1)
        // Opens the detail through the fragment's own callback with the row's model, as a tap on
        // the row would.
        fragment(activity).onDetailClicked(item(list, 0))
        waitFor { top(activity).view?.findViewById<TextView>(R.id.tv_status_procedure)?.text?.toString() == "Autorizado" }
        // The status shown must come from a successful authorization request for R1.
        assertTrue(LocalBackend.state.hits.any { it.path == "/apps-pacientes/v2/health-plan/R1/authorization" && it.code == 200 })
    }

    @Test
    fun cancelSchedule_goneFromServerList_rescheduleOptions() {
        val c = setUp()
        // Phone data keyed by brand FM, the brand setUp gives the module. The contacts document is
        // for regional sp.
        com.google.firebase.firestore.FirebaseFirestore.put("FM/phones", mapOf("cac" to "(11) 3003-1234", "isWhatsapp" to false))
        com.google.firebase.firestore.FirebaseFirestore.put("cosmic/FM/contacts/sp", mapOf("regional" to "SP",
            "phones" to listOf(mapOf("number" to "1130031234", "description" to "CAC", "isWhatsapp" to false))))
        // The call centre number the server returns.
        MinhaagendaHandler.of(LocalBackend.state).phone = "1130031234"
        schedule(c, "R1", 3, "Hemograma")
        schedule(c, "R2", 5, "Raio X")
        // Only a setter runs, not build(), turning on auto-cancellation before open().
        TelvetraMinhaAgenda.Builder(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), LocalBackend.url,
            "agenda-app", LocalBackend.state.clients["agenda-app"]!!).isAutoCancellationEnabled(true)
        val activity = open()
        val list = listed(activity, 2)
        // reschedule: the sheet offers the call centre
        row(list, 1).findViewById<View>(R.id.bt_reschedule).performClick()
        // The sheet opened by the reschedule button of row 1, which is R2, five days ahead.
        val reschedule = sheet(activity)
        assertTrue(texts(reschedule).toString(), texts(reschedule).contains(activity.getString(R.string.schedule_bottom_partial_reschedule_contact)))
        reschedule.findViewById<View>(R.id.btClose).performClick()
        // cancel: sheet -> "cancel" -> question -> "cancel anyway" -> auto-cancellation -> confirm
        waitFor { MySchedulesSettings.firebasePhone != null }
        row(list, 0).findViewById<View>(R.id.bt_cancel).performClick()
        // Each later sheet is waited for as "not the one before it", because all of them are shown
        // in the same child manager.
        val first = sheet(activity, reschedule)
        first.findViewById<View>(R.id.bt_cancel).performClick()
        val question = sheet(activity, first)
        question.findViewById<View>(R.id.btnOpenPhone).performClick()
        // The last sheet's confirm sends the cancellation to the server.
        sheet(activity, question).findViewById<View>(R.id.btConfirm).performClick()
        waitFor { MinhaagendaHandler.of(LocalBackend.state).cancellations.isNotEmpty() }
        // On the server, R1 is cancelled and R2 is the only booking still marked.
        assertEquals("CANCELADO", MinhaagendaHandler.of(LocalBackend.state).schedules.first { it.requestId == "R1" }.status)
        assertEquals(listOf("R2"), MinhaagendaHandler.of(LocalBackend.state).schedules.filter { it.status == "MARCADO" }.map { it.requestId })
    }

    @Test
    fun rescheduleByPhoneOnly_callCentreNumberWithCountryCodeShownWhole() {
        val c = setUp()
        // 13 digits including the 55 country code. The sheet drops the country code and formats
        // the rest as area code 11 plus a nine-digit number: (11) 95555-1234.
        MinhaagendaHandler.of(LocalBackend.state).phone = "5511955551234"
        val s = schedule(c, "R1", 3, "Hemograma")
        val activity = open()
        val list = listed(activity, 1)
        s.cancelEnabled = false // changes by phone only: the reschedule sheet shows the call centre's number
        row(list, 0).findViewById<View>(R.id.bt_reschedule).performClick()
        // Read from the first sheet the list opens.
        assertEquals("(11) 95555-1234", sheet(activity).findViewById<TextView>(R.id.tv_phone).text.toString())
    }

    @Test
    fun scheduleSheets_closeWhenRecreatedWithoutTheirCaller() {
        val c = setUp()
        schedule(c, "R1", 3, "Hemograma")
        // The controller is kept so this same activity can be recreated later.
        val controller = Robolectric.buildActivity(MySchedulesActivity::class.java).setup()
        val activity = controller.get()
        val s = item(listed(activity, 1), 0)
        // Schedule data with one contact, given only to the exam sheet.
        val data = ScheduleData(listOf(br.com.norleno.minhaagenda.domain.ScheduleContacts("1130031234", "CAC", false)),
            true, "https://agenda.example/digital", "", false, "FM")
        // Three sheets are shown straight on the activity's manager. Each one gets its listener,
        // data or schedule only through newInstance.
        br.com.norleno.minhaagenda.common.ui.AutoCancellationBottomSheet.newInstance(s,
            object : br.com.norleno.minhaagenda.common.ui.AutoCancelationListener {}, br.com.norleno.core.network.models.firebase.FirebasePhone())
            .show(activity.supportFragmentManager, "cancel")
        br.com.norleno.minhaagenda.common.scheduleExamBs.ScheduleExamBottomSheet.newInstance(
            object : br.com.norleno.minhaagenda.confirmed.ScheduleListener {}, data).show(activity.supportFragmentManager, "exam")
        br.com.norleno.minhaagenda.common.ui.ScheduleBottomSheet.newInstance(activity, s, object : br.com.norleno.minhaagenda.common.ui.ScheduleBottomSheetListener {},
            br.com.norleno.minhaagenda.common.ui.ActionTypeEnum.CANCEL, null, {}, {}).show(activity.supportFragmentManager, "schedule")
        // All three must be on screen, with views, before the rotation.
        waitFor { listOf("cancel", "exam", "schedule").all { activity.supportFragmentManager.findFragmentByTag(it)?.view != null } }
        // a rotation: the system rebuilds the sheets without the schedule, data and listeners their caller gave them
        val recreated = controller.recreate().get()
        idle()
        // After recreation none of the three tags resolves: each sheet closed itself instead of
        // running without what its caller passed.
        assertEquals(listOf(null, null, null), listOf("cancel", "exam", "schedule").map { recreated.supportFragmentManager.findFragmentByTag(it) })
        // The new activity still loads its one schedule.
        listed(recreated, 1)
    }

    @Test
    fun attendanceConfirmed_recordedByServer() {
        val c = setUp()
        // ATTENDANCE_CONFIRMATION comes first, so the row's main button confirms attendance.
        schedule(c, "R1", 1, "Hemograma", steps = listOf("ATTENDANCE_CONFIRMATION", "CHECK_IN"))
        val activity = open()
        val list = listed(activity, 1)
        // btn_action is the row's main action; in this test it posts the attendance confirmation.
        row(list, 0).findViewById<View>(R.id.btn_action).performClick()
        waitFor { MinhaagendaHandler.of(LocalBackend.state).confirmations.isNotEmpty() }
        // The posted body names the request id.
        assertEquals("R1", MinhaagendaHandler.of(LocalBackend.state).confirmations[0]["requestId"])
        // The server marks the booking confirmed.
        assertTrue(MinhaagendaHandler.of(LocalBackend.state).schedules[0].confirmed)
    }

    @Test
    fun attendanceRefused_modalButtonReadsTryAgain_andRetries() {
        val c = setUp()
        val s = schedule(c, "R1", 1, "Hemograma", steps = listOf("ATTENDANCE_CONFIRMATION", "CHECK_IN"))
        val activity = open()
        val list = listed(activity, 1)
        s.confirmationEnabled = false // the backend answers 412
        row(list, 0).findViewById<View>(R.id.btn_action).performClick()
        // The refusal shows a modal, and its btAction must be visible before it is read.
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btAction)?.isShown == true }
        val button = dialog().findViewById<TextView>(R.id.btAction)
        assertEquals("Tentar novamente", button.text.toString())
        // The next confirmation succeeds, so a second request is expected.
        s.confirmationEnabled = true
        button.performClick()
        waitFor { MinhaagendaHandler.of(LocalBackend.state).confirmations.isNotEmpty() }
        // Exactly two requests: the refused one and the retry.
        assertEquals(2, LocalBackend.state.hits.count { it.path == "/apps-pacientes/v2/schedules/attendance-confirmation" })
    }

    @Test
    fun totemTicket_locationAccepted_ticketShown_thenCancelled() {
        val c = setUp()
        // A TOTEM booking for today.
        schedule(c, "R1", 0, "Hemograma", steps = listOf("TOTEM"))
        val activity = open()
        listed(activity, 1)
        // the location the fused provider would give: at the unit
        val s = item(listed(activity, 1), 0)
        // The point is 0.0001° north and east of unit, about 11 m and 10 m at this latitude, so
        // about 15 m away in all. "device-1" keys the ticket the server issues.
        viewModel(activity).checkUserLocation("-23.5615", "-46.6560", unit.id, s.scheduleId, s.scheduleEndDate, "device-1")
        waitFor { top(activity).view?.findViewById<TextView>(R.id.tvTicket) != null }
        // tickets maps the device id to a pair whose second element is the ticket number shown on
        // screen.
        val ticket = MinhaagendaHandler.of(LocalBackend.state).tickets["device-1"]!!.second
        assertEquals(ticket.toString(), top(activity).requireView().findViewById<TextView>(R.id.tvTicket).text.toString())
        // Closing the ticket asks for confirmation in a dialog. Its yes button cancels the ticket
        // and empties the server's map.
        top(activity).requireView().findViewById<View>(R.id.tvButtonClose).performClick()
        idle()
        click(dialog().window!!.decorView, activity.getString(R.string.totem_already_attendance_modal_yes_confirm))
        waitFor { MinhaagendaHandler.of(LocalBackend.state).tickets.isEmpty() }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [br.com.norleno.lgpd.ShadowPdfRenderer::class, br.com.norleno.lgpd.ShadowPdfRenderer.ShadowPage::class])
    fun preparationInstructions_pdfShownAndShared_html() {
        val c = setUp()
        // Only a setter runs, not build(), turning on the V2 instructions as in the push test.
        TelvetraMinhaAgenda.Builder(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), LocalBackend.url,
            "agenda-app", LocalBackend.state.clients["agenda-app"]!!).isPreparationInstructionV2(true)
        schedule(c, "R1", 2, "Hemograma").instructionsPdf = "%PDF-1.4 /Type /Pages /Count 1 /MediaBox [0 0 612 792] jejum de 8 horas".toByteArray()
        val activity = open()
        val list = listed(activity, 1)
        // howToPrepare opens PreparationInstructionFragment from the row.
        row(list, 0).findViewById<View>(R.id.howToPrepare).performClick()
        val pdf = "/apps-pacientes/v2/v2/preparation-instructions/R1"
        // Waits for exactly one successful file download; the retry later is told apart by looking
        // only at hits after a mark.
        waitFor { LocalBackend.state.hits.count { it.path.endsWith("/R1/file.pdf") && it.code == 200 } == 1 }
        // The instructions request for R1 also succeeded.
        assertTrue(LocalBackend.state.hits.any { it.path == pdf && it.code == 200 })
        // once the share disclosure is accepted, the share action is offered
        click(dialog().window!!.decorView, context.getString(br.com.norleno.core.R.string.permission_button_agree))
        val toolbar = top(activity).requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertTrue(toolbar.menu.findItem(R.id.menu_share).isVisible)
        // share: the PDF is saved under Documents and offered to the share sheet
        val saved = java.io.ByteArrayOutputStream()
        // Registering a stream on the external_primary files Uri with id 1 captures whatever the
        // app writes there.
        shadowOf(context.contentResolver).registerOutputStream(
            android.net.Uri.parse("${android.provider.MediaStore.Files.getContentUri("external_primary")}/1"), saved)
        // performIdentifierAction runs the menu item's handler as a tap would.
        toolbar.menu.performIdentifierAction(R.id.menu_share, 0)
        var chooser: android.content.Intent? = null
        // The chooser is the next activity started, and it wraps the send intent in EXTRA_INTENT.
        waitFor { chooser = shadowOf(activity).nextStartedActivity; chooser != null }
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND to "application/pdf", send.action to send.type)
        // The saved file must equal the bytes the server served, compared as text.
        assertEquals(String(MinhaagendaHandler.of(LocalBackend.state).schedules[0].instructionsPdf!!), saved.toString())
        // a PDF address that cannot be read: the error shows, and its retry downloads the PDF again
        val instructions = top(activity) as br.com.norleno.minhaagenda.confirmed.PreparationInstructionFragment
        // Posting a URL for R9, which has no booking, makes the next download fail and brings up
        // the error container.
        instructions.viewModel!!.preparationPdfSuccessResponse.postValue("${LocalBackend.url}/apps-pacientes/v2/preparation-instructions/R9/file.pdf")
        waitFor { instructions.requireView().findViewById<View>(R.id.errorContainer).isShown }
        val before = LocalBackend.state.hits.size
        instructions.requireView().findViewById<View>(R.id.tvErrorTryAgain).performClick()
        // Only hits after before count, so this is the retry's own download of R1's file.
        waitFor { LocalBackend.state.hits.drop(before).any { it.path.endsWith("/R1/file.pdf") && it.code == 200 } }
        // the HTML form of the instructions goes to the web view
        MinhaagendaHandler.of(LocalBackend.state).schedules[0].instructionsHtml = "<h1>Jejum de 8 horas</h1>"
        // Asking for the html form makes the fragment load the server's HTML into wvContent.
        instructions.viewModel!!.getPreparationInstruction("R1", "html")
        val web = instructions.requireView().findViewById<android.webkit.WebView>(R.id.wvContent)
        waitFor { shadowOf(web).lastLoadData?.data?.contains("<h1>Jejum de 8 horas</h1>") == true }
        // The web view's container becomes visible for the HTML.
        assertEquals(View.VISIBLE, instructions.requireView().findViewById<View>(R.id.wvContainer).visibility)
    }

    @Test
    fun newScheduleMenu_digitalScheduleOpensItsWebView() {
        val c = setUp()
        // The URL the server returns for the digital schedule; the app appends the token.
        MinhaagendaHandler.of(LocalBackend.state).digitalScheduleUrl = "https://agenda.example/digital"
        // Remote config for brand FM and regional SP, the values setUp gave the module. Its one
        // highlighted button opens the logged web view, and the default action is a phone call.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.put("showLoggedSchedulesBottomSheet", """[{"brand":"FM","regional":"SP",
            "showBottomsheet":true,"bottomsheet":{"title":"Agendar","subtitle":"Como prefere agendar?","serviceHoursText":"Das 7h às 19h",
            "buttons":[{"title":"Agenda digital","url":"https://agenda.example/digital","action":"OPEN_LOGGED_WEBVIEW","tag":"digital",
            "isHightlight":true}]},"defaultActions":{"action":"OPEN_PHONE","phone":"1130031234"}}]""")
        // Sets the module's schedule data for this test through the Builder, without build().
        TelvetraMinhaAgenda.Builder(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), LocalBackend.url,
            "agenda-app", LocalBackend.state.clients["agenda-app"]!!)
            .setScheduleData(ScheduleData(emptyList(), true, "https://agenda.example/digital", "", true, "FM"))
        schedule(c, "R1", 3, "Hemograma")
        val activity = open()
        listed(activity, 1)
        // btNewSchedule opens the sheet whose buttons come from the remote config above.
        fragment(activity).requireView().findViewById<View>(R.id.btNewSchedule).performClick()
        val schedules = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        waitFor { schedules.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<RecyclerView>(br.com.norleno.core.R.id.rvButtons) != null }
        val buttons = schedules.childFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(br.com.norleno.core.R.id.rvButtons)
        assertTrue(texts(row(buttons, 0)).contains("Agenda digital"))
        row(buttons, 0).findViewById<View>(br.com.norleno.core.R.id.btnLayout).performClick()
        // Tapping the button makes the app fetch a schedule token from the server before opening
        // the web view.
        waitFor { MinhaagendaHandler.of(LocalBackend.state).scheduleTokens.isNotEmpty() }
        var started: android.content.Intent? = null
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(br.com.norleno.minhaagenda.webview.CustomWebViewActivity::class.java.name, started!!.component!!.className)
        val token = MinhaagendaHandler.of(LocalBackend.state).scheduleTokens.keys.single()
        // The web view's URL is the configured one with ?token= and the token the server issued.
        assertEquals("https://agenda.example/digital?token=$token",
            started!!.getStringExtra(br.com.norleno.minhaagenda.webview.CustomWebViewActivity.URL_ARGS))
        // its close asks first: "Voltar" keeps the web view open, "Sair" closes it
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // READ_MEDIA_IMAGES was granted before this activity is built from the intent the list
        // started.
        val web = Robolectric.buildActivity(br.com.norleno.minhaagenda.webview.CustomWebViewActivity::class.java, started).setup().get()
        // The close item goes through a confirmation dialog each time it is used.
        val close = { web.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_close, 0) }
        close()
        click(dialog().window!!.decorView, web.getString(R.string.bt_back))
        // "Voltar" dismisses the dialog, and the activity is not finishing.
        assertTrue(!web.isFinishing)
        close()
        click(dialog().window!!.decorView, web.getString(R.string.webview_alert_exit))
        assertTrue(web.isFinishing)
    }

    @Test
    fun maps_chatBot_review() {
        val c = setUp()
        // The chat base URL the server returns; the app adds the customer id to it.
        MinhaagendaHandler.of(LocalBackend.state).chatUrl = "https://chat.example/assistente"
        // One chat button, plus a phone call as the default action.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.put("showLoggedSchedulesBottomSheet", """[{"brand":"FM","regional":"SP",
            "showBottomsheet":true,"bottomsheet":{"title":"Agendar","buttons":[{"title":"Assistente virtual","url":"chat",
            "action":"OPEN_WHATSAPP","tag":"chat"}]},"defaultActions":{"action":"OPEN_PHONE"}}]""")
        schedule(c, "R1", 3, "Hemograma")
        val activity = open()
        val list = listed(activity, 1)
        // how to get there: the maps intent for the unit
        row(list, 0).findViewById<View>(R.id.bt_navigation_schedule).performClick()
        // The maps intent is the next activity started.
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, maps.action)
        // A geo URI with the unit's coordinates as both the point and the query.
        assertEquals("geo:${unit.lat},${unit.lon}?q=${unit.lat},${unit.lon}", maps.data.toString())
        // schedules review
        val vm = viewModel(activity)
        // Sent through the list's view model. The results handler stores the rating and the tag as
        // strings.
        vm.sendInternalReview(c.id.toString(), "FM", "SCHEDULES", "Muito bom", 5)
        waitFor { localbackend.ResultadosHandler.results().reviews.isNotEmpty() }
        // A rating of 5 is stored as "5".
        assertEquals("5", localbackend.ResultadosHandler.results().reviews[0]["rating"])
        assertEquals("SCHEDULES", localbackend.ResultadosHandler.results().reviews[0]["tag"])
        // the new-schedule sheet's chat row: the server's chat URL for this customer opens in core's chat
        fragment(activity).requireView().findViewById<View>(R.id.btNewSchedule).performClick()
        val schedules = top(activity)
        waitFor { schedules.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<RecyclerView>(br.com.norleno.core.R.id.rvButtons) != null }
        // Row 0 is the chat button, the only one configured.
        row(schedules.childFragmentManager.fragments.last().requireView().findViewById(br.com.norleno.core.R.id.rvButtons), 0)
            .findViewById<View>(br.com.norleno.core.R.id.btnLayout).performClick()
        waitFor { top(activity) is br.com.norleno.core.ui.chatBot.OpenChatFragment }
        val chat = top(activity)
        val web = chat.requireView().findViewById<android.webkit.WebView>(br.com.norleno.core.R.id.webViewChatbot)
        // The chat URL is the chatbot_url template filled with the chat base plus the customer id,
        // and with the stored VERSION_NAME.
        assertEquals(activity.getString(R.string.chatbot_url, "https://chat.example/assistente/${c.id}",
            br.com.norleno.core.utils.SharedPref(activity).getString("VERSION_NAME")), shadowOf(web).lastLoadedUrl)
        // a reload of the chat's own page stays in the web view
        val reload = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(shadowOf(web).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A main-frame GET for the URL already loaded. false means the web view keeps the load
        // instead of handing it off.
        org.junit.Assert.assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, reload))
        // "Android" is the name of the JavaScript bridge the page calls into.
        val page = shadowOf(web).getJavascriptInterface("Android") as br.com.norleno.core.ui.chatBot.OpenChatFragment.WebAppInterface
        // the page asks for the location: the permission request reaches the device; refused, the page is told
        page.chatRequestUserLocation()
        idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // The refusal is answered through the activity, which passes the result on to the chat
        // fragment.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        idle()
        // The page learns of the refusal through chatCancelUserLocation.
        assertEquals("javascript:chatCancelUserLocation()", shadowOf(web).lastEvaluatedJavascript)
        // the page asks for a file: the picker sheet's gallery opens the device's picker; the picked image goes to the page
        page.openBottomSheetSelectFile()
        waitFor { chat.childFragmentManager.fragments.lastOrNull()?.view != null }
        chat.childFragmentManager.fragments.last().requireView().findViewById<View>(br.com.norleno.core.R.id.btnGallery).performClick()
        idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT to "image/*", pick.intent.action to pick.intent.type)
        // Three bytes, 1, 2, 3, which in base64 are AQID: the prefix the page must receive in
        // chatSendFile.
        val file = java.io.File(context.cacheDir, "foto.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Emptied so getUriForFile reads the provider's roots again for this test's cache
        // directory.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // The result returns to the picker's request as RESULT_OK, carrying the file's content
        // Uri.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        waitFor { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:chatSendFile(\"AQID") == true }
    }

    @Test
    fun pushRestrictionModal_callCentre_homeVisitTracking() {
        val c = setUp()
        // Only setters run, not build(): one contact, plus a push's patient name and date for the
        // restriction modal.
        TelvetraMinhaAgenda.Builder(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), LocalBackend.url,
            "agenda-app", LocalBackend.state.clients["agenda-app"]!!)
            .setScheduleData(ScheduleData(listOf(br.com.norleno.minhaagenda.domain.ScheduleContacts("(11) 3003-1234", "Central", false)),
                false, "", "", false, "FM"))
            .setOpenModalFromPush(br.com.norleno.minhaagenda.domain.model.ModalFromPushData("Maria Souza", "2026-12-20T09:30:00.000-0300"))
        // Turns on the review banner.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.put("scheduleReview", true)
        // PROFESSIONAL_ON_ROUTE with a tracking URL makes the row's main button open that map.
        schedule(c, "R1", 0, "Coleta domiciliar", steps = listOf("PROFESSIONAL_ON_ROUTE")).trackingUrl = "https://mapa.example/visita/R1"
        // With CALL_PHONE granted, the contact button's intent is ACTION_CALL, as asserted below.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CALL_PHONE)
        val activity = open()
        // the restriction a push announced: the modal names the patient and the date, and calls the call centre
        val modal = dialog().window!!.decorView
        // The modal shows the patient's first name and the push's date in day/month form.
        assertTrue(texts(modal).toString(), texts(modal).any { it.contains("Maria") } && texts(modal).any { it.contains("20/12") })
        click(modal, "Entrar em contato")
        val call = shadowOf(activity).nextStartedActivity
        // The contact's formatted number reaches the call intent as digits only.
        assertEquals(android.content.Intent.ACTION_CALL to "tel:1130031234", call.action to call.dataString)
        // home visit: with the professional on the way, the schedule's button opens the tracking map
        row(listed(activity, 1), 0).findViewById<View>(R.id.btn_action).performClick()
        // The tracking map opens as the next started activity.
        assertEquals("https://mapa.example/visita/R1", shadowOf(activity).nextStartedActivity.dataString)
        // schedules review, from the list's banner: "Enviar" waits for a face
        val banner = fragment(activity).requireView().findViewById<View>(R.id.review_banner)
        // Waits until the banner is shown and laid out with a height.
        waitFor { banner.isShown && banner.height > 0 }
        banner.performClick()
        waitFor { (top(activity) as? br.com.norleno.minhaagenda.assessment.AssessmentSchedulesFragment)?.view != null }
        val review = top(activity).requireView()
        // Send is disabled until a face is chosen.
        assertTrue(!review.findViewById<View>(R.id.btnSend).isEnabled)
        // The width check shows the face is laid out before it is tapped.
        review.findViewById<View>(R.id.imgHeartEyes).also { assertTrue(it.width > 0) }.performClick()
        review.findViewById<android.widget.EditText>(R.id.editText).setText("Ótimo")
        review.findViewById<View>(R.id.btnSend).performClick()
        // The review with the typed comment reaches the server.
        waitFor { localbackend.ResultadosHandler.results().reviews.any { it["comment"] == "Ótimo" } }
    }

    /** From the schedule's check-in button to the first check-in step (the activity the schedule's flow starts). */
    private fun <A : AppCompatActivity> startCheckIn(type: Class<A>, host: Int): Pair<A, androidx.fragment.app.FragmentManager> {
        // The helper expects exactly one schedule in the list.
        val activity = open()
        val list = listed(activity, 1)
        // The row's main button opens the check-in sheet, and its btContinue starts the check-in
        // activity.
        row(list, 0).findViewById<View>(R.id.btn_action).performClick()
        sheet(activity).findViewById<View>(R.id.btContinue).performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity is consumed on read, so the loop keeps the first intent that is not
        // null.
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(type.name, started!!.component!!.className)
        // The check-in activity is built separately from that intent, since the started intent is
        // only recorded.
        val checkIn = Robolectric.buildActivity(type, started).setup().get()
        val steps = checkIn.supportFragmentManager.findFragmentById(host)!!.childFragmentManager
        // The flow is ready once the first step's btContinue exists.
        waitFor { steps.primaryNavigationFragment?.view?.findViewById<View>(R.id.btContinue) != null }
        return checkIn to steps
    }

    private fun address(c: Customer) {
        // One address with every field filled except the complement.
        localbackend.PerfilHandler.addresses(c) += mutableMapOf<String, Any?>("addressId" to 1, "addressTypeId" to 1,
            "address" to "Rua Augusta", "addressNumber" to "500", "zipCode" to "01305-000", "neighborhood" to "Consolação",
            "city" to "São Paulo", "state" to "SP", "country" to "Brasil", "addressComplement" to "")
    }

    @Test
    fun checkIn_oldFlow_solicitationStored() {
        val c = setUp()
        // An order image is already on file, so the data step does not ask for one.
        c.data["medicalRequestImages"] = listOf("pedido.jpg")
        c.data["sex"] = "MALE"
        address(c)
        // health plan, with the card and medical order already on file: the data step posts the solicitation
        schedule(c, "R1", 0, "Hemograma", steps = listOf("CHECK_IN")).healthInsurance = true
        val (_, steps) = startCheckIn(br.com.norleno.minhaagenda.checkin.CheckInActivity::class.java, R.id.checkInNavHostFragment)
        // The first step's continue posts the solicitation directly.
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btContinue).performClick()
        waitFor { MinhaagendaHandler.of(LocalBackend.state).solicitations.isNotEmpty() }
        val sent = MinhaagendaHandler.of(LocalBackend.state).solicitations[0]
        assertEquals("R1", sent["requestId"])
        @Suppress("UNCHECKED_CAST")
        val solicitation = sent["solicitation"] as Map<String, Any?>
        assertEquals("Maria souza", solicitation["customerName"])  // the data step shows and sends the name capitalized
        // The body's scheduleId is the "S-" id that schedule() built.
        assertEquals("S-R1", solicitation["scheduleId"])
        // The server marks the booking checked in.
        assertTrue(MinhaagendaHandler.of(LocalBackend.state).schedules[0].checkedIn)
    }

    /** The medical order's file (a one-page PDF), picked through the send-image step's gallery button. */
    private fun pickOrder(checkIn: AppCompatActivity, send: androidx.fragment.app.Fragment) {
        // btSendImage opens a sheet in the step's child manager, and the sheet's gallery button
        // starts the picker.
        send.requireView().findViewById<View>(R.id.btSendImage).performClick()
        waitFor { send.childFragmentManager.fragments.lastOrNull()?.view != null }
        send.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnGallery).performClick()
        idle()
        val pick = shadowOf(checkIn).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A one-page PDF written as plain text, which the shadowed renderer accepts.
        val file = java.io.File(context.cacheDir, "pedido.pdf").apply { writeText("%PDF-1.4 /Type /Pages /Count 1 /MediaBox [0 0 612 792] pedido") }
        // FileProvider keeps its roots in a static cache; each Robolectric test has its own data dir
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        shadowOf(checkIn).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        // The step enables continue once the picked file is accepted.
        waitFor { send.requireView().findViewById<View>(R.id.btContinue).isEnabled }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [br.com.norleno.lgpd.ShadowPdfRenderer::class, br.com.norleno.lgpd.ShadowPdfRenderer.ShadowPage::class])
    fun checkIn_oldFlow_pregnantWeeksSent() {
        val c = setUp()
        // With sex FEMALE, the flow below passes through the pregnancy question.
        c.data["sex"] = "FEMALE"
        address(c)
        // a private patient: pregnant, the weeks, then the medical order's image; the solicitation holds the weeks
        schedule(c, "R1", 0, "Hemograma", steps = listOf("CHECK_IN"))
        val (checkIn, steps) = startCheckIn(br.com.norleno.minhaagenda.checkin.CheckInActivity::class.java, R.id.checkInNavHostFragment)
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btContinue).performClick()
        // rbYes appearing marks the pregnancy step.
        waitFor { steps.primaryNavigationFragment?.view?.findViewById<View>(R.id.rbYes) != null }
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.rbYes).performClick()
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btnContinue).performClick()
        waitFor { steps.primaryNavigationFragment?.view?.findViewById<View>(R.id.etWeeks) != null }
        // The weeks are typed as 20, and the solicitation carries them as the string "20".
        steps.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.etWeeks).text = "20"
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btnContinue).performClick()
        // After the weeks, with no order on file, the flow reaches the image step.
        waitFor { steps.primaryNavigationFragment is br.com.norleno.minhaagenda.checkin.steps.CheckInSendImageFragment }
        val send = steps.primaryNavigationFragment!!
        pickOrder(checkIn, send)
        send.requireView().findViewById<View>(R.id.btContinue).performClick()
        waitFor { MinhaagendaHandler.of(LocalBackend.state).solicitations.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val solicitation = MinhaagendaHandler.of(LocalBackend.state).solicitations[0]["solicitation"] as Map<String, Any?>
        assertEquals(true to "20", solicitation["pregnant"] to solicitation["pregnantWeeks"])
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [br.com.norleno.lgpd.ShadowPdfRenderer::class, br.com.norleno.lgpd.ShadowPdfRenderer.ShadowPage::class])
    fun checkIn_newFlow_medicalOrderSent_solicitationStored() {
        val c = setUp()
        c.data["sex"] = "FEMALE"
        address(c)
        // a private patient with no medical order on file: the new flow asks for the order's image, then posts
        MinhaagendaHandler.of(LocalBackend.state).schedules += MinhaagendaHandler.Schedule(c.id, "R1", "S-R1", inDays(0),
            listOf(Exam("R1-0", "Hemograma")), unit, steps = listOf("CHECK_IN"), newCheckInFlow = true)
        val (checkIn, steps) = startCheckIn(br.com.norleno.minhaagenda.checkin.NewCheckInActivity::class.java, R.id.newCheckInNavHostFragment)
        val send = steps.primaryNavigationFragment as br.com.norleno.minhaagenda.checkin.steps.NewCheckInSendImageFragment
        // Continue stays off until an order is picked.
        assertTrue(!send.requireView().findViewById<View>(R.id.btContinue).isEnabled)
        pickOrder(checkIn, send)
        send.requireView().findViewById<View>(R.id.btContinue).performClick()
        waitFor { MinhaagendaHandler.of(LocalBackend.state).solicitations.isNotEmpty() }
        val sent = MinhaagendaHandler.of(LocalBackend.state).solicitations[0]
        // One attachment, named after its type and index.
        assertEquals(listOf("MEDICAL_ORDER-0"), sent["attachments"])
        assertEquals(true, sent["isNewCheckinFlow"])
        @Suppress("UNCHECKED_CAST")
        assertEquals("PRIVATE", (sent["solicitation"] as Map<String, Any?>)["paymentType"])
        assertTrue(MinhaagendaHandler.of(LocalBackend.state).schedules[0].checkedIn)
        // the confirmation step greets the patient
        waitFor { steps.primaryNavigationFragment is br.com.norleno.minhaagenda.checkin.steps.NewCheckInConfirmationFragment }
        assertTrue(steps.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.tvSubTitle).text.contains("Maria"))
    }

    @Test
    fun checkIn_requiredFieldLeftEmpty_showsTheMessage() {
        val c = setUp()
        // Eight years old, so the flow adds the responsible step.
        c.birthDate = java.time.LocalDate.now().minusYears(8).toString()
        c.data["sex"] = "MALE"
        address(c)
        schedule(c, "R1", 0, "Hemograma", steps = listOf("CHECK_IN"))
        val (_, steps) = startCheckIn(br.com.norleno.minhaagenda.checkin.CheckInActivity::class.java, R.id.checkInNavHostFragment)
        // a minor: the responsible step asks for the responsible's CPF
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btContinue).performClick()
        waitFor { steps.primaryNavigationFragment is br.com.norleno.minhaagenda.checkin.steps.CheckInResponsibleFragment }
        val view = steps.primaryNavigationFragment!!.requireView()
        val cpf = view.findViewById<android.widget.EditText>(R.id.et_cpf)
        // Focusing and then leaving the empty field runs its validation.
        cpf.requestFocus()
        cpf.clearFocus()
        idle()
        assertEquals("CPF inválido. Por favor, tente de novo",
            view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tl_cpf).error.toString())
    }

    // Check-in steps (checkin/steps)

    @Test
    fun checkInSteps_careUnitsRequestFails_reportedAsTheCareUnitsError() {
        val c = setUp()
        c.data["sex"] = "MALE"
        address(c)
        schedule(c, "R1", 0, "Hemograma", steps = listOf("CHECK_IN"))
        val (checkIn, _) = startCheckIn(br.com.norleno.minhaagenda.checkin.CheckInActivity::class.java, R.id.checkInNavHostFragment)
        val model = checkIn.viewModel!!
        // Waits for the startup check to finish and loading to end, so the error read later can
        // come only from getCareUnits.
        waitFor { LocalBackend.state.hits.any { it.path.endsWith("/health-insurance-check") } && model.isLoading.value == false }
        // the schedule is gone: the unit list cannot be loaded
        MinhaagendaHandler.of(LocalBackend.state).schedules.clear()
        model.getCareUnits()
        waitFor { model.onRequestError.value != null }
        // The failure is reported as getCareUnitsError in particular.
        assertEquals(br.com.norleno.minhaagenda.checkin.CheckInRequestError.getCareUnitsError, model.onRequestError.value)
    }

    @Test
    fun checkInSteps_noAddressOnFile_checkInPostedWithEmptyAddress() {
        val c = setUp()
        c.data["medicalRequestImages"] = listOf("pedido.jpg")
        c.data["sex"] = "MALE"
        // no address on file: the data step still posts, with the address fields empty
        schedule(c, "R1", 0, "Hemograma", steps = listOf("CHECK_IN")).healthInsurance = true
        val (_, steps) = startCheckIn(br.com.norleno.minhaagenda.checkin.CheckInActivity::class.java, R.id.checkInNavHostFragment)
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btContinue).performClick()
        waitFor { MinhaagendaHandler.of(LocalBackend.state).solicitations.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val solicitation = MinhaagendaHandler.of(LocalBackend.state).solicitations[0]["solicitation"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val address = solicitation["address"] as Map<String, Any?>
        // Missing address fields are sent as empty strings.
        assertEquals(listOf("", "", ""), listOf(address["zipCode"], address["city"], address["addressComplement"]))
    }

    @Test
    fun checkInSteps_editProfile_saveWithWeightEmpty_staysOnTheScreen() {
        val c = setUp()
        c.data["sex"] = "MALE"
        address(c)
        schedule(c, "R1", 0, "Hemograma", steps = listOf("CHECK_IN"))
        val (_, steps) = startCheckIn(br.com.norleno.minhaagenda.checkin.CheckInActivity::class.java, R.id.checkInNavHostFragment)
        // no weight on file: the weight editor opens with the field empty
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btnEditWeight).performClick()
        waitFor { steps.primaryNavigationFragment is br.com.norleno.minhaagenda.checkin.steps.CheckInEditProfileFragment }
        val edit = steps.primaryNavigationFragment!!.requireView()
        // Height is filled in and weight is left empty.
        edit.findViewById<TextView>(R.id.etHeight).text = "170"
        edit.findViewById<View>(R.id.btnSave).performClick()
        idle()
        // After save, the step is still the profile editor.
        assertTrue(steps.primaryNavigationFragment is br.com.norleno.minhaagenda.checkin.steps.CheckInEditProfileFragment)
        // No height reached the customer's profile on the server.
        assertEquals(null, c.data["height"])
    }

    // ---- check-in: a post the server refuses, the toolbar arrow on a step ----

    /** From the picked medical order to a solicitation post the server refuses (the schedule is gone by then). */
    private fun postRefused(send: androidx.fragment.app.Fragment, failed: () -> Boolean) {
        // Clearing the server's bookings makes the solicitation post fail.
        MinhaagendaHandler.of(LocalBackend.state).schedules.clear()
        send.requireView().findViewById<View>(R.id.btContinue).performClick()
        // failed is the caller's view-model check; idle then lets the screen react to the failure.
        waitFor { failed() }
        idle()
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [br.com.norleno.lgpd.ShadowPdfRenderer::class, br.com.norleno.lgpd.ShadowPdfRenderer.ShadowPage::class])
    fun checkIn_oldFlow_postRefused_loadingHidden() {
        val c = setUp()
        c.data["sex"] = "MALE"
        address(c)
        schedule(c, "R1", 0, "Hemograma", steps = listOf("CHECK_IN"))
        val (checkIn, steps) = startCheckIn(br.com.norleno.minhaagenda.checkin.CheckInActivity::class.java, R.id.checkInNavHostFragment)
        steps.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btContinue).performClick()
        waitFor { steps.primaryNavigationFragment is br.com.norleno.minhaagenda.checkin.steps.CheckInSendImageFragment }
        val send = steps.primaryNavigationFragment!!
        pickOrder(checkIn, send)
        postRefused(send) { checkIn.viewModel!!.onPostCheckInSuccess.value == false }
        // the retry dialog shows over the screen, not under a loading indicator that never goes
        assertEquals(View.GONE, (checkIn.findViewById<View>(R.id.progressLoading).parent as View).visibility)
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [br.com.norleno.lgpd.ShadowPdfRenderer::class, br.com.norleno.lgpd.ShadowPdfRenderer.ShadowPage::class])
    fun checkIn_newFlow_postRefused_loadingCleared_arrowAsksBeforeDroppingTheOrder() {
        val c = setUp()
        c.data["sex"] = "FEMALE"
        address(c)
        MinhaagendaHandler.of(LocalBackend.state).schedules += MinhaagendaHandler.Schedule(c.id, "R1", "S-R1", inDays(0),
            listOf(Exam("R1-0", "Hemograma")), unit, steps = listOf("CHECK_IN"), newCheckInFlow = true)
        val (checkIn, steps) = startCheckIn(br.com.norleno.minhaagenda.checkin.NewCheckInActivity::class.java, R.id.newCheckInNavHostFragment)
        val send = steps.primaryNavigationFragment!!
        pickOrder(checkIn, send)
        // onPostCheckInSuccess turning false marks the refused post.
        postRefused(send) { checkIn.viewModel!!.onPostCheckInSuccess.value == false }
        // Loading goes back to false after the refusal.
        assertEquals(false, checkIn.viewModel!!.isLoading.value)
        // the toolbar arrow goes through the step's back handling: the picked order is not dropped unasked
        val toolbar = checkIn.findViewById<android.view.ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        idle()
        // The toolbar's navigation arrow is found as its first ImageButton child. Tapping it shows
        // the lose-data alert from the step's back handling.
        assertTrue(texts(dialog().window!!.decorView).contains(context.getString(R.string.check_in_responsible_lose_data_alert_title)))
        // Still on the same step, and the activity is not finishing.
        assertTrue(steps.primaryNavigationFragment === send && !checkIn.isFinishing)
    }
}
