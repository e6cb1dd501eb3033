package com.sytaria.hiyoko.family.jobs

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookPage
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookNavHostFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TemperatureDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The home comm book's presence entry's pick-up (a class of its own: it sends today's entry, which PresenceJobsTest's tests fill in). */
@RunWith(RobolectricTestRunner::class)
class PresencePickupJobsTest {
    /** Today's entry offers the family's users and pick-up persons; 山田 太郎 (user 2) is chosen, sent as a user; the sent page says nothing was not sent. */
    @Test
    fun parentChosenAsPickupIsSentAsUser() {
        val main = AppStart.signIn() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.comm_book_navigation
        AppStart.settle(80)
        val home = (main.supportFragmentManager.findFragmentByTag("COMBOOK") as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<CommBookFragment>().single().childFragmentManager.fragments.filterIsInstance<HomeCombookFragment>().single()
        // Settles up to 20 times and stops early once the pager shows the draft page, since the
        // day's entry is looked up before the page is chosen.
        repeat(20) { if (home.binding.pager.currentItem != HomeCombookPage.PRESENCE_DRAFT.ordinal) AppStart.settle() }
        val navHost = home.childFragmentManager.fragments.filterIsInstance<PresenceCombookNavHostFragment>().single()
            .childFragmentManager.findFragmentById(R.id.presenceCombookNavHost) as NavHostFragment
        val entry = navHost.childFragmentManager.fragments.filterIsInstance<PresenceCombookFragment>().single()
        val rv = entry.binding.rvPresenceCombook
        // The pick-up row's click shows a list AlertDialog, which is read back straight away as
        // the latest dialog.
        AppStart.row(rv, entry.pickupperAdapter).performClick()
        val persons = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("山田 花子 (Mother)", "山田 太郎 (Father)", "山田 うめ (Grandmother)"), (0 until persons.count).map { persons.adapter.getItem(it).toString() })
        // Position 1 is the second listed item, 山田 太郎 (Father), the person later expected in the
        // record as pickup_user_id 2.
        persons.performItemClick(null, 1, 0)
        AppStart.settle()
        // the school's required temperature (the pick-up time is 18:00 once a person is chosen)
        AppStart.row(rv, entry.temperatureAddAdapter).performClick()
        AppStart.settle()
        (navHost.childFragmentManager.fragments.filterIsInstance<TemperatureDialogFragment>().single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        // and its required pool answer: only then is Send on
        AppStart.row(rv, entry.poolAdapter).findViewById<View>(R.id.cpNone)!!.performClick()
        AppStart.settle()
        val send = AppStart.row(rv, entry.buttonsAdapter).findViewById<View>(R.id.btnSubmit)!!
        // Send is checked as enabled only after the pick-up, temperature and pool answer have all
        // been given.
        assertTrue(send.isEnabled)
        send.performClick()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle(80)
        // The record is matched by today's date and kid 20; the trailing comma in the kid match
        // keeps an id such as 200 from matching.
        val parent = AppStart.standIn.table("parent_combooks").single { it.toString().contains("\"date\":\"${LocalDate.now()}\"") && it.toString().contains("\"kid_id\":20,") }.toString()
        // Passing the whole record as the message prints it when either field is missing.
        assertTrue(parent, "\"pickuper_type\":\"USER\"" in parent && "\"pickup_user_id\":2," in parent)
        assertEquals(HomeCombookPage.PRESENCE_SUBMITTED.ordinal, home.binding.pager.currentItem)
        val texts = AppStart.texts(main)
        // Among the strings AppStart.texts returns, the not-sent message must be absent and the
        // chosen parent's name must appear.
        assertTrue(texts.toString(), main.getString(R.string.message_not_send_combook) !in texts && "山田 太郎" in texts.joinToString())
    }
}
