package com.sytaria.hiyoko.family.jobs

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.AuthActivity
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in jobs, each from the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Launches signed out and types [email] and [password] on the sign-in screen, then taps sign-in. */
    private fun signIn(email: String, password: String): Activity {
        AppStart.standIn.maintenance = false
        val component = (app as MainApplication).generatedComponent() as FamilyComponent3
        // With the logout flag set, the launch lands on AuthActivity; the cast below fails if it
        // starts any other activity.
        runBlocking { component.preferenceStore.get().setValue(PreferenceKeys.logout, true) }
        val auth = AppStart.launch() as AuthActivity
        auth.findViewById<EditText>(R.id.etLoginEmail)!!.setText(email)
        auth.findViewById<EditText>(R.id.etLoginPassword)!!.setText(password)
        // Cleared after the launch and before the tap, so later checks of received requests see
        // only what the sign-in tap sent.
        AppStart.standIn.received.clear()
        auth.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()
        // Several settle passes let the asynchronous sign-in request and the work after it finish
        // before the caller inspects the screen.
        repeat(10) { AppStart.settle() }
        return auth
    }

    @Test
    fun seededCredentialsReachMainScreen() {
        val auth = signIn("parent@example.com", "hiyoko-pass1")
        // The activity the sign-in screen started, read from the application's shadow.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(auth.isFinishing)
        assertTrue(AppStart.standIn.received.any { it.method == "POST" && it.path.endsWith("/tokens") && it.body.contains("parent@example.com") })
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        AppStart.settle()
        assertTrue(main.binding.bottomNavigationView.isShown)
        // The sign-in chose the family's first kid with its school for the screens to show.
        val prefs = ((app as MainApplication).generatedComponent() as FamilyComponent3).preferenceStore.get()
        // Each key is read with -1 as its default, so an unset selection reads -1 and fails the
        // comparison.
        assertEquals(listOf(10L, 20L, 30L), listOf(PreferenceKeys.selectedFamilyId, PreferenceKeys.selectedKidId, PreferenceKeys.selectedSchoolId)
            .map { runBlocking { prefs.observe(it, -1L).first() } })
    }

    @Test
    fun wrongPasswordShowsIncorrectCredentials() {
        val auth = signIn("parent@example.com", "wrong-pass")
        // The code shows the server's message when there is one (NetworkErrorUtils.toErrorMessage).
        assertEquals("wrong login name or password", auth.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        assertFalse(auth.isFinishing)
    }

    @Test
    fun emptyPasswordShowsFieldErrorAndSendsNothing() {
        val auth = signIn("parent@example.com", "")
        assertEquals(auth.getString(R.string.error_password_empty), auth.findViewById<TextInputLayout>(R.id.tilPassword)!!.error?.toString())
        // Because the log was cleared just before the tap, this shows the empty password never
        // produced a token request.
        assertTrue(AppStart.standIn.received.none { it.path.endsWith("/tokens") })
    }
}
