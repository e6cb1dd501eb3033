package com.sytaria.hiyoko.family

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragment
import com.sytaria.hiyoko.family.ui.menu.MenuFragment
import com.sytaria.hiyoko.family.ui.news.detail.NewsDetailFragment
import com.sytaria.hiyoko.family.ui.timeline.TimelineFragment
import com.sytaria.hiyoko.shared.util.HashUtils
import org.robolectric.RuntimeEnvironment
import com.sytaria.hiyoko.family.ui.AuthActivity
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.maintenance.MaintenanceActivity
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // The sign-in screen shows no auth toolbar.
        assertFalse((AppStart.launch() as AuthActivity).binding.toolbarAuth.isShown)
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

    /** The fragment on screen: the one shown tab's nav host and what it shows. */
    private fun shown(main: MainActivity): Fragment {
        AppStart.settle()
        val host = main.supportFragmentManager.fragments.single { it.view?.isShown == true } as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!.also { assertTrue(it.requireView().isShown) }
    }

    /** Each tab shows its own screen each time it is opened; screens without tabs hide the bar. */
    @Test
    fun tabsShowTheirScreensEachTimeTheyAreOpened() {
        runBlocking { AppStart.storeSignIn() }
        val main = AppStart.launch() as MainActivity
        val tap = { item: Int -> main.findViewById<View>(item)!!.performClick(); shown(main) }
        // The timeline's announcement row opens the announcement inside the timeline tab.
        val list = shown(main).requireView().requireViewById<RecyclerView>(R.id.rvEvents)
        val row = { (0 until list.childCount).map(list::getChildAt).firstOrNull { row ->
            arrayListOf<View>().also { row.findViewsWithText(it, "メンテナンスのお知らせ", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        } }
        repeat(60) { if (row() == null) AppStart.settle() }
        row()!!.performClick()
        // The announcement is a screen without tabs: the bottom bar hides there, and shows again back on the timeline.
        assertTrue(shown(main) is NewsDetailFragment)
        assertFalse(main.binding.bottomNavigationView.isShown)
        val back = { main.onBackPressedDispatcher.onBackPressed(); shown(main) }
        assertTrue(back() is TimelineFragment)
        assertTrue(main.binding.bottomNavigationView.isShown)
        assertTrue(tap(R.id.comm_book_navigation) is CommBookFragment)
        assertTrue(tap(R.id.menu_navigation) is MenuFragment)
        assertTrue(tap(R.id.timeline_navigation) is TimelineFragment)
        assertTrue(tap(R.id.comm_book_navigation) is CommBookFragment)
        // Back at a tab's first screen goes to the timeline tab.
        assertTrue(back() is TimelineFragment)
        // The analytics user properties of the selection (family 10, kid 20 at school 30).
        assertEquals(mapOf("family_id" to HashUtils.hash("10").take(8), "kid_id" to HashUtils.hash("20").take(8), "organization_id" to "30",
            "app_version" to "1.8.4"), FirebaseAnalytics.getInstance(main).userProperties)
    }
}
