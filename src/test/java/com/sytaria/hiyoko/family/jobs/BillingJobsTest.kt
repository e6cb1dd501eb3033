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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.Assert.assertEquals
import android.webkit.WebView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.shadows.ShadowDialog
import java.time.YearMonth
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The billing and payment account jobs, from the menu tab after sign-in, against the API stand-in. */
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
        // Signed in through the component with the selection the sign-in screen stores (a second
        // sign-in on the sign-in screen in one JVM starts no activity).
        val main = kotlinx.coroutines.runBlocking {
            AppStart.storeSignIn()
            AppStart.launch() as MainActivity
        }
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

    @Test
    fun paymentAccountDetailThenRegistrationPageAndBack() {
        val screen = openFromMenu(R.string.title_payment_account_registration)
        // The one school's registered account is shown.
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).containsAll(listOf("ひよこ銀行 (0001)", "本店 (001)", "1234567")))
        screen.findViewById<View>(R.id.btnReRegister)!!.performClick()
        AppStart.settle()
        val last = screen.findViewById<TextInputLayout>(R.id.tilAccountHolderLastName)!!
        val next = screen.findViewById<View>(R.id.btnNext)!!
        last.editText!!.setText("山田")
        screen.findViewById<TextInputLayout>(R.id.tilAccountHolderFirstName)!!.editText!!.setText("ハナコ")
        screen.findViewById<TextInputLayout>(R.id.birthdayInputLayout)!!.editText!!.setText(LocalDate.now().minusDays(800).format(DateTimeFormatter.BASIC_ISO_DATE))
        AppStart.settle()
        // A last name in kanji is refused: the field asks for katakana and Next stays off.
        assertEquals("Enter the name in full-width katakana.", last.error?.toString())
        assertFalse(next.isEnabled)
        last.editText!!.setText("ヤマダ")
        AppStart.settle()
        assertTrue(next.isEnabled)
        next.performClick()
        AppStart.settle()
        val started = AppStart.standIn.table("bank_account_registrations").single()
        assertTrue(started.toString(), started.toString().contains("ヤマダ　ハナコ"))
        // The bank's page opens in the web view with the value the stand-in handed out.
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webview)!!
        assertEquals("https://${com.sytaria.hiyoko.shared.BuildConfig.PAYMENT_ACCOUNT_REGISTRATION_URL_AUTHORITY}/family_app/bank_account/registration?kfrequest_value=${started["kfrequest_value"]!!.jsonPrimitive.content}",
            shadowOf(web).lastLoadedUrl)
        // Robolectric's web view fetches nothing, so the test fetches the page as it would; the authority is the
        // stand-in's (AppStart), which serves plain HTTP on the loopback.
        val page = java.net.URL(shadowOf(web).lastLoadedUrl.replaceFirst("https:", "http:")).readText()
        assertTrue(AppStart.standIn.received.any { it.method == "GET" && it.path == "/family_app/bank_account/registration" && it.query == "kfrequest_value=${started["kfrequest_value"]!!.jsonPrimitive.content}" })
        // The page ends on the app's address, which comes back to the app's menu.
        val done = android.net.Uri.parse(Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1])
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = done
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val back = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.resolveActivity(screen.packageManager)?.className)
        // The way back opens the main screen on the menu, Menu marked; a tap on Timeline shows the timeline.
        val main = Robolectric.buildActivity(MainActivity::class.java, back).setup().get().also { AppStart.settle() }
        assertEquals(R.id.menu_navigation, main.binding.bottomNavigationView.selectedItemId)
        assertTrue(main.findViewById<View>(R.id.rvGeneral)!!.isShown)
        // Signed in, the main screen stays and says the account is registered.
        assertTrue(AppStart.texts(main).toString(), "Payment account registered" in AppStart.texts(main) && !main.isFinishing)
        main.findViewById<View>(R.id.timeline_navigation)!!.performClick()
        AppStart.settle()
        assertTrue(main.findViewById<View>(R.id.rvEvents)!!.isShown && main.findViewById<View>(R.id.rvGeneral) == null)
    }
}
