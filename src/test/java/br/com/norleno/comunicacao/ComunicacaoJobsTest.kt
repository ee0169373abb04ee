/*
 * Runs the ombudsman form end to end under Robolectric against the in-process local backend. The
 * first test seeds a gateway client, a customer with no CPF, one medical record and two subjects,
 * and stores a user token. It then clears the cached ApiService, builds the part, hosts its graph
 * and fills the form through the views. Last, it checks the message the backend recorded, the
 * success screen and the clipboard. The second test skips the UI: it has the backend answer with
 * no content and calls the view model directly. The seeding and token storage come first because
 * the form loads the profile as soon as it opens.
 */
package br.com.norleno.comunicacao

import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.comunicacao.di.Injection
import br.com.norleno.comunicacao.domain.Subject
import br.com.norleno.comunicacao.presentation.viewModel.ComunicationViewModel
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.perfil.clickRow
import br.com.norleno.perfil.current
import br.com.norleno.perfil.host
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.view
import br.com.norleno.perfil.waitFor
import com.google.android.material.textfield.TextInputLayout
import localbackend.ComunicacaoHandler
import localbackend.LocalBackend
import localbackend.PerfilHandler
import localbackend.ResultadosHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The ombudsman form (graph comunication, started through TelvetraComunicacao.Builder) against the local backend. */
@RunWith(RobolectricTestRunner::class)
class ComunicacaoJobsTest {

    @Test
    fun ombudsmanForm_prefilled_recordPicked_phoneAddedThroughPerfil_sent_protocolCopied() {
        // Every use of LocalBackend.state below assumes the backend was started here.
        startBackend()
        // The value addClient returns is the credential later handed to the Builder.
        val auth = LocalBackend.state.addClient("comunicacao-app", "secret")
        // no CPF on file: the form asks for it and checks it
        val customer = LocalBackend.state.addCustomer("", "1990-05-20", "Maria Souza", "maria@example.com", "11987654321")
        // Record number 4711 is what the picker later writes into etFileNumber and what the sent
        // message carries as medicalRecordId.
        ResultadosHandler.results().records += ResultadosHandler.Record("rec-4711", 4711, customer.id,
            "${LocalDate.now().minusDays(10)}T08:00:00", unitId = 1, unitName = "Unidade Paulista")
        // Only subject "2" has sub-subjects, so the sub-subject spinner has entries to choose
        // from; the spinner selections below lead to subjectId "22" in the sent message.
        ComunicacaoHandler.of(LocalBackend.state).subjects += listOf(ComunicacaoHandler.Subject("1", "Elogio", "ELOGIO"),
            ComunicacaoHandler.Subject("2", "Reclamação", "RECLAMACAO", mapOf("21" to "Atendimento", "22" to "Demora")))
        val context = ApplicationProvider.getApplicationContext<Context>()
        // issueUserTokens returns the access and refresh tokens; only the access token, at index
        // 0, is stored.
        SharedPref(context).put("ACCESS_TOKEN", LocalBackend.state.issueUserTokens(customer)[0])
        // the part keeps its first Api (and its credentials) for the process: an app test may have made it
        org.robolectric.util.ReflectionHelpers.setStaticField(Class.forName("br.com.norleno.comunicacao.api.ApiService"), "instance", null)
        TelvetraComunicacao.Builder(LocalBackend.url, "comunicacao-app", auth)
            .setUserId(customer.id.toString()).setBrandInitials("FM").setRegional("SP").build()

        // Hosts the comunication graph in an activity, as the main app would navigate into it.
        val activity = host(R.navigation.comunication)
        // The profile arrives asynchronously, so the checks wait until the name is filled.
        waitFor { activity.view<TextView>(R.id.tvName).text.isNotEmpty() }
        // The birth date is shown day/month/year, although the backend stores it year-month-day.
        assertEquals("20/05/1990", activity.view<TextView>(R.id.tvBirthDate).text.toString())
        assertEquals("maria@example.com", activity.view<TextView>(R.id.tvEmail).text.toString())
        // The stored eleven digits 11987654321 appear masked as area code, then 5 + 4 digits.
        assertEquals("(11) 98765-4321", activity.view<TextView>(R.id.tvPhone).text.toString())

        // add a phone through perfil, from the phone sheet
        activity.view<View>(R.id.tvPhone).performClick()
        // The phone sheet is added through a fragment transaction, so the looper must run before
        // fragments.last() returns it.
        idle()
        activity.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.tvAddContact).performClick()
        idle()
        activity.view<EditText>(R.id.etPhone).setText("11955554444")
        activity.view<View>(R.id.btContinue).performClick()
        // The backend stores the number without its area code: from 11955554444 it keeps
        // 955554444.
        waitFor { PerfilHandler.contacts(LocalBackend.state, customer).any { it["phone"] == 955554444L } }
        // The form must be the current destination again before its spinners and fields are used.
        waitFor { current(activity).view?.findViewById<View>(R.id.btSend) != null }

