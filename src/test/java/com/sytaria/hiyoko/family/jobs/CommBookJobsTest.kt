package com.sytaria.hiyoko.family.jobs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import android.graphics.Rect
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookPage
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.datepicker.MaterialDatePicker
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentPhotoDialogFragment
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.SubmittedAbsenceCombookFragment
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The comm book jobs, each from the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommBookJobsTest {
    /**
     * Assigned by openCommBook or by the absence test; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    /**
     * Taken once per test instance, and every expected date and request parameter is derived from
     * it.
     */
    private val today = LocalDate.now()
    /**
     * Ten characters, four for the year then slashes; drop(5) later leaves just "MM/dd".
     */
    private fun shown(d: LocalDate) = d.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))

    /** Signs in with さくら (kid 20 at school 30 of family 10) chosen, as the kid selection stores it, then opens the comm book tab. */
    private fun openCommBook(): CommBookFragment {
        // runBlocking returns only after the stored sign-in is done, so the launch below finds it.
        runBlocking {
            AppStart.storeSignIn()
        }
        main = AppStart.launch() as MainActivity
        // Setting the selected item runs the navigation listener just as a tap on the tab would.
        main.binding.bottomNavigationView.selectedItemId = R.id.comm_book_navigation
        AppStart.settle(80)
        // single() fails unless the nav host holds exactly one CommBookFragment.
        return host().childFragmentManager.fragments.filterIsInstance<CommBookFragment>().single()
    }

    private fun host() = main.supportFragmentManager.findFragmentByTag("COMBOOK") as NavHostFragment
    /**
     * The pager's pages are the book's child fragments; single() throws if no page or more than
     * one page of type T is attached.
     */
    private inline fun <reified T : Fragment> CommBookFragment.page() = childFragmentManager.fragments.filterIsInstance<T>().single()
    private fun texts() = AppStart.texts(main)

    /** The home and school tabs and the school tab's days for the kid. */
    @Test
    fun switchBetweenHomeAndSchoolTabsAndDays() {
        val book = openCommBook()
        assertTrue(texts().toString(), texts().containsAll(listOf("Home", "School")))
        assertEquals(0, book.binding!!.pager.currentItem)
        assertTrue(book.page<HomeCombookFragment>().isVisible)
        book.binding!!.tabLayout.getTabAt(1)!!.select()
        AppStart.settle()
        assertEquals(1, book.binding!!.pager.currentItem)
        val school = book.page<SchoolCombookFragment>()
        assertTrue(school.isVisible)
        // The school tab opens on today's date.
        assertTrue(texts().toString(), shown(today) in texts())
        school.binding.includedDate.ibPrevDay.performClick()
        AppStart.settle()
        assertTrue(texts().toString(), shown(today.minusDays(1)) in texts())
        // The previous-day arrow must cause exactly one fetch for yesterday, not zero and not a
        // repeat.
        assertEquals(1, asked(today.minusDays(1)))
        book.binding!!.tabLayout.getTabAt(0)!!.select()
        AppStart.settle()
        assertEquals(0, book.binding!!.pager.currentItem)
    }

    /** The toolbar, the home page's date bar and the tabs each have their own place on the screen. */
    @Test
    fun toolbarDateBarAndTabsLieApart() {
        val book = openCommBook()
        // Each view becomes its on-screen rectangle, from the location given by
        // getLocationOnScreen plus its width and height.
        val rects = listOf<View>(book.binding!!.includedKid.root, book.page<HomeCombookFragment>().requireView().findViewById<View>(R.id.includedDate)!!,
            book.binding!!.tabLayout).map { v -> IntArray(2).also(v::getLocationOnScreen).let { (x, y) -> Rect(x, y, x + v.width, y + v.height) } }
        // A view that is not laid out gives an empty rectangle and fails the check. Each pair is
        // compared once, index i against every earlier index. Rect.intersects needs a strict
        // overlap, so bars that only share an edge still pass.
        assertTrue(rects.toString(), rects.none { it.isEmpty } && rects.indices.all { i -> (0 until i).none { Rect.intersects(rects[i], rects[it]) } })
    }

    /** The kid button opens the kid selection; the kid chosen there is shown, with that kid's entries. */
    @Test
    fun kidChosenFromTheKidButtonIsShown() {
        val book = openCommBook()
        book.binding!!.includedKid.root.performClick()
        AppStart.settle()
        val kids = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvKids)!!
        // The row is the only child of the dialog's list with a descendant TextView reading けんた.
        kids.children.single { row -> all(row).any { (it as? TextView)?.text == "けんた" } }.performClick()
        AppStart.settle(80)
        assertTrue(texts().toString(), "けんた" in texts() && "さくら" !in texts())
        // A null query counts as empty, so such a request never matches.
        assertTrue(AppStart.standIn.received.any { it.path.endsWith("parent_combooks/find_by") && "kid_id=21" in (it.query ?: "") })
    }

    /** The school's entries the tab asked the stand-in for on day [d]. */
    private fun asked(d: LocalDate) = AppStart.standIn.received.count {
        // Counts only GET requests whose query holds all three parts; the date appears in its ISO
        // form, taken from LocalDate.toString.
        it.method == "GET" && it.path.endsWith("organization_combooks/find_by") &&
            listOf("organization_id=30", "kid_id=20", "date=$d").all { q -> q in (it.query ?: "") }
    }

    /** The school's entry of yesterday (comment, teacher, mood, records, meal) as the stand-in holds it;
     *  the days walked back and forth by the arrows, each asked for and shown with its own entry or none. */
    @Test
    fun readSchoolEntryForADay() {
        val book = openCommBook()
        book.binding!!.tabLayout.getTabAt(1)!!.select()
        AppStart.settle()
        val school = book.page<SchoolCombookFragment>()
        school.binding.includedDate.ibPrevDay.performClick()
        AppStart.settle(80)
        assertTrue(texts().toString(), texts().containsAll(listOf("お散歩で公園に行きました。", "佐藤 みどり", "Good")))
        // Each record row fills the list's height: scroll to each row in turn.
        val rv = school.binding.rvDetails
        // Every text seen at any scroll position is gathered into one list, so a row counts even
        // after it has scrolled away.
        val rows = (0 until rv.adapter!!.itemCount).flatMap { rv.scrollToPosition(it); AppStart.settle(5); texts() }
        assertTrue(rows.toString(), rows.containsAll(listOf("10:00 36.8 °C", "11:00 Normal", "12:30 – 14:30 (2 h)", "15:00 120 ml", "All eaten", "おかわりしました。")))
        val days = listOf(2L, 1L, 0L).map { today.minusDays(it) }
        val shows = listOf("プールで遊びました。", "お散歩で公園に行きました。", "No entry from the school for this day.")
        // Starting from yesterday: the previous-day arrow leads to two days back, then the
        // next-day arrow leads to yesterday and then to today. Yesterday is asked for again on the
        // return, so its count goes from 1 to 2.
        days.forEachIndexed { i, d ->
            val before = asked(d)
            (if (i == 0) school.binding.includedDate.ibPrevDay else school.binding.includedDate.ibNextDay).performClick()
            AppStart.settle(80)
            // Back to the top, so the comment line of the day is on screen for the check.
            rv.scrollToPosition(0)
            AppStart.settle(5)
            assertEquals(before + 1, asked(d))
            // Exactly one of the three expected texts may be shown: the one for this day.
            assertEquals(texts().toString(), listOf(shows[i]), shows.filter { it in texts() })
        }
    }

    /** Today's absence notice with a reason is sent, shows as sent, and is cancelled;
     *  it goes for several days (a range of one day picked is refused) and with a comment entered in the comment dialog. */
    @Test
    fun sendAndCancelAbsenceNotice() {
        // The private settle is used from here on, because the home pager's page changes run on
        // the looper clock.
        main = AppStart.signIn() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.comm_book_navigation
        settle()
        val home = find<HomeCombookFragment>()
        val presence = find<PresenceCombookFragment>()
        // The button must be enabled before it is clicked; a disabled one fails the test rather
        // than being tapped with no effect.
        fun tap(rv: RecyclerView, rows: RecyclerView.Adapter<*>, button: Int) =
            AppStart.row(rv, rows).findViewById<View>(button)!!.let { assertTrue(it.isEnabled); it.performClick(); settle() }
        tap(presence.binding.rvPresenceCombook, presence.attendanceAdapter, R.id.btnAbsence)
        confirm()
        assertEquals(HomeCombookPage.ABSENCE_DRAFT.ordinal, home.binding.pager.currentItem)
        // Presence on the absence draft brings the presence draft back; Absence there goes on.
        find<AbsenceCombookFragment>().run { tap(binding!!.rvAbsenceCombook, attendanceAdapter, R.id.btnPresence) }
        assertEquals(HomeCombookPage.PRESENCE_DRAFT.ordinal, home.binding.pager.currentItem)
        tap(presence.binding.rvPresenceCombook, presence.attendanceAdapter, R.id.btnAbsence)
        confirm()
        assertEquals(HomeCombookPage.ABSENCE_DRAFT.ordinal, home.binding.pager.currentItem)
        val absence = find<AbsenceCombookFragment>()
        val rv = absence.binding!!.rvAbsenceCombook
        // The reason row opens a single-choice AlertDialog; position 2 is expected to send reason
        // parent_convenience.
        AppStart.row(rv, absence.absenceReasonAdapter).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 2, 2L) } // Family reasons
        settle()
        // Turning on multiple days fills the period with a default of today to tomorrow, which the
        // next assertion checks.
        AppStart.row(rv, absence.absenceMultipleDaysAdapter).performClick()
        settle()
        val tomorrow = today.plusDays(1)
        val period = AppStart.row(rv, absence.absencePeriodAdapter)
        assertTrue(texts().toString(), shown(today).drop(5) + " – " + shown(tomorrow).drop(5) in texts())
        period.performClick()
        settle()
        val picker = absence.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single().requireDialog()
        // The day cell is the first TextView whose text is today's day of the month; its parent is
        // the month grid.
        val day = all(picker.window!!.decorView).filterIsInstance<TextView>().first { it.text == "${today.dayOfMonth}" }
        val grid = day.parent as GridView
        // Two taps on the same cell pick a range that begins and ends on today.
        repeat(2) { grid.performItemClick(day, grid.getPositionForView(day), 0) }
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        AppStart.settle() // the clock stands: the snackbar stays
        // The refused pick leaves the period at today to tomorrow, as the sent records show
        // further down.
        assertTrue(texts().toString(), "Choose more than one day." in texts())
        AppStart.row(rv, absence.commentAdapter).performClick()
        settle()
        host().childFragmentManager.fragments.filterIsInstance<CommentPhotoDialogFragment>().single().binding.run {
            tilComment.editText!!.setText("熱があります。")
            // The done action of the toolbar closes the dialog and passes the comment to the
            // draft.
            toolbar.menu.performIdentifierAction(R.id.done, 0)
        }
        settle()
        AppStart.row(rv, absence.buttonsAdapter).findViewById<View>(R.id.btnSubmit)!!.performClick()
        settle()
        confirm()
        // Each of the two days must have exactly one parent_combooks row for kid 20, and single()
        // throws otherwise. The rows are checked as JSON text.
        val sent = listOf(today, tomorrow).map { d -> AppStart.standIn.table("parent_combooks").single { "\"date\":\"$d\"" in it.toString() && "\"kid_id\":20" in it.toString() }.toString() }
        // absence_from and absence_to are matched without their closing quote, so any text that
        // follows the date still passes.
        assertTrue(sent.toString(), sent.all { listOf("\"reason\":\"parent_convenience\"", "\"draft\":false", "\"comment\":\"熱があります。\"",
            "\"multiple_days\":true", "\"absence_from\":\"$today", "\"absence_to\":\"$tomorrow").all(it::contains) })
        assertEquals(HomeCombookPage.ABSENCE_SUBMITTED.ordinal, home.binding.pager.currentItem)
        val submitted = find<SubmittedAbsenceCombookFragment>()
        // On the submitted page the period appears with ISO dates, unlike the MM/dd form on the
        // draft.
        listOf(submitted.absenceReasonAdapter to "Family reasons", submitted.absencePeriodAdapter to "$today – $tomorrow", submitted.commentAdapter to "熱があります。")
            .forEach { (rows, text) -> AppStart.row(submitted.binding!!.rvCombook, rows); assertTrue(texts().toString(), text in texts()) }
        assertEquals(listOf("Attendance", "Absence"), AppStart.row(submitted.binding!!.rvCombook, submitted.attendanceAdapter).let { r -> listOf(R.id.tvTitle, R.id.tvValue).map { r.findViewById<TextView>(it)!!.text.toString() } })
        assertTrue(submitted.binding!!.cardCancelAbsence.isShown)
        submitted.binding!!.btnCancelAbsence.performClick()
        settle()
        confirm()
        // Only today's record for kid 20 is checked as gone.
        assertTrue(AppStart.standIn.table("parent_combooks").none { "\"date\":\"$today\"" in it.toString() && "\"kid_id\":20" in it.toString() })
        assertEquals(HomeCombookPage.PRESENCE_DRAFT.ordinal, home.binding.pager.currentItem)
    }

    /** Runs the looper with its clock going, so the pager's page scrolls finish. */
    private fun settle(rounds: Int = 80) = repeat(rounds) {
        // Each round moves the paused main looper forward by 50 ms and runs the tasks now due, so
        // the default of 80 rounds covers 4 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The real sleep gives work on other threads time to post its results before the next
        // round.
        Thread.sleep(25)
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * Depth first, each fragment listed before the fragments of its child manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * Each view comes before its descendants; a view that is not a ViewGroup adds only itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())
    /**
     * Searches every fragment under the activity, so T must occur exactly once anywhere in the
     * tree.
     */
    private inline fun <reified T : Fragment> find() = all(main.supportFragmentManager).filterIsInstance<T>().single()
}
