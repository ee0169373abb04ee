/*
 * Runs the app from the splash under Robolectric against the local backend and records what each
 * screen shows. startApp seeds the backend, the Firestore configuration and the home before the
 * splash is built; the splash's started intent then names the activity that is built next. show
 * idles the looper, draws the window into a PNG and prints every visible text, so screens are
 * captured only after pending work has run.
 */
package br.com.norleno.appdofuturo

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.norleno.appdofuturo.presentation.SplashActivity
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.startBackend
import br.com.norleno.perfil.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import localbackend.AppHandler
import localbackend.LocalBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's run (not part of the test suite): App and the launcher under Robolectric with the local backend,
 * from the splash to the first screen that needs a user. Saves a PNG of each screen in target/run and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    /**
     * Used to read the intent the splash starts.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Created on first use, so the PNGs always have a folder to go in.
     */
    private val out = File("target/run").apply { mkdirs() }

    @Test
    fun run() {
        startApp(listOf("Preparo de exames", "Vacinas", "Notícias").map { mapOf("title" to it, "link" to mapOf("feature" to "htmlPage")) })

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("1-splash", splash)
        var next: android.content.Intent? = null
        // Polls until the splash has started an activity; that intent is kept.
        waitFor("the splash to open the app") { next = shadowOf(app).nextStartedActivity; next != null }
        // Builds whatever class the intent names, passing the intent itself so its extras reach
        // that activity.
        val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        idle()
        show("2-home", main)
        // The results step runs only when the bottom navigation exists.
        main.findViewById<BottomNavigationView>(R.id.navigationView)?.let {
            it.selectedItemId = R.id.action_results
            repeat(20) { idle() }
            show("3-results-needs-a-user", main)
        }
    }

    private fun show(name: String, activity: Activity) {
        idle()
        val root = activity.window.decorView
        // Bitmap creation rejects a zero width or height, so an unmeasured window still yields a
        // 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${activity.javaClass.simpleName}) -> target/run/$name.png")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(v: View): List<String> = when {
        // Hidden views and everything under them are skipped.
        v.visibility != View.VISIBLE -> emptyList()
        // Blank texts are left out.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The local backend, the Firestore configuration and a home with one list of [items] that the app starts with. */
fun startApp(items: List<Map<String, Any>>) {
    startBackend()
    val auth = LocalBackend.state.addClient("app-client", "secret")
    // The client id and the authorization from the backend must match for the app's calls to carry
    // valid credentials.
    FirebaseFirestore.put("configurations/sensedia", mapOf("clientId" to "app-client", "authorization" to auth))
    // The three tabs are enabled with one minimum Android version each.
    FirebaseFirestore.put("configurations/FM", mapOf("featureTogglesMinVersion" to listOf("schedulesTab", "resultsTab", "moreTab")
        .associateWith { mapOf("enabled" to true, "minVersionAndroid" to "3.0.0") }))
    FirebaseFirestore.put("configurations/urls", mapOf("privacyPolicy" to "${LocalBackend.url}/privacy"))
    FirebaseFirestore.put("configurations/texts", mapOf("consentsException" to "Fale com a privacidade"))
    FirebaseFirestore.put("configurations/inAppReview", mapOf("minDaysAfter" to 7, "minResultsView" to 3))
    // The home keyed "FM" has a single list-menu section holding the given items.
    AppHandler.state().homes["FM"] = AppHandler.Home(sections = listOf(mapOf("type" to "LIST_MENU", "title" to "Para você", "items" to items)))
    // Robolectric runs no content provider, so Picasso's PicassoProvider never hands it the context
    runCatching { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(ApplicationProvider.getApplicationContext()).build()) }
}
