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
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.runBlocking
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
        }
        main = AppStart.launch() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        host = main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment
    }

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
}
