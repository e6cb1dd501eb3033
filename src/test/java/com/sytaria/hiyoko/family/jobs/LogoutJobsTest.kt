package com.sytaria.hiyoko.family.jobs

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.launcher.LauncherActivity
import com.sytaria.hiyoko.family.ui.menu.account.AccountSettingsFragment
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The logout job of the menu, in a class (and so a JVM) of its own: Robolectric does not destroy the main
 * screen the logout finishes, so its account view model goes on watching the logout flag, which the cleared store reads
 * as true, and logs out again and again, clearing the process-wide store under any later test's sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutJobsTest {
    private val component get() = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3

    private fun storedRows() = component.appDatabase.get().openHelper.readableDatabase
        .query("SELECT (SELECT COUNT(*) FROM Family) + (SELECT COUNT(*) FROM Kid)").use { it.moveToFirst(); it.getInt(0) }

    /** Taps the shown row or button that says [text] (a menu row), as a user does. */

    @Test
    fun logoutAfterConfirmationReturnsToSignInWithDataCleared() {
        val main = AppStart.signIn() as MainActivity
        val token = runBlocking { component.preferenceStore.get().observe(PreferenceKeys.accessToken, "").first() }
        assertTrue(storedRows() > 0)
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        val host = main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment
        AppStart.tap(main, main.getString(R.string.title_account_settings))
        (host.childFragmentManager.fragments.last() as AccountSettingsFragment).binding.cardLogout.performClick()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        assertTrue(AppStart.standIn.received.toList().any { it.method == "DELETE" && it.path == "/hiyoko/tokens/$token" })
        assertEquals("", runBlocking { component.preferenceStore.get().observe(PreferenceKeys.accessToken, "").first() })
        assertEquals(-1L, runBlocking { component.preferenceStore.get().observe(PreferenceKeys.selectedFamilyId, -1L).first() })
        assertEquals(0, storedRows())
        assertTrue(main.isFinishing)
        assertEquals(LauncherActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertTrue(AppStart.launch().findViewById<View>(R.id.etLoginEmail)!!.isShown)
    }
}
