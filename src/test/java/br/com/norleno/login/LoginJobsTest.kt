/*
 * Drives the login library end to end under Robolectric. Each test configures
 * TelvetraLogin.Builder with a FlowType and options, launches the activity it starts, types and
 * clicks, and then checks the screens, the listener, and the state that LocalBackend, LoginHandler
 * and LgpdHandler recorded. setUp starts the local backend, registers the app client and one
 * customer, and clears stored credentials before every test. The helpers waitView, type and click
 * wait through waitFor until a view is shown (and, for clicks, enabled), so results of background
 * work are awaited rather than assumed. open keeps the last launched screen in lastController so
 * tests can pause, resume or recreate it.
 */
package br.com.norleno.login

import br.com.norleno.perfil.waitFor
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import br.com.norleno.login.presentation.loginV2.recoveryAccess.listener.NavigationListener
import br.com.norleno.login.domain.response.CompleteRegisterFlow
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.di.Injector
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel
import br.com.norleno.login.utils.FingerprintController
import br.com.norleno.login.utils.FingerprintDialog
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.repository.ILoginApi
import br.com.norleno.login.repository.LoginRepository
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import localbackend.LgpdHandler
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadow.api.Shadow
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.core.network.api.interceptors.CredentialsSettings
import br.com.norleno.login.domain.enums.FlowType
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.IdentityUserV2
import localbackend.Customer
import localbackend.LocalBackend
import localbackend.LoginHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login part from TelvetraLogin (builder, start, graphs) against the local backend. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * This is the application context. sentProspectHidesTheProgress casts it to Application for
     * the Injector.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var url: String
    private lateinit var auth: String
    private lateinit var customer: Customer
    /**
     * The listener appends every user handed to the three success callbacks, in order and
     * including a null IdentityUser, and counts updateDataSuccess calls. Tests wait on the list
     * size or on the count. JUnit creates a fresh test instance per test, so both start empty each
     * time.
     */
    private val listener = object : LoginListerner {
        val users = mutableListOf<Any?>()
        override fun onLoginDataSuccess(identityUser: IdentityUser?) { users += identityUser }
        override fun onLoginDataSuccess(identityUser: IdentityUserV2) { users += identityUser }
        override fun onTokenSuccess(identityUser: IdentityUser?) { users += identityUser }
        var updates = 0
        override fun updateDataSuccess() { updates++ }
    }

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        // start returns the base URL that builder passes to TelvetraLogin.Builder.
        url = LocalBackend.start()
        // The value returned for the client id and secret becomes the auth argument of the
        // builder.
        auth = LocalBackend.state.addClient("login-app", "s3cret")
        // credentials is reached through the type name, so it is shared across tests. It is reset
        // so a value left by an earlier test is not reused.
        CredentialsSettings.credentials = null
        // The customer's CPF is stored formatted and the birth date as ISO. Tests type the CPF as
        // digits only ("52998224725") and the birth date as ddMMyyyy ("20051990" for 1990-05-20).
        customer = LocalBackend.state.addCustomer("529.982.247-25", "1990-05-20", "Maria Souza", "maria@mail.example",
            "11987654321", "Segredo1")
    }

    private fun builder(flow: FlowType) = TelvetraLogin.Builder(url, "login-app", auth)
        .setFlowType(flow).setBrandInitials("FM").setListener(listener)

    @Test
    fun cpfAndBirthDateThenTokenLogsIn() {
        // Marks consent p1 as given for this customer before the flow checks consents.
        customer.data["consents"] = mutableMapOf("p1" to true)
        val screen = open { builder(FlowType.NEW_LOGIN).enableGetCustomers().isLoginTokenEmailEnabled(true).build().start(it) }
        type(screen, R.id.etCpf, "52998224725")
        type(screen, R.id.etBirthdate, "20051990")
        click(screen, R.id.btEnter)
        // With e-mail tokens enabled, two contact rows are expected. Row 0 is picked here, which
        // firstFlowsFromStart shows is the phone.
        val contacts = waitView<RecyclerView>(screen, R.id.rvContactsToken) { it.childCount == 2 }
        contacts.getChildAt(0).performClick()
        // lastToken returns the code the backend issued for this customer, so the test can type
        // the real one.
        waitFor("token sent") { LoginHandler.lastToken(customer) != null }
        type(screen, R.id.tokenComponent, LoginHandler.lastToken(customer)!!)
        click(screen, R.id.btContinue)
        waitFor("listener told") { listener.users.isNotEmpty() }
        // single() also fails if the listener was called more than once.
        val user = listener.users.single() as IdentityUser
        assertEquals(customer.id.toInt(), user.id)
        assertEquals("Maria Souza", user.fullName)
        assertTrue("consents checked", LocalBackend.state.hits.any { it.method == "GET" && it.path.contains("consents") })
        val prefs = br.com.norleno.core.utils.SharedPref(context)
        assertTrue(prefs.getString("ACCESS_TOKEN")!!.startsWith("Bearer "))
    }


    @Test
    fun wrongTokenAndInvalidCpfShowTheirMessages() {
        val screen = open { builder(FlowType.NEW_LOGIN).build().start(it) }
        // These are the same nine base digits as the valid CPF, but with check digits 00 instead
        // of 25, so validation fails and Enter must stay disabled.
        type(screen, R.id.etCpf, "52998224700")
        assertEquals(context.getString(R.string.invalid_cpf), waitView<TextInputLayout>(screen, R.id.tlCpf).error)
        assertFalse(screen.findViewById<View>(R.id.btEnter).isEnabled)
        type(screen, R.id.etCpf, "52998224725")
        type(screen, R.id.etBirthdate, "20051990")
        click(screen, R.id.btEnter)
        waitView<RecyclerView>(screen, R.id.rvContactsToken) { it.childCount >= 1 }.getChildAt(0).performClick()
        waitFor("token sent") { LoginHandler.lastToken(customer) != null }
        // Chooses a six-digit code that is sure to differ from the issued one.
        val wrong = if (LoginHandler.lastToken(customer) == "111111") "222222" else "111111"
        type(screen, R.id.tokenComponent, wrong)
        click(screen, R.id.btContinue)
        val alert = waitView<TextView>(screen, R.id.txtErrorAlert) { it.text.isNotEmpty() }
        // The expected alert is the error text and the attempts text joined with no separator.
        assertEquals(context.getString(R.string.validate_token_v2_error_alert) + context.getString(R.string.validate_token_v2_error_attempts),
            alert.text.toString())
        assertTrue(listener.users.isEmpty())
    }

    @Test
    fun userAndPasswordRememberedThenFingerprint() {
        customer.data["consents"] = mutableMapOf("p1" to true)
        // The same start lambda is kept so the second visit uses identical options.
        val start = { a: Activity -> builder(FlowType.NEW_LOGIN).enableRememberLogin().enableFingerprint().build().start(a) }
        var screen = open(start)
        click(screen, R.id.btLoginUser)
        type(screen, R.id.etUser, "maria@mail.example")
        type(screen, R.id.etPass, "segredo1")
        // Ticking remember is what makes the second visit prefill the user.
        waitView<CompoundButton>(screen, R.id.remember).isChecked = true
        click(screen, R.id.btEnter)
        waitFor("listener told") { listener.users.size == 1 }
        assertEquals(customer.id, (listener.users.single() as IdentityUserV2).customerId)

        // second visit: the user is remembered and the fingerprint fills the password
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
        // Hardware present plus one enrolled fingerprint, together with the system feature below,
        // lets the screen offer fingerprint login.
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        screen = open(start)
        click(screen, R.id.btLoginUser)
        assertEquals("maria@mail.example", waitView<EditText>(screen, R.id.etUser).text.toString())
        // The test focuses the password field and then waits for the FingerprintDialog fragment
        // before simulating a successful scan.
        waitView<EditText>(screen, R.id.etPass).requestFocus()
        waitFor("fingerprint dialog") { (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("FingerprintDialog") != null }
        fingerprints.authenticationSucceeds()
        waitFor("listener told again") { listener.users.size == 2 }
        // Hits are compared by their "METHOD path -> status" text. The first login and the
        // fingerprint login each POST to v2/login, which gives 2.
        assertEquals(2, LocalBackend.state.hits.count { it.toString() == "POST /apps-pacientes/v2/login -> 200" })
    }

    @Test
    fun forgotPasswordV2AndV1() {
        var screen = open { builder(FlowType.NEW_LOGIN).build().start(it) }
        click(screen, R.id.btLoginUser)
        click(screen, R.id.viewForgotPassword)
        // The right button of the latest dialog has to be pressed before the e-mail field appears
        // in this flow.
        dialogButton(R.id.btnRight).performClick()
        type(screen, R.id.etEmail, "maria@mail.example")
        click(screen, R.id.btSend)
        waitFor("e-mail asked") { LoginHandler.loginState().emails.size == 1 }
        // Each e-mail is recorded as an (address, kind) pair. The V2 screen asks for
        // "forgot-password", while the V1 FORGOT_PASSWORD flow asks for "password".
        assertEquals("maria@mail.example" to "forgot-password", LoginHandler.loginState().emails.single())

        screen = open { builder(FlowType.FORGOT_PASSWORD).build().start(it) }
        type(screen, R.id.etEmail, "maria@mail.example")
        click(screen, R.id.btContinue)
        waitFor("e-mail asked (V1)") { LoginHandler.loginState().emails.size == 2 }
        assertEquals("maria@mail.example" to "password", LoginHandler.loginState().emails.last())
    }

    @Test
    fun heightAndWeightCompleted() {
        // The builder is only configured here, without build() or start(). The graph is then
        // hosted directly by host().
        builder(FlowType.NEW_LOGIN).setCompleteRegisterFlow(CompleteRegisterFlow.PROFILE).setCustomerId(customer.id.toString())
        val screen = host(R.navigation.complete_register)
        type(screen, R.id.etHeight, "175")
        // The typed digits are read with an implied decimal: "175" is saved as 1.75 for height and
        // "725" as 72.5 for weight, as the asserts check.
        type(screen, R.id.etWeight, "725")
        click(screen, R.id.btContinue)
        waitFor("saved") { listener.updates == 1 }
        assertEquals(1.75f, customer.data["height"])
        assertEquals(72.5f, customer.data["weight"])
    }

    @Test
    fun customerServiceByPhoneAndWhatsapp() {
        // The "FM" in these document paths matches setBrandInitials("FM") in builder. The brand's
        // cac number is stored with punctuation.
        FirebaseFirestore.put("FM/phones", mapOf("cac" to "(11) 3003-1234", "isWhatsapp" to true))
        FirebaseFirestore.put("cosmic/FM/contacts/sp", mapOf("regional" to "SP", "phones" to listOf(mapOf("number" to "1130031234", "description" to "CAC", "isWhatsapp" to false))))
        FirebaseFirestore.put("cosmic/FM/contacts/pe", mapOf("regional" to "PE", "phones" to listOf(mapOf("number" to "8130031234", "description" to "CAC", "isWhatsapp" to false))))
        // A second customer with the same CPF and birth date makes Enter show a dialog whose right
        // button leads to the regional contact sheet.
        LocalBackend.state.addCustomer("529.982.247-25", "1990-05-20", "Maria S.")
        val screen = open { builder(FlowType.NEW_LOGIN).build().start(it) }
        type(screen, R.id.etCpf, "52998224725")
        type(screen, R.id.etBirthdate, "20051990")
        click(screen, R.id.btEnter)
        dialogButton(R.id.btnRight).performClick()
        // The PE regional is listed as "Pernambuco". Clicking the row that holds that text should
        // dial its number, 8130031234.
        waitFor("regional sheet") { sheetRoot(screen)?.let { find(it, "Pernambuco") } != null }
        (find(sheetRoot(screen)!!, "Pernambuco")!!.parent as View).performClick()
        assertEquals("tel:8130031234", shadowOf(screen).nextStartedActivity.dataString)

        // an unknown CPF, first access off: "É seu primeiro acesso?" -> continue -> the brand's WhatsApp
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        type(screen, R.id.etCpf, "11144477735")
        click(screen, R.id.btEnter)
        waitFor("first access dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, context.getString(R.string.is_first_access)) } != null }
        dialogButton(R.id.btnRight).performClick()
        // The phone is the brand's cac "(11) 3003-1234" with only digits kept, which gives
        // 1130031234.
        assertEquals("https://api.whatsapp.com/send?phone=1130031234", shadowOf(screen).nextStartedActivity.dataString)

        // the regional sheet again, then a rotation: the system rebuilds it without its contacts, so it closes
        type(screen, R.id.etCpf, "52998224725")
        click(screen, R.id.btEnter)
        dialogButton(R.id.btnRight).performClick()
        waitFor("regional sheet") { sheetRoot(screen)?.let { find(it, "Pernambuco") } != null }
        // recreate returns the rebuilt activity, and the sheet fragment must then be gone from the
        // new fragment manager.
        val again = lastController.recreate().get() as FragmentActivity
        waitFor("sheet closed") { again.supportFragmentManager.findFragmentByTag("DuplicateCallBottomSheet") == null }
    }


    @Test
    fun firstFlowsFromStart() {
        customer.data["consents"] = mutableMapOf("p1" to true)
        // These are the HTML bodies for the token and password-recovery e-mails, read by the flows
        // from this document.
        FirebaseFirestore.put("FM/emails", mapOf("loginHtml" to "<p>código</p>", "recoverPassHtml" to "<p>senha</p>"))
        // home -> user and password
        val home = open { builder(FlowType.LOGIN_HOME).build().start(it) }
        click(home, R.id.btLogin)
        // Clicking btLogin on the home screen starts another activity, and next opens it.
        var screen = next(home)
        type(screen, R.id.etUser, "52998224725")
        type(screen, R.id.etPass, "segredo1")
        click(screen, R.id.btContinue)
        // The CPF digits are accepted as the user name. loginData waits for the screen to finish
        // with result 100.
        assertEquals(customer.id.toString(), loginData(screen).clientId)

        // CPF + birth date, then the token by SMS and by e-mail
        for (row in 0..1) {
            screen = open { builder(FlowType.LOGIN_CPF).isLoginTokenEmailEnabled(true).build().start(it) }
            type(screen, R.id.etCpf, "52998224725")
            type(screen, R.id.etBirthdate, "20051990")
            click(screen, R.id.btContinue)
            waitView<RecyclerView>(screen, R.id.rvContactsToken) { it.childCount == 2 }.getChildAt(row).performClick()
            click(screen, R.id.btContinue)
            waitFor("token sent") { LoginHandler.loginState().tokens.isNotEmpty() }
            // Tokens accumulate across passes, so last() is the one just requested.
            assertEquals(if (row == 0) "11987654321" else "maria@mail.example", LoginHandler.loginState().tokens.last().contact)
            type(screen, R.id.tokenComponent, LoginHandler.lastToken(customer)!!)
            assertEquals("Maria Souza", loginData(screen).fullName)
        }

        // employee
        LoginHandler.loginState().employees["ana.lima"] = "Turno#1"
        screen = open { builder(FlowType.LOGIN_EMPLOYEE).build().start(it) }
        type(screen, R.id.etUser, "ana.lima")
        type(screen, R.id.etPass, "Turno#1")
        waitView<CompoundButton>(screen, R.id.privacy).isChecked = true
        click(screen, R.id.btContinue)
        // This flow reports success by finishing the activity rather than through the listener.
        waitFor("employee signed in") { screen.isFinishing }
        assertTrue(LocalBackend.state.hits.any { it.toString() == "POST /apps-pacientes/v1/employees/login -> 200" })
    }

    @Test
    fun employeeRememberedFromAFreshInstall() {
        LoginHandler.loginState().employees["ana.lima"] = "Turno#1"
        val start = { a: Activity -> builder(FlowType.LOGIN_EMPLOYEE).enableRememberLogin().build().start(a) }
        var screen = open(start)
        // On a fresh install nothing is remembered, so the user field is empty. Continue stays
        // disabled until both fields are filled and privacy is ticked.
        assertEquals("", waitView<EditText>(screen, R.id.etUser).text.toString())
        assertFalse("empty fields, privacy unticked", waitView<View>(screen, R.id.btContinue).isEnabled)
        type(screen, R.id.etUser, "ana.lima")
        type(screen, R.id.etPass, "Turno#1")
        waitView<CompoundButton>(screen, R.id.remember).isChecked = true
        waitView<CompoundButton>(screen, R.id.privacy).isChecked = true
        click(screen, R.id.btContinue)
        waitFor("employee signed in") { screen.isFinishing }
        // A new screen with the same options must prefill the user saved by the ticked remember
        // box.
        screen = open(start)
        assertEquals("ana.lima", waitView<EditText>(screen, R.id.etUser).text.toString())
    }

    @Test
    fun securityQuestionsThenContactUpdate() {
        val screen = open { builder(FlowType.NEW_LOGIN).isLoginTokenEmailEnabled(true).build().start(it) }
        type(screen, R.id.etCpf, "52998224725")
        type(screen, R.id.etBirthdate, "20051990")
        click(screen, R.id.btEnter)
        waitView<RecyclerView>(screen, R.id.rvContactsToken) { it.childCount == 2 }
        // primaryNavigationFragment is the destination currently shown in the CPF nav host, which
        // is the send-token screen after the contacts appear.
        val sendToken = (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.loginCpfNavHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        // the send-token screen starts the quiz with no questions yet, so the quiz screen loads them
        (sendToken as NavigationListener).onRestartQuiz(customer.id, emptyList())
        // Each answer is found by its exact text, its row (the text's parent) is clicked, and then
        // the test moves forward.
        for (answer in listOf("1990", "25")) {
            waitFor("answer $answer") { find(screen.window.decorView, answer)?.isShown == true }
            (find(screen.window.decorView, answer)!!.parent as View).performClick()
            click(screen, R.id.btForward)
        }
        // After the quiz, the test chooses to update the e-mail contact.
        click(screen, R.id.containerEmailData)
        type(screen, R.id.etEmail, "maria.nova@mail.example")
        type(screen, R.id.etConfirmEmail, "maria.nova@mail.example")
        click(screen, R.id.btContinue)
        waitFor("contacts updated") { customer.email == "maria.nova@mail.example" }
        // The new address shows masked: the first two characters of "maria.nova" stay and the
        // other eight become asterisks, with the domain kept.
        waitFor("new contact offered") { find(screen.window.decorView, "ma********@mail.example")?.isShown == true }
    }


    @Test
    fun firstAccessCreatesProspectAndSavesConsents() {
        // Places.put supplies the place returned by the address search. Its route fills the
        // address field, and the other components carry the number, district, city, state and
        // postal code.
        Places.put(Place.builder().setId("p1").setName("Rua das Flores, 100").setAddress("Rua das Flores, 100 - Centro, São Paulo - SP")
            .setAddressComponents(AddressComponents.newInstance(listOf(
                AddressComponent.builder("Rua das Flores", listOf("route")).build(),
                AddressComponent.builder("100", listOf("street_number")).build(),
                AddressComponent.builder("Centro", listOf("sublocality_level_1")).build(),
                AddressComponent.builder("São Paulo", listOf("administrative_area_level_2")).build(),
                AddressComponent.builder("São Paulo", listOf("administrative_area_level_1")).setShortName("SP").build(),
                AddressComponent.builder("01001-000", listOf("postal_code")).build()))).build())
        val screen = open { builder(FlowType.NEW_LOGIN).enableFirstAccess(true).isLoginTokenEmailEnabled(true).build().start(it) }
        click(screen, R.id.btFirstAccess)
        type(screen, R.id.etFullName, "João Pereira")
        type(screen, R.id.etCpf, "11144477735")
        type(screen, R.id.etBirthdate, "15081985")
        click(screen, R.id.radioMale)
        click(screen, R.id.btContinue)
        // not a customer yet: the terms come first
        waitFor("terms") { shadowOf(screen).peekNextStartedActivity() != null }
        acceptTerms(next(screen))
        // Pausing and resuming brings the first-access screen back to the foreground after the
        // terms activity finishes.
        lastController.pause().resume()

        type(screen, R.id.etAddressSearch, "Flores")
        waitView<RecyclerView>(screen, R.id.rvAddress) { it.childCount == 1 }.getChildAt(0).performClick()
        assertEquals("Rua das Flores", waitView<EditText>(screen, R.id.etAddress).text.toString())
        type(screen, R.id.etCEP, "01001000")
        click(screen, R.id.btContinue)
        type(screen, R.id.etEmail, "joao@mail.example")
        type(screen, R.id.etConfirmEmail, "joao@mail.example")
        type(screen, R.id.etPhone, "21998765432")
        type(screen, R.id.etConfirmPhone, "21998765432")
        click(screen, R.id.btContinue)

        // The backend looks customers up here by the unformatted CPF.
        waitFor("prospect created") { LocalBackend.state.customer("11144477735") != null }
        val prospect = LocalBackend.state.customer("11144477735")!!
        assertEquals(true, prospect.data["prospect"])
        assertEquals("João Pereira", prospect.name)
        assertEquals("Male", prospect.data["sex"])
        assertTrue(prospect.data["address"].toString().contains("Rua das Flores"))
        // LGPD saves carry the customer id as a string.
        waitFor("consents saved") { LgpdHandler.state().saves.any { it["customerId"] == prospect.id.toString() } }
        waitView<RecyclerView>(screen, R.id.rvContactsToken) { it.childCount == 2 }.getChildAt(0).performClick()
        waitFor("token sent") { LoginHandler.lastToken(prospect) != null }
        // Row 0 sends to the phone typed at registration.
        assertEquals("21998765432", LoginHandler.loginState().tokens.last().contact)
    }


    @Test
    fun firstAccessFromTheFirstFlows() {
        Places.put(Place.builder().setId("p2").setName("Avenida Boa Viagem, 500").setAddress("Avenida Boa Viagem, 500 - Recife - PE")
            .setAddressComponents(AddressComponents.newInstance(listOf(
                AddressComponent.builder("Avenida Boa Viagem", listOf("route")).build(),
                AddressComponent.builder("500", listOf("street_number")).build(),
                AddressComponent.builder("Boa Viagem", listOf("sublocality_level_1")).build(),
                AddressComponent.builder("Recife", listOf("administrative_area_level_2")).build(),
                AddressComponent.builder("Pernambuco", listOf("administrative_area_level_1")).setShortName("PE").build(),
                AddressComponent.builder("51020-000", listOf("postal_code")).build()))).build())
        // FIRST_ACCESS opens a CPF screen first. For an unknown CPF it then starts the
        // first-access activity.
        val login = open { builder(FlowType.FIRST_ACCESS).enableFirstAccess(true).build().start(it) }
        type(login, R.id.etCpf, "11144477735")
        type(login, R.id.etBirthdate, "15081985")
        click(login, R.id.btContinue)
        waitFor("first access opened") { shadowOf(login).peekNextStartedActivity() != null }
        val screen = next(login)
        acceptTerms(next(screen))
        type(screen, R.id.etName, "João")
        type(screen, R.id.etLastName, "Pereira")
        click(screen, R.id.btContinue)
        click(screen, R.id.select_male)
        click(screen, R.id.btContinue)
        type(screen, R.id.etAddress, "Boa Viagem")
        waitView<RecyclerView>(screen, R.id.rvAddress) { it.childCount >= 1 }.getChildAt(0).performClick()
        type(screen, R.id.etNumber, "500")
        click(screen, R.id.btContinue)
        type(screen, R.id.etEmail, "joao@mail.example")
        type(screen, R.id.etPhone, "81998765432")
        click(screen, R.id.btContinue)
        waitFor("prospect created") { LocalBackend.state.customer("11144477735") != null }
        val prospect = LocalBackend.state.customer("11144477735")!!
        assertEquals("João Pereira", prospect.name)
        // The typed "15081985" is stored as the ISO date 1985-08-15.
        assertEquals("1985-08-15", prospect.birthDate)
        waitFor("first access done") { screen.isFinishing }
        // This flow finishes with result code 103 instead of calling the listener.
        assertEquals(103, shadowOf(screen).resultCode)
    }

    /** Runs [start] from a plain activity and opens the activity it started. */
    @Suppress("UNCHECKED_CAST")
    private fun open(start: (Activity) -> Unit): Activity {
        // The plain activity only serves as a launcher. Robolectric records the intent that
        // start() fires instead of launching anything.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(from)
        val intent = shadowOf(from).nextStartedActivity
        // The started class is built by name with the same intent so its extras arrive, and
        // setup() takes it through create, start and resume. The controller is kept so tests can
        // recreate or pause the screen later.
        lastController = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        return lastController.get()
    }
    private lateinit var lastController: ActivityController<Activity>



    /** Opens the activity [from] started last. */
    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        // Unlike open, this does not replace lastController, so later recreate calls still target
        // the screen from open.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun acceptTerms(terms: Activity) {
        // The terms views belong to the lgpd module, so its R class is used.
        terms.findViewById<CompoundButton>(br.com.norleno.lgpd.R.id.cbAccept).performClick()
        terms.findViewById<View>(br.com.norleno.lgpd.R.id.btAgree).performClick()
        // The terms activity finishes once acceptance is sent.
        waitFor("terms accepted") { terms.isFinishing }
    }

    /** The user a first-flow screen hands back to its caller (result 100, LOGIN_DATA). */
    private fun loginData(a: Activity): IdentityUser {
        waitFor("login result") { a.isFinishing }
        assertEquals(100, shadowOf(a).resultCode)
        // The user comes back as a Serializable extra under LOGIN_DATA.
        return shadowOf(a).resultIntent.getSerializableExtra("LOGIN_DATA") as IdentityUser
    }

    /** A graph the main app navigates into, hosted as the main app does (NavHostFragment). */
    private fun host(graph: Int): Activity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity so its views inflate with the app
        // theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // commitNow attaches the NavHostFragment synchronously, so the graph's first screen exists
        // when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NavHostFragment.create(graph)).commitNow()
        return activity
    }

    private fun dialogButton(id: Int): View {
        waitFor("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The button is taken from the dialog shown last, once it is showing.
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    /**
     * Only the last DialogFragment added is searched. The result is null when there is none or
     * when it has no dialog yet.
     */
    private fun sheetRoot(a: Activity): View? = (a as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView

    /**
     * The ready check defaults to true. The wait message names the view by its resource entry, for
     * example "view etCpf".
     */
    private fun <T : View> waitView(a: Activity, id: Int, ready: (T) -> Boolean = { true }): T {
        waitFor("view ${context.resources.getResourceEntryName(id)}") {
            a.findViewById<T>(id)?.let { it.isShown && ready(it) } == true
        }
        // The view is looked up again after the wait, and the shown instance is returned.
        return a.findViewById(id)
    }

    private fun type(a: Activity, id: Int, text: String) = waitView<EditText>(a, id).setText(text)
    /**
     * The click is only made once the view is enabled.
     */
    private fun click(a: Activity, id: Int) = waitView<View>(a, id) { it.isEnabled }.performClick()

    /**
     * This is a depth-first search that returns the first TextView, including an EditText, whose
     * whole text equals the given text.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun heightDigitCorrectedKeepsItsComma() {
        builder(FlowType.NEW_LOGIN).setCompleteRegisterFlow(CompleteRegisterFlow.PROFILE).setCustomerId(customer.id.toString())
        val screen = host(R.navigation.complete_register)
        type(screen, R.id.etHeight, "175")
        // The field shows "1,75" after "175". Replacing index 2, the 7, with 8 must give "1,85"
        // with the comma still in place.
        waitView<EditText>(screen, R.id.etHeight).text.replace(2, 3, "8")
        assertEquals("1,85", screen.findViewById<EditText>(R.id.etHeight).text.toString())
        type(screen, R.id.etWeight, "725")
        click(screen, R.id.btContinue)
        waitFor("saved") { listener.updates == 1 }
        assertEquals(1.85f, customer.data["height"])
    }

    @Test
    fun weightPastedInTheMiddleDoesNotCrash() {
        builder(FlowType.NEW_LOGIN).setCompleteRegisterFlow(CompleteRegisterFlow.PROFILE).setCustomerId(customer.id.toString())
        val screen = host(R.navigation.complete_register)
        type(screen, R.id.etWeight, "725")
        // Pasting "80,5" at index 2 must not throw. The field must instead be re-formatted to
        // "728,0".
        waitView<EditText>(screen, R.id.etWeight).text.insert(2, "80,5")
        assertEquals("728,0", screen.findViewById<EditText>(R.id.etWeight).text.toString())
    }

    @Test
    fun userLoginWorksAfterTheScreenIsRecreated() {
        customer.data["consents"] = mutableMapOf("p1" to true)
        open { builder(FlowType.NEW_LOGIN).build().start(it) }
        click(lastController.get(), R.id.btLoginUser)
        // recreate() rebuilds the user-login screen, and the login must still reach the listener
        // from the new instance.
        val screen = lastController.recreate().get()
        type(screen, R.id.etUser, "maria@mail.example")
        type(screen, R.id.etPass, "segredo1")
        click(screen, R.id.btEnter)
        waitFor("listener told") { listener.users.isNotEmpty() }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun firstFlowScreensWorkAfterRecreation() {
        customer.data["consents"] = mutableMapOf("p1" to true)
        open { builder(FlowType.LOGIN_HOME).setLoginHomeOption(LoginHomeOption.LOGIN_USER).enableRememberLogin().build().start(it) }
        // The LOGIN_HOME screen is recreated before btAccess is clicked in the new instance.
        click(lastController.recreate().get(), R.id.btAccess)
        val intent = shadowOf(lastController.get()).nextStartedActivity
        // The launched first-flow screen is recreated right after setup, and its title and fields
        // must still work.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().recreate().get()
        assertEquals(context.getString(R.string.toolbar_title), screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        waitView<View>(screen, R.id.remember)
        type(screen, R.id.etUser, "52998224725")
        type(screen, R.id.etPass, "segredo1")
        click(screen, R.id.btContinue)
        assertEquals(customer.id.toString(), loginData(screen).clientId)

        open { builder(FlowType.NEW_LOGIN).enableRememberLogin().build().start(it) }
        click(lastController.get(), R.id.btLoginUser)
        waitView<View>(lastController.recreate().get(), R.id.remember)

        open { builder(FlowType.LOGIN_CPF).build().start(it) }
        assertEquals(context.getString(R.string.toolbar_title), lastController.recreate().get().findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun fingerprintDialogClosesWhenTheScreenIsRecreated() {
        open { builder(FlowType.NEW_LOGIN).build().start(it) }
        click(lastController.get(), R.id.btLoginUser)
        // Shows a FingerprintDialog directly with no-op callbacks, under the tag the screen uses.
        FingerprintDialog(object : FingerprintController.Callback {
            override fun onAuthenticated() {}
            override fun onError() {}
            override fun onDismiss() {}
        }).show((lastController.get() as FragmentActivity).supportFragmentManager, FingerprintDialog.FRAGMENT_TAG)
        // a rotation: the system rebuilds the dialog without the screen's callback, so it closes
        val screen = lastController.recreate().get() as FragmentActivity
        waitFor("dialog closed") { screen.supportFragmentManager.findFragmentByTag(FingerprintDialog.FRAGMENT_TAG) == null }
        // The user field must still appear in the rebuilt screen.
        waitView<EditText>(screen, R.id.etUser)
    }

    @Test
    fun tokenByEmailSendsTheHtmlBody() {
        var sent: Any? = null
        // This dynamic proxy implements ILoginApi. Every call records its first argument and
        // returns a completed Deferred holding a successful empty response, so no network is used.
        val api = java.lang.reflect.Proxy.newProxyInstance(ILoginApi::class.java.classLoader, arrayOf(ILoginApi::class.java)) { _, _, args ->
            sent = args[0]; CompletableDeferred(retrofit2.Response.success(Unit)) } as ILoginApi
        // toList collects the flow to completion inside runBlocking before the assert reads sent.
        runBlocking { LoginRepository(api).sendTokenByEmail(ClientContact(email = "maria@mail.example"), "52998224725", "20/05/1990", "<p>código</p>").toList() }
        // The recorded request is serialised with Gson, and its "html" field must equal the HTML
        // given.
        assertEquals("<p>código</p>", Gson().toJsonTree(sent).asJsonObject.get("html")?.asString)
    }

    @Test
    fun unrecognisedFingerIsNotShownAsRecognised() {
        val info = TextView(context)
        val callback = object : FingerprintController.Callback {
            override fun onAuthenticated() {}
            override fun onError() {}
            override fun onDismiss() {}
        }
        // onAuthenticationFailed is called directly, with no sensor involved.
        FingerprintController(FingerprintManagerCompat.from(context), callback, info, ImageView(context)).onAuthenticationFailed()
        assertEquals(context.getString(R.string.fingerprint_not_recognized), info.text.toString())
    }

    @Test
    fun sentProspectHidesTheProgress() {
        // The builder is only configured before the view model is created from the library's
        // Injector.
        builder(FlowType.FIRST_ACCESS)
        val viewModel = Injector(context as Application).providesViewModelFactory().create(FirstAccessViewModel::class.java)
        viewModel.setProspectCpf("111.444.777-35")
        viewModel.setProspectBirthDate("15/08/1985")
        viewModel.setProspectName("João", "Pereira")
        viewModel.setProspectContacts("joao@mail.example", "(81) 99876-5432")
        viewModel.sendProspectData()
        waitFor("prospect created") { viewModel.prospectResponse.value != null }
        // Once a prospect response has arrived, the progress must be hidden.
        assertEquals(false, viewModel.showProgress.value)
    }
}
