/*
 * Acts as one untyped callback whose branch is fixed by the constructor's type. Each instance must
 * only receive the argument its branch casts to, or the cast throws ClassCastException. Branch 0
 * sends the position and the ORIGINAL photo paths to a fragment-result listener. Branch 1 starts
 * the fragment's action mode from the view. Any other type writes the new pickup time into the
 * pickup detail view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.sytaria.hiyoko.family.ui.vo.PhotoType
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpperType
import java.time.LocalTime

class SubmittedPresenceActionHandler(
    private val fragment: SubmittedPresenceCombookFragment,
    private val type: Int,
) : Function1<Any?, Any?> {
    // type 0: photo tapped, 1: view long-pressed, otherwise: pickup time changed
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            val position = p1 as Int
            // The paths are read from the first element of photoState's value at call time, so the
            // listener gets the current photo list.
            val urls = PhotoPathExtractor.extractPhotoPaths(
                fragment.presenceCombookDetailsViewModel.photoState.value.first,
                PhotoType.ORIGINAL,
            )
            fragment.setFragmentResult(
                "REQUEST_KEY_SHOW_SELECTED_PHOTO",
                bundleOf(
                    "BUNDLE_KEY_PHOTO_URLS" to urls,
                    "BUNDLE_KEY_PHOTO_INDEX" to position,
                ),
            )
            Unit
        }

        1 -> {
            val view = p1 as View
            // Only starting a mode when none is held keeps repeated long presses on the existing
            // action mode. This branch yields false, while the other branches yield Unit.
            if (fragment.actionMode == null) {
                fragment.actionMode = view.startActionMode(fragment.actionModeCallback, 1)
            }
            false
        }

        else -> {
            // Example: if the selected detail has pickupTime 08:30 and newTime is 09:00, the
            // result is the same detail with pickupTime 09:00 and every other field kept.
            val newTime = p1 as LocalTime
            val viewModel = fragment.pickupDetailViewModel
            val currentDetail = viewModel.selectedDetailState.value
            // Only pickupTime is replaced on an existing detail. With none selected, a user-type
            // placeholder with pickuperId -1 and no names is created for the current user.
            viewModel.selectedDetailState.value = currentDetail?.copy(
                pickupTime = newTime,
            ) ?: PickUpDetail(
                pickuperType = PickUpperType.USER,
                pickuperId = -1,
                pickupUserId = viewModel.userIdState.value,
                pickuperFirstName = null,
                pickuperLastName = null,
                pickupTime = newTime,
            )
            Unit
        }
    }
}
