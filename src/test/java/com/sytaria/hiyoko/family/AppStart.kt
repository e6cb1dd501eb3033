package com.sytaria.hiyoko.family

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.sytaria.hiyoko.stubs.api.ApiStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys

/**
 * Starts the app as Android does: the API stand-in on 127.0.0.1 (the base URLs point at it), then
 * the manifest's launcher activity, following every activity the app starts in turn.
 */
object AppStart {
    val standIn: ApiStandIn by lazy {
        ApiStandIn().also {
            val url = "http://127.0.0.1:${it.start(0)}/"
            System.setProperty("hiyoko.baseUrl", url)
            System.setProperty("hiyoko.baseUrlAuth", url)
            System.setProperty("hiyoko.paymentAuthority", java.net.URI(url).authority)
        }
    }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** The activity the start settles on. */
    fun launch(): Activity {
        standIn
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity? = null
        while (true) {
            // An implicit intent (a browser, the store) that no activity of the app answers ends the start.
            val name = (intent.component ?: intent.resolveActivity(app.packageManager))?.className ?: return activity!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().also { started += it }.get()
            settle()
            intent = shadowOf(app).nextStartedActivity ?: return activity!!
        }
    }

    /** Recreates [activity] as a rotation does (its fragments and view models kept) and gives the new one. */
    fun recreate(activity: Activity): Activity = started.first { it.get() === activity }.recreate().get().also { settle() }

    /**
     * Starts signed out and signs in with the seed's parent on the sign-in screen, as a user does;
     * returns the main screen the sign-in goes on to.
     */
    fun signIn(): Activity {
        standIn.maintenance = false
        // The screens of an earlier test in this class would still watch the shared preference store.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
        kotlinx.coroutines.runBlocking { component.preferenceStore.get().setValue(PreferenceKeys.logout, true) }
        val auth = launch()
        auth.findViewById<TextView>(R.id.etLoginEmail)!!.text = "parent@example.com"
        auth.findViewById<TextView>(R.id.etLoginPassword)!!.text = "hiyoko-pass1"
        auth.findViewById<View>(R.id.btnLogin)!!.performClick()
        repeat(10) { settle() }
        val main = Robolectric.buildActivity(Class.forName(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className) as Class<Activity>).setup().also { started += it }.get()
        settle()
        return main
    }

    /**
     * Signs the seed's parent in through the app's component and stores the selection the sign-in screen makes
     * (family 10, kid 20 at school 30), so that the next [launch] goes to the main screen.
     */
    suspend fun storeSignIn() {
        standIn.maintenance = false
        val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
        org.junit.Assert.assertTrue(component.authRepository.get().login("parent@example.com", "hiyoko-pass1") is com.sytaria.hiyoko.shared.result.Success)
        // The sign-in screen stores the families before it picks one (the kids stored next refer to them).
        component.familyCoordinator.get().fetchFamilies(true)
        val prefs = component.preferenceStore.get()
        prefs.setValue(PreferenceKeys.logout, false)
        prefs.setValue(PreferenceKeys.selectedFamilyId, 10L)
        prefs.setValue(PreferenceKeys.selectedSchoolId, 30L)
        prefs.setValue(PreferenceKeys.selectedKidId, 20L)
        prefs.setValue(PreferenceKeys.justFamilySelected, false)
    }

    /** Lets the main looper and the app's background work run for a while. */
    fun settle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /** The texts shown on the activity's screen, in view order. */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    /** Scrolls the list to the row of [adapter] and returns its view. */
    fun row(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): View {
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            settle(4)
            val holder = rv.findViewHolderForAdapterPosition(i) ?: continue
            if (holder.bindingAdapter === adapter) return holder.itemView
        }
        error("no row of $adapter")
    }

    /** Taps the shown text [text] as a user would: the nearest view around it that listens for clicks. */
    fun tap(activity: Activity, text: String) {
        fun find(v: View): View? = if (!v.isShown) null else if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        generateSequence(find(activity.window.decorView) ?: error("$text not in ${texts(activity)}")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    private fun collect(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    fun png(activity: Activity, file: File) = file.outputStream().use {
        activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
    }
}