        // subject with sub-subjects
        activity.view<Spinner>(R.id.subjectSpinner).setSelection(1)
        // The looper runs so that choosing the subject fills subSubjectSpinner before it is set.
        idle()
        activity.view<Spinner>(R.id.subSubjectSpinner).setSelection(1)
        idle()

        // record number picked from the customer's records
        val fileNumber = activity.view<EditText>(R.id.etFileNumber)
        // The record list opens on this up event, which lands at x 10 000, beyond the right edge
        // of the field.
        fileNumber.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10_000f, 1f, 0))
        // The list sheet loads its records asynchronously, so the test waits for the adapter
        // before clicking.
        waitFor { activity.supportFragmentManager.fragments.last().view?.findViewById<RecyclerView>(R.id.rvFileList)?.adapter != null }
        // Row 0 is the only record seeded, number 4711.
        clickRow(activity.supportFragmentManager.fragments.last().requireView().findViewById(R.id.rvFileList), 0)
        assertEquals("4711", activity.view<EditText>(R.id.etFileNumber).text.toString())

        // the CPF the form checks
        val cpf = activity.view<EditText>(R.id.etCpf)
        // This eleven-digit value fails the form's check and sets the error on tlCpf.
        cpf.setText("11111111112")
        assertEquals("CPF inválido", activity.view<TextInputLayout>(R.id.tlCpf).error.toString())
        activity.view<EditText>(R.id.etMessage).setText("Demorei para ser atendida.")
        // Even with a message filled, an invalid CPF keeps the send button disabled.
        assertTrue(!activity.view<View>(R.id.btSend).isEnabled)
        cpf.setText("")
        // A valid CPF enables sending; the message then carries it in its masked 000.000.000-00
        // form.
        cpf.setText("52998224725")
        assertTrue(activity.view<View>(R.id.btSend).isEnabled)

        activity.view<View>(R.id.btSend).performClick()
        waitFor { current(activity).view?.findViewById<View>(R.id.ivCopy) != null }
        // single() also fails the test unless exactly one message reached the backend.
        val sent = ComunicacaoHandler.of(LocalBackend.state).messages.single()
        // The id sent is the sub-subject's "22", not the subject's "2".
        assertEquals("22", sent.get("subjectId").asString)
        assertEquals("4711", sent.get("medicalRecordId").asString)
        assertEquals("529.982.247-25", sent.getAsJsonObject("customer").get("cpf").asString)
        assertEquals("1990-05-20", sent.getAsJsonObject("customer").get("birthDate").asString)
        assertEquals("FM", sent.get("brandInitials").asString)
        // The protocol number is generated by the backend and read back from the recorded message.
        val protocol = sent.get("numeroManifestacao").asString
        assertEquals("Protocolo: $protocol", activity.view<TextView>(R.id.tv_success_feedback_protocol).text.toString())
        // A complaint subject picks the complaint title for the feedback screen.
        assertEquals(context.getString(R.string.feedback_complaint_title), activity.view<TextView>(R.id.tvTitle).text.toString())

        activity.view<View>(R.id.ivCopy).performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy icon puts only the bare protocol on the clipboard, without the "Protocolo: "
        // prefix shown on screen.
        assertEquals(protocol, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun ombudsmanMessageAnsweredWithNoContent_endsInTheServiceError() {
        startBackend()
        val auth = LocalBackend.state.addClient("comunicacao-app", "secret")
        // With this flag the ombudsman route answers 204, as the last assertion confirms.
        ComunicacaoHandler.of(LocalBackend.state).sendNoContent = true
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Clearing the cached instance makes this test's Builder credentials and URL take effect.
        org.robolectric.util.ReflectionHelpers.setStaticField(Class.forName("br.com.norleno.comunicacao.api.ApiService"), "instance", null)
        TelvetraComunicacao.Builder(LocalBackend.url, "comunicacao-app", auth).setBrandInitials("FM").build()
        // The view model comes from the same factory the form uses, so no screen is needed.
        val viewModel = Injection.provideViewModelFactory(context).create(ComunicationViewModel::class.java)

        viewModel.sendEmail(Subject("1", "Elogio", "ELOGIO"), "Fui bem atendida.", "", "Maria Souza", "20/05/1990",
            "529.982.247-25", "11987654321", "maria@example.com")
        // the form's observer turns a null result into the service-error dialog
        waitFor("the send to finish") { viewModel.showProgress.value == false }
        // A no-content answer leaves the success value unset rather than reporting a success.
        assertNull(viewModel.sendEmailSuccess.value)
        // Finds the last request to the ombudsman route, so earlier requests in the log do not
        // matter.
        assertEquals(204, LocalBackend.state.hits.last { it.path.endsWith("/ombudsman") }.code)
    }
}
