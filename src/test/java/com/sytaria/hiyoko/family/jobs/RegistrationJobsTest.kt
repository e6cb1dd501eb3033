package com.sytaria.hiyoko.family.jobs

import com.google.android.material.textfield.TextInputLayout
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.InitializeCurrentUserActivity
import com.sytaria.hiyoko.family.ui.MainActivity
import android.view.View
import android.widget.AutoCompleteTextView
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.result.Success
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

/** Agreement, first-user set-up and registration jobs (issue 7), each from the launcher against the API stand-in. */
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
        val firstName = setUp.findViewById<TextInputLayout>(R.id.tilFirstName)!!.editText!!
        firstName.requestFocus()
        firstName.setText("花美")
        setUp.findViewById<TextInputLayout>(R.id.tilPhoneNum)!!.editText!!.requestFocus()
        repeat(3) { AppStart.settle() }
        setUp.findViewById<View>(R.id.btnSaveInitialData)!!.performClick()
        repeat(4) { AppStart.settle() }
        // The relationship to the kids shows once for each of the parent's two families.
        assertEquals(listOf("山田", "花美", "MOTHER", "MOTHER"), AppStart.texts(setUp).filter { it in listOf("山田", "花美", "MOTHER") })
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
        host.navController.navigate(R.id.kidListFragment)
        AppStart.settle()
        host.navController.navigate(R.id.action_kidListFragment_to_addKidNavGraph)
        fun screen(): View { repeat(4) { AppStart.settle() }; return host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        fun field(layout: Int) = screen().findViewById<TextInputLayout>(layout)!!.editText!!
        field(R.id.textInputLayout).setText("123456789")
        screen().findViewById<View>(R.id.btnCheckRegCode)!!.performClick()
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
}
