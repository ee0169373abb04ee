package br.com.norleno.appdofuturo

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.presentation.SplashActivity
import br.com.norleno.appdofuturo.utils.LoginDataStore
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.perfil.idle
import br.com.norleno.perfil.waitFor
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The way in from the start on a 360 x 740 dp phone, by touch: the tabs, the sign-in, home lists and a dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        FirebaseFirestore.clear()
        FirebaseRemoteConfig.clear()
    }

    @Test
    fun everyScreenWithinThreeTouchesIsUsable() {
        startApp(listOf("news" to "Notícias", "vaccination" to "Vacinas").map { mapOf("title" to it.second, "link" to mapOf("feature" to it.first)) })

        // Logged out: home, the tabs' sign-in gate and the sign-in, the more tab, a home list
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        waitFor("the splash to open the app") { next = shadowOf(app).nextStartedActivity; next != null }
        var main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        check(main, "home") { it == R.id.newHomeFragment }
        tap(main, main.findViewById(R.id.action_results))
        check(main, "results gate") { it == R.id.LoggedFeatureFragment }
        tap(main, main.findViewById(R.id.llcActionContinue))
        check(main, "sign-in") { it == R.id.loginCpfFragment }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("the tabs again") { main.findViewById<View>(R.id.action_more).isShown }
        tap(main, main.findViewById(R.id.action_more))
        check(main, "more") { it == R.id.moreFragment }
        tap(main, main.findViewById(R.id.action_home))
        waitFor("the home menu") { shown(main, "Notícias") != null }
        tap(main, shown(main, "Notícias")!!)
        check(main, "news") { it == R.id.newsListFragment }

        // Logged in: the schedules list and the profile switcher
        val customer = LocalBackend.state.addCustomer("52998224725", "1990-05-20", "MARIA SOUZA")
        SharedPref(app).put("ACCESS_TOKEN", LocalBackend.state.issueUserTokens(customer)[0])
        LoginDataStore().insert(IdentityUser(id = customer.id.toInt(), fullName = "MARIA SOUZA", isFromLoginUser = true), SharedPref(app))
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        check(main, "home, logged in") { it == R.id.newHomeFragment }
        tap(main, main.findViewById(R.id.center_text))
        check(main, "profile switcher") { dialog(main) != null }
        dialog(main)!!.dismiss()
        tap(main, main.findViewById(R.id.action_notifications))
        check(main, "notifications") { it == R.id.NotificationListFragment }
        main.onBackPressedDispatcher.onBackPressed()
        tap(main, main.findViewById(R.id.action_schedules))
        check(main, "schedules") { it == R.id.mySchedulesFragment }
    }

    private fun dest(a: FragmentActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController.currentDestination?.id

    private fun dialog(a: FragmentActivity) = fragments(a.supportFragmentManager.fragments)
        .filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }

    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

    /** Waits for the screen [at] gives, then checks what a user cannot use on it (on the dialog, when one shows). */
    private fun check(a: FragmentActivity, screen: String, at: (Int?) -> Boolean) {
        waitFor(screen) { at(dest(a)) }
        repeat(20) { idle() }
        val root = dialog(a)?.dialog?.window?.decorView ?: a.window.decorView
        assertEquals(screen, emptyList<String>(), unusable(root))
    }

    private fun shown(a: Activity, text: String): View? = views(a.window.decorView)
        .firstOrNull { it.isShown && it is TextView && it.text.toString() == text }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** A touch at the centre of [v], sent through the window as a finger would; [v] must be on the screen. */
    private fun tap(a: Activity, v: View) {
        val r = Rect()
        assertTrue("$v is not on the screen", v.isShown && v.getGlobalVisibleRect(r))
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0))
        idle()
    }
}

/**
 * What a user cannot use on the screen under [root]: a shown control or text that is 0 px, off the window (outside a
 * scrolling parent), not reached by a touch at its centre, with nothing or its own colour behind it, or a button with no word.
 */
