package com.sytaria.hiyoko.family.jobs

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.notification.LookmeFirebaseMessagingService
import com.sytaria.hiyoko.family.ui.MainActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shared jobs: the selection dialog and push messages, from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SharedJobsTest {
    private fun all(view: View): List<String> = if (view is TextView) listOf(view.text.toString()) else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Signs in through the component (a second sign-in on the sign-in screen in one JVM starts no activity), then starts the app. */
    private fun start(): MainActivity = kotlinx.coroutines.runBlocking {
        AppStart.storeSignIn()
        AppStart.launch() as MainActivity
    }

    /** WorkManager keeps one instance per JVM; each test's application gets its own. */
    @org.junit.Before
    fun freshWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    @Test
    fun kidChosenInSelectionDialogIsShownOnCommBook() {
        val main = start()
        val host = main.supportFragmentManager.findFragmentByTag("TIMELINE") as androidx.navigation.fragment.NavHostFragment
        host.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.toolbar)!!.performClick()
        AppStart.settle()
        // The family-or-kid dialog lists the family, then its kids さくら (chosen) and けんた.
        val rows = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFamilyKidsSchoolSelection)!!
        rows.scrollToPosition(2)
        AppStart.settle()
        assertTrue(all(rows.findViewHolderForAdapterPosition(2)!!.itemView).contains("けんた"))
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppStart.settle()
        ShadowDialog.getLatestDialog().dismiss()
        main.binding.bottomNavigationView.selectedItemId = R.id.comm_book_navigation
        AppStart.settle(80)
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("けんた"))
    }

    @Test
    fun pushShowsNotificationThatOpensNamedScreenAndTokenReachesStandIn() {
        // The device is online: WorkManager's network constraint wants a validated network.
        val net = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        start()
        val service = Robolectric.buildService(LookmeFirebaseMessagingService::class.java).create().get()
        service.onNewToken(com.google.firebase.messaging.FirebaseMessaging.TOKEN)
        AppStart.settle()
        assertTrue(AppStart.standIn.received.any { it.method == "PUT" && it.path.endsWith("current_user/devices/stand-in-fcm-token") })
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "お知らせ")
            putString("custom_data", """{"service":"family","event_type":"family_system_announcement_received","detail":{"system_announcement_id":700}}""")
        }))
        val app = RuntimeEnvironment.getApplication()
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("お知らせ", shown.extras.getString(android.app.Notification.EXTRA_TITLE))
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        val main = opened.get()
        AppStart.settle(80)
        // The payload names the system announcement 700: its detail opens.
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("深夜にシステムメンテナンスを行います。"))
        // Ended, or its screens would go on watching the preferences the next test signs in with (one store per JVM).
        opened.pause().stop().destroy()
    }

    /** The weekly clearing the sign-in schedules for an idle device empties the stored combooks, news and timeline. */
    @Test
    fun clearingScheduledAtSignInEmptiesStoredData() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // WorkManager's test scheduler in place of JobScheduler, with the app's own configuration (its worker factory).
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val main = AppStart.signIn() as MainActivity
        // The timeline (first tab), the news list and yesterday's school entry are stored as they are shown.
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        AppStart.settle()
        AppStart.tap(main, main.getString(R.string.title_news))
        main.binding.bottomNavigationView.selectedItemId = R.id.comm_book_navigation
        AppStart.settle(80)
        val book = (main.supportFragmentManager.findFragmentByTag("COMBOOK") as NavHostFragment).childFragmentManager.fragments.filterIsInstance<CommBookFragment>().single()
        book.binding!!.tabLayout.getTabAt(1)!!.select()
        AppStart.settle()
        book.childFragmentManager.fragments.filterIsInstance<SchoolCombookFragment>().single().binding.includedDate.ibPrevDay.performClick()
        AppStart.settle(80)
        val db = (app.generatedComponent() as FamilyComponent3).appDatabase.get().openHelper.readableDatabase
        fun count(table: String) = db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        val named = listOf("SchoolCombook", "AbsenceCombook", "PresenceCombook", "News", "NewsRemoteKey", "TimelineEvent", "TimelineEventRemoteKey")
        // Scheduled, but the device is not idle: the data stays.
        assertTrue(named.associateWith(::count).toString(), listOf("SchoolCombook", "News", "TimelineEvent").all { count(it) > 0 })
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("clear_cache_work").get().single()
        assertTrue(work.constraints.requiresDeviceIdle())
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        AppStart.settle()
        assertEquals(named.associateWith { 0 }, named.associateWith(::count))
        // It ran once and waits for the next week.
        assertTrue(WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.nextScheduleTimeMillis >= work.nextScheduleTimeMillis + 7 * 24 * 3600 * 1000L - 60_000)
    }
}
