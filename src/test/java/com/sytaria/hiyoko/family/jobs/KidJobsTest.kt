package com.sytaria.hiyoko.family.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.menu.kid.detail.KidDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 15's jobs (kids, kid details, growth records), each from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class KidJobsTest {
    private lateinit var main: MainActivity

    /** Signs in, opens the menu tab and from it the kid list. */
    private fun kidList(): Fragment {
        main = AppStart.signIn() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        shown().let { NavHostFragment.findNavController(it).navigate(R.id.action_menuFragment_to_kidListFragment) }
        return shown()
    }

    private fun shown(): Fragment {
        AppStart.settle()
        return (main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tapRow(list: RecyclerView, text: String) {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it).joinToString() }
        requireNotNull(row) { "no row shows $text: ${texts(list)}" }.performClick()
    }

    /** Job 1: the kid list opens a kid's detail with name, birthday, school, classroom and photo. */
    @Test
    fun kidListOpensKidDetail() {
        val list = kidList()
        tapRow(list.requireView().requireViewById<RecyclerView>(R.id.rvGeneral), "さくら")
        val detail = shown() as KidDetailFragment
        val onScreen = texts(detail.requireView()).joinToString("|")
        val birth = java.time.LocalDate.now().minusDays(800)
        listOf("さくら", "${birth.year}", "ひよこ保育園", "ひよこ組").forEach { assertTrue(onScreen, it in onScreen) }
        assertTrue(detail.requireView().requireViewById<View>(R.id.ivPhoto).isShown)
    }
}
