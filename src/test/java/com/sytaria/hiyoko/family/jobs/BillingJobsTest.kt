package com.sytaria.hiyoko.family.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.menu.MenuOption
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The billing and payment account jobs (issue 17), from the menu tab after sign-in, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    /** Taps the row that shows [text] (its nearest clickable view). */
    private fun tap(activity: Activity, text: String) {
        var v: View = find(activity.window.decorView, text) ?: error("no \"$text\" in ${AppStart.texts(activity)}")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        AppStart.settle()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Opens the menu entry [title] and returns the activity it starts. */
    private fun openFromMenu(title: Int): Activity {
        val main = AppStart.signIn() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        val list = main.findViewById<RecyclerView>(R.id.rvGeneral)!!
        val at = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as MenuOption).title == main.getString(title) }
        list.scrollToPosition(at)
        AppStart.settle()
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { AppStart.settle() }
    }

    @Test
    fun billingHistoryByMonthAndBreakdownPerKid() {
        val screen = openFromMenu(R.string.title_billing_details)
        // The family's one school with billing is chosen for the user; its history lists the months.
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).contains("Bills of ひよこ保育園"))
        val month = YearMonth.now().minusMonths(1)
        tap(screen, month.format(DateTimeFormatter.ofPattern("yyyy/MM")))
        tap(screen, "さくら")
        val shown = AppStart.texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("さくら", "保育料", "延長保育料")))
        assertTrue(AppStart.standIn.received.any { it.path.endsWith("transfer/kid_billing_details/30/10/$month") })
    }
}
