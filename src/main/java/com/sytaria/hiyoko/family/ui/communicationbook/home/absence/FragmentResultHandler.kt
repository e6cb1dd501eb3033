/*
 * Turns fragment results for the absence communication book screen into view-model updates.
 * handlerType selects one branch, and that branch acts only when the request key matches its own
 * key, so results under other keys are ignored. Branch 0 reloads a book by id and date, branch 1
 * marks it submitted, branch 2 replaces its comment, and any other type re-emits a refresh result
 * under a second key.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import java.time.LocalDate

internal class FragmentResultHandler(
    private val fragment: AbsenceCombookFragment,
    private val handlerType: Int
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (handlerType) {
            0 -> {
                if (requestKey == "REQUEST_KEY_ABSENCE_COMBOOK_DRAFT") {
                    fragment.lazyCallback.value.logEvent("parent_combook_absence_edit")
                    // A missing id falls back to -1L and a missing date falls back to today, so
                    // loadCombook never receives a null date.
                    val id = bundle.getLong("BUNDLE_KEY_HOME_COMBOOK_ID", -1L)
                    val date = BundleCompat.getSerializable(bundle, "BUNDLE_KEY_HOME_COMBOOK_DATE", LocalDate::class.java) ?: LocalDate.now()
                    fragment.viewModel.loadCombook(id, date)
                    return
                }
            }
            1 -> {
                if (requestKey == "REQUEST_KEY_SUBMIT_ABSENCE") {
                    AbsenceCombookFragment.getViewModel(fragment).updateState(AbsenceCombookState.SUBMITTED)
                    return
                }
            }
            2 -> {
                if (requestKey == "REQUEST_KEY_PHOTO_SELECTED") {
                    val comment = bundle.getString("BUNDLE_KEY_COMMENT", "")
                    val viewModel = AbsenceCombookFragment.getViewModel(fragment)
                    val value = viewModel.absenceCombook.value
                    if (value != null) {
                        // Assigns a copy rather than editing the current object. If no book is
                        // loaded yet, the comment is dropped.
                        viewModel.absenceCombook.value = value.copy(comment = comment)
                    }
                    return
                }
            }
            else -> {
                if (requestKey == "REQUEST_KEY_REFRESH_COMBOOK_IN_EDIT") {
                    val bundle1 = Bundle()
                    // The bundle is empty, so only the request key carries meaning to the
                    // listener.
                    fragment.setFragmentResult("REQUEST_KEY_REFRESH_COMBOOK", bundle1)
                }
            }
        }
        return
    }
}
