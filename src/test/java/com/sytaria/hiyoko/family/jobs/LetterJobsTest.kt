package com.sytaria.hiyoko.family.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailFragment
import com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListFragment
import com.sytaria.hiyoko.family.ui.letter.detail.LetterDetailFragment
import com.sytaria.hiyoko.family.ui.letter.list.LetterListFragment
import com.sytaria.hiyoko.family.ui.menu.MenuFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The letter jobs (letters, documentation), each from the app's start against the API stand-in, on the menu tab. */
@RunWith(RobolectricTestRunner::class)
class LetterJobsTest {
    private lateinit var host: NavHostFragment
    private lateinit var main: MainActivity

    /**
     * Must run before every other helper, since main and host are lateinit; the sign-in is stored
     * before launch so the launch lands on the main screen, not on sign-in.
     */
    private fun onMenuTab() {
        runBlocking {
            AppStart.storeSignIn()
        }
        main = AppStart.launch() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        // The menu tab's NavHostFragment is found by its tag; shown reads the current screen from
        // its child fragment manager.
        host = main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment
    }

    /**
     * Settling first lets pending navigation commit, so the primary navigation fragment is the
     * destination just reached; the !! fails the test if none is set.
     */
    private fun shown(): Fragment {
        AppStart.settle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Depth-first, skipping any view not shown and its whole subtree, so hidden rows never match;
     * an EditText counts too, as it is a TextView.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown row or button that says [text] (a menu row), as a user does. */
    private fun tap(text: String) = AppStart.tap(main, text)

    /** Taps the list row that shows [text]. */
    private fun tapRow(list: RecyclerView, text: String) {
        AppStart.settle()
        // Only laid-out children are searched, so a row scrolled out of the list is not found; a
        // row matches when one of its texts equals text exactly.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        requireNotNull(row) { "no row shows $text: ${texts(list)}" }.performClick()
        AppStart.settle()
    }

    @Test
    fun letterOfTheChosenKidIsConfirmedRead() {
        onMenuTab()
        tap(main.getString(R.string.title_letter))
        val list = shown() as LetterListFragment
        // The letter list hides the bottom navigation; the last assertion checks it returns on the
        // menu.
        assertFalse(main.binding.bottomNavigationView.isShown)
        list.binding!!.includedToolbarSelectedKid.root.performClick()
        AppStart.settle()
        // The kid picker opens as a dialog, so its list is read from the latest dialog rather than
        // the fragment.
        tapRow(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvKids)!!, "さくら")
        tapRow(list.binding!!.rvLetterList, "遠足のお知らせ")

        val detail = shown() as LetterDetailFragment
        assertTrue(texts(detail.requireView()).toString(), "来週、動物園へ遠足に行きます。" in texts(detail.requireView()))
        detail.requireView().findViewById<View>(R.id.btnConfirmRead)!!.performClick()
        AppStart.settle()
        // The request list is the failure message; the path must end in school 30's read
        // confirmations and the body must contain "600".
        assertTrue(AppStart.standIn.received.toString(), AppStart.standIn.received.any {
            it.method == "POST" && it.path.endsWith("organizations/30/read_confirmations") && "600" in it.body })
        // Back on the menu, the bottom navigation shows again.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); AppStart.settle() }
        assertTrue(shown() is MenuFragment && main.binding.bottomNavigationView.isShown)
    }

    /**
     * Counts every ImageView in the tree, ImageButtons included, hidden or not, since no isShown
     * check is made.
     */
    private fun images(v: View): Int = if (v is ViewGroup) (0 until v.childCount).sumOf { images(v.getChildAt(it)) } else if (v is ImageView) 1 else 0

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun documentationOpensWithPhotosAndText() {
        onMenuTab()
        tap(main.getString(R.string.title_documentation))
        tapRow((shown() as DocumentationListFragment).binding.rvDocumentationList, "どろんこあそび")

        val screen = (shown() as DocumentationDetailFragment).requireView().findViewById<ComposeView>(R.id.composeView)!!
        // Compose redraws on frames: let the main looper's clock run and lay the screen out.
        val root = screen.getChildAt(0) as RootForTest
        // Twenty rounds of 50 ms advance the main looper one second in all; each round first
        // flushes snapshot writes so recomposition is scheduled, then lays the tree out.
        repeat(20) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root.measureAndLayoutForTest()
        }
        // The unmerged tree (false) keeps each node's text apart, so a paragraph is matched as its
        // own element, not joined with its neighbours.
        val onScreen = root.semanticsOwner.getAllSemanticsNodes(false)
            .flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        assertTrue(onScreen.toString(), "みんなで泥んこになって遊びました。" in onScreen && "楽しそうでした" in onScreen)
        assertTrue(images(screen) >= 1)
    }
}
