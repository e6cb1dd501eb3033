package com.sytaria.hiyoko.family.jobs

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.AppStart
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord.AdmissionRecordFragment
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryInputDataConfirmationFragment
import com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist.KidDataRequestListFragment
import com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo.KidMemoryPickupperInfoFragment
import com.sytaria.hiyoko.family.ui.menu.kid.submission.submissioncompleted.SubmissionOfKidMemoryDataCompletedFragment
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

/** The kid data submission jobs, each from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubmissionJobsTest {
    private lateinit var main: MainActivity

    /** Signs in, opens the menu tab and taps its kid data submission row. */
    private fun kidSelection(): Fragment {
        main = AppStart.signIn() as MainActivity
        main.binding.bottomNavigationView.selectedItemId = R.id.menu_navigation
        tapRow(shown().requireView().requireViewById(R.id.rvGeneral), main.getString(R.string.title_submission))
        return shown()
    }

    private fun shown(): Fragment {
        AppStart.settle()
        return (main.supportFragmentManager.findFragmentByTag("MENU") as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Scrolls the list to the row that shows [text] and taps it. */
    private fun tapRow(list: RecyclerView, text: String) {
        val row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            AppStart.settle(2)
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { text in texts(it) }
        }
        requireNotNull(row) { "no row shows $text: ${texts(list)}" }.performClick()
    }

    /** The record screen of the seed's request for さくら (or [kid]'s [request]). */
    private fun record(kid: String = "さくら", request: String = "家庭調査票の提出をお願いします。"): View {
        val selection = kidSelection()
        tapRow(selection.requireView().requireViewById<RecyclerView>(R.id.rvKids), kid)
        tapRow(shown().requireView().requireViewById(R.id.rvKidDataRequest), request)
        return shown().requireView()
    }

    /** Choosing a kid shows the school's data requests for it. */
    @Test
    fun chosenKidShowsSchoolDataRequests() {
        val selection = kidSelection()
        tapRow(selection.requireView().requireViewById<RecyclerView>(R.id.rvKids), "さくら")
        val requests = shown() as KidDataRequestListFragment
        val onScreen = texts(requests.requireView())
        assertTrue(onScreen.toString(), "家庭調査票の提出をお願いします。" in onScreen)
        assertTrue(AppStart.standIn.received.any { it.path.endsWith("kid_data_requests") && "kid_id=20" in (it.query ?: "") })
    }

    /**
     * On けんた's request the kid info card shows its chevron until kid info is saved, then its edit
     * button; the form shows the kid's full name, copies the address of the parent chosen under "Copy from parent info",
     * shows the empty postal code's error, then saves the filled form into the request's draft 1610; the confirmation
     * shows it and the submission sends it once with the setting's id.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    fun kidInfoFormSavesDraftThatIsSubmitted() {
        val card = record("けんた", "けんたくんの家庭調査票をお願いします。")
        assertTrue(card.requireViewById<View>(R.id.ivChevronKid).isShown && !card.requireViewById<View>(R.id.btnEditKidInfo).isShown)
        card.requireViewById<View>(R.id.cardKidInfo).performClick()
        val form = shown().requireView()
        assertEquals("山田 けんた", form.requireViewById<EditText>(R.id.etKidName).text.toString())
        val copy = form.requireViewById<AutoCompleteTextView>(R.id.tvCopyFromParentInfo)
        copy.showDropDown()
        AppStart.settle()
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        assertEquals(listOf(main.getString(R.string.message_select), "山田花子"), (0 until list.count).map { list.adapter.getItem(it) })
        list.performItemClick(list.getChildAt(1), 1, 1)
        AppStart.settle()
        assertEquals(listOf("5300001", "大阪府大阪市北区梅田1-1"), listOf(R.id.etPostCode, R.id.etAddress).map { form.requireViewById<EditText>(it).text.toString() })
        form.requireViewById<EditText>(R.id.etPostCode).setText("")
        AppStart.settle()
        form.requireViewById<View>(R.id.btnDraft).performClick()
        AppStart.settle()
        assertEquals(main.getString(R.string.enter_post_code), form.requireViewById<TextInputLayout>(R.id.tvPostCode).error)
        val address = "北海道札幌市中央区北1条西2-3"
        form.requireViewById<EditText>(R.id.etPostCode).setText("0600002")
        form.requireViewById<EditText>(R.id.etAddress).setText(address)
        AppStart.settle()
        form.requireViewById<View>(R.id.btnDraft).performClick()
        AppStart.settle()
        val saved = AppStart.standIn.received.last { it.method != "GET" && "kid_data_updates/kid_family_profiles" in it.path }
        assertTrue(saved.toString(), saved.method == "PATCH" && "\"id\":1610" in saved.body && "\"status\":\"DRAFT\"" in saved.body)
        val again = (shown() as AdmissionRecordFragment).requireView()
        assertTrue(again.requireViewById<View>(R.id.btnEditKidInfo).isShown && !again.requireViewById<View>(R.id.ivChevronKid).isShown)
        again.requireViewById<View>(R.id.btnConfirmation).performClick()
        val confirmation = shown() as KidMemoryInputDataConfirmationFragment
        val onScreen = texts(AppStart.row(confirmation.binding!!.rvConfirmationOfInput, confirmation.kidDataConfirmationAdapter))
        assertTrue(onScreen.toString(), main.getString(R.string.format_postcode_address, "060-0002", address) in onScreen)
        shown().requireView().requireViewById<View>(R.id.btnSubmission).performClick()
        AppStart.settle()
        val stored = AppStart.standIn.table("kid_memory_data_updates").single { it["id"].toString() == "1610" }.toString()
        assertTrue(stored, listOf("\"status\":\"PENDING\"", "\"kid_family_profile_setting_id\":1500", "\"postal_code\":\"0600002\"",
            "\"address\":\"$address\"").all { it in stored })
    }

    /**
     * Confirming the seed's draft and submitting it sends the profile update, shows the completed screen and
     * reads it back; its "Back to the requests" shows the requests, not the confirmation just sent.
     */
    @Test
    fun submittedProfileReachesStandIn() {
        record().requireViewById<View>(R.id.btnConfirmation).performClick()
        shown().requireView().requireViewById<View>(R.id.btnSubmission).performClick()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val completed = shown()
        assertTrue(completed is SubmissionOfKidMemoryDataCompletedFragment)
        assertTrue("Your data has been sent" in texts(completed.requireView()))
        val sent = AppStart.standIn.received.indexOfLast { it.method == "PATCH" && it.path.endsWith("kid_family_profiles/update_record") }
        val body = AppStart.standIn.received[sent].body
        assertTrue(body, "\"status\":\"PENDING\"" in body)
        val id = Regex("\"id\":(\\d+)").find(body)!!.groupValues[1]
        assertTrue(AppStart.standIn.received.drop(sent).any { it.path.endsWith("kid_data_updates/find_by") && "organization_id=30" in (it.query ?: "") && "&id=$id" in (it.query ?: "") })
        completed.requireView().requireViewById<View>(R.id.btnReturn).performClick()
        val back = shown()
        assertTrue(back.toString(), back is KidDataRequestListFragment && "家庭調査票の提出をお願いします。" in texts(back.requireView()))
    }

    /** Types into the form list's field with this hint and leaves it, as the form reads it then. */
    private fun fill(form: View, hint: String, text: String) {
        val list = form.requireViewById<RecyclerView>(R.id.recyclerView)
        val field = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextInputLayout>(R.id.textInputLayout) }
            .firstOrNull { it.hint == hint }
        val edit = requireNotNull(field) { "no field $hint: ${texts(list)}" }.editText!!
        edit.setText(text)
        edit.onFocusChangeListener.onFocusChange(edit, false)
        AppStart.settle()
    }

    /** The parents, pick-up persons (a new one with a picked relationship: in the PATCH and on the confirmation) and remarks forms, filled in as a user does, save into the draft. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun parentsPickupPersonsAndRemarksSaveDraft() {
        record().requireViewById<View>(R.id.parentListNoItemLayout).performClick()
        val parents = shown().requireView()
        fill(parents, main.getString(R.string.title_required_phone_number_1), "09012345678")
        fill(parents, main.getString(R.string.title_required_post_code), "1500002")
        fill(parents, main.getString(R.string.title_required_address), "東京都渋谷区2-2")
        parents.requireViewById<View>(R.id.btnDraft).performClick()
        shown().requireView().requireViewById<View>(R.id.pickupperListNoItemLayout).performClick()
        val pickup = shown().requireView()
        mapOf(R.id.etLatNameKanji to "山田", R.id.etFirstNameKanji to "太郎", R.id.etLastNameKana to "ヤマダ", R.id.etFirstNameKana to "タロウ")
            .forEach { (id, text) -> pickup.requireViewById<EditText>(id).setText(text) }
        pickup.requireViewById<AutoCompleteTextView>(R.id.tvRelationshipWithKid).showDropDown()
        AppStart.settle()
        val relations = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        val grandmother = (0 until relations.count).first { relations.adapter.getItem(it) == main.getString(R.string.value_relation_grandmother) }
        relations.performItemClick(relations.getChildAt(grandmother), grandmother, grandmother.toLong())
        pickup.requireViewById<View>(R.id.btnDraft).performClick()
        shown().requireView().requireViewById<View>(R.id.cardOthersInfo).performClick()
        val remarks = shown().requireView()
        fill(remarks, "特記事項", "卵と小麦のアレルギーあり")
        remarks.requireViewById<View>(R.id.btnDraft).performClick()
        val record = shown()
        assertTrue(record is AdmissionRecordFragment)
        val onScreen = texts(record.requireView())
        assertTrue(onScreen.toString(), "山田花子" in onScreen && "山田太郎" in onScreen)
        val body = AppStart.standIn.received.last { it.method == "PATCH" && it.path.endsWith("kid_family_profiles/update_record") }.body
        assertTrue(body, listOf("\"id\":1600", "\"emergency_phone_number_1\":\"09012345678\"", "\"first_name\":\"太郎\"", "\"relation\":\"GRANDMOTHER\"", "\"note\":\"卵と小麦のアレルギーあり\"").all { it in body })
        record.requireView().requireViewById<View>(R.id.btnConfirmation).performClick()
        val confirmation = shown() as KidMemoryInputDataConfirmationFragment
        val pickups = texts(AppStart.row(confirmation.binding!!.rvConfirmationOfInput, confirmation.pickupperDataConfirmationAdapter))
        assertTrue(pickups.toString(), main.getString(R.string.value_relation_grandmother) in pickups)
    }

    /**
     * On the pick-up person form a too long name and an emptied required name show their error; the test
     * waits for the form's checks typed so far (one at a time on the view model's lane), then for the screen to show them.
     */
    @Test
    fun tooLongAndEmptiedNamesShowErrors() {
        record().requireViewById<View>(R.id.pickupperListNoItemLayout).performClick()
        val form = shown() as KidMemoryPickupperInfoFragment
        val pickup = form.requireView()
        pickup.requireViewById<EditText>(R.id.etLatNameKanji).setText("山".repeat(51))
        pickup.requireViewById<EditText>(R.id.etFirstNameKanji).setText("太郎")
        pickup.requireViewById<EditText>(R.id.etFirstNameKanji).setText("")
        runBlocking(form.viewModel.validation) {}
        shadowOf(Looper.getMainLooper()).idle()
        val error = main.getString(R.string.error_user_name_invalid_length)
        assertEquals(error, pickup.requireViewById<TextInputLayout>(R.id.tvLastNameKanji).error)
        assertEquals(error, pickup.requireViewById<TextInputLayout>(R.id.tvFirstNameKanji).error)
        assertEquals(null, pickup.requireViewById<TextInputLayout>(R.id.tvLastNameKana).error)
    }
}
