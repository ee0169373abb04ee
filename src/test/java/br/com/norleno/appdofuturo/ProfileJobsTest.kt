/*
 * Drives the profile area of MainActivity under Robolectric against the local backend: each test
 * seeds the customer's data map or handler state, opens a destination through the nav controller,
 * acts on views, then checks both the screen and what the backend stored or recorded in its hits.
 * setUp runs before every test and must precede any screen: it starts the backend, resets the
 * Firestore, Remote Config and Places stores, creates a client and a customer, writes credentials,
 * login, bearer token and profile toggles to SharedPref. Pickers and the cropper are answered
 * through the activity's shadow, bottom sheets through the last fragment of a manager, dialogs
 * through the latest dialog shown, and lists through rowOptions, which waits for rows to be laid
 * out.
 */
package br.com.norleno.appdofuturo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.appdofuturo.domain.SensediaCredentials
import br.com.norleno.appdofuturo.domain.Toggle
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.perfil.clickRow
import br.com.norleno.perfil.current
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.view
import br.com.norleno.perfil.waitFor
import com.canhub.cropper.CropImage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import localbackend.AppHandler
import localbackend.Customer
import localbackend.LocalBackend
import localbackend.PerfilHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** From the profile: profile, BMI calculator/result, vaccination card, social name, addresses, phones, cards. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFdImageDecoder::class])
class ProfileJobsTest {
    /**
     * Backend record created anew for each test; its data map is seeded before a screen opens and
     * read afterwards to see what the app saved.
     */
    private lateinit var customer: Customer
    /**
     * Preferences of the test application; setUp fills them before any screen opens, and tests
     * read the picture key and client id back from them.
     */
    private lateinit var pref: SharedPref

    @Before
    fun setUp() {
        // The backend must be running before setUp writes clients, customers and tokens into
        // LocalBackend.state.
        startBackend()
        // Called before each test so the Remote Config flag and the place that single tests put
        // start from the cleared state.
        FirebaseFirestore.clear(); FirebaseRemoteConfig.clear(); Places.clear()
        // The returned authorization is stored with the same client id "app" as the app's
        // credentials.
        val auth = LocalBackend.state.addClient("app", "secret")
        // The customer's id serves below as the login id and as the prefix of the profile picture
        // preference key.
        customer = LocalBackend.state.addCustomer("52998224725", "1990-05-20", "maria souza", "maria@example.com", "11987654321")
        // Height in metres and weight in kilograms as floats; tests later compare exact float
        // values such as 80.1f after the app saves.
        customer.data["height"] = 1.75f; customer.data["weight"] = 72.5f
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        pref = SharedPref(app)
        SensediaUtils.storeCredentials(pref, SensediaCredentials("app", auth))
        // Logs in with the backend customer's id, so profile calls address the same record the
        // tests inspect.
        LoginUtils.login(pref, IdentityUser(id = customer.id.toInt(), fullName = customer.name, cpf = customer.cpf))
        // Only the first issued token is used, sent with the "Bearer " prefix.
        pref.put("ACCESS_TOKEN", "Bearer " + LocalBackend.state.issueUserTokens(customer)[0])
        // Each toggle becomes its own single-entry map; all eight are on so every profile section
        // the tests tap is shown.
        FeatureToggleUtils.storeFeatureToggle(pref, listOf("profileHeightVisible", "profileWeightVisible", "profileAddressVisible",
            "profilePhoneVisible", "profileEmailVisible", "profileMedicalCardVisible", "profileLGPDVisible", "profileContactUsVisible").map { mapOf(it to Toggle(true, "1.0.0")) })
    }

    /**
     * Returns the activity only after both its creation and the navigation have settled on the
     * main looper.
     */
    private fun open(destination: Int, args: Bundle? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // args is passed as is, so a null bundle opens the destination with no arguments.
        navHost(activity).navController.navigate(destination, args)
        idle()
        return activity
    }

    /**
     * The cast throws if the container holds anything other than a NavHostFragment.
     */
    private fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment

    /**
     * Null while the controller has no current destination.
     */
    private fun destination(activity: FragmentActivity) = navHost(activity).navController.currentDestination?.id

    private fun text(activity: Activity, id: Int) = activity.view<TextView>(id).text.toString()

