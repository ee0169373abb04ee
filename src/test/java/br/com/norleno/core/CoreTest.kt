/*
 * Tests shared core pieces under Robolectric: the Firestore repository, two chat fragments hosted
 * in a NavHostFragment, the new-schedule, file-source and list bottom sheets, the icon tint of two
 * field widgets, encrypted storage in SharedPref, and the validation and mask rules. activity()
 * gives a themed, started AppCompatActivity for fragments to attach to. texts() collects the text
 * of a view tree, and laidOutList() lays out a RecyclerView so its view holders exist. Documents
 * seeded with FirebaseFirestore.put are cleared after each test, and idle() runs the main looper
 * where callbacks and fragment transactions are delivered.
 */
package br.com.norleno.core

import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.models.firebase.CosmicContact
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.core.repository.FirebaseRepository
import br.com.norleno.core.ui.chatBot.OpenChatFragment
import br.com.norleno.core.ui.components.ListItemsBottomSheet
import br.com.norleno.core.ui.rescheduleBottomSheet.NewScheduleExamBottomSheet
import br.com.norleno.core.ui.rescheduleBottomSheet.interfaces.NewScheduleListener
import br.com.norleno.core.ui.rescheduleBottomSheet.model.BottomSheetData
import br.com.norleno.core.ui.rescheduleBottomSheet.model.ButtonData
import br.com.norleno.core.ui.rescheduleBottomSheet.model.DefaultAction
import br.com.norleno.core.ui.rescheduleBottomSheet.model.NewResBottomSheet
import br.com.norleno.core.utils.CryptographyHelper
import br.com.norleno.core.utils.MaskUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.ValidationUtils
import br.com.telvetra.core.ui.chatBot.ChooseImageChatCore
import br.com.telvetra.core.ui.chatBot.showWhenStarted
import br.com.telvetra.core.utils.SecureData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreTest {

    @After
    fun clearFirestore() = FirebaseFirestore.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The theme is set before setup() because setup runs onCreate, and AppCompat and Material
     * views need an AppCompat theme.
     */
    private fun activity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    /**
     * Walks the tree depth first, so texts come in child order; EditText and Button count as
     * TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Under Robolectric a RecyclerView creates no child views until it is measured and laid out,
     * and findViewHolderForAdapterPosition would otherwise return null.
     */
    private fun laidOutList(root: View, id: Int): RecyclerView {
        val list = root.findViewById<RecyclerView>(id)
        // The width is exactly 1080 and the height at most 1920, enough for the few rows these
        // sheets show.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** The phones, regional contacts and schedule-exam menus placed in Firestore come back. */
    @Test
    fun firebaseRepositoryReadsWhatFirestoreHolds() {
        // Each put seeds the document that one of the three repository calls reads for brand FM.
        FirebaseFirestore.put("FM/phones", mapOf("cac" to "1130030000", "isWhatsapp" to false))
        FirebaseFirestore.put("cosmic/FM/contacts/sp", mapOf("regional" to "SP", "phones" to listOf(mapOf("number" to "1130031000"))))
        FirebaseFirestore.put("configurations/FM/scheduleExams/site", mapOf("title" to "Agendar pelo site", "url" to "https://agenda.example", "order" to 1, "enabled" to true))
        var phone: FirebasePhone? = null
        var contacts: List<CosmicContact> = emptyList()
        var menus: List<FirebaseScheduleExam> = emptyList()
        // The helper setters exist because each callback's parameter shadows the outer variable of
        // the same name, and a parameter cannot be assigned.
        val repository = FirebaseRepository(FirebaseFirestore.getInstance(), object : FirebaseRepository.OnFirebaseListener {
            override fun onCosmicContactsSuccess(contacts: List<CosmicContact>) { contacts.let { contactsSeen -> setContacts(contactsSeen) } }
            override fun onMenusScheduleSuccess(menus: List<FirebaseScheduleExam>) { setMenus(menus) }
            override fun onSuccess(phone: FirebasePhone?) { phone?.let { setPhone(it) } }
            // Any error callback fails the test at once.
            override fun onError(error: Exception?) = throw AssertionError("unexpected error $error")
            fun setContacts(c: List<CosmicContact>) { contacts = c }
            fun setMenus(m: List<FirebaseScheduleExam>) { menus = m }
            fun setPhone(p: FirebasePhone) { phone = p }
        }, Gson())

        repository.getPhones("FM")
        repository.getPhonesByRegional("FM")
        repository.getScheduleExamMenus("FM")
        // The three results are delivered on the main looper, so the looper runs before any
        // assertion.
        idle()

        // The cac and isWhatsapp fields of the phones document map onto FirebasePhone.
        assertEquals(FirebasePhone("1130030000", false), phone)
        assertEquals(listOf("SP"), contacts.map { it.regional })
        assertEquals(1, contacts[0].phones.size)
        assertEquals(listOf("Agendar pelo site" to "https://agenda.example"), menus.map { it.title to it.url })
        assertTrue(menus[0].enabled)
    }

    /** The chat screen loads the URL it was opened with. */
    @Test
    fun openChatFragmentLoadsTheChatUrl() {
        val activity = activity()
        val host = NavHostFragment()
        // commitNow makes host.navController available on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val controller = host.navController
        // The start destination receives the arguments built by createArguments, as it would when
        // navigated to.
        controller.setGraph(
            controller.createGraph(startDestination = "chat") { fragment<OpenChatFragment>("chat") },
            OpenChatFragment.createArguments("https://chat.example/bot?user=1")
        )
        idle()

        val chat = host.childFragmentManager.fragments.single() as OpenChatFragment
        val webView = chat.requireView().findViewById<WebView>(R.id.webViewChatbot)
        // The shadow WebView records the last URL passed to loadUrl.
        assertEquals("https://chat.example/bot?user=1", shadowOf(webView).lastLoadedUrl)
    }

    /** In the telvetra chat, a link that no installed app opens is consumed without a crash. */
    @Test
    fun telvetraChatLinkNoAppOpensDoesNotCrash() {
        val activity = activity()
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which this test needs to happen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val controller = host.navController
        controller.setGraph(
            controller.createGraph(startDestination = "chat") { fragment<br.com.telvetra.core.ui.chatBot.OpenChatFragment>("chat") },
            br.com.telvetra.core.ui.chatBot.OpenChatFragment.createArguments("https://chat.example/bot")
        )
        idle()

        val webView = host.childFragmentManager.fragments.single().requireView().findViewById<WebView>(R.id.webViewChatbot)
        // A hand-built request for a custom scheme that no activity handles.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("unknownapp://open?id=1")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the WebView does not load the link itself, and no exception escaped
        // the client.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
    }

    /** The telvetra file-source sheet comes back when its activity is recreated (rotation). */
    @Test
    fun telvetraChooseImageSheetSurvivesRecreation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup()
        // showWhenStarted takes the activity and its fragment manager, and the idle lets the sheet
        // be added.
        ChooseImageChatCore.newInstance {}.showWhenStarted(controller.get(), controller.get().supportFragmentManager, "chooser")
        idle()

        // recreate() destroys the activity and restores its fragments from saved state, which is
        // where the tag lookup finds the sheet.
        controller.recreate()
        idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("chooser") is ChooseImageChatCore)
    }

    /** The new-schedule sheet lists its buttons and a tap on the phone one reaches the listener. */
    @Test
    fun newScheduleSheetShowsItsButtonsAndCallsTheListener() {
        val activity = activity()
        val dialed = mutableListOf<String>()
        val tags = mutableListOf<String>()
        // The second button carries a phone, so a tap on it goes to onPhoneClicked.
        val buttons = listOf(
            ButtonData("Agendar pelo site", url = "https://agenda.example", action = "OPEN_BROWSER", tag = "site", isHightlight = true),
            ButtonData("Central de atendimento", subtitle = "Seg a sex", phone = "1130030000", action = "OPEN_PHONE", tag = "phone", isHightlight = false),
        )
        val sheetData = NewResBottomSheet("FM", "SP", true, BottomSheetData("Agendar", "Escolha", buttons, "Das 7h às 19h"), DefaultAction("OPEN_PHONE"))
        val sheet = NewScheduleExamBottomSheet.newInstance(object : NewScheduleListener {
            override fun onPhoneClicked(phoneNumber: String) { dialed += phoneNumber }
        }, listOf(sheetData), false) { tags += it }
        sheet.show(activity.supportFragmentManager, null)
        idle()

        val list = laidOutList(sheet.requireView(), R.id.rvButtons)
        assertTrue(texts(list).containsAll(listOf("Agendar pelo site", "Central de atendimento", "Seg a sex")))
        assertTrue(texts(sheet.requireView()).contains("Das 7h às 19h"))

        // Position 1 is the phone button; the tap lands on btnLayout, which passes the phone to
        // the listener and the tag "phone" to the lambda.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnLayout).performClick()
        assertEquals(listOf("1130030000"), dialed)
        assertEquals(listOf("phone"), tags)
    }

    /** Rebuilt by the system without its list and listener, the new-schedule sheet closes itself. */
    @Test
    fun newScheduleSheetClosesWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup()
        val sheetData = NewResBottomSheet("FM", "SP", true, BottomSheetData("Agendar", "Escolha", emptyList(), "Das 7h às 19h"), DefaultAction("OPEN_PHONE"))
        // The listener overrides nothing, and the list has no buttons.
        NewScheduleExamBottomSheet.newInstance(object : NewScheduleListener {}, listOf(sheetData), false) {}
            .show(controller.get().supportFragmentManager, "schedule")
        idle()

        controller.recreate()
        idle()
        // After recreation no fragment is left under the tag, so the sheet closed instead of
        // showing without data.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("schedule"))
    }

    /** The list sheet shows its items and hands the chosen one to its listener. */
    @Test
    fun listItemsSheetHandsTheChoiceToItsListener() {
        val activity = activity()
        var chosen: String? = null
        // Title, items and listener are set before show(), while the sheet has no view yet.
        val sheet = ListItemsBottomSheet().apply {
            setTitle("Estado")
            setItems(listOf("São Paulo", "Paraná"))
            setOnItemSelected { chosen = it }
        }
        sheet.show(activity.supportFragmentManager, null)
        idle()

        val list = laidOutList(sheet.requireView(), R.id.rv_list)
        assertEquals(listOf("São Paulo", "Paraná"), texts(list))
        assertTrue(texts(sheet.requireView()).contains("Estado"))

        // Tapping row 1 hands its text to the listener; the idle lets the dismissal run, after
        // which the sheet is no longer added.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Paraná", chosen)
        assertFalse(sheet.isAdded)
    }

    /** An opaque white icon tint set in the layout reaches the icon of both field widgets. */
    @Test
    fun editTextClickableAppliesAWhiteIconTint() {
        val activity = activity()
        // Builds the same attribute set a layout would pass to the widget's two-argument
        // constructor.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.iconTint, "#FFFFFFFF").build()
        val fields = listOf(br.com.norleno.core.ui.widgets.EditTextClickable(activity, attrs),
            br.com.telvetra.core.ui.widgets.EditTextClickable(activity, attrs))
        // Both widget classes are checked with the same attributes, through the tint list of their
        // icon view.
        fields.forEach { assertEquals(Color.WHITE, it.findViewById<ImageView>(R.id.icon).imageTintList?.defaultColor) }
    }

    @Test
    fun secureStringsAreStoredEncryptedAndReadBack() {
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        // putSecureString stores the value under its key in the same preferences the plain
        // getString reads.
        pref.putSecureString("USR_CLI", "12345678909")
        assertEquals("12345678909", pref.getSecureString("USR_CLI"))
        // The raw stored string must not contain the plain value.
        assertFalse(pref.getString("USR_CLI")!!.contains("12345678909"))
        // no value of the file is the key that decrypts it
        val data = Gson().fromJson(pref.getString("USR_CLI"), SecureData::class.java)
        val parts = hashMapOf("encrypted" to data.value!!, "iv" to data.iv!!, "salt" to data.salt!!)
        // Each stored value, of any type, is turned into a string and tried as the key; the
        // decrypted result must never be the plain value.
        assertTrue(pref.sharedPreferences.all.values.none { CryptographyHelper.decryptData(parts, "$it")?.toString(Charsets.UTF_8) == "12345678909" })
        pref.put("ACCESS_TOKEN", "Bearer t")
        pref.put("CONSENTS_TERM", true)
        assertEquals("Bearer t", pref.getString("ACCESS_TOKEN"))
        // A new SharedPref instance reads the boolean, so values persist in the preferences and
        // not in the instance.
        assertTrue(SharedPref(RuntimeEnvironment.getApplication()).getBoolean("CONSENTS_TERM"))
    }

    @Test
    fun validationAndFormattingRules() {
        // A CPF passes only with correct check digits: changing the last digit of a valid one
        // makes it fail.
        assertTrue(ValidationUtils.validateCPF("529.982.247-25"))
        assertFalse(ValidationUtils.validateCPF("529.982.247-26"))
        // A CPF made of one repeated digit is refused.
        assertFalse(ValidationUtils.validateCPF("111.111.111-11"))
        assertTrue(ValidationUtils.validateBirthDate("31/01/1980"))
        // The date check is calendar-aware, so February 31 is refused even though the format is
        // right.
        assertFalse(ValidationUtils.validateBirthDate("31/02/1980"))
        assertTrue(ValidationUtils.validateTime("23:59"))
        // Hours run from 00 to 23, so 24:00 fails.
        assertFalse(ValidationUtils.validateTime("24:00"))
        assertTrue(ValidationUtils.validatePhone("(11) 98765-4321"))
        // validatePhone accepts only a mobile number with nine local digits, while
        // validateAnyPhone also accepts the eight-digit form.
        assertFalse(ValidationUtils.validatePhone("(11) 3003-4321"))
        assertTrue(ValidationUtils.validateAnyPhone("(11) 3003-4321"))
        assertEquals("(11) 98765-4321", MaskUtils.phoneMask("11987654321"))
        assertEquals("123.456.789-09", MaskUtils.cpfMask("12345678909"))
        // With a code and a text, the message is "code / text"; with none, a fixed default message
        // is used.
        assertEquals("401 / Unauthorized", UnauthorizedException(401, "Unauthorized").message)
        assertEquals("Acesso não autorizado", UnauthorizedException().message)
    }
}
