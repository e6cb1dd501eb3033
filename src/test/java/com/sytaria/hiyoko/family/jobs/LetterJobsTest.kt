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
import com.sytaria.hiyoko.family.ui.letter.detail.LetterDetailFragment
import com.sytaria.hiyoko.family.ui.letter.list.LetterListFragment
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Issue 12's jobs (letters, documentation), each from the app's start against the API stand-in, on the menu tab. */
@RunWith(RobolectricTestRunner::class)
class LetterJobsTest {
    private lateinit var host: NavHostFragment

    private fun onMenuTab() {
        runBlocking {
            AppStart.standIn.maintenance = false
            val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
            assertTrue(component.authRepository.get().login("parent@example.com", "hiyoko-pass1") is Success)
            component.preferenceStore.get().setValue(PreferenceKeys.logout, false)
        }
        val main = AppStart.launch() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        host = main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment
    }

    private fun shown(): Fragment {
        AppStart.settle()
        return host.childFragmentManager.primaryNavigationFragment!!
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
    fun letterOfTheChosenKidIsConfirmedRead() {
        onMenuTab()
        host.navController.navigate(R.id.action_menuFragment_to_letterListFragment)
        val list = shown() as LetterListFragment
        list.binding!!.includedToolbarSelectedKid.root.performClick()
        AppStart.settle()
        tapRow(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvKids)!!, "さくら")
        tapRow(list.binding!!.rvLetterList, "遠足のお知らせ")

        val detail = shown() as LetterDetailFragment
        assertTrue(texts(detail.requireView()).toString(), "来週、動物園へ遠足に行きます。" in texts(detail.requireView()))
        detail.requireView().findViewById<View>(R.id.btnConfirmRead)!!.performClick()
        AppStart.settle()
        assertTrue(AppStart.standIn.received.toString(), AppStart.standIn.received.any {
            it.method == "POST" && it.path.endsWith("organizations/30/read_confirmations") && "600" in it.body })
    }
}
