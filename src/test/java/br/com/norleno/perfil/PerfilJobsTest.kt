/*
 * Drives the profile screens end to end under Robolectric against an in-process local backend,
 * checking both the listener events the screens fire and the records the backend ends up storing.
 * setUp must run before each test, giving it a new backend, client credential, customer and user
 * token. A test calls perfil() to build a TelvetraPerfil before opening the screen it drives, and
 * calls it again whenever the next step needs different starting data, such as an existing record
 * to edit. Screens are opened either as their own activity or as a bare nav host on one of the
 * part's graphs. Network answers arrive on other threads, so the top-level helpers pump the main
 * looper (idle, waitFor) and reach views through the nav host's top fragment (host, current,
 * view).
 */
package br.com.norleno.perfil

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.perfil.domain.Address
import br.com.norleno.perfil.domain.ClientMedicalCare
import br.com.norleno.perfil.domain.ClientMedicalCareFile
import br.com.norleno.perfil.domain.Contact
import br.com.norleno.perfil.domain.HealthPlanFile
import br.com.norleno.perfil.domain.HealthPlanRequest
import br.com.norleno.perfil.domain.HealthPlanResponse
import br.com.norleno.perfil.presentation.address.view.AddressActivity
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener
import br.com.norleno.perfil.presentation.name.view.SocialNameActivity
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import localbackend.Customer
import localbackend.LocalBackend
import localbackend.PerfilHandler
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/** The perfil screens started through TelvetraPerfil.Builder and their graphs, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class PerfilJobsTest {
    /**
     * Set in setUp from the value addClient returns for the "perfil-app" client, and passed to
     * every Builder next to that same client name.
     */
    private lateinit var auth: String
    private lateinit var customer: Customer
    private lateinit var userToken: String
    /**
     * Each listener callback appends one string here, with the id when the callback carries one
     * (for example "planAdded:101"). Tests wait on this list instead of on the UI. It is never
     * cleared, but JUnit 4 makes a new instance of the class for every test, so each test starts
     * with an empty list.
     */
    private val events = mutableListOf<String>()
    private val listener = object : TelvetraPerfilListener {
        override fun onHealthPlanAddSuccess(healthPlanResponse: HealthPlanResponse) { events += "planAdded:${healthPlanResponse.id}" }
        override fun onHealthPlanEdituccess() { events += "planEdited" }
        override fun onHealthPlanDeleteSuccess() { events += "planDeleted" }
        override fun onAddressAddSuccess(addressId: Int) { events += "addressAdded:$addressId" }
        override fun onAddressUpdateSuccess() { events += "addressUpdated" }
        override fun onPhoneAddSuccess(contactId: Int) { events += "phoneAdded:$contactId" }
        override fun onPhoneUpdateSuccess() { events += "phoneUpdated" }
        override fun onEmailAddSuccess(contactId: Int) { events += "emailAdded:$contactId" }
        override fun onEmailUpdateSuccess() { events += "emailUpdated" }
        override fun onSocialNameUpdateSuccess() { events += "socialName" }
    }

    @Before
    fun setUp() {
        // The backend is started first so that the client, customer and tokens created next land
        // in the new backend's state.
        startBackend()
        auth = LocalBackend.state.addClient("perfil-app", "secret")
        customer = LocalBackend.state.addCustomer("52998224725", "1990-05-20", "Maria Souza", "maria@example.com", "11987654321")
        // Only the first issued token is used, both in every Builder and in the direct repository
        // calls.
        userToken = LocalBackend.state.issueUserTokens(customer)[0]
    }

    /**
     * Clearing the fake places after each test keeps one test's predictions out of the next.
     */
    @After
    fun tearDown() = Places.clear()

    /**
     * Every test passes null for the record it is about to add, and the record the backend stored
     * when it drives the edit flow for it.
     */
    private fun perfil(address: Address? = null, contact: Contact? = null, plan: ClientMedicalCare? = null, socialName: String? = null) =
        TelvetraPerfil.Builder(ApplicationProvider.getApplicationContext(), LocalBackend.url, "perfil-app", auth,
            customer.id.toString(), address, contact, plan, socialName, userToken, listener).build()

    @Test
    fun socialNameAndGenderIdentity_editedThenRemoved() {
        // The flag is set before the screen is built; the wait that follows covers the gender
        // identity field appearing asynchronously.
        FirebaseRemoteConfig.put("showGenderIdentityInProfile", true)
        perfil()
        val activity = Robolectric.buildActivity(SocialNameActivity::class.java).setup().get()
        waitFor { activity.view<View>(R.id.et_gender_identity).visibility == View.VISIBLE }
        activity.view<EditText>(R.id.etSocialName).setText("Ana")
        // One word alone sets this error. Typing a second word is what lets the flow reach the
        // confirm sheet below.
        assertEquals("Informe nome e sobrenome", activity.view<TextInputLayout>(R.id.tlSocialName).error.toString())
        activity.view<EditText>(R.id.etSocialName).setText("Ana Souza")
        activity.view<View>(R.id.et_gender_identity).performClick()
        idle()
        // The gender identity list opens as a sheet among the top nav fragment's children, so the
        // newest child is taken. Row 4 is the choice whose stored label is checked at the end.
        val sheet = current(activity).childFragmentManager.fragments.last()
        clickRow(sheet.requireView().findViewById(br.com.norleno.core.R.id.rv_list), 4)
        activity.view<View>(R.id.btContinue).performClick()
        idle()
        // Continue opens a confirmation sheet on the activity's own fragment manager, and its
        // Confirm button sends the update.
        activity.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btConfirm).performClick()
        waitFor { "socialName" in events }
        assertEquals("Ana Souza", customer.data["socialName"])
        // The gender choice is checked in the "APP_KEYS" preferences, under a key that ends with
        // the customer id.
        assertEquals("Não binário", activity.getSharedPreferences("APP_KEYS", 0).getString("GENDER_KEY-${customer.id}", null))

        // Clearing goes straight through the repository: updating with an empty string removes the
        // social name from the customer record instead of storing an empty value.
        assertTrue(runBlocking { perfil().updateSocialName("", userToken) }.collected().isSuccess)
        assertNull(customer.data["socialName"])
    }

    @Test
    fun socialNameConfirmSheet_stateSavedWhileShown_closesWhenRecreated() {
        perfil()
        // The controller is kept rather than the activity, because after recreate() the new
        // instance is only reachable through controller.get().
        val controller = Robolectric.buildActivity(SocialNameActivity::class.java).setup()
        controller.get().view<EditText>(R.id.etSocialName).setText("Ana Souza")
        controller.get().view<View>(R.id.btContinue).performClick()
        idle()
        // The sheet does not survive recreation, so the name is typed and Continue pressed again
        // to reopen it before confirming.
        recreateWithTheSheetShown(controller)
        controller.get().view<EditText>(R.id.etSocialName).setText("Ana Souza")
        controller.get().view<View>(R.id.btContinue).performClick()
        idle()
        controller.get().supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btConfirm).performClick()
        waitFor { "socialName" in events }
        assertEquals("Ana Souza", customer.data["socialName"])
    }

    @Test
    fun address_searchedAddedEditedDeleted() {
        // Registers one fake place with components for street, number, district, city, state
        // (short name "SP"), postal code and country. The form is filled from these components
        // once a prediction is tapped.
        Places.put(Place.builder().setId("place-1").setName("Avenida Paulista, 1000").setAddress("Bela Vista, São Paulo - SP")
            .setAddressComponents(AddressComponents.newInstance(listOf(
                component("Avenida Paulista", "route"), component("1000", "street_number"), component("Bela Vista", "sublocality_level_1"),
                component("São Paulo", "locality"), component("São Paulo", "administrative_area_level_1", "SP"),
                component("01310-100", "postal_code"), component("Brasil", "country", "BR")))).build())
        perfil()
        val activity = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        activity.view<EditText>(R.id.etAddress).setText("Paulista")
        // Typing starts an asynchronous prediction search; the test waits for the list's two rows
        // before tapping the first one.
        waitFor { activity.view<RecyclerView>(R.id.rvAddress).adapter!!.itemCount == 2 }
        clickRow(activity.view(R.id.rvAddress), 0)
        // Tapping fetches the place details, so the CEP field fills in only when they arrive. The
        // state spinner then selects the state component's short name.
        waitFor { activity.view<EditText>(R.id.etCEP).text.toString() == "01310-100" }
        assertEquals("SP", activity.view<Spinner>(R.id.addressUF).selectedItem)
        activity.view<View>(R.id.btContinue).performClick()
        waitFor { events.any { it.startsWith("addressAdded") } }
        // single() also fails the test unless exactly one address was stored.
        val saved = PerfilHandler.addresses(customer).single()
        assertEquals(listOf("Avenida Paulista", "1000", "01310-100", "SP"), listOf(saved["address"], saved["addressNumber"], saved["zipCode"], saved["state"]))

        // The backend's id for the new address goes back in an Address, so the edit graph targets
        // that record.
        val id = saved["addressId"].toString()
        perfil(address = Address(id, "BR", "SP", "São Paulo", "Avenida Paulista", "1000", "Bela Vista", null, "01310-100"))
        val edit = host(R.navigation.edit_address)
        // Four digits show the CEP error and disable Continue. Eight digits without the hyphen are
        // accepted, and the check below finds them stored as "01310-100".
        edit.view<EditText>(R.id.etCEP).setText("0131")
        assertEquals(View.VISIBLE, edit.view<View>(R.id.etCEPError).visibility)
        assertFalse(edit.view<View>(R.id.btContinue).isEnabled)
        edit.view<EditText>(R.id.etCEP).setText("01310100")
        edit.view<EditText>(R.id.etNumber).setText("1100")
        edit.view<View>(R.id.btContinue).performClick()
        waitFor { "addressUpdated" in events }
        assertEquals(listOf("1100", "01310-100"), PerfilHandler.addresses(customer).single().let { listOf(it["addressNumber"], it["zipCode"]) })

        // collected() waits for the delete flow to finish before the backend state is read.
        runBlocking { perfil().deleteClientAddress(id) }.collected()
        assertTrue(PerfilHandler.addresses(customer).isEmpty())
    }

    @Test
    fun address_detailsOfTheTappedPredictionFail_spinnerHiddenAndErrorShown() {
        // Only a country component is needed here, because the place is removed before the tap, so
        // its details request fails.
        Places.put(Place.builder().setId("place-1").setName("Avenida Paulista, 1000").setAddress("Bela Vista, São Paulo - SP")
            .setAddressComponents(AddressComponents.newInstance(listOf(component("Brasil", "country", "BR")))).build())
        perfil()
        val activity = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        activity.view<EditText>(R.id.etAddress).setText("Paulista")
        waitFor { activity.view<RecyclerView>(R.id.rvAddress).adapter!!.itemCount == 2 }
        Places.clear() // the place is gone: its details request fails
        clickRow(activity.view(R.id.rvAddress), 0)
        // After the failed details request, the loading indicator must be hidden again and an
        // error dialog must be showing.
        assertEquals(View.GONE, activity.view<View>(R.id.progressLoading).visibility)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun phoneAndEmail_addedEditedDeleted_andInvalidEmailMessage() {
        perfil()
        val phone = host(R.navigation.phone)
        // Seven digits are too short, so the error shows and Continue stays disabled.
        phone.view<EditText>(R.id.etPhone).setText("1191234")
        assertEquals("Telefone inválido", phone.view<TextInputLayout>(R.id.tlPhone).error.toString())
        assertFalse(phone.view<View>(R.id.btContinue).isEnabled)
        phone.view<EditText>(R.id.etPhone).setText("11912345678")
        phone.view<Spinner>(R.id.phoneDesc).setSelection(1)
        phone.view<View>(R.id.btContinue).performClick()
        waitFor { events.any { it.startsWith("phoneAdded") } }
        // The backend stores the number without its area code: 11912345678 is found as 912345678,
        // and later 1133334444 as 33334444.
        val added = contact { it["phone"] == 912345678L }
        assertEquals(5, added["communicationTypeId"])

        // The stored contact is handed back with the area code 11 split out, which opens the phone
        // graph on that record.
        perfil(contact = Contact(added["contactId"].toString(), 5, 11, 912345678))
        val phoneEdit = host(R.navigation.phone)
        phoneEdit.view<EditText>(R.id.etPhone).setText("1133334444")
        phoneEdit.view<View>(R.id.btContinue).performClick()
        waitFor { "phoneUpdated" in events }
        assertEquals(33334444L, contact { it["contactId"] == added["contactId"] }["phone"])
        runBlocking { perfil().deleteClientContact(added["contactId"].toString()) }.collected()
        // The check looks only for this id, so any other contacts the customer has do not affect
        // it.
        assertTrue(PerfilHandler.contacts(LocalBackend.state, customer).none { it["contactId"] == added["contactId"] })

        perfil()
        val email = host(R.navigation.email)
        // A value that ends at the @ sign shows the error and keeps Continue disabled.
        email.view<EditText>(R.id.etEmail).setText("maria@")
        assertEquals("E-mail inválido", email.view<TextInputLayout>(R.id.tlEmail).error.toString())
        assertFalse(email.view<View>(R.id.btContinue).isEnabled)
        email.view<EditText>(R.id.etEmail).setText("maria.nova@example.com")
        email.view<View>(R.id.btContinue).performClick()
        waitFor { events.any { it.startsWith("emailAdded") } }
        val mail = contact { it["email"] == "maria.nova@example.com" }

        // The email contact is passed with its id and type 4, leaving the phone fields at their
        // defaults.
        perfil(contact = Contact(mail["contactId"].toString(), 4, email = "maria.nova@example.com"))
        val emailEdit = host(R.navigation.email)
        emailEdit.view<EditText>(R.id.etEmail).setText("maria.souza@example.com")
        emailEdit.view<View>(R.id.btContinue).performClick()
        waitFor { "emailUpdated" in events }
        assertEquals("maria.souza@example.com", contact { it["contactId"] == mail["contactId"] }["email"])
        runBlocking { perfil().deleteClientContact(mail["contactId"].toString()) }.collected()
        assertTrue(PerfilHandler.contacts(LocalBackend.state, customer).none { it["contactId"] == mail["contactId"] })
    }

    @Test
    fun healthPlanCard_listedSavedWithPicturesUpdatedDeleted() {
        // Seeds two plan names that both contain "Plano" but only one of which contains "Ouro", so
        // the two searches below give one row and then two.
        PerfilHandler.of(LocalBackend.state).insurances.putAll(mapOf("101" to "Plano Ouro", "102" to "Plano Prata"))
        perfil()
        val activity = host(R.navigation.health_plan)
        // the search text reaches the server: only one plan holds it
        activity.view<EditText>(R.id.etHealthPlan).setText("Ouro")
        waitFor { activity.view<RecyclerView>(R.id.rvHealthPlan).adapter?.itemCount == 1 }
        activity.view<EditText>(R.id.etHealthPlan).setText("Plano")
        waitFor { activity.view<RecyclerView>(R.id.rvHealthPlan).adapter?.itemCount == 2 }
        // Row 0 is plan 101, as the "planAdded:101" event later confirms.
        clickRow(activity.view(R.id.rvHealthPlan), 0)
        idle()
        // Opens the camera/gallery/PDF sheet for the front side; pickFromGallery answers it.
        activity.view<View>(R.id.containerSendImage).performClick()
        pickFromGallery(activity, "front")
        // Continue becomes enabled once the front picture is in, before any back picture is
        // chosen.
        waitFor { activity.view<View>(R.id.btContinue).isEnabled }
        // The back card lives inside the top fragment's ivBack view, and its placeholder opens the
        // same sheet for the back side.
        current(activity).requireView().findViewById<View>(R.id.ivBack).findViewById<View>(R.id.cardPlaceholder).performClick()
        pickFromGallery(activity, "back")
        activity.view<View>(R.id.btContinue).performClick()
        waitFor { "planAdded:101" in events }
        val card = PerfilHandler.medicalCares(customer).single()
        // Each stored file carries a sideLabel and a publicUrl, and these pairs become the
        // ClientMedicalCareFile entries used for the edit run.
        @Suppress("UNCHECKED_CAST") val files = (card["files"] as List<Map<String, Any?>>)
        assertEquals(setOf("FRONT", "BACK"), files.map { it["sideLabel"] }.toSet())

        perfil(plan = ClientMedicalCare("101", "Plano Ouro", files.map { ClientMedicalCareFile(it["sideLabel"].toString(), it["publicUrl"].toString()) }))
        val edit = host(R.navigation.health_plan)
        // The edit run starts at the detail fragment, reached directly through the new host's
        // controller.
        nav(edit).navigate(R.id.detailHealthPlanFragment)
        idle()
        edit.view<View>(R.id.tvEdit).performClick()
        waitFor { edit.view<View>(R.id.btContinue).visibility == View.VISIBLE }
        edit.view<View>(R.id.btContinue).performClick()
        idle()
        // Removing the front asks for confirmation in a dialog. A new front is then picked, and
        // saving asks a second time.
        current(edit).requireView().findViewById<View>(R.id.ivFront).findViewById<View>(R.id.ibRemoveFile).performClick()
        clickDialogButton(R.id.btnRight)
        current(edit).requireView().findViewById<View>(R.id.ivFront).findViewById<View>(R.id.cardPlaceholder).performClick()
        pickFromGallery(edit, "new front")
        edit.view<View>(R.id.btContinue).performClick()
        clickDialogButton(R.id.btnRight)
        waitFor { "planEdited" in events }
        // The edit is checked through the backend's call log: a PATCH to this customer's files
        // path for plan 101 that answered 200.
        assertTrue(LocalBackend.state.hits.any { it.method == "PATCH" && it.path.endsWith("/customer/${customer.id}/files/101") && it.code == 200 })

        // The run goes back to the detail screen to reach Remove, which is also confirmed in a
        // dialog.
        nav(edit).navigate(R.id.detailHealthPlanFragment)
        idle()
        edit.view<View>(R.id.btRemove).performClick()
        clickDialogButton(R.id.btnRight)
        waitFor { "planDeleted" in events }
        assertTrue(PerfilHandler.medicalCares(customer).isEmpty())
    }

    @Test
    fun healthPlanImageSheet_stateSavedWhileShown_closesWhenRecreated() {
        PerfilHandler.of(LocalBackend.state).insurances["101"] = "Plano Ouro"
        perfil()
        // The host is built here by hand instead of with host(), so the ActivityController stays
        // available for recreate().
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, NavHostFragment.create(R.navigation.health_plan), "host").commitNow()
        controller.get().view<EditText>(R.id.etHealthPlan).setText("Plano")
        waitFor { controller.get().view<RecyclerView>(R.id.rvHealthPlan).adapter?.itemCount == 1 }
        clickRow(controller.get().view(R.id.rvHealthPlan), 0)
        controller.get().view<View>(R.id.containerSendImage).performClick()
        idle()
        // The sheet is shown when state is saved; after recreation the test reopens it and picks a
        // picture, to show the restored screen still works.
        recreateWithTheSheetShown(controller)
        controller.get().view<View>(R.id.containerSendImage).performClick()
        pickFromGallery(controller.get(), "front")
        // The safe call lets the wait keep polling while the button cannot be found yet.
        waitFor { controller.get().view<View>(R.id.btContinue)?.isEnabled == true }
    }

    @Test
    fun healthPlanCard_savedWithFrontOnly_openedEditedDeleted() {
        PerfilHandler.of(LocalBackend.state).insurances["101"] = "Plano Ouro"
        perfil()
        val activity = host(R.navigation.health_plan)
        activity.view<EditText>(R.id.etHealthPlan).setText("Plano")
        waitFor { activity.view<RecyclerView>(R.id.rvHealthPlan).adapter?.itemCount == 1 }
        clickRow(activity.view(R.id.rvHealthPlan), 0)
        activity.view<View>(R.id.containerSendImage).performClick()
        pickFromGallery(activity, "front")
        activity.view<View>(R.id.btContinue).performClick()
        waitFor { "planAdded:101" in events }
        // Only the front was picked, so this list holds the front file alone.
        @Suppress("UNCHECKED_CAST") val files = PerfilHandler.medicalCares(customer).single()["files"] as List<Map<String, Any?>>

        perfil(plan = ClientMedicalCare("101", "Plano Ouro", files.map { ClientMedicalCareFile(it["sideLabel"].toString(), it["publicUrl"].toString()) }))
        val edit = host(R.navigation.health_plan)
        nav(edit).navigate(R.id.detailHealthPlanFragment)
        // The label names the wait in the timeout message. A drawable on the thumbnail shows the
        // stored front picture was loaded from its URL.
        waitFor("the front picture") { current(edit).requireView().findViewById<View>(R.id.ivFront).findViewById<android.widget.ImageView>(R.id.ivFileThumbnail).drawable != null }
        edit.view<View>(R.id.tvEdit).performClick()
        waitFor { edit.view<View>(R.id.btContinue).visibility == View.VISIBLE }
        edit.view<View>(R.id.btContinue).performClick()
        // Continue is pressed without changing anything. Once it is enabled again, the run returns
        // to the detail screen to delete the card.
        waitFor { edit.view<View>(R.id.btContinue).isEnabled }
        nav(edit).navigate(R.id.detailHealthPlanFragment)
        idle()
        edit.view<View>(R.id.btRemove).performClick()
        clickDialogButton(R.id.btnRight)
        waitFor { "planDeleted" in events }
        assertTrue(PerfilHandler.medicalCares(customer).isEmpty())
    }

    @Test
    fun healthPlanCard_withFrontOnly_savedAgainFromTheEditScreen() {
        PerfilHandler.of(LocalBackend.state).insurances["101"] = "Plano Ouro"
        // An 8×8 PNG encoded as Base64 is saved as the front straight through saveHealthPlan,
        // skipping the screens. getOrThrow fails the test if that save did not succeed.
        val picture = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        runBlocking { perfil().saveHealthPlan(customer.id.toString(), HealthPlanRequest(listOf(HealthPlanFile(
            fileContent = android.util.Base64.encodeToString(picture.toByteArray(), android.util.Base64.DEFAULT), sideLabel = "FRONT", medicalCareId = "101")))) }.collected().getOrThrow()
        @Suppress("UNCHECKED_CAST") val files = PerfilHandler.medicalCares(customer).single()["files"] as List<Map<String, Any?>>

        // the card has no back: saving the edit screen unchanged sends no back picture
        perfil(plan = ClientMedicalCare("101", "Plano Ouro", files.map { ClientMedicalCareFile(it["sideLabel"].toString(), it["publicUrl"].toString()) }))
        val edit = host(R.navigation.health_plan)
        nav(edit).navigate(R.id.detailHealthPlanFragment)
        idle()
        edit.view<View>(R.id.tvEdit).performClick()
        waitFor { edit.view<View>(R.id.btContinue).visibility == View.VISIBLE }
        edit.view<View>(R.id.btContinue).performClick()
        // The first Continue leaves the detail edit step for the pictures screen. The second, once
        // enabled, saves and asks for confirmation.
        waitFor { edit.view<View>(R.id.btContinue).isEnabled }
        edit.view<View>(R.id.btContinue).performClick()
        clickDialogButton(R.id.btnRight)
        waitFor { "planEdited" in events }
        // After the unchanged save, the card still holds only its front file.
        assertEquals(listOf("FRONT"), (PerfilHandler.medicalCares(customer).single()["files"] as List<*>).map { (it as Map<*, *>)["sideLabel"] })
    }

    /**
     * Writes the activity's saved state to a Parcel, as the system does when the app goes to the background, then
     * recreates the activity: the sheet that was shown is gone.
     */
    private fun recreateWithTheSheetShown(controller: ActivityController<out AppCompatActivity>) {
        // Precondition: a bottom sheet must be showing, or the test would not cover the state
        // being saved while it is shown.
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is BottomSheetDialogFragment })
        val state = Bundle()
        controller.saveInstanceState(state)
        // Writing the Bundle into a Parcel makes any value in the saved state that cannot be
        // parcelled throw here, as it would when the system saves state. The parcel is recycled
        // right after.
        Parcel.obtain().apply { state.writeToParcel(this, 0); recycle() }
        controller.recreate()
        idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is BottomSheetDialogFragment })
    }

    /**
     * single(match) fails the test if no contact, or more than one, matches.
     */
    private fun contact(match: (Map<String, Any?>) -> Boolean) = PerfilHandler.contacts(LocalBackend.state, customer).single(match)

    /**
     * The short name defaults to the long one; only the state and country pass a different short
     * name.
     */
    private fun component(name: String, type: String, short: String = name) =
        AddressComponent.builder(name, listOf(type)).setShortName(short).build()

    /** The sheet with camera/gallery/PDF: choose the gallery, and answer the picker with a picture. */
    private fun pickFromGallery(activity: FragmentActivity, content: String) {
        idle()
        // The image source sheet is the newest fragment on the activity's manager. Its buttonTwo
        // starts a picker for a result, which the shadow records.
        activity.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.buttonTwo).performClick()
        idle()
        // Both the URI and the picture's colour come from content.hashCode(), so different labels
        // give different URIs and pictures, and the same label gives the same ones.
        val uri = Uri.parse("content://media/picture-${content.hashCode()}")
        val picture = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(content.hashCode()) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The shadow content resolver serves these PNG bytes when the screen opens the URI.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(picture.toByteArray()))
        // The recorded picker launch is answered with RESULT_OK and the URI, as a real gallery
        // would answer it.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    private fun clickDialogButton(id: Int) {
        idle()
        // The button is looked up in the most recent dialog, which is the confirmation the
        // previous click opened.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }
}

