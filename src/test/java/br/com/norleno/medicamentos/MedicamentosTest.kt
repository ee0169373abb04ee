/*
 * Runs the medicines screens end to end under Robolectric. Each test seeds or types medicines,
 * then checks the Room rows through the DAO, the alarms through the AlarmManager shadow and the
 * reminders through the NotificationManager shadow. setUp clears the database singleton and runs
 * the module builder before every test, so each test reads a fresh database. The private helpers
 * act as a user would: views collects what is visible in the activity and its latest dialog, click
 * finds the view that actually listens, and settle advances the main looper in 50 ms steps while
 * giving background threads real time to post back.
 */
package br.com.norleno.medicamentos

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import br.com.norleno.medicamentos.data.AppDatabase
import br.com.norleno.medicamentos.data.repository.MedicineRepository
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.MedicineHours
import br.com.norleno.medicamentos.domain.TodayMedicine
import br.com.norleno.medicamentos.domain.enums.MedicineDuration
import br.com.norleno.medicamentos.domain.enums.MedicineFrequency
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.notification.AlarmReceiver
import br.com.norleno.medicamentos.notification.AlarmScheduler
import br.com.norleno.medicamentos.presentation.main.view.MedicinesActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The medicines part, started from the Builder and MedicinesActivity (the medicines graph). */
@RunWith(RobolectricTestRunner::class)
class MedicamentosTest {
    private val ctx: Application = ApplicationProvider.getApplicationContext()
    /**
     * Dates are typed and stored as dd/MM/yyyy strings, so day produces values that compare equal
     * to the saved initialDate, finalDate and history dates.
     */
    private val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private lateinit var activity: MedicinesActivity
    /**
     * These are getters, not stored values, so each read asks for the service or database again.
     * This matters for repo and dao: setUp drops the database singleton, and every later read gets
     * the current test's instance.
     */
    private val alarms get() = shadowOf(ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(ctx.getSystemService(NotificationManager::class.java))
    private val repo get() = MedicineRepository(AppDatabase.getInstance(ctx))
    private val dao get() = AppDatabase.getInstance(ctx).medicinesDao()

    @Before
    fun setUp() {
        // The database singleton outlives Robolectric's per-test application data.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Runs the module's builder once per test, after the reset and before any activity or
        // helper here opens the database.
        TelvetraMedicamentos.Builder(ctx).build()
    }

    /**
     * Returns today shifted by offset days in fmt's format. For example, day(-1) is yesterday and
     * day(10) is ten days ahead.
     */
    private fun day(offset: Int): String = fmt.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    /**
     * Without a condition it runs six rounds. With a condition it runs up to 100 rounds and
     * returns as soon as the condition holds. Each round advances the main looper by 50 ms of
     * virtual time, then sleeps 10 ms of real time so database work on other threads can post
     * back. A condition that never holds ends the wait after 100 rounds (5 s of looper time), and
     * the assertion that follows reports the failure.
     */
    private fun settle(until: (() -> Boolean)? = null) {
        repeat(if (until == null) 6 else 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until?.invoke() == true) return
            Thread.sleep(10)
        }
    }

    private fun start(intent: Intent? = null) {
        // setup() runs create, start, resume and visible. The settle that follows lets the first
        // data loads reach the screen.
        activity = Robolectric.buildActivity(MedicinesActivity::class.java, intent).setup().get()
        settle()
    }

    /**
     * Only two roots are searched: the activity window and the latest dialog, if it is still
     * showing.
     */
    private fun views(): List<View> {
        val roots = mutableListOf(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { roots.add(it) }
        // The walk is depth-first, so a parent comes before its children and tv and id match the
        // first view in layout order.
        fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        // isShown drops views that are hidden themselves or sit under a hidden ancestor, so
        // screens kept behind the current one do not match.
        return roots.flatMap { walk(it) }.filter { it.isShown }
    }

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }
    /**
     * On a miss, the error lists every visible text, which shows what the screen held instead.
     */
    private fun tv(text: String) = views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        ?: throw AssertionError("no \"$text\" in ${texts()}")
    private fun click(v: View) {
        var target = v
        // Rows often carry the click listener on a container rather than on the text used to find
        // them, so the search climbs parents until one of them listens.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        // Enablement is checked on the view given, not on the ancestor that gets clicked. If no
        // ancestor listens, the view itself is clicked.
        assertTrue("$v is disabled", v.isEnabled)
        (if (target.hasOnClickListeners()) target else v).performClick(); settle()
    }
    /**
     * The cast is unchecked, so a wrong type parameter fails where the result is used. If no
     * visible view has the id, first throws NoSuchElementException.
     */
    private fun <T : View> id(id: Int): T = views().first { it.id == id } as T
    /**
     * Clearing before setting makes text watchers see the field emptied and then filled, as when a
     * user retypes, even when the new text equals the old.
     */
    private fun type(id: Int, text: String) = id<TextView>(id).run { this.text = ""; this.text = text; settle() }

