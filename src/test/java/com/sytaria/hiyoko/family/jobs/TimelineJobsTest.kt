package com.sytaria.hiyoko.family.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.news.detail.NewsDetailFragment
import com.sytaria.hiyoko.family.ui.news.list.NewsListFragment
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Issue 11's jobs (timeline, calendar, news), each from the app's start against the API stand-in.
 * Only the news job has a test: the timeline and calendar jobs don't reach their result yet (see the issue).
 */
@RunWith(RobolectricTestRunner::class)
class TimelineJobsTest {
    /** Signs in through the component, then starts the app: it settles on the main screen. */
    private fun start(): MainActivity = runBlocking {
        AppStart.standIn.maintenance = false
        val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
        assertTrue(component.authRepository.get().login("parent@example.com", "hiyoko-pass1") is Success)
        component.preferenceStore.get().setValue(PreferenceKeys.logout, false)
        AppStart.launch() as MainActivity
    }

    /** The fragment the tab's nav host shows. */
    private fun shown(main: MainActivity, tab: String): Fragment? {
        AppStart.settle()
        val host = main.supportFragmentManager.findFragmentByTag(tab) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the list row that shows [text]. */
    private fun tapRow(list: RecyclerView, text: String) {
        AppStart.settle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        requireNotNull(row) { "no row shows $text: ${texts(list)}" }.performClick()
        AppStart.settle()
    }

    @Test
    fun newsListOpensAnAnnouncement() {
        val main = start()
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        NavHostFragment.findNavController(shown(main, "MENU")!!).navigate(R.id.action_menuFragment_to_newsListFragment)
        val news = shown(main, "MENU") as NewsListFragment
        tapRow(news.requireView().requireViewById<RecyclerView>(R.id.rvNewsList), "アプリを更新しました")

        val detail = shown(main, "MENU") as NewsDetailFragment
        val onScreen = texts(detail.requireView())
        assertTrue(onScreen.toString(), "アプリを更新しました" in onScreen && "いくつかの不具合を修正しました。" in onScreen)
        assertTrue(AppStart.standIn.received.any { it.method == "GET" && it.path.endsWith("/system_announcements/701") })
    }
}
