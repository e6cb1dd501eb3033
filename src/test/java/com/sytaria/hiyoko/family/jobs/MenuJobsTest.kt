package com.sytaria.hiyoko.family.jobs

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.maintenance.MaintenanceActivity
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.sytaria.hiyoko.family.ui.menu.MenuFragment
import com.sytaria.hiyoko.family.ui.vo.Relationship
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.sytaria.hiyoko.shared.result.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The menu jobs, each from the launcher against the API stand-in, signed in, on the menu tab. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    private lateinit var main: MainActivity
    private lateinit var host: NavHostFragment

    /**
     * Signs in through the repository rather than the sign-in screen; asserting Success makes a
     * failed login fail the test here, before any screen is driven.
     */
    private fun onMenuTab() {
        runBlocking {
            // Maintenance is turned off first, as the account test switches it on.
            AppStart.standIn.maintenance = false
            val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
            assertTrue(component.authRepository.get().login("parent@example.com", "hiyoko-pass1") is Success)
            // Clears a logout flag an earlier logout in this process may have left before the main
            // screen launches.
            component.preferenceStore.get().setValue(PreferenceKeys.logout, false)
            // The seed's parent (user 1) with family 10, kid 20 and school 30 selected, as a sign-in leaves them.
            prefs().setValue(PreferenceKeys.selectedUserId, 1L)
            prefs().setValue(PreferenceKeys.selectedFamilyId, 10L)
            prefs().setValue(PreferenceKeys.selectedKidId, 20L)
            prefs().setValue(PreferenceKeys.selectedSchoolId, 30L)
        }
        // Launches only after the preferences are written, so the main screen starts with this
        // family and kid selected.
        main = AppStart.launch() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        host = main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment
    }

    /** A finger's tap (down, up) on [view]: a disabled button ignores it, as on a device. */
    private fun touch(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }.also { AppStart.settle() }

    /** Taps the shown row or button that holds [text], as a user would. */
    private fun tap(text: String) = AppStart.tap(main, text)

    /**
     * Resolves the preference store from the application's component on each call.
     */
    private fun prefs() = ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3).preferenceStore.get()

    /** Each general option tapped from the menu; the outside links are handed to an intent. */
    @Test
    fun generalOptionsOpenScreensAndLinks() {
        onMenuTab()
        // Drains activities started so far, so each later read returns the one started by the next
        // tap.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // Each tap must start one activity; if none starts, reading its action fails the test with
        // a null value.
        val links = listOf(R.string.title_faq, R.string.title_user_guide, R.string.title_contact, R.string.title_feedback).map {
            tap(main.getString(it))
            shadowOf(main).nextStartedActivity.let { intent -> intent.action + " " + intent.dataString }
        }
        assertEquals(listOf("q/faq", "document/view", "f/contact-form", "survey/viewform").map { Intent.ACTION_VIEW + " " + it },
            links.map { it.replace(Regex("https://[^/]+/"), "") })
        tap(main.getString(R.string.title_news))
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("アプリを更新しました"))
        // Up on the news list's toolbar, back to the menu.
        host.childFragmentManager.fragments.last().requireView().findViewById<ViewGroup>(R.id.toolbar)!!.let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick() }
        AppStart.settle()
        tap(main.getString(R.string.title_app_settings))
        tap(main.getString(R.string.title_terms_of_service))
        // Tapping terms of service must have started an activity, read next from the same queue.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://service.example/terms/family.html", intent.dataString)
    }

    @Test
    fun menuListsOptionsAndFamilyIsSwitched() {
        onMenuTab()
        // The texts shown are the failure message; the family name is formatted with "山田".
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).containsAll(listOf(main.getString(R.string.family_name, "山田"),
            main.getString(R.string.title_letter), main.getString(R.string.title_direct_message))))
        val menu = host.childFragmentManager.fragments.last() as MenuFragment
        // Tapping the toolbar opens the family and kid picker dialog.
        menu.binding!!.includeToolbar.root.performClick()
        AppStart.settle()
        // The picker's second row (position 1) switches to the "鈴木" family, stored as family 11.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvKids)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.settle()
        assertEquals(main.getString(R.string.family_name, "鈴木"), menu.binding!!.includeToolbar.toolbarTitle.text.toString())
        // -1 is returned only when no family is stored.
        assertEquals(11L, runBlocking { prefs().observe(PreferenceKeys.selectedFamilyId, -1L).first() })
    }

    /** Waits (a while on a busy machine) until the list screen's pick-up persons' rows show [names]. */
    private fun assertPickUppers(vararg names: String) {
        // Yields null while the list is not shown, and "null" for a row without a name view, so
        // neither matches the expected names.
        val rows = { main.findViewById<RecyclerView>(R.id.parentsRv)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvPickupper)?.text.toString() } } }
        // Up to 40 settles, stopping early once the names match; the assertion after reports the
        // last rows read.
        repeat(40) { if (rows() != names.toList()) AppStart.settle() }
        assertEquals(names.toList(), rows())
    }

    /** Taps the list's row [name] and waits until the detail shows the person it loaded (its load stores the family's list). */
    private fun openDetail(name: String) {
        tap(name)
        // Both detail openings are of the person named こはる, so waiting for that first name shows
        // the detail has loaded.
        repeat(40) { if (main.findViewById<EditText>(R.id.etFirstName)?.text.toString() != "こはる") AppStart.settle() }
    }

    /** A pick-up person added, edited and deleted shows in the list the app returns to. */
    @Test
    fun pickUpPersonIsAddedEditedAndDeleted() {
        onMenuTab()
        tap(main.getString(R.string.title_pick_up_and_drop))
        assertPickUppers(main.getString(R.string.full_name, "うめ", "山田"))
        main.findViewById<View>(R.id.fabAddPickupper)!!.performClick()
        AppStart.settle()
        // The add screen is the menu host's last fragment.
        val add = host.childFragmentManager.fragments.last().requireView()
        add.findViewById<EditText>(R.id.etLastName)!!.setText("小林")
        add.findViewById<EditText>(R.id.etFirstName)!!.setText("こはる")
        add.findViewById<EditText>(R.id.etPhoneNum)!!.setText("090-5555-6666")
        // Picks the first relationship by calling the dropdown's item listener at position 0,
        // without opening the dropdown.
        add.findViewById<AutoCompleteTextView>(R.id.tvRelationship)!!.let { it.onItemClickListener.onItemClick(null, it, 0, 0) }
        AppStart.settle()
        add.findViewById<View>(R.id.btnCreatePickupper)!!.performClick()
        AppStart.settle()
        // full_name takes the first name, then the last name.
        val koharu = main.getString(R.string.full_name, "こはる", "小林")
        assertPickUppers(main.getString(R.string.full_name, "うめ", "山田"), koharu)
        openDetail(koharu)
        host.childFragmentManager.fragments.last().requireView().findViewById<EditText>(R.id.etLastName)!!.setText("中村")
        AppStart.settle()
        main.findViewById<View>(R.id.btnUpdatePickupper)!!.performClick()
        AppStart.settle()
        val edited = main.getString(R.string.full_name, "こはる", "中村")
        assertPickUppers(main.getString(R.string.full_name, "うめ", "山田"), edited)
        openDetail(edited)
        main.findViewById<View>(R.id.btnDeletePickupper)!!.performClick()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        assertPickUppers(main.getString(R.string.full_name, "うめ", "山田"))
        // Non-GET requests to the pick-up persons path, as method and body; the three must be add,
        // edit and delete, in that order.
        val sent = AppStart.standIn.received.filter { it.method != "GET" && "pickupers" in it.path }.map { it.method + " " + it.body }
        assertTrue(sent.toString(), sent.size == 3 && "こはる" in sent[0] && "中村" in sent[1] && sent[2].startsWith("DELETE"))
        assertEquals(listOf("うめ"), AppStart.standIn.table("pickupers").map { it["name"]!!.toString().trim('"') })
    }

    @Test
    fun directMessageThreadIsReadAndMessageSent() {
        onMenuTab()
        val start = AppStart.standIn.received.size
        tap(main.getString(R.string.title_direct_message))
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("明日は着替えを多めにお願いします。"))
        // The thread is asked for the selected kid and school only, so no error bar lies over Send.
        assertTrue(AppStart.texts(main).toString(), main.getString(R.string.action_retry) !in AppStart.texts(main))
        // A request without a query counts as an empty query and so fails the check below.
        val loads = AppStart.standIn.received.drop(start).filter { it.method == "GET" && it.path.endsWith("direct_messages") }.map { it.query.orEmpty() }
        // Every thread load must carry school 30 and kid 20, followed by further parameters.
        assertTrue(loads.toString(), loads.isNotEmpty() && loads.all { "organization_id=30&kid_id=20&" in it })
        val field = main.findViewById<TextInputLayout>(R.id.tilMessage)!!.editText!!
        val send = main.findViewById<View>(R.id.buttonSend)!!
        // Send is off while the field is empty or blank (on opening, after the text is deleted); a tap then posts nothing.
        for (text in listOf(null, "了解しました", " ", "")) {
            text?.let { field.setText(it); AppStart.settle() }
            assertEquals(text, !text.isNullOrBlank(), send.isEnabled)
            if (text.isNullOrBlank()) touch(send)
        }
        // Only requests after start count, so earlier tests' posts cannot fail this check.
        assertTrue(AppStart.standIn.received.toString(), AppStart.standIn.received.drop(start).none { it.method == "POST" && it.path.endsWith("direct_messages") })
        field.setText("了解しました")
        AppStart.settle()
        // A touch, not performClick, so Send posts only if enabled, as a finger's tap.
        touch(send)
        assertTrue(AppStart.standIn.received.toString(), AppStart.standIn.received.any { it.method == "POST" && it.path.endsWith("direct_messages") && "了解しました" in it.body })
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("了解しました"))
        // The sent text leaves the input (its draft is removed).
        repeat(40) { if (field.text.isNotEmpty()) AppStart.settle() }
        assertEquals("", field.text.toString())
    }

    @Test
    fun accountPhoneNameRelationshipAndEmailReachStandIn() {
        onMenuTab()
        tap(main.getString(R.string.title_account_settings))
        main.findViewById<View>(R.id.btnChangePhoneNumber)!!.performClick()
        AppStart.settle()
        // An empty phone number must put a non-blank error on its input layout.
        main.findViewById<EditText>(R.id.etPhoneNum1)!!.setText("")
        AppStart.settle()
        assertTrue(main.findViewById<TextInputLayout>(R.id.tilPhoneNum1)!!.error?.isNotBlank() == true)
        main.findViewById<EditText>(R.id.etPhoneNum1)!!.setText("090-7777-8888")
        AppStart.settle()
        // The same btnChange id is the confirm button on each change screen opened below.
        main.findViewById<View>(R.id.btnChange)!!.performClick()
        AppStart.settle()
        main.findViewById<View>(R.id.btnChangeParentName)!!.performClick()
        AppStart.settle()
        main.findViewById<EditText>(R.id.etFirstName)!!.setText("花美")
        AppStart.settle()
        main.findViewById<View>(R.id.btnChange)!!.performClick()
        AppStart.settle()
        // The account screen shows the relationship, and the new one after a change.
        assertEquals(main.getString(Relationship.MOTHER.labelResId), main.findViewById<TextView>(R.id.tvRelationship)!!.text.toString())
        main.findViewById<View>(R.id.btnChangeRelationship)!!.performClick()
        AppStart.settle()
        // The enum ordinal is used as the dropdown position, so this relies on the dropdown
        // listing relationships in enum order.
        main.findViewById<AutoCompleteTextView>(R.id.tvRelationship)!!.let { it.onItemClickListener.onItemClick(null, it, Relationship.FATHER.ordinal, 0) }
        main.findViewById<View>(R.id.btnChange)!!.performClick()
        AppStart.settle()
        assertEquals(main.getString(Relationship.FATHER.labelResId), main.findViewById<TextView>(R.id.tvRelationship)!!.text.toString())
        main.findViewById<View>(R.id.btnChangeEmail)!!.performClick()
        AppStart.settle()
        main.findViewById<EditText>(R.id.etEmail)!!.setText("new@example.com")
        AppStart.settle()
        main.findViewById<View>(R.id.btnChange)!!.performClick()
        AppStart.settle()
        // Method, path and body joined with spaces; "current_user " with its trailing space
        // matches only a path ending in current_user.
        val sent = AppStart.standIn.received.filter { it.method != "GET" }.map { it.method + " " + it.path + " " + it.body }
        assertTrue(sent.toString(), sent.any { it.startsWith("PATCH") && it.contains("current_user ") && "090-7777-8888" in it })
        // The name update body must contain the new first name and the unchanged last name "山田".
        assertTrue(sent.toString(), sent.any { it.startsWith("PATCH") && it.contains("current_user ") && "花美" in it && "山田" in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("PATCH") && it.contains("families/10/families_user") && "FATHER" in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("POST") && it.contains("update_email_tokens") && "new@example.com" in it })
        // A failed phone number update is handled: the server in maintenance opens the maintenance screen.
        onMenuTab()
        tap(main.getString(R.string.title_account_settings))
        main.findViewById<View>(R.id.btnChangePhoneNumber)!!.let { assertTrue(it.isEnabled); it.performClick() }
        AppStart.settle()
        main.findViewById<EditText>(R.id.etPhoneNum1)!!.setText("090-1111-2222")
        AppStart.settle()
        val change = main.findViewById<View>(R.id.btnChange)!!
        assertTrue(change.isEnabled)
        // Maintenance is on only for the touch, which settles while it lasts; it is switched off
        // before asserting so later tests see a working server.
        AppStart.standIn.maintenance = true
        touch(change)
        AppStart.standIn.maintenance = false
        // Reads the application's started activities; the safe calls make a missing start fail the
        // comparison instead of throwing.
        assertEquals(MaintenanceActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun parentListOpensParentDetail() {
        onMenuTab()
        tap(main.getString(R.string.title_parents))
        tap(main.getString(R.string.full_name, "太郎", "山田"))
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("father@example.com"))
        // Back from another tab, the detail is shown again, and its loading row (a spinner) is gone: no logout is running.
        main.binding.bottomNavigationView.selectedItemId = R.id.timeline_navigation
        AppStart.settle()
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        val rows = main.findViewById<RecyclerView>(R.id.rvDetails)!!.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        // Fails if any visible row still shows its progress bar.
        assertTrue("loading row shown", rows.none { it.findViewById<View>(R.id.progressBar)?.isShown == true })
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("father@example.com"))
    }

    @Test
    fun mallPageHandsItsLinkToIntent() {
        onMenuTab()
        tap(main.getString(R.string.title_lookme_mall))
        // Drains started activities so the next read is the mall button's intent.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.btnOpenMall)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith("https://mall.store.example/"))
    }

    /** App settings' comm book settings lists the kids; the one chosen, Next opens its initial settings; Set up goes back to the list. */
    @Test
    fun commBookSettingsOpenTheChosenKidsInitialSettings() {
        onMenuTab()
        tap(main.getString(R.string.title_app_settings))
        tap(main.getString(R.string.title_commbook_setting))
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).containsAll(listOf(main.getString(R.string.title_commbook_setting),
            main.getString(R.string.message_select_kid), "さくら", "けんた")))
        // No "Something went wrong" from a relationship read before the families were stored.
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).none { main.getString(R.string.message_unknown_error) in it })
        tap("けんた")
        // Marks the request count so only the Next tap's requests are checked below.
        val before = AppStart.standIn.received.size
        tap(main.getString(R.string.action_next))
        AppStart.settle()
        // the chosen kid on the toolbar; the settings of its classroom (group 41) asked for
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).containsAll(listOf(main.getString(R.string.title_combook_initial_settings), "けんた")))
        // The settings request must ask for group 41 and kid 21 in its query.
        assertTrue(AppStart.standIn.received.drop(before).any { it.path.endsWith("presence_combook_settings/find_by") && "group_id=41&kid_id=21" in it.query.orEmpty() })
        tap(main.getString(R.string.action_configure))
        AppStart.settle()
        // After Set up, the menu host is back on the kid selection screen, showing the save
        // message.
        assertEquals(R.id.kidSelectionFragment, host.navController.currentDestination!!.id)
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains(main.getString(R.string.message_save_commbook_initial_setting_success)))
    }
}
