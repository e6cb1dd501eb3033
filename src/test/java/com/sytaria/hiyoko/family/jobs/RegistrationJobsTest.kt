package com.sytaria.hiyoko.family.jobs

import com.google.android.material.textfield.TextInputLayout
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.InitializeCurrentUserActivity
import com.sytaria.hiyoko.family.ui.MainActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.AutoCompleteTextView
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.sytaria.hiyoko.stubs.api.without
import com.sytaria.hiyoko.stubs.api.l
import android.provider.Settings
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView

/** Agreement, first-user set-up and registration jobs, each from the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest {
    private val received get() = AppStart.standIn.received

    /** Signs in through the component, then starts the app from the launcher, following the activities it starts. */
    private fun start(): android.app.Activity = runBlocking {
        AppStart.standIn.maintenance = false
        val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
        assertTrue(component.authRepository.get().login("parent@example.com", "hiyoko-pass1") is Success)
        component.preferenceStore.get().setValue(PreferenceKeys.logout, false)
        // The selection the sign-in screen makes (AppStart.signIn): family 10, kid 20, school 30.
        component.preferenceStore.get().setValue(PreferenceKeys.selectedFamilyId, 10L)
        component.preferenceStore.get().setValue(PreferenceKeys.selectedKidId, 20L)
        component.preferenceStore.get().setValue(PreferenceKeys.selectedSchoolId, 30L)
        AppStart.launch()
    }

    @Test
    fun firstUserSetUpEntersMissingFirstNameAndRegisters() {
        // The seed's parent lacks a first name: the timeline sends them to the first-user set-up.
        AppStart.standIn.table("users").apply { set(0, get(0).without("first_name")) }
        val next = shadowOf(AppStart.signIn()).nextStartedActivity
        assertEquals(InitializeCurrentUserActivity::class.java.name, next?.component?.className)
        val setUp = Robolectric.buildActivity(InitializeCurrentUserActivity::class.java, next).setup().get()
        repeat(6) { AppStart.settle() }
        // The families' refresh the account view model starts (with its own read) beside the set-up's
        // relationship reads, three times: no read finds the tables half-saved.
        val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
        val relationships = component.userRelationshipRepository.get()
        repeat(3) {
            val reads = runBlocking(Dispatchers.IO) {
                val refresh = async { relationships.loadRelationship(10L, 1L, true) }
                buildList { while (refresh.isActive) add(relationships.findRelationshipByUserId(10L, 1L)) } + refresh.await()
            }
            assertTrue(reads.toString(), reads.all { it is Success })
        }
        // Each family's row is laid out with its name and the relationship's label.
        val rows = setUp.findViewById<RecyclerView>(R.id.rvUserAndRelationship)!!
        assertEquals(listOf("山田 family", "Mother", "鈴木 family", "Mother"), (0 until rows.childCount).flatMap { texts(rows.getChildAt(it)) }.filter { "family" in it || it == "Mother" })
        val firstName = setUp.findViewById<TextInputLayout>(R.id.tilFirstName)!!.editText!!
        firstName.requestFocus()
        firstName.setText("花美")
        setUp.findViewById<TextInputLayout>(R.id.tilPhoneNum)!!.editText!!.requestFocus()
        repeat(3) { AppStart.settle() }
        assertTrue(setUp.findViewById<View>(R.id.btnSaveInitialData)!!.isEnabled)
        setUp.findViewById<View>(R.id.btnSaveInitialData)!!.performClick()
        repeat(4) { AppStart.settle() }
        // The relationship shows once for each of the parent's two families, with its label.
        assertEquals(listOf("山田", "花美", "山田 family: Mother", "鈴木 family: Mother"), AppStart.texts(setUp).filter { it in listOf("山田", "花美") || "family" in it })
        assertTrue(setUp.findViewById<View>(R.id.btnRegister)!!.isEnabled)
        setUp.findViewById<View>(R.id.btnRegister)!!.performClick()
        repeat(6) { AppStart.settle() }
        assertTrue(received.toString(), received.any { it.method == "POST" && it.path.endsWith("current_user/initialization") && it.body.contains("花美") })
        assertTrue(setUp.isFinishing)
    }

    @Test
    fun kidRegisteredWithSchoolCodeAppearsForFamily() {
        val main = start() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        val host = main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment
        AppStart.tap(main, main.getString(R.string.title_kids))
        main.findViewById<View>(R.id.fabAddKid)!!.performClick()
        fun screen(): View { repeat(4) { AppStart.settle() }; return host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        fun field(layout: Int) = screen().findViewById<TextInputLayout>(layout)!!.editText!!
        // A code the stand-in doesn't know shows the app's own words, not the error's code.
        checkCode(screen(), "999999999")
        AppStart.settle()
        assertTrue(AppStart.texts(main).toString(), main.getString(R.string.error_kid_registration_code_not_found) in AppStart.texts(main))
        checkCode(screen(), "123456789")
        field(R.id.firstNameInputLayout).setText("はな")
        field(R.id.birthdayInputLayout).setText("2022/04/01")
        screen().findViewById<View>(R.id.btnNext)!!.performClick()
        // The user picks the second classroom of the school's list.
        val classes = field(R.id.classSelectLayout) as AutoCompleteTextView
        classes.onItemClickListener.onItemClick(null, classes, 1, 1L)
        screen().findViewById<View>(R.id.btnNext)!!.performClick()
        screen().findViewById<View>(R.id.btnRegister)!!.performClick()
        screen()
        assertTrue(received.toString(), received.any { it.method == "POST" && it.path.endsWith("families/10/kids/register") && it.body.contains("123456789") })
        assertEquals(R.id.kidListFragment, host.navController.currentDestination?.id)
        // The family's kids at the stand-in now include the registered kid in the picked classroom.
        assertTrue(AppStart.standIn.table("kids").any { it.toString().contains("はな") && it.toString().contains("41") && it.toString().contains("\"family_id\":10") })
    }

    /** A school is added to さくら from her detail with the school's code, a classroom and the confirmation. */
    @Test
    fun nurseryAddedToKidWithCodeAndClassroom() {
        val main = start() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        val host = main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment
        AppStart.tap(main, main.getString(R.string.title_kids))
        fun screen(): View { repeat(4) { AppStart.settle() }; return host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        // The user taps さくら's row of the kid list, then the add-school button of her detail.
        val kids = screen().findViewById<RecyclerView>(R.id.rvGeneral)!!
        (0 until kids.childCount).map { kids.getChildAt(it) }.first { "さくら" in texts(it) }.performClick()
        screen().findViewById<View>(R.id.fabAddSchool)!!.performClick()
        checkCode(screen(), "999999999")
        AppStart.settle()
        assertTrue(AppStart.texts(main).toString(), main.getString(R.string.error_kid_registration_code_not_found) in AppStart.texts(main))
        checkCode(screen(), "246802468")
        val classes = screen().findViewById<TextInputLayout>(R.id.classSelectLayout)!!.editText as AutoCompleteTextView
        classes.onItemClickListener.onItemClick(null, classes, 0, 0L)
        screen().findViewById<View>(R.id.btnNext)!!.performClick()
        // The confirmation lists the kid with the new school and classroom.
        val confirmation = texts(screen())
        assertTrue(confirmation.toString(), confirmation.containsAll(listOf("さくら", "こぐま保育園", "りす組")))
        screen().findViewById<View>(R.id.btnRegister)!!.performClick()
        screen()
        assertTrue(received.toString(), received.any { it.method == "POST" && it.path.endsWith("families/10/kids/transfer") && it.body.contains("246802468") })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_school_added), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.kidDetailFragment, host.navController.currentDestination?.id)
        // さくら now belongs to a classroom of the new school too.
        assertTrue(AppStart.standIn.table("kids").first { it.toString().contains("さくら") }.toString().contains("\"group_id\":43"))
    }

    /** The terms the parent has not agreed to open from the timeline; agreeing posts it and the timeline goes on. */
    @Test
    fun agreementConsentPostsAgreedHistoryAndGoesOn() {
        // The parent has not agreed to the current terms of use: the timeline's check opens the agreement.
        AppStart.standIn.table("agreed_histories").removeIf { it.l("agreement_version_id") == 1L }
        // The last check is more than a day old (an earlier test of this class checked today).
        val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as FamilyComponent3
        runBlocking { component.preferenceStore.get().setValue(PreferenceKeys.lastCheckedAgreementVersionTime, System.currentTimeMillis() - 2 * 86_400_000L) }
        // Animations off, as the device setting does: the screen's progress indicator would otherwise run forever.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val main = start() as MainActivity
        val host = main.supportFragmentManager.findFragmentByTag("TIMELINE") as NavHostFragment
        assertEquals(R.id.termsAndPrivacyAgreementFragment, host.navController.currentDestination?.id)
        // The agreement's bottom sheet is a dialog of Compose content; its agree button is tapped through its semantics.
        fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val nodes = roots(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        fun node(text: Int) = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(main.getString(text)) }
        node(R.string.terms_of_use_with_consent_of_candidate_of_specific)
        node(R.string.consent_to_this).config[SemanticsActions.OnClick].action!!.invoke()
        repeat(4) { AppStart.settle() }
        assertTrue(received.toString(), received.any { it.method == "POST" && it.path.endsWith("agreed_histories") })
        assertTrue(AppStart.standIn.table("agreed_histories").any { it.l("agreement_version_id") == 1L })
        assertEquals(R.id.timelineFragment, host.navController.currentDestination?.id)
    }

    /** Types [code] on the code screen: Check the code is off while the field is empty or not digits, on for it, and tapped. */
    private fun checkCode(screen: View, code: String) {
        val field = screen.findViewById<TextInputLayout>(R.id.textInputLayout)!!.editText!!
        val check = screen.findViewById<View>(R.id.btnCheckRegCode)!!
        for (text in listOf("", "12a", code)) {
            field.setText(text)
            AppStart.settle()
            assertEquals(text, text == code, check.isEnabled)
        }
        check.performClick()
    }

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