    /**
     * Builds a planned, recurrent, daily medicine starting today, with one dose of quantity 1 at
     * each hour pair. For example, 8 to 0 becomes the 08h00 dose.
     */
    private fun seedDaily(name: String, vararg hours: Pair<Int, Int>): Medicine = runBlocking {
        val medicine = Medicine(name = name, type = MedicineType.TABLET, mode = MedicineMode.PLANNED, initialDate = day(0),
            duration = MedicineDuration.RECURRENT, frequency = MedicineFrequency.DAILY,
            hoursList = hours.map { MedicineHours(hour = it.first, minutes = it.second, quantity = 1) })
        // insertMedicine returns a Flow of Result. Its first emission holds the new id, and
        // getOrThrow fails the test if the insert failed. The id is written back so alarms and
        // history rows can refer to the record.
        medicine.id = repo.insertMedicine(medicine).first().getOrThrow()
        medicine
    }

    /**
     * Returns every history row of every medicine, read fresh from the database. A medicine whose
     * history list is null adds nothing.
     */
    private fun history() = dao.getMedicines().flatMap { it.historyEntityList.orEmpty() }

    @Test
    fun todayDoses_markTaken_andReminderTapRecordsTheDose() {
        val medicine = seedDaily("ibuprofeno", 8 to 0, 20 to 0)
        AlarmScheduler.scheduleAlarmsForMedicine(ctx, medicine)
        start()
        // Before any dose is taken, the next time shown is the first of the day, 08h00.
        settle { texts().contains("Próximo horário: às 08h00") }
        assertTrue(texts().containsAll(listOf("Ibuprofeno", "Tomar 1 comprimido", "Diariamente, quantidade por dia")))

        click(tv("Ibuprofeno"))
        // "Sim" confirms the dose in the dialog the row opens. The dose recorded is the 08:00 one,
        // dated today.
        click(tv("Sim"))
        settle { texts().contains("Próximo horário: às 20h00") }
        assertEquals(listOf(8 to 0), history().map { it.hour to it.minutes })
        assertEquals(day(0), history()[0].date)

        // the 20:00 alarm fires: the receiver posts the reminder, and its tap records the dose
        val alarm = alarms.scheduledAlarms.single { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY) == 20 }
        // The alarm is picked by its trigger hour, since the two alarms differ only in time;
        // single fails if none or both match. The receiver is called directly with the intent kept
        // in that alarm's PendingIntent.
        AlarmReceiver().onReceive(ctx, shadowOf(alarm.operation).savedIntent)
        // Only the reminder carries a content intent, so any other notification the receiver posts
        // is skipped.
        val reminder = notifications.allNotifications.single { it.contentIntent != null }
        assertEquals("Ibuprofeno: Tomar 1 Comprimido", reminder.extras.getString("android.title"))
        // A new activity is started with the last intent saved in the reminder's PendingIntent, as
        // a tap would start it.
        start(shadowOf(reminder.contentIntent).savedIntents.last())
        settle { history().size == 2 }
        assertEquals(listOf(8 to 0, 20 to 0), history().map { it.hour to it.minutes })
        // With both daily doses recorded, no next time is left to show.
        assertFalse(texts().any { it.startsWith("Próximo horário") })
    }

    @Test
    fun historyDetailAndTakenDoseList_thenEdit() {
        val medicine = seedDaily("dipirona", 9 to 5)
        AlarmScheduler.scheduleAlarmsForMedicine(ctx, medicine)
        runBlocking {
            // Adds two history rows at 09:05: it = 0 gives today and it = 1 gives yesterday.
            repeat(2) { repo.insertMedicineHistory(TodayMedicine(medicineId = medicine.id, date = day(-it), hour = 9, minutes = 5, quantity = 1)).first() }
        }
        start()
        // Page 1 is the second tab, where the medicine is listed under its name exactly as stored.
        id<androidx.viewpager.widget.ViewPager>(R.id.vpTabs).currentItem = 1
        settle { texts().contains("dipirona") }
        click(tv("dipirona"))
        // The "2" is the count of doses taken, matching the two seeded rows.
        assertTrue(texts().containsAll(listOf("Dipirona", "Comprimido", "Uso planejado", day(0), "Recorrente", "Diariamente, quantidade por dia", "2")))
        click(id(R.id.llQuantityOfDoses))
        assertTrue(texts().containsAll(listOf("${day(0)} - 09h05", "${day(-1)} - 09h05", "1 comprimido")))

        // edit from the detail: new name and a dose on two week days; the history stays with the medicine
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        click(id(R.id.tvEditMedicine))
        assertTrue(texts().containsAll(listOf("Editar medicamento", "dipirona")))
        type(R.id.etMedicine, "dipirona 1g")
        click(id(R.id.rbFinalDate))
        // A final date one day before the start fails validation: the error appears on tlFinalDate
        // and save is disabled.
        type(R.id.etStartDate, day(0)); type(R.id.etFinalDate, day(-1))
        assertEquals("A data final deve ser posterior à data inicial", id<TextInputLayout>(R.id.tlFinalDate).error)
        assertFalse(id<View>(R.id.btnContinue).isEnabled)
        type(R.id.etFinalDate, day(3))
        click(id(R.id.btnContinue))
        // (Robolectric's AbsSpinner shadow fires setSelection's callback at once, so the loaded doses are cleared here)
        id<Spinner>(R.id.spinnerFrequency).setSelection(1); settle()
        click(id(R.id.tvAddDose))
        // Seg and Qua are Monday and Wednesday. They are saved as week days 2 and 4, the values of
        // Calendar.MONDAY and Calendar.WEDNESDAY.
        click(tv("Seg")); click(tv("Qua"))
        type(R.id.etTime, "07:30"); type(R.id.etQuantity, "2")
        click(id(R.id.btnAdd))
        assertTrue(texts().containsAll(listOf("07h30", "2 comprimidos", "Segunda, Quarta")))
        click(id(R.id.btnContinue))
        // single also proves the edit updated the existing row instead of adding a second one.
        val saved = dao.getMedicines().single()
        assertEquals("dipirona 1g" to medicine.id, saved.name to saved.medicineId)
        assertEquals(listOf(MedicineDuration.DATE.value, MedicineFrequency.DAYS_OF_WEEK.value), listOf(saved.duration, saved.frequency))
        assertEquals(day(3), saved.finalDate)
        assertEquals(listOf(2, 4), saved.hoursEntityList!!.single().hoursWeekDayEntityList!!.map { it.weekDay })
        assertEquals(2, saved.historyEntityList!!.size)
        // the old 09:05 alarm is gone; one weekly 07:30 alarm per week day
        val set = alarms.scheduledAlarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }
        assertEquals(listOf(Calendar.MONDAY, Calendar.WEDNESDAY), set.map { it.get(Calendar.DAY_OF_WEEK) }.sorted())
        assertEquals(listOf(7 to 30, 7 to 30), set.map { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) })
        // 7 × INTERVAL_DAY is 604,800,000 ms, a weekly repeat for each of the two alarms.
        assertEquals(listOf(AlarmManager.INTERVAL_DAY * 7, AlarmManager.INTERVAL_DAY * 7), alarms.scheduledAlarms.map { it.interval })
    }

    @Test
    fun editWhoseSaveFails_tellsTheUser_singleAndPlanned() {
        // Each round seeds its own medicine and starts a new activity, so the single-dose edit and
        // the planned edit are checked in turn.
        for (single in listOf(true, false)) {
            val medicine = seedDaily("dipirona", 9 to 5)
            // The add screen is opened with the seeded medicine as its "medicine" argument, which
            // makes it an editor of that record.
            start()
            (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
                .navigate(R.id.listToAdd, bundleOf("medicine" to medicine)); settle()
            if (single) {
                click(id(R.id.rbSingle))
                type(R.id.etMedicine, "dipirona"); type(R.id.etStartDate, day(0)); type(R.id.etTime, "23:59"); type(R.id.etQuantity, "2")
            } else {
                click(id(R.id.btnContinue))
                click(id(R.id.tvAddDose)); type(R.id.etTime, "07:30"); type(R.id.etQuantity, "1"); click(id(R.id.btnAdd))
            }
            // the saved record is gone by the time the edit is saved, so the update fails: the screen says so and stays
            runBlocking { repo.deleteMedicine(medicine.id!!).first() }
            // Resetting the toast shadow makes the assertion below see only the toast from this
            // save.
            ShadowToast.reset()
            click(id(R.id.btnContinue))
            assertEquals("Não foi possível salvar o medicamento", ShadowToast.getTextOfLatestToast())
            // The save button still being visible shows the form was not closed.
            assertTrue(views().any { it.id == R.id.btnContinue })
        }
    }

    @Test
    fun addSingleAndPlanned_schedulesAlarms_emptyNameKeepsSaveDisabled() {
        start()
        click(id(R.id.tvAddMedicine))
        click(id(R.id.rbSingle))
        type(R.id.etStartDate, day(0)); type(R.id.etTime, "23:59"); type(R.id.etQuantity, "2")
        // no name: the code shows no message, the save button just stays disabled
        assertFalse(id<View>(R.id.btnContinue).isEnabled)
        type(R.id.etMedicine, "paracetamol")
        assertTrue(id<View>(R.id.btnContinue).isEnabled)
        click(id(R.id.btnContinue))
        settle { texts().contains("Próximo horário: às 23h59") }
        val single = alarms.scheduledAlarms.single()
        // The single dose fires once at today's 23:59:00.000, to the millisecond. An interval of 0
        // means it does not repeat.
        val at = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(at.timeInMillis, single.triggerAtTime)
        assertEquals(0L, single.interval)

        // planned for N days, daily, two doses
        click(id(R.id.tvAddMedicine))
        type(R.id.etMedicine, "amoxicilina")
        click(id(R.id.rbDaysQuantity))
        // Ten days from today, so the saved final date is day(10).
        type(R.id.etStartDate, day(0)); type(R.id.etDurationDays, "10")
        click(id(R.id.btnContinue))
        for ((time, qty) in listOf("08:00" to "1", "20:00" to "2")) {
            click(id(R.id.tvAddDose))
            type(R.id.etTime, time); type(R.id.etQuantity, qty)
            click(id(R.id.btnAdd))
        }
        click(id(R.id.btnContinue))
        settle { texts().contains("Amoxicilina") }
        val planned = dao.getMedicines().single { it.name == "amoxicilina" }
        assertEquals(listOf(MedicineDuration.DAYS.value, MedicineFrequency.DAILY.value), listOf(planned.duration, planned.frequency))
        assertEquals(day(10), planned.finalDate)
        assertEquals(listOf(8 to 1, 20 to 2), planned.hoursEntityList!!.map { it.hour to it.quantity })
        // The earlier single dose has interval 0 and is filtered out, leaving the two daily doses.
        val repeating = alarms.scheduledAlarms.filter { it.interval != 0L }
        assertEquals(listOf(AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY), repeating.map { it.interval })
    }

    @Test
    fun saveAnsweredWhilePaused_stillSchedulesAndLeaves_andAMovedStartDateRechecksTheFinalDate() {
        val controller = Robolectric.buildActivity(MedicinesActivity::class.java).setup()
        activity = controller.get(); settle()
        click(id(R.id.tvAddMedicine))
        type(R.id.etMedicine, "amoxicilina")
        click(id(R.id.rbFinalDate))
        type(R.id.etStartDate, day(0)); type(R.id.etFinalDate, day(3))
        assertTrue(id<View>(R.id.btnContinue).isEnabled)
        // the start date moves past the final date: the final date is no longer valid
        type(R.id.etStartDate, day(5))
        assertEquals("A data final deve ser posterior à data inicial", id<TextInputLayout>(R.id.tlFinalDate).error)
        assertFalse(id<View>(R.id.btnContinue).isEnabled)

        // a single dose saved while the screen is paused (the user switched apps after tapping save)
        click(id(R.id.rbSingle))
        type(R.id.etMedicine, "paracetamol"); type(R.id.etStartDate, day(0)); type(R.id.etTime, "23:59"); type(R.id.etQuantity, "2")
        // pause runs before the click, so the save runs while the activity is paused.
        controller.pause()
        click(id(R.id.btnContinue))
        // This settle waits for the saved row. The plain settle after it lets work queued behind
        // the save run before resume.
        settle { dao.getMedicines().isNotEmpty() }
        settle()
        // Only after resume is the list expected to show the new medicine, with its single alarm.
        controller.resume()
        settle { texts().contains("Próximo horário: às 23h59") }
        assertEquals(1, alarms.scheduledAlarms.size)
        assertTrue(texts().contains("Paracetamol"))
    }

    @Test
    fun addDoseSheetOpenOnRotation_closes_andANewOneAddsTheDose() {
        val controller = Robolectric.buildActivity(MedicinesActivity::class.java).setup()
        activity = controller.get(); settle()
        click(id(R.id.tvAddMedicine))
        type(R.id.etMedicine, "amoxicilina")
        click(id(R.id.rbDaysQuantity))
        type(R.id.etStartDate, day(0)); type(R.id.etDurationDays, "10")
        click(id(R.id.btnContinue))
        click(id(R.id.tvAddDose))
        assertTrue(views().any { it.id == R.id.btnAdd })

        // recreate destroys the activity and builds a new one from saved state, so the reference
        // must be taken again from the controller.
        controller.recreate()
        activity = controller.get(); settle()
        // the recreated sheet has no screen to hand its dose to, so it is gone
        assertFalse(views().any { it.id == R.id.btnAdd })
        click(id(R.id.tvAddDose))
        type(R.id.etTime, "08:00"); type(R.id.etQuantity, "1")
        click(id(R.id.btnAdd))
        assertTrue(texts().contains("08h00"))
    }

    @Test
    fun receiverPostsTheReminder_andStopsAfterTheEndDate() {
        val medicine = seedDaily("losartana", 0 to 0)
        AlarmScheduler.scheduleAlarmsForMedicine(ctx, medicine)
        // today's 00:00 has passed: a daily dose first fires tomorrow
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(tomorrow.timeInMillis, alarms.scheduledAlarms.single().triggerAtTime)
        // a plan that starts in two days first fires on its start day
        AlarmScheduler.scheduleAlarmsForMedicine(ctx, medicine.copy(initialDate = day(2)))
        // apply mutates tomorrow itself, moving it one more day to the plan's start day.
        assertEquals(tomorrow.apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis, alarms.scheduledAlarms.single().triggerAtTime)
        val intent = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        // The receiver is run with the alarm's own saved intent. The two notifications it leaves
        // are counted without being inspected.
        AlarmReceiver().onReceive(ctx, intent)
        assertEquals(2, notifications.allNotifications.size)
        // Cleared so the next check starts from zero notifications.
        ctx.getSystemService(NotificationManager::class.java).cancelAll()

        // a treatment that ended yesterday: the alarm is cancelled and nothing is posted
        val ended = medicine.copy(duration = MedicineDuration.DATE, finalDate = day(-1))
        // An alarm is still scheduled for a plan that is already over. The end date is checked by
        // the receiver when the alarm fires.
        AlarmScheduler.scheduleAlarmsForMedicine(ctx, ended)
        assertNotNull(alarms.scheduledAlarms.singleOrNull())
        AlarmReceiver().onReceive(ctx, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent)
        assertEquals(0, notifications.allNotifications.size)
        // Besides posting nothing, the receiver cancels the alarm.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun planStartedDaysAgo_firstAlarmIsNotInThePast() {
        // copy changes the start date only in the object given to the scheduler; the saved row
        // keeps today.
        AlarmScheduler.scheduleAlarmsForMedicine(ctx, seedDaily("losartana", 0 to 0).copy(initialDate = day(-3)))
        // started three days ago at 00:00: the next dose is tomorrow's, not one already past
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(tomorrow.timeInMillis, alarms.scheduledAlarms.single().triggerAtTime)
    }
}