/** A fresh local backend; the gateway token the app got from an earlier one is dropped. */
fun startBackend(): String {
    // The credentials are reset before the backend starts, so nothing from an earlier backend is
    // reused; setUp ignores the value returned by start.
    br.com.norleno.core.network.api.interceptors.CredentialsSettings.credentials = null
    return LocalBackend.start()
}

/** Collects a repository flow the way the app does (collect, not first: their catch-all would emit again). */
fun <T> Flow<Result<T>>.collected(): Result<T> = runBlocking { var result: Result<T>? = null; collect { result = it }; result!! }

/** Test host: an activity holding a NavHostFragment with [graph], the way the app's main graph includes the part's graphs. */
fun host(graph: Int): AppCompatActivity {
    // setup() brings the activity to the resumed state, and commitNow attaches the nav host
    // synchronously under the "host" tag that nav() looks up.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NavHostFragment.create(graph), "host").commitNow()
    idle()
    return activity
}

/**
 * The host is found by the "host" tag, so the cast fails on an activity whose nav host was added
 * without it.
 */
fun nav(activity: FragmentActivity): NavController =
    (activity.supportFragmentManager.findFragmentByTag("host") as NavHostFragment).navController

/** The fragment on top of the activity's nav host. */
fun current(activity: FragmentActivity): Fragment {
    // The host is found by type rather than by tag, because current() is also used on
    // SocialNameActivity, which host() does not build.
    val host = activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment
    // The primary navigation fragment is the shown destination. When none is set, the last child
    // added is taken instead.
    return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
}

/**
 * The view is looked up in the top nav fragment first, falling back to Activity.findViewById when
 * the activity is not a FragmentActivity or that lookup finds nothing. The result is cast to T
 * without a check.
 */
fun <T : View> Activity.view(id: Int): T = (this as? FragmentActivity)?.let { current(it).view?.findViewById<T>(id) } ?: findViewById(id)

/** Runs the main looper, frames included. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

/** Runs the main looper until [done] (network answers arrive on other threads). */
fun waitFor(what: String = "condition", done: () -> Boolean) {
    // The deadline is 15 seconds of real time. Each pass runs the looper, checks the condition,
    // then sleeps 20 ms so background threads can deliver their answers. A timeout message lists
    // every backend call made so far.
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what; backend calls: ${localbackend.LocalBackend.state.hits}" }
        Thread.sleep(20)
    }
}

/** Binds row [position] of [list] (the list may not be laid out yet) and clicks it. */
@Suppress("UNCHECKED_CAST")
fun clickRow(list: RecyclerView, position: Int) {
    idle()
    // With no laid-out holder at that position, a holder is created and bound directly, so
    // whatever the adapter attaches while binding is on the row that gets clicked.
    val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: run {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }
    row.performClick()
    idle()
}
