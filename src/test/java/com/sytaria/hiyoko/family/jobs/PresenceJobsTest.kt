package com.sytaria.hiyoko.family.jobs

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentPhotoDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookPage
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookNavHostFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.SubmittedPresenceCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TemperatureDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting.PresenceCombookInitialSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import com.google.android.material.timepicker.MaterialTimePicker
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import kotlinx.coroutines.runBlocking

/** The home comm book's presence entry jobs, each from the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PresenceJobsTest {
    private lateinit var main: MainActivity
    private lateinit var home: HomeCombookFragment

    /** Signs in, opens the comm book tab and returns today's presence entry (the home tab's draft page). */
    private fun openPresence(): PresenceCombookFragment {
        main = AppStart.signIn() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.comm_book_navigation
        AppStart.settle(80)
        return entry()
    }

    private fun combookHost() = main.supportFragmentManager.findFragmentByTag("COMBOOK") as NavHostFragment

    /** Today's presence entry on the comm book screen shown. */
    private fun entry(): PresenceCombookFragment {
        // the home page turns to the draft once the day has loaded (a while on a busy machine)
        for (i in 0 until 20) {
            val book = combookHost().childFragmentManager.fragments.filterIsInstance<CommBookFragment>().singleOrNull()
            val shown = book?.childFragmentManager?.fragments?.filterIsInstance<HomeCombookFragment>()?.singleOrNull()
            if (shown?.binding?.pager?.currentItem == HomeCombookPage.PRESENCE_DRAFT.ordinal) break
            AppStart.settle()
        }
        val book = combookHost().childFragmentManager.fragments.filterIsInstance<CommBookFragment>().single()
        home = book.childFragmentManager.fragments.filterIsInstance<HomeCombookFragment>().single()
        assertEquals(HomeCombookPage.PRESENCE_DRAFT.ordinal, home.binding.pager.currentItem)
        return navHost().childFragmentManager.fragments.filterIsInstance<PresenceCombookFragment>().single()
    }

    private fun navHost() = home.childFragmentManager.fragments.filterIsInstance<PresenceCombookNavHostFragment>().single()
        .childFragmentManager.findFragmentById(R.id.presenceCombookNavHost) as NavHostFragment

    private fun texts() = AppStart.texts(main)

    /** Opens the initial settings with the button under the entry. */
    private fun openSettings(entry: PresenceCombookFragment): PresenceCombookInitialSettingsFragment {
        AppStart.row(entry.binding.rvPresenceCombook, entry.settingsAdapter).findViewById<View>(R.id.btnInitialSettings)!!.performClick()
        AppStart.settle()
        return combookHost().childFragmentManager.fragments.filterIsInstance<PresenceCombookInitialSettingsFragment>().single()
    }

    /** Adds a temperature with the add row under the entry's temperatures and the dialog's OK. */
    private fun addTemperature(entry: PresenceCombookFragment) {
        AppStart.row(entry.binding.rvPresenceCombook, entry.temperatureAddAdapter).performClick()
        AppStart.settle()
        val dialog = navHost().childFragmentManager.fragments.filterIsInstance<TemperatureDialogFragment>().single()
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
    }

    /** Issue 9, job 1: today's entry with a comment, sent after the confirmation; the stand-in holds it, the sent page shows it. */
    @Test
    fun fillInTodaysPresenceAndSend() {
        val entry = openPresence()
        val rv = entry.binding.rvPresenceCombook
        AppStart.row(rv, entry.commentAdapter).performClick()
        AppStart.settle()
        val dialog = navHost().childFragmentManager.fragments.filterIsInstance<CommentPhotoDialogFragment>().single()
        dialog.binding.tilComment.editText!!.setText("熱はありません")
        dialog.binding.toolbar.menu.performIdentifierAction(R.id.done, 0)
        AppStart.settle()
        addTemperature(entry)
        AppStart.row(rv, entry.buttonsAdapter).findViewById<View>(R.id.btnSubmit)!!.performClick()
        AppStart.settle()
        ShadowDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle(80)
        val parent = AppStart.standIn.table("parent_combooks").single { it.toString().contains("\"date\":\"${LocalDate.now()}\"") && it.toString().contains("\"kid_id\":20,") }
        assertTrue(parent.toString(), parent.toString().contains("\"comment\":\"熱はありません\""))
        assertEquals(HomeCombookPage.PRESENCE_SUBMITTED.ordinal, home.binding.pager.currentItem)
        val sent = home.childFragmentManager.fragments.filterIsInstance<SubmittedPresenceCombookFragment>().single()
        assertEquals("熱はありません", sent.commentAdapter.currentList.single().description)
    }

    /** Issue 9, job 3: medicine "none" saved as an initial value is shown when the settings open again; reset clears it. */
    @Test
    fun saveInitialValuesSeeThemPrefilledAndReset() {
        var settings = openSettings(openPresence())
        AppStart.row(settings.binding.rvSettingItems, settings.nullableValueAdapter).findViewById<View>(R.id.cpNone)!!.performClick()
        AppStart.settle()
        AppStart.row(settings.binding.rvSettingItems, settings.buttonsAdapter).findViewById<View>(R.id.btnConfigure)!!.performClick()
        AppStart.settle(80)
        // saving goes back to the comm book; the settings opened again show the saved values
        settings = openSettings(entry())
        assertEquals(true, settings.nullableValueAdapter.currentList.single().value)
        AppStart.row(settings.binding.rvSettingItems, settings.buttonsAdapter).findViewById<View>(R.id.btnReset)!!.performClick()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        assertEquals(null, settings.nullableValueAdapter.currentList.single().value)
    }

    /** Issue 9 / 29, job 2: today's sent entry of けんた (kid 21, in the seed) gets another person from the family's and a new pick-up time, sent after the confirmation. */
    @Test
    fun changePickupDetailOfSentEntry() {
        runBlocking { AppStart.storeSignIn() }
        val app = RuntimeEnvironment.getApplication() as com.sytaria.hiyoko.family.MainApplication
        val prefs = (app.generatedComponent() as com.sytaria.hiyoko.family.FamilyComponent3).preferenceStore.get()
        runBlocking { prefs.setValue(PreferenceKeys.selectedKidId, 21L) }
        main = AppStart.launch() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.comm_book_navigation
        AppStart.settle(80)
        home = (main.supportFragmentManager.findFragmentByTag("COMBOOK") as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<CommBookFragment>().single().childFragmentManager.fragments.filterIsInstance<HomeCombookFragment>().single()
        val sent = home.childFragmentManager.fragments.filterIsInstance<SubmittedPresenceCombookFragment>().single()
        sent.binding.includedPickupper.root.performClick()
        AppStart.settle()
        val persons = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        assertEquals(listOf("山田 花子 (Mother)", "山田 太郎 (Father)", "山田 うめ (Grandmother)"), (0 until persons.count).map { persons.adapter.getItem(it).toString() })
        persons.performItemClick(null, 2, 0)
        AppStart.settle()
        sent.binding.includedPickupTime.root.performClick()
        AppStart.settle()
        val picker = sent.childFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().single()
        picker.hour = 18
        picker.minute = 45
        picker.requireView().findViewById<View>(app.resources.getIdentifier("material_timepicker_ok_button", "id", app.packageName))!!.performClick()
        AppStart.settle()
        sent.binding.btnChangePickup.performClick()
        AppStart.settle()
        ShadowDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle(80)
        // The sign-in of a later test keeps the stored kid.
        runBlocking { prefs.setValue(PreferenceKeys.selectedKidId, 20L) }
        assertTrue(AppStart.standIn.received.any { it.method == "POST" && it.path.endsWith("presence_combooks/350/pickup_detail_changes") })
        val entry = AppStart.standIn.table("parent_combooks").single { it.toString().contains("\"id\":330,") }
        assertTrue(entry.toString(), listOf("\"pickup_time\":\"18:45\"", "\"pickuper_type\":\"PICKUPER\"", "\"pickuper_id\":1000,").all { it in entry.toString() })
    }

    /** Issue 9, the required-field rule: the school requires a temperature; while none is entered Send stays off (draft on), one entered turns Send on.
     *  (Runs before job 1 in JUnit's name-hash order, as job 3 does: job 1 sends the day's entry in the shared stand-in.) */
    @Test
    fun requiredTemperatureEmptyKeepsSendOff() {
        val entry = openPresence()
        val footer = { AppStart.row(entry.binding.rvPresenceCombook, entry.buttonsAdapter) }
        assertEquals(false, footer().findViewById<View>(R.id.btnSubmit)!!.isEnabled)
        assertEquals(true, footer().findViewById<View>(R.id.btnDraft)!!.isEnabled)
        addTemperature(entry)
        assertEquals(true, footer().findViewById<View>(R.id.btnSubmit)!!.isEnabled)
    }
}
