package com.sytaria.hiyoko.family.ui.communicationbook

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.paging.PagingData
import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ToolbarBinding
import com.sytaria.hiyoko.shared.domain.common.SelectedFamilySchoolKidIds
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/** The comm book fragment's base, under the name Hilt gives it. */
typealias Hilt_CommBookFragment = HiltCommBookFragmentBase

// Results the comm book's dialogs hand back, under these bundle keys.
const val EXTRA_KEY_ABSENCE_REQUEST = "EXTRA_KEY_ABSENCE_REQUEST"
const val EXTRA_KEY_ABSENCE_RESPONSE = "EXTRA_KEY_ABSENCE_RESPONSE"
const val EXTRA_KEY_PHOTO_TAKEN_RESPONSE = "EXTRA_KEY_PHOTO_TAKEN_RESPONSE"
const val EXTRA_KEY_CHANGING_PICKUP_REQUEST = "EXTRA_KEY_CHANGING_PICKUP_REQUEST"
const val EXTRA_KEY_COMBOOK_INITIAL_IDS = "EXTRA_KEY_COMBOOK_INITIAL_IDS"

/** An absence to send, of a kid's comm book. */
@Parcelize
data class AbsenceRequest(val kidId: Long, val date: LocalDate) : Parcelable

/** A sent absence to cancel. */
@Parcelize
data class AbsenceResponse(val combookId: Long) : Parcelable

/** A photo taken for the kid's diary of [date]. */
@Parcelize
data class PhotoTakenResponse(val kidId: Long, val date: LocalDate) : Parcelable

/** A change of who picks the kid up. */
@Parcelize
data class ChangingPickupRequest(val kidId: Long, val date: LocalDate) : Parcelable

/** The parcelable under [key], on every API level. */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java) else @Suppress("DEPRECATION") getParcelable(key) as? T

/** The initial setting's selection under [key]. */
@JvmName("getSelectedIdsCompat")
fun Bundle.getParcelableCompat(key: String): SelectedFamilySchoolKidIds? = getParcelableCompat<SelectedFamilySchoolKidIds>(key)

/** The selected kid as the toolbar shows it. */
class SelectedKidUiState(val kid: KidWithKidIconAndSchool?) {
    fun setupViews(toolbar: ToolbarBinding) {
        toolbar.toolbarTitle.text = kid?.name
        toolbar.toolbarSubtitle.text = kid?.school?.schoolName ?: toolbar.root.context.getString(R.string.error_unregistered)
        toolbar.toolbarIcon.load(kid?.kidIcon?.downloadUrl) {
            placeholder(R.drawable.ic_kid_placeholder)
            error(R.drawable.ic_kid_placeholder)
            fallback(R.drawable.ic_kid_placeholder)
            transformations(CircleCropTransformation())
        }
    }
}

/** A tab's view model that shows the book pages the comm book hands it. */
interface CommunicationBooksReceiver {
    fun setCommunicationBooks(books: PagingData<Any>)
}

/** Shows [errors] over [root] (the comm book's error collector calls it). */
fun CommBookFragment.showErrors(context: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, root: android.view.View, errors: List<*>) =
    handleError(context, root, errors.filterIsInstance<com.sytaria.hiyoko.shared.domain.error.AppError>())
