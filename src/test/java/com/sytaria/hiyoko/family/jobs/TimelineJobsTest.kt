package com.sytaria.hiyoko.family.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.news.detail.NewsDetailFragment
import com.sytaria.hiyoko.family.ui.news.list.NewsListFragment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The timeline jobs (timeline, calendar, news), each from the app's start against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineJobsTest {
    /** Signs in through the component with the seed's selection, then starts the app: it settles on the main screen. */
    private fun start(): MainActivity = runBlocking {
        AppStart.storeSignIn()
        AppStart.launch() as MainActivity
    }

    /** The fragment the tab's nav host shows. */
    private fun shown(main: MainActivity, tab: String): Fragment? {
        AppStart.settle()
        val host = main.supportFragmentManager.findFragmentByTag(tab) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the list row that shows [text]. */
    private fun tapRow(list: RecyclerView, text: String) {
        AppStart.settle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        requireNotNull(row) { "no row shows $text: ${texts(list)}" }.performClick()
        AppStart.settle()
    }

    @Test
    fun newsListOpensAnAnnouncement() {
        val main = start()
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        AppStart.tap(main, main.getString(R.string.title_news))
        val news = shown(main, "MENU") as NewsListFragment
        tapRow(news.requireView().requireViewById<RecyclerView>(R.id.rvNewsList), "アプリを更新しました")

        val detail = shown(main, "MENU") as NewsDetailFragment
        val onScreen = texts(detail.requireView())
        assertTrue(onScreen.toString(), "アプリを更新しました" in onScreen && "いくつかの不具合を修正しました。" in onScreen)
        assertTrue(AppStart.standIn.received.any { it.method == "GET" && it.path.endsWith("/system_announcements/701") })
    }

    /** After sign-in the timeline lists the family's events newest first, and pages on to older ones. */
    @Test
    fun timelineListsEventsNewestFirstAndPagesOn() {
        // Eight events older than the seed's, so the list runs past one page (10).
        val events = AppStart.standIn.table("timeline_events")
        val seed = events.first { it["id"].toString() == "5001" }
        (1..8).forEach { i -> events += JsonObject(seed + mapOf("id" to JsonPrimitive(5000 - i), "title" to JsonPrimitive("古い連絡 $i"),
            "created_at" to JsonPrimitive(LocalDate.now().minusDays(10L + i).toString() + "T09:00:00+09:00"))) }
        val main = start()
        val list = shown(main, "TIMELINE")!!.requireView().requireViewById<RecyclerView>(R.id.rvEvents)
        // The first page may still be on its way.
        repeat(60) { if (list.adapter!!.itemCount == 0) AppStart.settle() }
        // The toolbar names the family.
        assertEquals("山田", shown(main, "TIMELINE")!!.requireView().requireViewById<TextView>(R.id.toolbarTitle).text.toString())
        // Scrolling down the list: reaching its end loads the next page.
        val titles = mutableListOf<String>()
        var i = 0
        while (i < list.adapter!!.itemCount) { list.scrollToPosition(i++); AppStart.settle(5); titles += texts(list).filter { "古い" in it || "」" in it || "届きました" in it } }
        assertEquals(listOf("家庭調査票の提出依頼が届きました", "園からの連絡帳が届きました", "お知らせ「メンテナンスのお知らせ」",
            "アンケート「遠足の参加確認」が届きました", "おたより「遠足のお知らせ」が届きました") + (1..8).map { "古い連絡 $it" }, titles.distinct())
        assertTrue(AppStart.standIn.received.any { it.path.endsWith("families/10/timeline_events") && it.query == "id_less_than=4995&limit=10" })
    }

    /** The calendar loads the month's events of the kid's school; the day's event opens its detail. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the month grid leaves room for the day's list below
    fun calendarShowsMonthEventsAndOpensOne() {
        val main = start()
        main.binding.bottomNavigationView.selectedItemId = R.id.calendar_navigation
        val calendar = shown(main, "CALENDAR")!!
        val month = YearMonth.now()
        assertTrue(AppStart.standIn.received.any { it.path.endsWith("families/10/organization_calendar_events") &&
            it.query == "includes=groups&from=${month.atDay(1)}&to=${month.atEndOfMonth()}&kid_id=20&organization_id=30" })
        // The school's outing is in three days.
        repeat(3) { calendar.requireView().requireViewById<View>(R.id.ibNextDay).performClick() }
        tapRow(calendar.requireView().requireViewById(R.id.rvEventList), "遠足")
        val onScreen = texts(shown(main, "CALENDAR")!!.requireView())
        assertTrue(onScreen.toString(), "遠足" in onScreen && "動物園へ行きます。お弁当を持たせてください。" in onScreen)
        assertTrue(AppStart.standIn.received.any { it.path.endsWith("families/10/organization_calendar_events/500") })
    }
}
