/*
 * Runs notification flows of MainActivity under Robolectric against the in-process local backend.
 * Each test starts with the backend, a registered client and one customer from setUp. UI tests
 * seed AppHandler's notification list, log in by writing prefs directly or through the login
 * screens, then navigate and poll with waitFor until each screen or sheet appears. The private
 * helpers find the fragment the nav host shows, the newest bottom sheet and the bound row titles,
 * and every UI test reads its screens through them. Two tests skip the UI and call the Room DAO,
 * RetrofitRepository and the push NotificationManager directly.
 */
package br.com.norleno.appdofuturo

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.room.Room
import br.com.norleno.appdofuturo.data.IApi
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase
import br.com.norleno.appdofuturo.data.notificationRoom.NotificationEntity
import br.com.norleno.appdofuturo.domain.SensediaCredentials
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.presentation.healthCare.HealthCareFragment
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature
import br.com.norleno.appdofuturo.presentation.notification.list.ui.NotificationListFragment
import br.com.norleno.appdofuturo.services.FirebaseMessagingService
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.perfil.clickRow
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.waitFor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import localbackend.AppHandler
import localbackend.Customer
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push notifications, the notification centre, the health-care screen and the login gate. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    /**
     * The application context is shared by the prefs, the system NotificationManager, the consent
     * preferences and the in-memory database.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = SharedPref(context)
    /**
     * Assigned in setUp, so id and notices can only be read once setUp has run; reading them
     * earlier throws.
     */
    private lateinit var customer: Customer
    /**
     * The customer id as text, which is the form Notice.customerId and LoginUtils.getClientId are
     * compared with.
     */
    private val id get() = customer.id.toString()
    /**
     * A getter, so each use reads AppHandler.state() again; += has no setter to call and appends
     * to the returned list in place.
     */
    private val notices get() = AppHandler.state().notifications

    @Before
    fun setUp() {
        // The backend must start first, because the next two lines write into LocalBackend.state.
        startBackend()
        // Registers the client on the backend and stores the secret that addClient returns as the
        // app's credentials, so the app's API calls come from a known client.
        SensediaUtils.storeCredentials(prefs, SensediaCredentials("app", LocalBackend.state.addClient("app", "secret")))
        // The login test types this same CPF and birth date on the login screen.
        customer = LocalBackend.state.addCustomer("52998224725", "1990-05-20", "Maria Souza", "maria@example.com", "11987654321")
    }

    /**
     * Logs in without the UI: marks the customer as logged and stores a bearer access token the
     * backend issued for them.
     */
    private fun logIn() {
        LoginUtils.login(prefs, IdentityUser(id = customer.id.toInt(), fullName = "Maria Souza", cpf = customer.cpf))
        prefs.put(LoginUtils.ACCESS_TOKEN, "Bearer " + LocalBackend.state.issueUserTokens(customer)[0])
    }

    /**
     * setup() takes the activity through create, start and resume; a null intent is a plain
     * launch, while the push test passes the tap's intent.
     */
    private fun main(intent: Intent? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment

    /**
     * The fragment the nav host currently shows; the !! throws if no destination fragment has been
     * set yet.
     */
    private fun shown(activity: MainActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /**
     * Polls until the shown fragment is a T that has a view, and only then casts it, so a screen
     * that never appears fails in waitFor and not as a cast error.
     */
    private inline fun <reified T : Fragment> waitScreen(activity: MainActivity): T {
        waitFor("screen ${T::class.simpleName}") { (shown(activity) as? T)?.view != null }
        return shown(activity) as T
    }

    private fun <T : View> Fragment.find(viewId: Int): T = requireView().findViewById(viewId)

    /** The view of the bottom sheet [owner] shows. */
    private fun sheet(owner: Fragment): View {
        // Waits for a DialogFragment child that has built its view, since a sheet shown by a click
        // is added asynchronously.
        waitFor("sheet") { owner.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        // last picks the dialog added most recently, so a menu opened after an item sheet returns
        // the menu.
        return owner.childFragmentManager.fragments.last { it is DialogFragment }.requireView()
    }

    /** The texts of the rows of [list], each row bound. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { position ->
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a holder for each position outside the list, so every row is read even
        // when it is not laid out on screen.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        row.findViewById<TextView>(R.id.titleNotification).text.toString()
    }

    @Test
    fun notificationCentre_listsOpensMarksReadAndAllRead() {
        logIn()
        // Its payload's textButton becomes the label of the sheet's action button, as the
        // assertion at 139 checks.
        notices += AppHandler.Notice("n1", id, "Seu exame está pronto", "RESULT", "Veja o resultado", action = "RESULTS_RELEASED",
            actionPayload = mapOf("textButton" to "Ver resultado"))
        notices += AppHandler.Notice("n2", id, "Confirme sua presença", "SCHEDULE", "Amanhã às 10h", createdAt = "2024-02-01T10:00:00")
        notices += AppHandler.Notice("n3", id, "Horário confirmado", "SCHEDULE", createdAt = "2023-12-01T10:00:00")
        // Belongs to another customer, so it must not be listed and must stay unread after
        // mark-all.
        notices += AppHandler.Notice("x", "999", "De outra pessoa", "SCHEDULE")
        val activity = main()
        host(activity).navController.navigate(R.id.action_to_notification_feature)
        val screen = waitScreen<NotificationListFragment>(activity)
        val list = screen.find<RecyclerView>(R.id.rvNotifications)
        waitFor("list") { list.adapter?.itemCount == 3 }
        // Only the customer's three notices are listed: n2, with the newer createdAt, comes first,
        // and n3, with the older one, comes last.
        assertEquals(listOf("Confirme sua presença", "Seu exame está pronto", "Horário confirmado"), rows(list))

        // Row 1 is n1, the notice with the action payload.
        clickRow(list, 1)
        val item = sheet(screen)
        assertEquals("Veja o resultado", item.findViewById<TextView>(R.id.tv_subtitle).text.toString())
        assertEquals("Ver resultado", item.findViewById<TextView>(R.id.btnAction).text.toString())
        item.findViewById<View>(R.id.iv_close).performClick()
        // Closing the sheet marks n1 read on the server; this is polled because the call is
        // asynchronous.
        waitFor("n1 read on the server") { notices[0].read }
        // n2 was never opened and must stay unread.
        assertFalse(notices[1].read)

        screen.find<View>(R.id.ivMenu).performClick()
        val menu = sheet(screen)
        assertEquals(context.getString(R.string.mark_all_as_read), menu.findViewById<TextView>(R.id.btnAction).text.toString())
        menu.findViewById<View>(R.id.btnAction).performClick()
        // Mark-all covers every notice of this customer, and only those.
        waitFor("all read") { notices.filter { it.customerId == id }.all { it.read } }
        // Index 3 is the other customer's notice, untouched by mark-all.
        assertFalse(notices[3].read)
    }

    @Test
    fun push_showsTheNotificationAndItsTapOpensTheHealthCareScreen() {
        logIn()
        // The two unread notices are what the posted notification's number counts at 169.
        notices += AppHandler.Notice("u1", id, "Não lida", "RESULT")
        notices += AppHandler.Notice("u2", id, "Não lida também", "RESULT")
        // The health-care screen opens from a push only after the fraud consent was given on this device.
        context.getSharedPreferences("user_consent_prefs", 0).edit().putBoolean("consent_user_$id", true).commit()
        // Built through Robolectric so the service's create step runs before it handles the
        // message.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // Extras keyed gcm.n.* form the message's notification part, which gcm.n.e set to 1
        // switches on; the other extras reach the service as its data.
        service.handleIntent(Intent().putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Cuide da sua saúde")
            .putExtra("gcm.n.body", "Hora do check-up").putExtra("type", "HEALTH_CARE_SCREEN").putExtra("customerId", id)
            .putExtra("titleScreen", "Olá, {Maria}").putExtra("messageScreen", "Agende seu check-up").putExtra("buttonName", "Agendar")
            .putExtra("buttonAction", "OPEN_BROWSER").putExtra("url", "https://agenda.example/checkup").putExtra("analyticsLabel", "checkup"))
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The notification is posted asynchronously, so the test waits until one exists.
        waitFor("notification") { manager.allNotifications.isNotEmpty() }
        val notification = manager.allNotifications.single()
        assertEquals("Cuide da sua saúde", notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        assertEquals("Hora do check-up", notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        assertEquals(2, notification.number)

        // Launches MainActivity with the intent saved in the notification's content intent, just
        // as a tap would.
        val activity = main(shadowOf(notification.contentIntent).savedIntent)
        val screen = waitScreen<HealthCareFragment>(activity)
        // The braces in titleScreen are removed from the displayed title.
        assertEquals("Olá, Maria", screen.find<TextView>(R.id.tv_health_care_title).text.toString())
        assertEquals("Agende seu check-up", screen.find<TextView>(R.id.tv_health_care_text).text.toString())
        screen.find<TextView>(R.id.btn_action).apply { assertEquals("Agendar", text.toString()) }.performClick()
        // With OPEN_BROWSER, the button starts an activity whose data is the pushed url.
        assertEquals("https://agenda.example/checkup", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun healthCareItem_opensTheScreen_whatsAppButton_closeGoesBack() {
        logIn()
        // The payload carries the screen's texts; buttonAction is lower-case here, and it still
        // opens the url at 195.
        notices += AppHandler.Notice("h1", id, "Hora do check-up", "HEALTH", "Sua saúde em dia", action = "HEALTH_CARE_SCREEN",
            actionPayload = mapOf("textButton" to "Saiba mais", "customerId" to id, "titleScreen" to "Check-up {anual}",
                "messageScreen" to "Agende agora", "buttonScreen" to "Agendar", "buttonAction" to "open_whatsapp",
                "url" to "https://wa.example/5511999"))
        val activity = main()
        host(activity).navController.navigate(R.id.action_to_notification_feature)
        val list = waitScreen<NotificationListFragment>(activity)
        waitFor("list") { list.find<RecyclerView>(R.id.rvNotifications).adapter?.itemCount == 1 }
        clickRow(list.find(R.id.rvNotifications), 0)
        // The sheet's action button of a HEALTH_CARE_SCREEN notice navigates to the health-care
        // screen.
        sheet(list).findViewById<View>(R.id.btnAction).performClick()
        val screen = waitScreen<HealthCareFragment>(activity)
        assertEquals("Check-up anual", screen.find<TextView>(R.id.tv_health_care_title).text.toString())
        screen.find<View>(R.id.btn_action).performClick()
        assertEquals("https://wa.example/5511999", shadowOf(activity).nextStartedActivity.dataString)
        // Closing the health-care screen returns to the notification list it was opened from.
        screen.find<View>(R.id.btn_close).performClick()
        waitScreen<NotificationListFragment>(activity)
    }

    @Test
    fun loggedOut_notificationsAskForLogin_thenOpenTheList() {
        // Gives the customer a stored consent on the backend before the login flow runs.
        customer.data["consents"] = mutableMapOf("p1" to true)
        notices += AppHandler.Notice("n1", id, "Seu exame está pronto", "RESULT")
        // The test needs a logged-out start; setUp does not log in.
        assertFalse(LoginUtils.isLogged(prefs))
        val activity = main()
        // Opens the login gate for the notifications feature.
        host(activity).navController.navigate(MainNavGraphDirections.actionToLoggedFeature(LoggedFeature.NOTIFICATIONS))
        val gate = waitScreen<br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureFragment>(activity)
        // While logged out, the gate shows the notifications block and hides the continue row.
        assertEquals(View.VISIBLE, gate.find<View>(R.id.fetchListNotificationUnlogged).visibility)
        assertEquals(View.GONE, gate.find<View>(R.id.llcActionContinue).visibility)
        gate.find<View>(R.id.fetchListNotificationUnlogged).findViewById<View>(R.id.btnAction).performClick()
        waitFor("login screen") { activity.findViewById<View>(R.id.etCpf)?.isShown == true }
        activity.findViewById<android.widget.EditText>(R.id.etCpf).setText("52998224725")
        // The birth date from setUp, typed as day, month and year digits.
        activity.findViewById<android.widget.EditText>(R.id.etBirthdate).setText("20051990")
        activity.findViewById<View>(R.id.btEnter).performClick()
        // Waits until the contacts for sending the token are shown and at least one row is laid
        // out.
        waitFor("contacts") { activity.findViewById<RecyclerView>(R.id.rvContactsToken)?.let { it.isShown && it.childCount > 0 } == true }
        // Choosing the first contact makes the backend issue a token.
        activity.findViewById<RecyclerView>(R.id.rvContactsToken).getChildAt(0).performClick()
        waitFor("token sent") { localbackend.LoginHandler.lastToken(customer) != null }
        waitFor("token field") { activity.findViewById<View>(R.id.tokenComponent)?.isShown == true }
        // Types back the token the backend issued, which is read from LoginHandler.
        activity.findViewById<android.widget.EditText>(R.id.tokenComponent).setText(localbackend.LoginHandler.lastToken(customer)!!)
        activity.findViewById<View>(R.id.btContinue).performClick()
        // After login, the gate goes on to the notification list.
        val list = waitScreen<NotificationListFragment>(activity)
        waitFor("list") { list.find<RecyclerView>(R.id.rvNotifications).adapter?.itemCount == 1 }
        assertEquals(id, LoginUtils.getClientId(prefs))
        assertTrue(LoginUtils.isLogged(prefs))
    }

    @Test
    fun notificationData_viewedQueryListsEveryMatch_aCollectorsOwnErrorReachesIt() {
        // Main-thread queries are allowed because the test calls the DAO directly on its own
        // thread.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Each entity built here differs only by uid, and findByViewed(true) returns both of them.
        val entity = { uid: String -> NotificationEntity(uid, 0L, "RESULT", null, true, null, null, null, null, null, null) }
        db.notificationDao().insertAll(entity("a"), entity("b"))
        // Both rows come back in the order they were inserted.
        assertEquals(listOf(entity("a"), entity("b")), db.notificationDao().findByViewed(true))
        assertEquals(emptyList<NotificationEntity>(), db.notificationDao().findByViewed(false))
        db.close()

        // Every IApi call returns an already completed deferred that holds a successful empty
        // response, so the repository never reaches a network.
        val api = java.lang.reflect.Proxy.newProxyInstance(IApi::class.java.classLoader, arrayOf(IApi::class.java)) { _, _, _ ->
            CompletableDeferred(retrofit2.Response.success(Unit)) } as IApi
        val thrown = runCatching {
            // The collector throws on the first value; the same exception must come out of collect
            // rather than being swallowed or replaced by the flow.
            runBlocking { RetrofitRepository(context, api).readNotification("n1", id, true).collect { throw IllegalArgumentException("collector") } }
        }.exceptionOrNull()
        assertEquals("collector", thrown?.message)
    }

    @Test
    fun pushRules_blankTitleShowsTheAppName_aPushWithNothingToRouteOpensNothing() {
        // A blank type and empty ids leave the push with nothing to route to.
        val data = br.com.norleno.appdofuturo.pushNotifications.CustomPushData(type = " ", medicalRecordId = "", requestId = "")
        br.com.norleno.appdofuturo.pushNotifications.NotificationManager()
            .getNotification(context, br.com.norleno.appdofuturo.pushNotifications.NotificationMessage("  ", "Texto", data), 0)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // A blank title is replaced by the app name.
        assertEquals(context.getString(R.string.app_name), notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        // With nothing to route to, the notification has no content intent, so tapping it opens
        // nothing.
        assertNull(notification.contentIntent)
    }

    @Test
    fun checkInItemWithoutRequestId_opensTheSchedules() {
        logIn()
        // Stores an empty list of schedule menus before the schedules are opened.
        LoginUtils.storeScheduleMenus(prefs, emptyList())
        // A CHECKIN payload without a requestId.
        notices += AppHandler.Notice("c1", id, "Faça seu check-in", "SCHEDULE", "Chegou a hora", action = "CHECKIN",
            actionPayload = mapOf("textButton" to "Fazer check-in"))
        val activity = main()
        host(activity).navController.navigate(R.id.action_to_notification_feature)
        val screen = waitScreen<NotificationListFragment>(activity)
        val list = screen.find<RecyclerView>(R.id.rvNotifications)
        waitFor("list") { list.adapter?.itemCount == 1 }
        clickRow(list, 0)
        sheet(screen).findViewById<View>(R.id.btnAction).performClick()
        // The current destination can be nested inside the schedules graph, so the test walks its
        // parents looking for my_schedules.
        waitFor("schedules") { generateSequence(host(activity).navController.currentDestination) { it.parent }.any { it.id == R.id.my_schedules } }
    }

    @Test
    fun itemSheet_closesWhenTheActivityIsRecreated() {
        logIn()
        notices += AppHandler.Notice("n1", id, "Seu exame está pronto", "RESULT", "Veja o resultado")
        // The controller is kept so the same activity can be recreated later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host(controller.get()).navController.navigate(R.id.action_to_notification_feature)
        val screen = waitScreen<NotificationListFragment>(controller.get())
        waitFor("list") { screen.find<RecyclerView>(R.id.rvNotifications).adapter?.itemCount == 1 }
        clickRow(screen.find(R.id.rvNotifications), 0)
        // Waits until the item sheet is shown before the activity is recreated.
        sheet(screen)
        // the system rebuilds the sheet without its texts and action: it closes
        controller.recreate()
        // controller.get() now returns the recreated activity with a new list fragment.
        val again = waitScreen<NotificationListFragment>(controller.get())
        // Lets the pending dismissal of the rebuilt sheet run before the check.
        idle()
        assertTrue(again.childFragmentManager.fragments.none { it is DialogFragment })
    }
}
