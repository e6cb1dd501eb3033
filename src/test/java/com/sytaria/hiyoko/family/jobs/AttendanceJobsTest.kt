package com.sytaria.hiyoko.family.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.AppStart.settle
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.AttendanceActivity
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.MissingPunchFragment
import com.sytaria.hiyoko.family.ui.attendance.punch.PunchFragment
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The attendance jobs, each from the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AttendanceJobsTest {
    /**
     * Read anew on each use, so it is the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val standIn get() = AppStart.standIn

    private fun signedInMain(): MainActivity {
        // The repository and preference store calls suspend, so they run blocking before any
        // screen starts.
        runBlocking {
            standIn.maintenance = false
            val component = (app as MainApplication).generatedComponent() as FamilyComponent3
            assertTrue(component.authRepository.get().login("parent@example.com", "hiyoko-pass1") is Success)
            component.preferenceStore.get().setValue(PreferenceKeys.logout, false)
            // A fresh sign-in has no family chosen (-1) until the user picks one; the family of the seed is 10.
            component.preferenceStore.get().setValue(PreferenceKeys.selectedFamilyId, 10L)
            // The sign-in screen stores the families before it picks one (the kids stored next refer to them).
            component.familyCoordinator.get().fetchFamilies(true)
        }
        // The school's password is dog, rabbit, mouse: the codes 11, 4 and 1 of the app's animal table.
        val orgs = standIn.table("organizations")
        // JsonObject is immutable: the first organization is replaced by a copy with the password
        // added, which also overwrites one left by an earlier test.
        orgs[0] = JsonObject(orgs[0] + ("onetime_password" to JsonPrimitive("11,4,1")))
        // The school found a day with a leave missing a minute ago (in the seed's zone): the family's timeline tells of it.
        val events = standIn.table("timeline_events")
        // Added only once, since the table outlives each test; the row is a copy of the first
        // event with id, service, type, title, detail and time replaced, the time at +09:00 with
        // no nanoseconds, in ISO offset form.
        if (events.none { it["id"] == JsonPrimitive(5100) }) events += JsonObject(events.first() + mapOf("id" to JsonPrimitive(5100), "service" to JsonPrimitive("attendance"),
            "event_type" to JsonPrimitive("attendance_missing_records_found"), "title" to JsonPrimitive("打刻漏れがあります"), "detail" to JsonObject(mapOf()),
            "created_at" to JsonPrimitive(java.time.OffsetDateTime.now(java.time.ZoneOffset.ofHours(9)).minusMinutes(1).withNano(0).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME))))
        // Requests made by the launch itself are dropped, so each test's checks see only what its
        // own steps sent.
        return (AppStart.launch() as MainActivity).also { standIn.received.clear() }
    }

    /** Taps the attendance icon on the timeline's toolbar. */
    private fun openAttendance(main: MainActivity): AttendanceActivity {
        main.find<View>(R.id.toolbar).find<View>(R.id.attendance).also { assertTrue(it.isShown) }.performClick()
        // Robolectric only records the start; the intent must name AttendanceActivity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AttendanceActivity::class.java.name, intent?.component?.className)
        // The test builds the activity from that intent itself and gives it 80 rounds for its
        // first loads.
        return Robolectric.buildActivity(AttendanceActivity::class.java, intent).setup().get().also { settle(80) }
    }

    /**
     * Both finds fail the test with a null-pointer error where a view is missing.
     */
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun host(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    /**
     * Null while the graph has no current destination.
     */
    private fun destination(a: FragmentActivity) = host(a).navController.currentDestination?.id

    /**
     * Collects the texts of shown views depth first; a hidden group skips its whole subtree.
     */
    private fun texts(v: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (v.isShown && v is TextView && v.text.isNotBlank()) into += v.text.toString()
        if (v.isShown && v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), into)
        return into
    }

    /**
     * The latest dialog's texts are added so that text in a dialog counts as shown too.
     */
    private fun shown(a: Activity) = AppStart.texts(a) + (ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList())

    /**
     * Searches only the rows laid out now, not every adapter position; first throws if no row's
     * joined texts contain text.
     */
    private fun row(rv: RecyclerView, text: String): View =
        (0 until rv.childCount).map(rv::getChildAt).first { text in texts(it).joinToString(" ") }

    /**
     * Each position must already be laid out, else the view holder is null and the test fails;
     * after the picks, authenticate is tapped and the check is given 80 rounds.
     */
    private fun pick(a: AttendanceActivity, vararg positions: Int) {
        val rv = a.find<RecyclerView>(R.id.rvAnimals)
        positions.forEach { rv.findViewHolderForAdapterPosition(it)!!.itemView.performClick(); settle(4) }
        a.find<View>(R.id.btnAuthenticate).performClick()
        settle(80)
    }

    /** From the launcher to the punch screen: the lone school is taken, the right password entered. */
    private fun toPunch(main: MainActivity): AttendanceActivity = openAttendance(main).also {
        // When the activity opens at school selection, the school is chosen first; otherwise it
        // starts at the animal step.
        if (destination(it) == R.id.schoolSelectionFragment) {
            row(it.find<RecyclerView>(R.id.rvSchools), "ひよこ保育園").performClick(); settle()
            it.find<View>(R.id.btnNext).performClick(); settle()
        }
        // 10, 3 and 0 are the positions the first test proves right; the request they send carries
        // 11,4,1.
        pick(it, 10, 3, 0)
    }

    @Test
    fun schoolAndAnimalPasswordLeadToPunchOrShowTheError() {
        val a = openAttendance(signedInMain())
        if (destination(a) == R.id.schoolSelectionFragment) {
            assertTrue(shown(a).contains("ひよこ保育園"))
            row(a.find<RecyclerView>(R.id.rvSchools), "ひよこ保育園").performClick(); settle()
            a.find<View>(R.id.btnNext).performClick(); settle()
        }
        // The failure message carries the shown texts and the paths requested, for tracing where
        // the flow stopped.
        assertEquals(shown(a).toString() + standIn.received.map { it.path }, R.id.animalSelectionFragment, destination(a))

        // Three first-position picks make a wrong password: the error shows and the screen stays.
        pick(a, 0, 0, 0)
        assertTrue(shown(a).toString(), shown(a).contains(a.getString(R.string.error_wrong_animal_password)))
        assertEquals(R.id.animalSelectionFragment, destination(a))

        // One remove tap per animal picked clears the wrong choice before the right one.
        repeat(3) { a.find<View>(R.id.btnRemoveSelection).performClick(); settle(4) }
        pick(a, 10, 3, 0)
        assertEquals(shown(a).toString(), R.id.punchFragment, destination(a))
        assertTrue(shown(a).toString(), shown(a).containsAll(listOf("さくら", "けんた")))
        assertTrue(standIn.received.any { it.path.endsWith("auth_onetime_password") && "\"11,4,1\"" in it.body })
    }

    @Test
    fun arrivalForTwoKidsAndDepartureForOneGoToTheSchool() {
        val main = signedInMain()
        // Two rounds, arrival for both kids, then leave for one; each round reopens attendance and
        // passes the password again, since a punch finishes the activity.
        for ((button, kids) in listOf(R.id.btnAttend to listOf("さくら", "けんた"), R.id.btnLeave to listOf("さくら"))) {
            val a = toPunch(main)
            val punch = host(a).childFragmentManager.primaryNavigationFragment as PunchFragment
            kids.forEach { row(punch.binding.rvKids, it).performClick(); settle() }
            punch.binding.root.find<View>(button).performClick(); settle(80)
            assertTrue(a.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        }
        val sent = standIn.received.filter { it.method == "POST" && it.path.endsWith("mark_attendance") }.map { it.body }
        // One POST per round, each naming school 30 and family 10.
        assertEquals(sent.toString(), 2, sent.count { "\"organization_id\":30" in it && "\"family_id\":10" in it })
        // Attendance 200 is the seed's; the rest, keyed by kid id, are the rows today's punches
        // made.
        val today = standIn.table("attendances").filter { it["id"]?.jsonPrimitive?.longOrNull != 200L }.associateBy { it["kid_id"]?.jsonPrimitive?.longOrNull }
        assertEquals(setOf(20L, 21L), today.keys)
        assertTrue(today.toString(), today.values.all { it["organization_id"]?.jsonPrimitive?.longOrNull == 30L && it["arrival_time_at"]?.jsonPrimitive?.isString == true })
        // Kid 20 got a leave time and kid 21 none, matching the one-kid leave round.
        assertEquals(listOf(true, false), listOf(20L, 21L).map { today[it]!!["leave_time_at"]?.jsonPrimitive?.isString == true })
        // The timeline, opened anew and scrolled to its top, shows a punch's event first, above the school's event of a minute before.
        val ev = (AppStart.launch() as MainActivity).find<RecyclerView>(R.id.rvEvents)
        // Up to 300 rounds scroll back to the top until a punch event's text is laid out; later
        // rounds do nothing.
        repeat(300) { if (texts(ev).none { it.endsWith("園しました") }) { ev.scrollToPosition(0); settle(4) } }
        // The punch event must be the topmost row, above the seeded event from a minute earlier.
        assertTrue(texts(ev).toString(), texts(ev.getChildAt(0)).any { it.endsWith("園しました") })
    }

    /** Opens the missing punches from the timeline's event and sets the missing leave to 09:30; gives the send button. */
    private fun missingLeaveFixed(main: MainActivity): View {
        // The timeline tab's nav host, found by its tag.
        val host = main.supportFragmentManager.findFragmentByTag("TIMELINE") as NavHostFragment
        val ev = main.find<RecyclerView>(R.id.rvEvents)
        // The user scrolls down the timeline to the school's event (punch events may stand above it).
        repeat(60) { if ("打刻漏れがあります" !in texts(ev)) { ev.scrollBy(0, 100); settle(4) } }
        row(ev, "打刻漏れがあります").performClick()
        settle(80)
        // The cast fails unless the tap navigated to the missing punch screen.
        val fragment = host.childFragmentManager.primaryNavigationFragment as MissingPunchFragment
        val rv = fragment.binding!!.recyclerView
        assertTrue(shown(main).toString() + standIn.received.map { it.path + "?" + it.query }, texts(rv).containsAll(listOf("さくら", "--:--")))

        row(rv, app.getString(R.string.missing_punch_leave)).performClick(); settle()
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().single()
        picker.hour = 9
        picker.minute = 30
        // Hour and minute are set on the picker directly; OK then hands them to the fragment.
        picker.requireView().find<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        settle()
        assertTrue(texts(rv).toString(), texts(rv).contains("09:30"))

        // The send button must be enabled once the time is set.
        return rv.find<View>(R.id.btnSubmit).also { assertTrue(it.isEnabled) }
    }

    @Test
    fun missingLeaveIsFixedAndSent() {
        val main = signedInMain()
        // The day lacks its arrival too: the list shows an arrival and a leave row for it.
        val day = standIn.table("attendances").indexOfFirst { it["id"]?.jsonPrimitive?.longOrNull == 200L }
        val seeded = standIn.table("attendances")[day]
        standIn.table("attendances")[day] = JsonObject(seeded + ("arrival_time_at" to kotlinx.serialization.json.JsonNull))
        val submit = missingLeaveFixed(main)
        val fragment = (main.supportFragmentManager.findFragmentByTag("TIMELINE") as NavHostFragment).childFragmentManager.primaryNavigationFragment as MissingPunchFragment
        val rv = fragment.binding!!.recyclerView
        // The arrival is set to 08:15, then the leave is set to 09:30 once more: each row keeps its own time.
        for ((label, time) in listOf(R.string.missing_punch_arrival to (8 to 15), R.string.missing_punch_leave to (9 to 30))) {
            row(rv, app.getString(label)).performClick(); settle()
            val picker = fragment.childFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().single()
            picker.hour = time.first
            picker.minute = time.second
            picker.requireView().find<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
            settle()
        }
        assertTrue(texts(rv).toString(), texts(rv).containsAll(listOf("08:15", "09:30")))
        submit.performClick(); settle(80)
        // Put back before the checks, so a failing check can't leave the shared table without its
        // arrival.
        standIn.table("attendances")[day] = JsonObject(standIn.table("attendances")[day] + ("arrival_time_at" to seeded["arrival_time_at"]!!))

        assertTrue(standIn.received.any { it.method == "PUT" && it.path.endsWith("bulk_fix") && "\"hour\":9" in it.body })
        val fixed = standIn.table("attendances").first { it["id"]?.jsonPrimitive?.longOrNull == 200L }
        assertTrue(fixed["leave_time_at"]?.jsonPrimitive?.content.orEmpty().endsWith("T09:30:00+09:00"))
    }

    @Test
    fun failedFixShowsItsDialog() {
        val main = signedInMain()
        val submit = missingLeaveFixed(main)
        // The attendance is gone on the server by the time the fix is sent.
        val gone = standIn.table("attendances").first { it["id"]?.jsonPrimitive?.longOrNull == 200L }
        // The row is gone only while the fix is sent and is re-added before the check.
        standIn.table("attendances").remove(gone)
        submit.performClick(); settle(80)
        // Re-added at the table's end, so the row order differs from the seed's afterwards.
        standIn.table("attendances") += gone
        val host = main.supportFragmentManager.findFragmentByTag("TIMELINE") as NavHostFragment
        // A failed fix takes the timeline tab to its failure dialog.
        assertEquals(R.id.onFailureApplyPunchDialogFragment, host.navController.currentDestination?.id)
    }
}
