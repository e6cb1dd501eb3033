package com.sytaria.hiyoko.family.jobs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist.KidDataRequestListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 16's jobs (kid data submission), each from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubmissionJobsTest {
    private lateinit var main: MainActivity

    /** Signs in, opens the menu tab and from it the kid selection of the data submission. */
    private fun kidSelection(): Fragment {
        main = AppStart.signIn() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        NavHostFragment.findNavController(shown())
            .navigate(R.id.action_menuFragment_to_submission_kid_data_navigation, Bundle().apply { putLong("familyId", 10) })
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
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        requireNotNull(row) { "no row shows $text: ${texts(list)}" }.performClick()
    }

    /** Job 1: choosing a kid shows the school's data requests for it. */
    @Test
    fun chosenKidShowsSchoolDataRequests() {
        val selection = kidSelection()
        tapRow(selection.requireView().requireViewById<RecyclerView>(R.id.rvKids), "さくら")
        val requests = shown() as KidDataRequestListFragment
        val onScreen = texts(requests.requireView())
        assertTrue(onScreen.toString(), "家庭調査票の提出をお願いします。" in onScreen)
        assertTrue(AppStart.standIn.received.any { it.path.endsWith("kid_data_requests") && "kid_id=20" in (it.query ?: "") })
    }
}