private fun unusable(root: View): List<String> {
    val shown = tree(root).filter { it.isShown }
    return shown.mapNotNull { v ->
        val text = (v as? TextView)?.text?.isNotBlank() == true
        val scroller = v is RecyclerView || v is ScrollView || v is NestedScrollView
        if (v.id == com.google.android.material.R.id.touch_outside) return@mapNotNull null // a bottom sheet's dimmed area
        if (v.id == View.NO_ID && !text || !text && !v.isClickable && v !is EditText && !scroller) return@mapNotNull null
        val what = name(v)
        val seen = Rect()
        val visible = v.getGlobalVisibleRect(seen)
        when {
            v.width == 0 || v.height == 0 -> "$what is ${v.width}x${v.height} px"
            !scrolled(v, root) && (!visible || seen.width() * 2 < v.width || seen.height() * 2 < v.height) ->
                "$what is off the screen (${where(v)} in ${root.width}x${root.height})"
            v is TextView && v !is EditText && !text && v.isClickable && v.compoundDrawables.all { it == null } &&
                (v.background == null || v.background is ColorDrawable || v.background is GradientDrawable) -> "$what has no word"
            text && behind(v, root) == null -> "$what has nothing painted behind it (a see-through window)"
            text && (behind(v, root) as? Int)?.let { contrast((v as TextView).currentTextColor, it) < 1.3 } == true ->
                "$what is in the colour of its background"
            visible && !scroller && v.isEnabled && !touched(root, v, seen.exactCenterX(), seen.exactCenterY()) -> "$what is not reached by a touch at its centre"
            else -> null
        }
    }
}

private fun tree(v: View): List<View> = listOf(v) + if (v is ViewGroup) drawn(v).flatMap { tree(it) } else emptyList()
private fun drawn(g: ViewGroup) = (0 until g.childCount).map { g.getChildAt(it) }.sortedBy { it.z }
private fun name(v: View) = v.javaClass.simpleName + "#" + (runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() ?: "") +
    ((v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"${it.take(30)}\"" } ?: "")
private fun where(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { "${it[0]},${it[1]} ${v.width}x${v.height}" }
private fun ancestors(v: View) = generateSequence(v.parent as? View) { it.parent as? View }
private fun scrolled(v: View, root: View) = ancestors(v).takeWhile { it !== root }.any {
    it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is AbsListView ||
        it is ViewPager }

/** Whether a finger at x, y on the window reaches [v] first (a listener on it takes the touch, which is then cancelled). */
private fun touched(root: View, v: View, x: Float, y: Float): Boolean {
    var hit = false
    val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(v)
    val field = info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }
    val own = field.get(info) as View.OnTouchListener?
    v.setOnTouchListener { _, _ -> hit = true; true }
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    v.setOnTouchListener(own)
    return hit
}

/**
 * What is painted behind [v]'s text: [v]'s own background, else that of the last view drawn before it under its centre
 * (a parent, or an earlier sibling such as a header's backdrop): a colour, [Unknown] (a picture, a gradient), or null:
 * nothing down to its window.
 */
private fun behind(v: View, root: View): Any? {
    val r = Rect()
    if (!v.getGlobalVisibleRect(r)) return Unknown
    val all = tree(root)
    val under = all.subList(0, all.indexOf(v).coerceAtLeast(0)).reversed().filter { it.isShown && Rect().let { b -> it.getGlobalVisibleRect(b) && b.contains(r.centerX(), r.centerY()) } }
    return (listOf(v) + under).firstNotNullOfOrNull { if (it !== v && it is ImageView && it.drawable != null) Unknown else paint(it.background) }
}

private object Unknown

/** The single colour [d] paints, null when it paints nothing, [Unknown] when it paints something else (a picture, a gradient). */
private fun paint(d: Drawable?): Any? = when (d) {
    null -> null
    is ColorDrawable -> d.color.takeIf { Color.alpha(it) > 0 }
    is GradientDrawable -> d.color?.getColorForState(d.state, d.color!!.defaultColor)?.takeIf { Color.alpha(it) > 0 } ?: if (d.colors != null) Unknown else null
    is MaterialShapeDrawable -> (d.tintList ?: d.fillColor)?.let { it.getColorForState(d.state, it.defaultColor) }?.takeIf { Color.alpha(it) > 0 }
    is LayerDrawable -> (d.numberOfLayers - 1 downTo 0).filter { d.getId(it) != android.R.id.mask }
        .firstNotNullOfOrNull { paint(d.getDrawable(it)) }
    is DrawableWrapper -> paint(d.drawable)
    is DrawableContainer -> paint(d.current)
    else -> Unknown
}

private fun contrast(a: Int, b: Int): Double {
    fun lum(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
        .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
    val (hi, lo) = listOf(lum(a), lum(b)).sortedDescending()
    return (hi + 0.05) / (lo + 0.05)
}
