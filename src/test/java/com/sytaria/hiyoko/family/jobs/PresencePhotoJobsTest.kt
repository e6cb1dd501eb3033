package com.sytaria.hiyoko.family.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentPhotoDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookPage
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookNavHostFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.SelectedPhoto
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.SubmittedPresenceCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TemperatureDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLinux
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.io.File
import java.io.FileDescriptor
import java.time.LocalDate

/**
 * The home comm book's presence entry: a comment photo sent with today's entry (a class of its own: the app's
 * stored state of one test in a JVM would open the next test's today as already sent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LinuxWithDup::class]) // for the class: libcore's one Linux keeps the shadow of the first test that ran
class PresencePhotoJobsTest {
    private lateinit var main: MainActivity
    private lateinit var home: HomeCombookFragment

    /** Signs in and opens the comm book tab (its home page). */
    private fun openCommBook() {
        main = AppStart.signIn() as MainActivity
        AppStart.settle(80)
        main.binding.bottomNavigationView.selectedItemId = R.id.comm_book_navigation
        AppStart.settle(80)
        val book = (main.supportFragmentManager.findFragmentByTag("COMBOOK") as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<CommBookFragment>().single()
        home = book.childFragmentManager.fragments.filterIsInstance<HomeCombookFragment>().single()
    }

    /** Signs in, opens the comm book tab and returns today's presence entry (the home tab's draft page). */
    private fun openPresence(): PresenceCombookFragment {
        openCommBook()
        // The day's entry is looked up on the stand-in first; a busy machine may take longer.
        repeat(20) { if (home.binding.pager.currentItem != HomeCombookPage.PRESENCE_DRAFT.ordinal) AppStart.settle() }
        assertEquals(HomeCombookPage.PRESENCE_DRAFT.ordinal, home.binding.pager.currentItem)
        return navHost().childFragmentManager.fragments.filterIsInstance<PresenceCombookFragment>().single()
    }

    private fun navHost() = home.childFragmentManager.fragments.filterIsInstance<PresenceCombookNavHostFragment>().single()
        .childFragmentManager.findFragmentById(R.id.presenceCombookNavHost) as NavHostFragment

    /** A photo picked in the comment dialog is sent with today's entry; the stand-in holds its file and the entry's photo. */
    @Test
    fun attachCommentPhoto() {
        val entry = openPresence()
        File(main.cacheDir, "photo.png").outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Robolectric.setupContentProvider(PickedImages::class.java, "picked")
        val rv = entry.binding.rvPresenceCombook
        AppStart.row(rv, entry.commentAdapter).performClick()
        AppStart.settle()
        val dialog = navHost().childFragmentManager.fragments.filterIsInstance<CommentPhotoDialogFragment>().single()
        dialog.binding.toolbar.menu.performIdentifierAction(R.id.action_add_photo, 0)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/photo.png")))
        AppStart.settle()
        dialog.binding.toolbar.menu.performIdentifierAction(R.id.done, 0)
        AppStart.settle()
        // Today's entry's photo row holds the picked photo, marked as not uploaded yet.
        assertEquals(Uri.parse("content://picked/photo.png"), (entry.photoAdapter.currentList.single().photoList.single() as SelectedPhoto.Local).uri)
        assertEquals(main.getString(R.string.message_photo_not_uploaded_and_failed), AppStart.row(rv, entry.photoAdapter).findViewById<android.widget.TextView>(R.id.tvUploadStatus1)!!.text.toString())
        // the school's required temperature (seed setting 70), with the add row and the dialog's OK
        AppStart.row(rv, entry.temperatureAddAdapter).performClick()
        AppStart.settle()
        (navHost().childFragmentManager.fragments.filterIsInstance<TemperatureDialogFragment>().single().dialog as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        // and its required pick-up: the time row's picker at its 18:00, OK
        AppStart.row(rv, entry.pickupTimeAdapter).performClick()
        AppStart.settle()
        entry.childFragmentManager.fragments.filterIsInstance<com.google.android.material.timepicker.MaterialTimePicker>().single().requireView()
            .findViewById<View>(main.resources.getIdentifier("material_timepicker_ok_button", "id", main.packageName))!!.performClick()
        AppStart.settle()
        // and its required pool, answered
        AppStart.row(rv, entry.poolAdapter).findViewById<View>(R.id.cpNone)!!.performClick()
        AppStart.row(rv, entry.buttonsAdapter).findViewById<View>(R.id.btnSubmit)!!.performClick()
        AppStart.settle()
        ShadowDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle(80)
        val parent = AppStart.standIn.table("parent_combooks").single { it.toString().contains("\"date\":\"${LocalDate.now()}\"") && it.toString().contains("\"kid_id\":20,") }
        val photo = parent["presence_combook"]!!.jsonObject["photos"]!!.jsonArray.single().jsonObject
        assertEquals("completed", photo["upload_status"]!!.jsonPrimitive.content)
        val key = photo["upload_url"]!!.jsonPrimitive.content.substringAfterLast('/')
        val (type, bytes) = AppStart.standIn.files.getValue(key)
        assertEquals("image/png", type)
        assertTrue(bytes.isNotEmpty())
        // The sent page shows the entry's photo.
        assertEquals(HomeCombookPage.PRESENCE_SUBMITTED.ordinal, home.binding.pager.currentItem)
        val sent = home.childFragmentManager.fragments.filterIsInstance<SubmittedPresenceCombookFragment>().single()
        assertEquals(photo["id"]!!.jsonPrimitive.long, (sent.photoAdapter.currentList.single().photoList.single() as SelectedPhoto.Fetched).photo.photoId)
    }

    /** The 2nd of the three photos of さくら's entry sent two days ago (seed) opens the slider on it; it pages through all three, fetched from the stand-in. */
    @Test
    fun sentEntryPhotoOpensSliderOnIt() {
        openCommBook()
        repeat(2) { home.binding.includedDate.ibPrevDay.performClick(); AppStart.settle(80) }
        assertEquals(HomeCombookPage.PRESENCE_SUBMITTED.ordinal, home.binding.pager.currentItem)
        val sent = home.childFragmentManager.fragments.filterIsInstance<SubmittedPresenceCombookFragment>().single()
        AppStart.row(sent.binding.rvCombook, sent.photoAdapter).findViewById<View>(R.id.image2)!!.performClick()
        AppStart.settle()
        val slider = (main.supportFragmentManager.findFragmentByTag("COMBOOK") as NavHostFragment).childFragmentManager.fragments.last().requireView()
        val pager = slider.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
        val counter = { slider.findViewById<android.widget.TextView>(R.id.tvImageCounterTitle)!!.text.toString() }
        assertEquals(listOf(3, 1, "2/3"), listOf(pager.adapter!!.itemCount, pager.currentItem, counter()))
        for ((page, shown) in listOf(0 to "1/3", 2 to "3/3")) { pager.currentItem = page; AppStart.settle(); assertEquals(shown, counter()) }
        val fetched = AppStart.standIn.received.filter { it.method == "GET" }.map { it.path.substringAfterLast('/') }
        assertTrue(fetched.toString(), (1..3).all { "seed_photo_$it.png" in fetched })
    }
}

/** The picker's document provider: the files the test writes into the cache, by name. */
class PickedImages : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Robolectric leaves libcore's native dup a no-op that gives null; here the descriptor is handed back itself (ExifInterface reads the picked file through it). */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false, minSdk = 26)
class LinuxWithDup : ShadowLinux() {
    @Implementation
    fun dup(fd: FileDescriptor): FileDescriptor = fd
}
