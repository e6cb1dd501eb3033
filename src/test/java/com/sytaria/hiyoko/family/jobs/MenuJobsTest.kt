package com.sytaria.hiyoko.family.jobs

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.sytaria.hiyoko.family.ui.menu.MenuFragment
import com.sytaria.hiyoko.family.ui.menu.account.AccountSettingsFragment
import com.sytaria.hiyoko.family.ui.menu.account.ActionAccountSettingsToUpdateRelationshipWithKid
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

/** The menu jobs (issue 14), each from the launcher against the API stand-in, signed in, on the menu tab. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    private lateinit var main: MainActivity
    private lateinit var host: NavHostFragment

    private fun onMenuTab() {
        runBlocking {
            AppStart.standIn.maintenance = false
            val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
            assertTrue(component.authRepository.get().login("parent@example.com", "hiyoko-pass1") is Success)
            component.preferenceStore.get().setValue(PreferenceKeys.logout, false)
            // The seed's parent with family 10, kid 20 and school 30 selected, as a sign-in leaves them.
            prefs().setValue(PreferenceKeys.selectedFamilyId, 10L)
            prefs().setValue(PreferenceKeys.selectedKidId, 20L)
            prefs().setValue(PreferenceKeys.selectedSchoolId, 30L)
        }
        main = AppStart.launch() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        host = main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment
    }

    /** Taps the shown row or button that holds [text], as a user would. */
    private fun tap(text: String) {
        fun find(v: View): View? = if (!v.isShown) null else if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(main.window.decorView) ?: error("$text not in " + AppStart.texts(main) + AppStart.standIn.received.takeLast(8).map { it.method + " " + it.path })
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        AppStart.settle()
    }

    private fun prefs() = ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3).preferenceStore.get()

    private fun open(destination: Int, args: Bundle = Bundle()): Fragment {
        host.navController.navigate(destination, args)
        AppStart.settle()
        return host.childFragmentManager.fragments.last()
    }

    @Test
    fun changeNameReachesStandIn() {
        onMenuTab()
        val screen = open(R.id.updateUserNameFragment, Bundle().apply { putString("lastName", "山田"); putString("firstName", "花子") })
        screen.requireView().findViewById<EditText>(R.id.etFirstName)!!.setText("花美")
        AppStart.settle()
        screen.requireView().findViewById<android.view.View>(R.id.btnChange)!!.performClick()
        AppStart.settle()
        assertTrue(AppStart.standIn.received.toString(),
            AppStart.standIn.received.any { it.method != "GET" && it.body.contains("花美") })
    }

    @Test
    fun pickUpPersonIsDeletedAfterConfirmation() {
        onMenuTab()
        val screen = open(R.id.pickupperDetailFragment, Bundle().apply { putLong("familyId", 10); putLong("pickupperId", 1000) })
        assertTrue(AppStart.texts(main).contains("うめ"))
        screen.requireView().findViewById<android.view.View>(R.id.btnDeletePickupper)!!.performClick()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        assertTrue(AppStart.standIn.received.toString(),
            AppStart.standIn.received.any { it.method == "DELETE" && it.path.endsWith("families/10/pickupers/1000") })
    }

    @Test
    fun appSettingsHandsTermsLinkToIntent() {
        onMenuTab()
        val screen = open(R.id.appSettingsFragment)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvGeneral)!!
        list.scrollToPosition(2)
        AppStart.settle()
        while (shadowOf(main).nextStartedActivity != null) Unit
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppStart.settle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://service.example/terms/family.html", intent.dataString)
    }

    @Test
    fun menuListsOptionsAndFamilyIsSwitched() {
        onMenuTab()
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).containsAll(listOf(main.getString(R.string.family_name, "山田"),
            main.getString(R.string.title_letter), main.getString(R.string.title_direct_message))))
        val menu = host.childFragmentManager.fragments.last() as MenuFragment
        menu.binding!!.includeToolbar.root.performClick()
        AppStart.settle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvKids)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.settle()
        assertEquals(main.getString(R.string.family_name, "鈴木"), menu.binding!!.includeToolbar.toolbarTitle.text.toString())
        assertEquals(11L, runBlocking { prefs().observe(PreferenceKeys.selectedFamilyId, -1L).first() })
    }

    @Test
    fun pickUpPersonsAreListedAddedAndEdited() {
        onMenuTab()
        tap(main.getString(R.string.title_pick_up_and_drop))
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).any { "うめ" in it })
        main.findViewById<View>(R.id.fabAddPickupper)!!.performClick()
        AppStart.settle()
        val add = host.childFragmentManager.fragments.last().requireView()
        add.findViewById<EditText>(R.id.etLastName)!!.setText("田中")
        add.findViewById<EditText>(R.id.etFirstName)!!.setText("すず")
        add.findViewById<EditText>(R.id.etPhoneNum)!!.setText("090-5555-6666")
        add.findViewById<AutoCompleteTextView>(R.id.tvRelationship)!!.let { it.onItemClickListener.onItemClick(null, it, 0, 0) }
        AppStart.settle()
        add.findViewById<View>(R.id.btnCreatePickupper)!!.performClick()
        AppStart.settle()
        assertTrue(AppStart.standIn.received.toString(), AppStart.standIn.received.any { it.method == "POST" && it.path.endsWith("families/10/pickupers") && "すず" in it.body })
        tap(AppStart.texts(main).first { "うめ" in it })
        val detail = host.childFragmentManager.fragments.last().requireView()
        // The last name is edited: the stand-in keeps "うめ", which the delete test looks for.
        detail.findViewById<EditText>(R.id.etLastName)!!.setText("山本")
        AppStart.settle()
        detail.findViewById<View>(R.id.btnUpdatePickupper)!!.performClick()
        AppStart.settle()
        assertTrue(AppStart.standIn.received.toString(), AppStart.standIn.received.any { it.method == "PUT" && it.path.endsWith("families/10/pickupers/1000") && "山本" in it.body })
    }

    @Test
    fun directMessageThreadIsReadAndMessageSent() {
        onMenuTab()
        tap(main.getString(R.string.title_direct_message))
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("明日は着替えを多めにお願いします。"))
        main.findViewById<TextInputLayout>(R.id.tilMessage)!!.editText!!.setText("了解しました")
        AppStart.settle()
        main.findViewById<View>(R.id.buttonSend)!!.performClick()
        AppStart.settle()
        assertTrue(AppStart.standIn.received.toString(), AppStart.standIn.received.any { it.method == "POST" && it.path.endsWith("direct_messages") && "了解しました" in it.body })
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("了解しました"))
    }

    @Test
    fun accountPhoneRelationshipAndEmailReachStandIn() {
        onMenuTab()
        tap(main.getString(R.string.title_account_settings))
        main.findViewById<View>(R.id.btnChangePhoneNumber)!!.performClick()
        AppStart.settle()
        main.findViewById<EditText>(R.id.etPhoneNum1)!!.setText("")
        AppStart.settle()
        assertTrue(main.findViewById<TextInputLayout>(R.id.tilPhoneNum1)!!.error?.isNotBlank() == true)
        main.findViewById<EditText>(R.id.etPhoneNum1)!!.setText("090-7777-8888")
        AppStart.settle()
        main.findViewById<View>(R.id.btnChange)!!.performClick()
        AppStart.settle()
        // The account screen offers the change once the relationship is loaded; it is opened with the app's own action.
        host.navController.navigate(ActionAccountSettingsToUpdateRelationshipWithKid(Relationship.MOTHER))
        AppStart.settle()
        main.findViewById<AutoCompleteTextView>(R.id.tvRelationship)!!.let { it.onItemClickListener.onItemClick(null, it, Relationship.FATHER.ordinal, 0) }
        main.findViewById<View>(R.id.btnChange)!!.performClick()
        AppStart.settle()
        main.findViewById<View>(R.id.btnChangeEmail)!!.performClick()
        AppStart.settle()
        main.findViewById<EditText>(R.id.etEmail)!!.setText("new@example.com")
        AppStart.settle()
        main.findViewById<View>(R.id.btnChange)!!.performClick()
        AppStart.settle()
        val sent = AppStart.standIn.received.filter { it.method != "GET" }.map { it.method + " " + it.path + " " + it.body }
        assertTrue(sent.toString(), sent.any { it.startsWith("PATCH") && it.contains("current_user ") && "090-7777-8888" in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("PATCH") && it.contains("families/10/families_user") && "FATHER" in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("POST") && it.contains("update_email_tokens") && "new@example.com" in it })
    }

    @Test
    fun parentListOpensParentDetail() {
        onMenuTab()
        tap(main.getString(R.string.title_parents))
        tap(main.getString(R.string.full_name, "太郎", "山田"))
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("father@example.com"))
    }

    @Test
    fun mallPageHandsItsLinkToIntent() {
        onMenuTab()
        tap(main.getString(R.string.title_lookme_mall))
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.btnOpenMall)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith("https://mall.store.example/"))
    }
}
