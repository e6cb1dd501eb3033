package com.sytaria.hiyoko.family.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import kotlinx.coroutines.runBlocking
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.menu.kid.detail.KidDetailFragment
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.GrowthRecordDetailsFragment
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph.GrowthRecordGraphFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The kid jobs (kids, kid details, growth records), each from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class KidJobsTest {
    private lateinit var main: MainActivity

    /** Signs in with さくら chosen (as CommBookJobsTest does, so each test of the class starts signed in), opens the menu tab and from it the kid list. */
    private fun kidList(): Fragment {
        main = runBlocking {
            AppStart.storeSignIn()
            AppStart.launch() as MainActivity
        }
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        tap(main.getString(R.string.title_kids))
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

    /** The texts of every row of the list, scrolling it row by row. */
    private fun rows(list: RecyclerView): String = (0 until list.adapter!!.itemCount).joinToString("|") { i ->
        list.scrollToPosition(i)
        AppStart.settle(2)
        texts(list.findViewHolderForAdapterPosition(i)?.itemView ?: list).joinToString("|")
    }

    /** Taps the shown row or button that says [text] (a menu row), as a user does. */
    private fun tap(text: String) = AppStart.tap(main, text)

    private fun tapRow(list: RecyclerView, text: String) {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it).joinToString() }
        requireNotNull(row) { "no row shows $text: ${texts(list)}" }.performClick()
    }

    /** Opens さくら's detail from the kid list. */
    private fun kidDetail(): KidDetailFragment {
        tapRow(kidList().requireView().requireViewById<RecyclerView>(R.id.rvGeneral), "さくら")
        return shown() as KidDetailFragment
    }

    /** The kid list opens a kid's detail with name, birthday, school, classroom and photo. */
    @Test
    fun kidListOpensKidDetail() {
        val detail = kidDetail()
        assertTrue(detail.requireView().requireViewById<View>(R.id.ivPhoto).isShown)
        val onScreen = rows(detail.requireView().requireViewById(R.id.rvClassroomList))
        val birth = java.time.LocalDate.now().minusDays(800)
        listOf("さくら", "${birth.year}", "ひよこ保育園", "ひよこ組").forEach { assertTrue(onScreen, it in onScreen) }
    }

    private fun growthRecords(): GrowthRecordDetailsFragment {
        kidDetail().requireView().requireViewById<View>(R.id.btnGrowthRecord).performClick()
        return (shown() as GrowthRecordDetailsFragment).also { AppStart.settle() }
    }

    /** The growth records show the kid's examinations of the school year (each row's month), with the school's examination settings. */
    @Test
    fun growthRecordsShowTheYearsExaminations() {
        val records = growthRecords()
        val onScreen = texts(records.requireView()).joinToString("|") + rows(records.requireView().requireViewById(R.id.rvGrowthRecord))
        assertTrue(onScreen, listOf("Body measurements", "|Month|", "Month 4", "84.2", "85", "11.6").all { it in onScreen })
        assertTrue(AppStart.standIn.received.any { it.path.endsWith("health_examination_settings/find_by") && "organization_id=30" in (it.query ?: "") })
        assertTrue(AppStart.standIn.received.any { it.path.endsWith("kids_health_examinations/find_by") && "kid_id=20" in (it.query ?: "") })
    }

    /** The growth graph draws the recorded heights, and the weights once weight is chosen. */
    @Test
    fun growthGraphDrawsHeightAndWeight() {
        growthRecords().requireView().requireViewById<View>(R.id.btnGraph).performClick()
        val graph = shown() as GrowthRecordGraphFragment
        AppStart.settle()
        fun ys() = graph.binding!!.graph.data!!.dataSets.flatMap { set -> set.entries.map { it.y } }
        assertTrue(ys().toString(), 84.2f in ys() && 85.0f in ys())
        graph.requireView().requireViewById<View>(R.id.btnWeight).performClick()
        AppStart.settle()
        assertTrue(ys().toString(), 11.3f in ys() && 11.6f in ys())
        // A rotation keeps weight chosen on the new screen.
        main = AppStart.recreate(main) as MainActivity
        assertTrue((shown() as GrowthRecordGraphFragment).requireView().requireViewById<View>(R.id.btnWeight).isSelected)
    }
}
