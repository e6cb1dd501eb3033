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
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.SleepDialogFragment
import java.time.LocalDate
import java.time.LocalTime
import com.google.android.material.timepicker.MaterialTimePicker
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import kotlinx.coroutines.runBlocking
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.MilkDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.ToiletDialogFragment
import com.sytaria.hiyoko.family.ui.vo.combook.ToiletCondition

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

    /** Picks [hour]:[minute] with the time row of [adapter] in [rv] and its picker's OK (the picker is shown in [fm]). */
    private fun pickTime(rv: RecyclerView, adapter: RecyclerView.Adapter<*>, fm: FragmentManager, hour: Int, minute: Int) {
        AppStart.row(rv, adapter).performClick()
        AppStart.settle()
        val picker = fm.fragments.filterIsInstance<MaterialTimePicker>().last()
        picker.hour = hour
        picker.minute = minute
        picker.requireView().findViewById<View>(main.resources.getIdentifier("material_timepicker_ok_button", "id", main.packageName))!!.performClick()
        AppStart.settle()
    }

    /** Turns the wheel [id] of [dialog] to [value], typed into the wheel. */
    private fun wheel(dialog: android.app.Dialog, id: Int, value: Int) {
        val input = dialog.findViewById<android.view.ViewGroup>(id)!!.children.filterIsInstance<EditText>().single()
        input.requestFocus()
        input.setText("$value")
        input.clearFocus()
    }

    /** The shown dialog of the entry's dialog fragment [T]. */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> dialog() =
        navHost().childFragmentManager.fragments.filterIsInstance<T>().single().dialog as AlertDialog

    /**
     * Today's entry with a comment, a temperature, toilet ("have"), a sleep, the meal times, medicine ("have")
     * and a pick-up person and time, each by its row and dialog, sent after the confirmation; the stand-in holds them, the sent page shows them.
     */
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
        AppStart.row(rv, entry.useToiletAtHomeAdapter).findViewById<View>(R.id.cpHave)!!.performClick()
        AppStart.row(rv, entry.sleepAddAdapter).performClick()
        AppStart.settle()
        (navHost().childFragmentManager.fragments.filterIsInstance<SleepDialogFragment>().single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pickTime(rv, entry.supperTimeAdapter, entry.childFragmentManager, 19, 10)
        pickTime(rv, entry.breakfastTimeAdapter, entry.childFragmentManager, 7, 5)
        AppStart.row(rv, entry.takingMedicineAdapter).findViewById<View>(R.id.cpHave)!!.performClick()
        // Milk "have" gives a row, set to 06:45 and 120 ml in its dialog; breastfeed "have" (its row), pool "yes", the custom item on
        AppStart.row(rv, entry.hasMilkAtHomeAdapter).findViewById<View>(R.id.cpHave)!!.performClick()
        AppStart.settle()
        AppStart.row(rv, entry.milkValueAdapter).performClick()
        AppStart.settle()
        val milk = dialog<MilkDialogFragment>()
        // The wheel opens at the new row's 10 ml and, once the dialog's collectors have run, still shows the 120 ml picked
        val npMilk = milk.findViewById<android.widget.NumberPicker>(R.id.npMilk)!!
        val shown = { npMilk.children.filterIsInstance<EditText>().single().text.toString() }
        assertEquals("10", shown())
        listOf(R.id.npHour to 6, R.id.npMinute to 9, R.id.npMilk to 12).forEach { (id, value) -> wheel(milk, id, value) }
        AppStart.settle()
        assertEquals(listOf("12", "120"), listOf("${npMilk.value}", shown()))
        milk.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.row(rv, entry.hasBreastfeedAtHomeAdapter).findViewById<View>(R.id.cpHave)!!.performClick()
        AppStart.row(rv, entry.poolAdapter).findViewById<View>(R.id.cpHave)!!.performClick()
        AppStart.row(rv, entry.customItemAdapter).performClick()
        AppStart.settle()
        val fed = AppStart.row(rv, entry.breastfeedValueAdapter).findViewById<TextView>(R.id.tvValue)!!.text.toString()
        AppStart.row(rv, entry.pickupperAdapter).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, entry.pickupperAdapter.selectItems.indexOfFirst { "うめ" in it }, 0)
        pickTime(rv, entry.pickupTimeAdapter, entry.childFragmentManager, 17, 30)
        AppStart.row(rv, entry.buttonsAdapter).findViewById<View>(R.id.btnSubmit)!!.performClick()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle(80)
        val parent = AppStart.standIn.table("parent_combooks").single { it.toString().contains("\"date\":\"${LocalDate.now()}\"") && it.toString().contains("\"kid_id\":20,") }.toString()
        for (sent in listOf("\"comment\":\"熱はありません\"", "\"value\":36.5", "\"condition\":\"NORMAL\"", "\"sleep_from\":\"21:00\"", "\"supper_time\":\"19:10\"",
                "\"breakfast_time\":\"07:05\"", "\"medicine\":true", "\"pickuper_id\":1000", "\"pickup_time\":\"17:30\"", "\"milk_details\":[{\"id\"",
                "\"time\":\"06:45\",\"amount\":120", "\"breastfeed_details\":[{", "\"time\":\"$fed\"", "\"enters_pool\":true", "\"custom_item_1\":true")) assertTrue(parent, parent.contains(sent))
        assertEquals(HomeCombookPage.PRESENCE_SUBMITTED.ordinal, home.binding.pager.currentItem)
        val sent = home.childFragmentManager.fragments.filterIsInstance<SubmittedPresenceCombookFragment>().single()
        // The new entry is sent under the settings it was filled in with (seed 70), and the sent page shows those settings
        assertTrue(AppStart.standIn.received.any { it.method == "POST" && it.path.endsWith("presence_combooks") && "\"presence_combook_setting_id\":70," in it.body })
        assertEquals(70L, sent.presenceCombookViewModel.presenceCombookSettingsState.value?.combookSettingsId)
        assertEquals("熱はありません", sent.commentAdapter.currentList.single().description)
        val rows = listOf(sent.temperatureAdapter, sent.toiletAdapter, sent.sleepAdapter, sent.supperTimeAdapter, sent.breakfastTimeAdapter, sent.takingMedicineAdapter)
            .map { it.currentList.single().description!! }
        assertTrue(rows.toString(), rows[0].contains("36.5") && rows[1].contains(main.getString(R.string.value_toilet_normal)) && rows[2].startsWith("21:00") &&
            rows.drop(3) == listOf("19:10", "07:05", main.getString(R.string.take_medicine_yes)))
        assertTrue("うめ" in sent.binding.includedPickupper.tvValue.text && sent.binding.includedPickupTime.tvValue.text.toString() == "17:30")
        assertEquals(listOf(main.getString(R.string.format_milk, "06:45", 120), fed, main.getString(R.string.pool_yes), "おむつ持参 " + main.getString(R.string.custom_yes)),
            listOf(sent.milkAdapter, sent.breastfeedAdapter, sent.poolAdapter).map { it.currentList.single().description } +
                sent.customItemAdapter.currentList.single().let { "${it.title} ${it.description}" })
    }

    /**
     * Breakfast time, supper time and medicine "have" saved as initial values prefill a new entry (the next day's)
     * and show when the settings open again; reset clears them.
     */
    @Test
    fun saveInitialValuesSeeThemPrefilledAndReset() {
        var settings = openSettings(openPresence())
        // the toolbar names the kid whose settings these are
        assertTrue(texts().toString(), texts().contains("さくら"))
        val rows = settings.binding.rvSettingItems
        AppStart.row(rows, settings.nullableValueAdapter).findViewById<View>(R.id.cpHave)!!.performClick()
        pickTime(rows, settings.thirdTimePickAdapter, combookHost().childFragmentManager, 7, 5)
        pickTime(rows, settings.secondTimePickAdapter, combookHost().childFragmentManager, 19, 10)
        AppStart.row(rows, settings.buttonsAdapter).findViewById<View>(R.id.btnConfigure)!!.performClick()
        AppStart.settle(80)
        // saving goes back to the comm book: today's entry (not sent) is filled with them; the next day (the date row's next-day button) has a new entry
        val today = entry()
        repeat(20) { if (today.breakfastTimeAdapter.currentList.firstOrNull()?.value == null) AppStart.settle() }
        assertEquals(listOf(LocalTime.of(7, 5), LocalTime.of(19, 10), false), listOf(today.breakfastTimeAdapter.currentList.single().value,
            today.supperTimeAdapter.currentList.single().value, today.takingMedicineAdapter.currentList.single().value))
        assertTrue(texts().toString(), texts().contains(main.getString(R.string.message_save_commbook_initial_setting_success)))
        home.binding.includedDate.ibNextDay.performClick()
        AppStart.settle(80)
        val entry = entry()
        assertEquals(listOf(LocalTime.of(7, 5), LocalTime.of(19, 10), false), listOf(entry.breakfastTimeAdapter.currentList.single().value,
            entry.supperTimeAdapter.currentList.single().value, entry.takingMedicineAdapter.currentList.single().value))
        settings = openSettings(entry)
        assertEquals(false, settings.nullableValueAdapter.currentList.single().value)
        assertEquals(LocalTime.of(7, 5), settings.thirdTimePickAdapter.currentList.single().value)
        AppStart.row(settings.binding.rvSettingItems, settings.buttonsAdapter).findViewById<View>(R.id.btnReset)!!.performClick()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        // the reset goes back to the comm book with its message; the settings open again without the values
        assertTrue(texts().toString(), texts().contains(main.getString(R.string.message_reset_commbook_initial_setting_success)))
        settings = openSettings(entry())
        assertEquals(listOf(null, null), listOf(settings.nullableValueAdapter.currentList.single().value, settings.thirdTimePickAdapter.currentList.single().value))
    }

    /** Today's sent entry of けんた (kid 21, in the seed) gets another person from the family's and a new pick-up time, sent after the confirmation. */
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
        // Waits (a while on a busy machine) until the page holds the family's users and fetched pick-up persons.
        repeat(40) { if (sent.pickupDetailViewModel.pickupperItemsState.value.size < 3) AppStart.settle() }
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

    /** The required-field rule: the school requires a temperature and a pick-up; while they are not entered Send stays off (draft on),
     *  both entered turn Send on.
     *  (Runs before fillInTodaysPresenceAndSend in JUnit's name-hash order, as saveInitialValuesSeeThemPrefilledAndReset does:
     *  fillInTodaysPresenceAndSend sends the day's entry in the shared stand-in.) */
    @Test
    fun requiredTemperatureEmptyKeepsSendOff() {
        val entry = openPresence()
        val footer = { AppStart.row(entry.binding.rvPresenceCombook, entry.buttonsAdapter) }
        assertEquals(false, footer().findViewById<View>(R.id.btnSubmit)!!.isEnabled)
        assertEquals(true, footer().findViewById<View>(R.id.btnDraft)!!.isEnabled)
        addTemperature(entry)
        assertEquals(false, footer().findViewById<View>(R.id.btnSubmit)!!.isEnabled)
        pickTime(entry.binding.rvPresenceCombook, entry.pickupTimeAdapter, entry.childFragmentManager, 17, 30)
        // The required pool (seed setting 70) still unanswered
        assertEquals(false, footer().findViewById<View>(R.id.btnSubmit)!!.isEnabled)
        AppStart.row(entry.binding.rvPresenceCombook, entry.poolAdapter).findViewById<View>(R.id.cpNone)!!.performClick()
        AppStart.settle()
        assertEquals(true, footer().findViewById<View>(R.id.btnSubmit)!!.isEnabled)
        // The tapped chip shows checked, the other not
        val pool = AppStart.row(entry.binding.rvPresenceCombook, entry.poolAdapter)
        assertEquals(listOf(true, false), listOf(R.id.cpNone, R.id.cpHave).map { pool.findViewById<android.widget.CompoundButton>(it)!!.isChecked })
    }

    /**
     * A sleep with its "to" time set apart from "from" (the dialog's "to" button), then removed by its row's remove button;
     * a toilet row shows its time and the condition picked in its dialog. (Runs before fillInTodaysPresenceAndSend in name-hash order, as the tests above.)
     */
    @Test
    fun entryDetailsSleepRemovedToiletConditionSleepTo() {
        val entry = openPresence()
        val rv = entry.binding.rvPresenceCombook
        AppStart.row(rv, entry.sleepAddAdapter).performClick()
        AppStart.settle()
        val sleep = dialog<SleepDialogFragment>()
        sleep.findViewById<View>(R.id.rbSleepTo)!!.performClick()
        wheel(sleep, R.id.npHour, 7)
        wheel(sleep, R.id.npMinute, 6)
        sleep.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        val row = AppStart.row(rv, entry.sleepValueAdapter)
        assertEquals(main.getString(R.string.format_sleep_with_duration_hour_minutes, "21:00", "07:30", 10, 30), row.findViewById<TextView>(R.id.tvValue)!!.text.toString())
        row.findViewById<View>(R.id.btnRemove)!!.performClick()
        AppStart.settle()
        assertEquals(0, entry.sleepValueAdapter.itemCount)
        AppStart.row(rv, entry.useToiletAtHomeAdapter).findViewById<View>(R.id.cpHave)!!.performClick()
        AppStart.settle()
        AppStart.row(rv, entry.toiletValueAdapter).performClick()
        AppStart.settle()
        val toilet = dialog<ToiletDialogFragment>()
        val condition = toilet.findViewById<TextInputLayout>(R.id.condition)!!.editText as AutoCompleteTextView
        condition.onItemClickListener.onItemClick(null, condition, ToiletCondition.HARD.ordinal, 0)
        wheel(toilet, R.id.npHour, 8)
        wheel(toilet, R.id.npMinute, 3)
        toilet.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        assertEquals(main.getString(R.string.format_toilet, "08:15", main.getString(R.string.value_toilet_hard)),
            AppStart.row(rv, entry.toiletValueAdapter).findViewById<TextView>(R.id.tvValue)!!.text.toString())
    }
}
