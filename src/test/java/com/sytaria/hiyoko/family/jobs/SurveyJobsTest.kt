package com.sytaria.hiyoko.family.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.survey.answerconfirmation.SurveyAnswerConfirmationFragment
import com.sytaria.hiyoko.family.ui.survey.completed.SurveyDataSubmissionCompletedFragment
import com.sytaria.hiyoko.family.ui.survey.detail.SurveyDetailFragment
import com.sytaria.hiyoko.family.ui.survey.input.SurveyCheckRequiredAnswerDialog
import com.sytaria.hiyoko.family.ui.survey.input.SurveyFreeTextDialogFragment
import com.sytaria.hiyoko.family.ui.survey.input.SurveyInputFragment
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The survey jobs, each from the app's start against the API stand-in, on the menu tab. */
@RunWith(RobolectricTestRunner::class)
class SurveyJobsTest {
    /**
     * Lateinit, so reading it before onMenuTab has run throws instead of returning null.
     */
    private lateinit var host: NavHostFragment
    private lateinit var main: MainActivity

    private fun onMenuTab() {
        // storeSignIn is awaited inside runBlocking, so the stored sign-in is in place before
        // launch reads it.
        runBlocking {
            AppStart.storeSignIn()
        }
        main = AppStart.launch() as MainActivity
        // Selecting the item switches tabs. The host is looked up by its "MENU" tag only after
        // settle, and the cast fails if no fragment has that tag.
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        host = main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment
    }

    /**
     * The current destination of the menu host. The `!!` makes a missing destination fail here
     * rather than later in a cast.
     */
    private fun shown(): Fragment {
        AppStart.settle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Collects the text of each visible TextView in depth-first order. Buttons and radio buttons
     * count because they extend TextView, and a hidden group drops its whole subtree. Example: a
     * visible layout holding a TextView "A" and a gone group with "B" gives ["A"].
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
        // Only rows attached to the list (childCount) are searched, not every adapter item, so the
        // wanted row must already be laid out.
        AppStart.settle()
        // Matches a whole text of the row, not a substring.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        // On no match, the message lists every visible text of the list to show what was there.
        requireNotNull(row) { "no row shows $text: ${texts(list)}" }.performClick()
        AppStart.settle()
    }

    @Test
    fun surveyListOpensASurvey() {
        onMenuTab()
        tap(main.getString(R.string.title_survey))
        tapRow((shown() as SurveyListFragment).binding.rvSurveyList, "遠足の参加確認")

        // The cast also asserts that the tap reached the detail screen.
        val onScreen = texts((shown() as SurveyDetailFragment).requireView())
        assertTrue(onScreen.toString(), "遠足の参加確認" in onScreen && "遠足に参加されるかお答えください。" in onScreen)
        // The kid toolbar names the survey's kid and school.
        assertTrue(onScreen.toString(), "さくら" in onScreen && "ひよこ保育園" in onScreen)
    }

    /** Opens the seed's survey from the menu and starts answering it. */
    private fun answering(): SurveyInputFragment {
        // Leaves `main` and `host` set, so callers can go on using `shown`.
        onMenuTab()
        tap(main.getString(R.string.title_survey))
        tapRow((shown() as SurveyListFragment).binding.rvSurveyList, "遠足の参加確認")
        (shown() as SurveyDetailFragment).binding.btnSurveyAnswer.performClick()
        return shown() as SurveyInputFragment
    }

    /** Writes [text] as the answer of the free-text question (the second) in its dialog. */
    private fun writeFreeText(input: SurveyInputFragment, text: String) {
        val rows = input.binding!!.rvQuestionList
        // findViewHolderForAdapterPosition returns null for a position with no bound row, so the
        // list is scrolled and settled first.
        rows.scrollToPosition(1)
        AppStart.settle()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.etDateTimeFreeText)!!.performClick()
        AppStart.settle()
        // The click on the row's field adds this dialog to the input fragment's own fragment
        // manager under this tag.
        val freeText = input.childFragmentManager.findFragmentByTag("FreeTextDialogFragment") as SurveyFreeTextDialogFragment
        freeText.binding!!.etFreetext.setText(text)
        // Fires the toolbar's done item the way a tap on it would.
        freeText.binding!!.toolbarFreeText.menu.performIdentifierAction(R.id.done, 0)
        AppStart.settle()
    }

    @Test
    fun answeredSurveyIsSentAndCompleted() {
        val input = answering()
        val rows = input.binding!!.rvQuestionList
        // getChildAt(0) is the first attached row; no scrolling has happened yet, so it is
        // question 1.
        rows.getChildAt(0).findViewById<ViewGroup>(R.id.rgOptionsSingle)!!.let { g ->
            (0 until g.childCount).map { g.getChildAt(it) as RadioButton }.first { it.text == "参加する" }.performClick()
        }
        writeFreeText(input, "お弁当は少なめで")
        input.binding!!.btnCheckAnswer.performClick()

        (shown() as SurveyAnswerConfirmationFragment).binding!!.btnSubmit.performClick()
        assertTrue(shown() is SurveyDataSubmissionCompletedFragment)
        // Checks for a POST to the survey and kid path whose body carries both the option's id
        // text and the free text. The message prints every received request.
        assertTrue(AppStart.standIn.received.toString(), AppStart.standIn.received.any {
            it.method == "POST" && it.path.endsWith("surveys/800/kids/20/respond") && "811" in it.body && "お弁当は少なめで" in it.body })
    }

    @Test
    fun savedDraftComesBackAndMissingRequiredAnswerIsShown() {
        // A var, because re-entering the answer screen yields a new SurveyInputFragment.
        var input = answering()
        writeFreeText(input, "お弁当は少なめで")
        input.binding!!.btnSurveyDraft.performClick()
        AppStart.settle()
        // Back from the input screen returns to the detail screen, and its answer button then
        // opens a fresh input screen that should show the saved draft.
        input.requireActivity().onBackPressedDispatcher.onBackPressed()
        (shown() as SurveyDetailFragment).binding.btnSurveyAnswer.performClick()
        input = shown() as SurveyInputFragment
        input.binding!!.rvQuestionList.scrollToPosition(1)
        AppStart.settle()
        val row = texts(input.binding!!.rvQuestionList.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(row.toString(), "お弁当は少なめで" in row)

        // Only the free text was filled, so question 1 has no answer, and the check opens the
        // required-answer dialog.
        input.binding!!.btnCheckAnswer.performClick()
        AppStart.settle()
        // The dialog is taken as the last fragment added to the menu host.
        val dialog = host.childFragmentManager.fragments.last() as SurveyCheckRequiredAnswerDialog
        // A dialog's views live in its own window, so they are read from the window's decor view.
        assertTrue(texts(dialog.requireDialog().window!!.decorView).any { it.startsWith("Question 1") })
    }
}
