package com.sytaria.hiyoko.family

import org.robolectric.RuntimeEnvironment
import com.sytaria.hiyoko.family.ui.AuthActivity
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.maintenance.MaintenanceActivity
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start jobs, each from the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /** Stores a sign-in (or none: the preference store outlives one test) before the launch. */
    private fun stored(signIn: Boolean) = runBlocking {
        AppStart.standIn.maintenance = false
        val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
        if (signIn) assertTrue(component.authRepository.get().login("parent@example.com", "hiyoko-pass1") is Success)
        component.preferenceStore.get().setValue(PreferenceKeys.logout, !signIn)
    }

    @Test
    fun firstLaunchReachesSignIn() {
        stored(signIn = false)
        assertTrue(AppStart.launch() is AuthActivity)
    }

    @Test
    fun storedSignInReachesMainWithBottomNavigation() {
        stored(signIn = true)
        val main = AppStart.launch() as MainActivity
        assertTrue(main.binding.bottomNavigationView.isShown)
        assertEquals(4, main.binding.bottomNavigationView.menu.size())
        assertTrue(AppStart.standIn.received.any { it.method == "GET" })
    }

    /** Signed in before; the server is under maintenance at the next start. */
    @Test
    fun maintenanceShowsMaintenanceScreen() {
        AppStart.signIn()
        AppStart.standIn.maintenance = true
        assertTrue(AppStart.launch() is MaintenanceActivity)
    }
}