    /** Answers the next activity started for a result (picker, cropper) with [data]. */
    private fun answer(activity: Activity, data: Intent) {
        idle()
        // Takes the oldest pending start-for-result, so an activity must already have been started
        // for result or this is null.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Replies with the started intent itself so the request it carries matches what the screen
        // waits for.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        idle()
    }

    /**
     * Sheets shown by the activity live in its own manager; those shown by a list screen live in
     * that fragment's child manager, which callers pass in.
     */
    private fun sheetButton(activity: FragmentActivity, id: Int, manager: FragmentManager = activity.supportFragmentManager) {
        idle()
        // Relies on the sheet being the most recently added fragment in that manager.
        manager.fragments.last().requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun dialogButton(id: Int) {
        idle()
        // Only the most recently shown dialog is reached, so a dialog must be open when this runs.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun files() = customer.data["files"] as Map<String, Any?>?

    @Test
    fun profile_showsClientData_photoPickedCroppedUploadedThenDeleted() {
        // One seeded address so the primary address line and the address list have something to
        // show.
        customer.data["addresses"] = mutableListOf(mapOf("addressId" to 1, "address" to "avenida paulista", "addressNumber" to "1000",
            "neighborhood" to "bela vista", "city" to "São Paulo", "state" to "SP", "zipCode" to "01310-100"))
        customer.data["medicalCares"] = mutableListOf(mapOf("id" to "101", "name" to "Plano Ouro", "files" to emptyList<Any>()))
        val activity = open(R.id.ProfileFragment)
        // The lowercase stored name is expected back capitalised word by word once the profile has
        // loaded.
        waitFor("client data") { text(activity, R.id.tvUserName) == "Maria Souza" }
        // The whole tree is searched because the document number is looked up by its text, not by
        // an id: eleven stored digits expected with dots and a dash.
        assertEquals("529.982.247-25", findText(current(activity).requireView(), "529.982.247-25"))
        // 1.75 m is shown in centimetres, 175.
        assertEquals("175 cm", text(activity, R.id.tvHeight))
        // Weight keeps one decimal with a comma: 72.5 becomes "72,5 Kg".
        assertEquals("72,5 Kg", text(activity, R.id.tvWeight))
        // The street is capitalised and the number follows a comma.
        assertEquals("Avenida Paulista, 1000", text(activity, R.id.tvAddressPrimary))
        val phone = activity.view<View>(R.id.phoneSection)
        assertEquals("(11) 98765-4321", phone.findViewById<TextView>(R.id.tvContactPrimary).text.toString())
        assertEquals("maria@example.com", activity.view<View>(R.id.emailSection).findViewById<TextView>(R.id.tvContactPrimary).text.toString())
        assertEquals("Plano Ouro", activity.view<View>(R.id.medicalCareSection).findViewById<TextView>(R.id.tvContactPrimary).text.toString())

        // photo: gallery -> crop -> upload
        activity.view<View>(R.id.ivEditProfilePicture).performClick()
        // The sheet's first option starts the picker that the next answer replies to.
        sheetButton(activity, R.id.buttonOne)
        val picked = Uri.parse("content://media/picked")
        // This first reply goes to the picker; the next started activity is the cropper.
        answer(activity, Intent().setData(picked))
        // the cropper writes its output to the cache directory
        val file = java.io.File(activity.cacheDir, "cropped.jpg")
        // A small real JPEG so the cropped file exists and can be decoded when the app reads it.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val cropped = Uri.fromFile(file)
        // The result carries both the picked and the cropped uri; the check on the stored key
        // below shows the cropped one is kept.
        answer(activity, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(picked, cropped, null, floatArrayOf(), null, 0, null, 1)))
        // The upload lands in the backend's files map under the PROFILE_PICTURE key.
        waitFor("photo uploaded") { files()?.containsKey("PROFILE_PICTURE") == true }
        @Suppress("UNCHECKED_CAST") val sent = files()!!["PROFILE_PICTURE"] as Map<String, Any?>
        // The extension sent follows the cropped file's ".jpg" name.
        assertEquals(".jpg", sent["fileExtension"])
        // The key is the customer id plus a suffix, and holds the cropped uri as a string.
        waitFor("picture stored") { pref.getString("${customer.id}-USER_PROFILE_PICTURE") == cropped.toString() }

        // delete: the sheet's third option, then confirm
        activity.view<View>(R.id.ivEditProfilePicture).performClick()
        // The third option deletes; in this confirmation dialog buttonFirst confirms.
        sheetButton(activity, R.id.buttonThree)
        dialogButton(R.id.buttonFirst)
        // Both the backend entry and the stored key have to be cleared before the deletion counts
        // as done.
        waitFor("photo deleted") { files()?.containsKey("PROFILE_PICTURE") == false && pref.getString("${customer.id}-USER_PROFILE_PICTURE") == "" }

        // the toolbar reads the screen's title; the address link opens a list whose rows show
        assertEquals("Perfil", current(activity).requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.toString())
        activity.view<View>(R.id.tvCheckAddresses).performClick()
        // Passes as soon as the list has at least one laid-out row.
        waitFor("address rows") { (current(activity).view?.findViewById<RecyclerView>(R.id.rvAddressList)?.childCount ?: 0) > 0 }
    }

    @Test
    fun profile_weightEdited_listsOpened_thenLogout() {
        val activity = open(R.id.ProfileFragment)
        waitFor("client data") { text(activity, R.id.tvWeight) == "72,5 Kg" }
        // The phone section's link opens the contact list; the test only checks the destination
        // and goes back.
        activity.view<View>(R.id.phoneSection).findViewById<View>(R.id.tvCheckContact).performClick()
        idle()
        assertEquals(R.id.contactListFragment, destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        // Tapping the weight opens the registration screen whose field is awaited next.
        activity.view<View>(R.id.tvWeight).performClick()
        idle()
        waitFor("complete register") { has(activity, R.id.etWeight) }
        // Digits carry one implied decimal: "801" is saved as 80.1f.
        activity.view<EditText>(R.id.etWeight).setText("801")
        activity.view<View>(R.id.btContinue).performClick()
        waitFor("weight saved") { customer.data["weight"] == 80.1f }
        // Editing the weight leaves the stored height as it was.
        assertEquals(1.75f, customer.data["height"])

        // Opens a fresh profile so the loop below starts from it.
        navHost(activity).navController.navigate(R.id.ProfileFragment)
        // links: social name (perfil), data management (LGPD), ombudsman (comunicacao)
        for ((link, start) in listOf(R.id.tvAddSocialName to R.id.socialNameEditFragment,
                R.id.llDataManagement to R.id.dataManagementFragment, R.id.llOmbudsmanData to R.id.formFragment)) {
            // Waited for on every pass, since popping back rebuilds the profile view, which must
            // show the new "80,1 Kg".
            waitFor("profile again") { has(activity, R.id.tvWeight) && text(activity, R.id.tvWeight) == "80,1 Kg" }
            activity.view<View>(link).performClick()
            idle()
            assertEquals(start, destination(activity))
            // inclusive false keeps the profile on the stack, so the next link is tapped from it.
            navHost(activity).navController.popBackStack(R.id.ProfileFragment, false)
            idle()
        }
        waitFor("profile again") { has(activity, R.id.tv_logout) }
        activity.view<View>(R.id.tv_logout).performClick()
        // btnRight confirms logout in this dialog.
        dialogButton(R.id.btnRight)
        // Logout clears the stored client id.
        assertEquals("", LoginUtils.getClientId(pref))
        assertEquals(R.id.newHomeFragment, destination(activity))
    }

    @Test
    fun bmi_calculatedFromTypedValues_savedAndShownInItsBand() {
        // The calculator opens prefilled from the customer's stored height and weight.
        val activity = open(R.id.imcCalcFragment)
        waitFor("stored values") { text(activity, R.id.etWeight) == "72,5kg" }
        assertEquals("1,75m", text(activity, R.id.etHeight))
        // "300" reads as 3,00 m, which is rejected: the error shows and the button is disabled.
        activity.view<EditText>(R.id.etHeight).setText("300")
        assertEquals(View.VISIBLE, activity.view<View>(R.id.etHeightError).visibility)
        assertFalse(activity.view<View>(R.id.btnCalc).isEnabled)
        activity.view<EditText>(R.id.etHeight).setText("180")
        // With the implied decimals, 180 and 810 mean 1.80 m and 81.0 kg, which enables the
        // button.
        activity.view<EditText>(R.id.etWeight).setText("810")
        assertTrue(activity.view<View>(R.id.btnCalc).isEnabled)
        activity.view<View>(R.id.btnCalc).performClick()
        idle()
        assertEquals(R.id.imcResultFragment, destination(activity))
        // Advances the main looper's clock by 2.1 s so work the result screen posts with a delay
        // up to that long has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // 81.0 / (1.80 × 1.80) = 25.0, shown with a dot.
        assertEquals("25.0", text(activity, R.id.imc_value))
        // The result text sits inside the overweight band's layout.
        assertEquals(activity.getString(R.string.imc_result_overweight_value),
            activity.view<View>(R.id.overweight_layout).findViewById<TextView>(R.id.tvImcResult).text.toString())
        // Calculating also saves the typed values to the backend.
        waitFor("saved") { customer.data["weight"] == 81.0f }
        assertEquals(1.8f, customer.data["height"])
    }

    @Test
    fun bmi_inProfile_hiddenUntilEyeTapped_seeMoreDoesNotSave() {
        // The flag must be set before the screen opens for the BMI section to show.
        FirebaseRemoteConfig.put("imc_profile_enable", true)
        val activity = open(R.id.ProfileFragment)
        waitFor("imc section") { activity.view<View>(R.id.imcSection).visibility == View.VISIBLE }
        waitFor("client data") { text(activity, R.id.tvWeight) == "72,5 Kg" }
        // The value stays hidden until the eye is tapped.
        assertEquals("", text(activity, R.id.tvImcValue))
        activity.view<View>(R.id.ivImcEye).performClick()
        // 72.5 / (1.75 × 1.75) = 23.67, rounded to "23.7".
        assertEquals("23.7", text(activity, R.id.tvImcValue))
        activity.view<View>(R.id.ivImcEye).performClick()
        // A second tap hides it again behind the placeholder text.
        assertEquals(activity.getString(R.string.profile_imc_value), text(activity, R.id.tvImcValue))
        // A third tap shows it once more before "see more" opens the result.
        activity.view<View>(R.id.ivImcEye).performClick()
        activity.view<View>(R.id.tvImcSeeMore).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals("23.7", text(activity, R.id.imc_value))
        // No PATCH was recorded, so viewing the result from the profile saves nothing.
        assertTrue(LocalBackend.state.hits.none { it.method == "PATCH" })
    }

    @Test
    fun vaccinationCard_listedExpanded_andEmptyState() {
        // One vaccine with two doses, the first applied and the second not.
        AppHandler.state().vaccines[customer.id.toString()] = listOf(mapOf("name" to "Vacina, contra Gripe", "idVaccine" to "1",
            "data" to listOf(mapOf("date" to "2024-04-10", "local" to "Unidade Paulista", "brandInitials" to "FM", "type" to "DOSE", "applied" to true),
                mapOf("date" to "2025-04-10", "local" to "", "brandInitials" to "FM", "type" to "DOSE", "applied" to false))))
        val activity = open(R.id.vaccinationFragment)
        val list = activity.view<RecyclerView>(R.id.rvVaccination)
        // The adapter holds one item per vaccine, not per dose.
        waitFor("vaccines") { list.adapter?.itemCount == 1 }
        idle()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row shows a shortened vaccine name rather than the raw one.
        assertEquals("Gripe", row.findViewById<TextView>(R.id.tvVaccineName).text.toString())
        // Tapping the row expands its nested dose list.
        clickRow(list, 0)
        val doses = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerVaccination)
        assertEquals(View.VISIBLE, doses.visibility)
        idle()
        // Both dose rows are read after the expanded list has been laid out.
        val texts = (0 until 2).map { i -> doses.findViewHolderForAdapterPosition(i)!!.itemView.let {
            it.findViewById<TextView>(R.id.tvDose).text.toString() + " " + it.findViewById<TextView>(R.id.tvDate).text } }
        // Doses are numbered by position; an applied dose shows month and year, a pending one the
        // full day.
        assertEquals(listOf("1ª DOSE 04/2024", "2ª DOSE 10/04/2025"), texts)

        // A second activity opened with no vaccines shows the empty state and sets no adapter.
        AppHandler.state().vaccines.clear()
        val empty = open(R.id.vaccinationFragment)
        waitFor("empty state") { empty.view<View>(R.id.emptyState).visibility == View.VISIBLE }
        assertNull(empty.view<RecyclerView>(R.id.rvVaccination).adapter)
    }

    @Test
    fun socialName_removedFromProfile() {
        // A lowercase social name makes the profile show it instead of the add link.
        customer.data["socialName"] = "ana souza"
        val activity = open(R.id.ProfileFragment)
        waitFor("social name") { activity.view<View>(R.id.tvSocialName).visibility == View.VISIBLE }
        activity.view<View>(R.id.tvSocialName).performClick()
        // The third option of the social name sheet; here the dialog confirms with buttonSecond.
        sheetButton(activity, R.id.buttonThree)
        dialogButton(R.id.buttonSecond)
        // Done only when the backend value is gone and the profile shows the add link again.
        waitFor("removed") { customer.data["socialName"] == null && activity.view<View>(R.id.tvAddSocialName).visibility == View.VISIBLE }
    }

    @Test
    fun addresses_listedAddedEditedDeleted() {
        customer.data["addresses"] = mutableListOf(mutableMapOf<String, Any?>("addressId" to 1, "address" to "avenida paulista",
            "addressNumber" to "1000", "neighborhood" to "bela vista", "city" to "São Paulo", "state" to "SP", "zipCode" to "01310-100"))
        // A place with every address component, so picking the suggestion fills the form; its
        // postal code is checked once the form shows.
        Places.put(Place.builder().setId("place-2").setName("Rua Augusta, 500").setAddress("Consolação, São Paulo - SP")
            .setAddressComponents(AddressComponents.newInstance(listOf(component("Rua Augusta", "route"), component("500", "street_number"),
                component("Consolação", "sublocality_level_1"), component("São Paulo", "locality"),
                component("São Paulo", "administrative_area_level_1", "SP"), component("01305-000", "postal_code"),
                component("Brasil", "country", "BR")))).build())
        val activity = open(R.id.ProfileFragment)
        waitFor("client data") { text(activity, R.id.tvAddressPrimary) == "Avenida Paulista, 1000" }
        activity.view<View>(R.id.tvCheckAddresses).performClick()
        // Waits for the list with its one seeded row; no options are tapped.
        rowOptions(activity, R.id.rvAddressList, 1, null)
        activity.view<View>(R.id.tvAddAddress).performClick()
        idle()
        activity.view<EditText>(R.id.etAddress).setText("Augusta")
        // The search list must reach two rows before its first one is picked.
        waitFor("places") { activity.view<RecyclerView>(R.id.rvAddress).adapter!!.itemCount == 2 }
        clickRow(activity.view(R.id.rvAddress), 0)
        waitFor("edit") { activity.view<EditText>(R.id.etCEP)?.text.toString() == "01305-000" }
        activity.view<View>(R.id.btContinue).performClick()
        // The added address is the second row; its options sheet opens in the list's child
        // manager.
        rowOptions(activity, R.id.rvAddressList, 2, R.id.ivAddressOptions, 1)
        sheetButton(activity, R.id.clEditAddress, current(activity).childFragmentManager)
        activity.view<EditText>(R.id.etNumber).setText("510")
        activity.view<View>(R.id.btContinue).performClick()
        // The edit reaches the backend as the new number on the last address.
        waitFor("edited") { PerfilHandler.addresses(customer).last()["addressNumber"] == "510" }
        // Options of the first, seeded row, which is then deleted and confirmed.
        rowOptions(activity, R.id.rvAddressList, 2, R.id.ivAddressOptions, 0)
        sheetButton(activity, R.id.clDeleteAddress, current(activity).childFragmentManager)
        dialogButton(R.id.btnRight)
        rowOptions(activity, R.id.rvAddressList, 1, null)
        // Only the picked place's street remains.
        assertEquals(listOf("Rua Augusta"), PerfilHandler.addresses(customer).map { it["address"] })
    }

    @Test
    fun phones_listedAddedEditedDeleted() {
        // Starts on the contact list showing the customer's one phone.
        val activity = openList(R.id.phoneSection, R.id.tvCheckContact, R.id.rvContactList)
        activity.view<View>(R.id.tvAddContact).performClick()
        idle()
        activity.view<EditText>(R.id.etPhone).setText("11912345678")
        activity.view<View>(R.id.btContinue).performClick()
        // perfil's screen pops back to the list, which shows the new phone
        rowOptions(activity, R.id.rvContactList, 2, R.id.ivContactOptions, 1)
        assertEquals(R.id.contactListFragment, destination(activity))
        sheetButton(activity, R.id.clEditAddress, current(activity).childFragmentManager)
        activity.view<EditText>(R.id.etPhone).setText("1133334444")
        activity.view<View>(R.id.btContinue).performClick()
        // The backend keeps the number without its two-digit area code, so the edited value is
        // checked as 33334444.
        waitFor("edited") { phones().contains(33334444L) }
        // Deletes the first, original phone, leaving only the edited one.
        rowOptions(activity, R.id.rvContactList, 2, R.id.ivContactOptions, 0)
        sheetButton(activity, R.id.clDeleteAddress, current(activity).childFragmentManager)
        dialogButton(R.id.btnRight)
        rowOptions(activity, R.id.rvContactList, 1, null)
        assertEquals(listOf(33334444L), phones())
    }

    @Test
    fun healthPlanCards_listedSavedUpdatedDeleted() {
        // Two plans the search can find; the customer already holds the second.
        PerfilHandler.of(LocalBackend.state).insurances.putAll(mapOf("101" to "Plano Ouro", "102" to "Plano Prata"))
        customer.data["medicalCares"] = mutableListOf(mutableMapOf<String, Any?>("id" to "102", "name" to "Plano Prata", "files" to emptyList<Any>()))
        val activity = openList(R.id.medicalCareSection, R.id.tvCheckMedicalCares, R.id.rvMedicalCareList)
        activity.view<View>(R.id.tvAddMedicalCare).performClick()
        idle()
        activity.view<EditText>(R.id.etHealthPlan).setText("Plano")
        // The search lists both plans; the first row is picked, which later shows up as card 101.
        waitFor("plans") { activity.view<RecyclerView>(R.id.rvHealthPlan)?.adapter?.itemCount == 2 }
        clickRow(activity.view(R.id.rvHealthPlan), 0)
        // Opens the picture sheet for the front of the card.
        activity.view<View>(R.id.containerSendImage).performClick()
        pick(activity, "front")
        // Continue enables only once a picture is set.
        waitFor("picture") { activity.view<View>(R.id.btContinue).isEnabled }
        // both sides: the card's detail reads a front and a back file
        current(activity).requireView().findViewById<View>(R.id.ivBack).findViewById<View>(R.id.cardPlaceholder).performClick()
        pick(activity, "back")
        activity.view<View>(R.id.btContinue).performClick()
        // saved: back on the list, which shows the new card; its row opens the card
        rowOptions(activity, R.id.rvMedicalCareList, 2, R.id.ivMedicalCareOptions, 1)
        activity.view<View>(R.id.tvEdit).performClick()
        waitFor("edit") { activity.view<View>(R.id.btContinue)?.visibility == View.VISIBLE }
        activity.view<View>(R.id.btContinue).performClick()
        idle()
        // Removes the front file, confirmed in the dialog, before a new front is picked.
        current(activity).requireView().findViewById<View>(R.id.ivFront).findViewById<View>(R.id.ibRemoveFile).performClick()
        dialogButton(R.id.btnRight)
        current(activity).requireView().findViewById<View>(R.id.ivFront).findViewById<View>(R.id.cardPlaceholder).performClick()
        pick(activity, "new front")
        activity.view<View>(R.id.btContinue).performClick()
        // Saving asks for confirmation before the update is sent.
        dialogButton(R.id.btnRight)
        // The update counts only when a PATCH to card 101's files returned 200.
        waitFor("updated") { LocalBackend.state.hits.any { it.method == "PATCH" && it.path.endsWith("/files/101") && it.code == 200 } }
        rowOptions(activity, R.id.rvMedicalCareList, 2, R.id.ivMedicalCareOptions, 1)
        activity.view<View>(R.id.btRemove).performClick()
        dialogButton(R.id.btnRight)
        rowOptions(activity, R.id.rvMedicalCareList, 1, null)
        // Only the card held from the start remains.
        assertEquals(listOf("102"), PerfilHandler.medicalCares(customer).map { it["id"] })
    }

    @Test
    fun photoAndAddressSheets_closeWhenTheActivityIsRecreated() {
        customer.data["addresses"] = mutableListOf(mapOf("addressId" to 1, "address" to "avenida paulista", "addressNumber" to "1000",
            "neighborhood" to "bela vista", "city" to "São Paulo", "state" to "SP", "zipCode" to "01310-100"))
        // The controller is kept so recreate() can run; after it, get() returns the new activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        navHost(controller.get()).navController.navigate(R.id.ProfileFragment)
        waitFor("client data") { text(controller.get(), R.id.tvAddressPrimary) == "Avenida Paulista, 1000" }
        // the system rebuilds each sheet without its callbacks and data: it closes
        controller.get().view<View>(R.id.ivEditProfilePicture).performClick()
        idle()
        // The photo sheet is added to the activity's own manager.
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is BottomSheetDialogFragment })
        controller.recreate()
        waitFor("profile again") { has(controller.get(), R.id.tvCheckAddresses) }
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is BottomSheetDialogFragment })

        controller.get().view<View>(R.id.tvCheckAddresses).performClick()
        // The address options sheet lives in the list fragment's child manager.
        rowOptions(controller.get(), R.id.rvAddressList, 1, R.id.ivAddressOptions)
        assertTrue(current(controller.get()).childFragmentManager.fragments.any { it is BottomSheetDialogFragment })
        controller.recreate()
        // Waits for the rebuilt list before checking its child manager.
        rowOptions(controller.get(), R.id.rvAddressList, 1, null)
        assertTrue(current(controller.get()).childFragmentManager.fragments.none { it is BottomSheetDialogFragment })
    }

    /** The profile, then a section's link to its list, which shows its one row. */
    private fun openList(section: Int, link: Int, list: Int): MainActivity {
        val activity = open(R.id.ProfileFragment)
        waitFor("client data") { text(activity, R.id.tvWeight) == "72,5 Kg" }
        activity.view<View>(section).findViewById<View>(link).performClick()
        // Waits for the section's list with its one row and taps nothing.
        rowOptions(activity, list, 1, null)
        return activity
    }

    /**
     * Contact entries without a phone value are dropped.
     */
    private fun phones() = PerfilHandler.contacts(LocalBackend.state, customer).mapNotNull { it["phone"] }

    /**
     * The short name defaults to the long name; the state and the country pass their own.
     */
    private fun component(name: String, type: String, short: String = name) =
        AddressComponent.builder(name, listOf(type)).setShortName(short).build()

    /** Waits for [list] on screen with [count] rows shown, then taps [options] of row [position]. */
    private fun rowOptions(activity: FragmentActivity, list: Int, count: Int, options: Int?, position: Int = 0) {
        // Both the adapter count and the laid-out child count must match, so the view holder
        // exists when its options are looked up.
        waitFor("$count rows") { current(activity).view?.findViewById<RecyclerView>(list)?.let { it.adapter?.itemCount == count && it.childCount == count } == true }
        // A null options id only waits for the rows.
        options?.let { activity.view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(it).performClick() }
        idle()
    }

    /** The picker sheet's gallery option, answered with a picture. */
    private fun pick(activity: FragmentActivity, content: String) {
        sheetButton(activity, R.id.buttonTwo)
        // The content's hash makes each picture's uri distinct.
        val uri = Uri.parse("content://media/picture-${content.hashCode()}")
        val picture = java.io.ByteArrayOutputStream().also {
            // The colour comes from the same hash, so different content gives different bytes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(content.hashCode()) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Reading this uri through the content resolver then returns the PNG bytes.
        shadowOf(activity.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(picture.toByteArray()))
        answer(activity, Intent().setData(uri))
    }

    /**
     * False while the current fragment has no view yet.
     */
    private fun has(activity: FragmentActivity, id: Int) = current(activity).view?.findViewById<View>(id) != null

    /**
     * Depth-first search returning the text of the first TextView that matches, or null when none
     * does.
     */
    private fun findText(root: View, text: String): String? = when {
        root is TextView && root.text.toString() == text -> text
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun profile_heightShownInWholeCentimetres() {
        // 1.17f is stored as slightly less than 1.17, so truncating its centimetres would give
        // 116; the screen must show 117.
        customer.data["height"] = 1.17f
        val activity = open(R.id.ProfileFragment)
        waitFor("client data") { text(activity, R.id.tvUserName) == "Maria Souza" }
        assertEquals("117 cm", text(activity, R.id.tvHeight))
    }
}
