/*
 * Acts as a click listener wherever a (View) -> Unit is expected, and the action passed at
 * construction fixes which branch every click takes.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import _COROUTINE.NavigationHelper
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RemarksClickHandler(
    private val fragment: KidMemoryRemarksFragment,
    private val action: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 0 hides the keyboard and clears focus; any other action reloads the data
        when (action) {
            0 -> {
                fragment.activity?.let { NavigationHelper.hideKeyboard(it, view) }
                fragment.activity?.currentFocus?.clearFocus()
            }
            else -> {
                val additionalData = fragment.kidDataUpdateDetailsViewModel.kidMemoryDataUpdate.value
                val remarksViewModel = fragment.kidMemoryRemarksViewModel
                // Missing update data turns every id into -1, so the reload still runs; for
                // example, with no update loaded it requests (-1, -1, -1).
                val schoolId = additionalData?.schoolId ?: -1L
                val kidId = additionalData?.kidId ?: -1L
                val referenceId = additionalData?.updateId ?: -1L
                // The load runs in the view model's scope, so it outlives the click and is
                // cancelled only when the view model is cleared.
                remarksViewModel.viewModelScope.launch(remarksViewModel.ioDispatcher) {
                    remarksViewModel.loadKidMemoryDataUpdate(schoolId, kidId, referenceId)
                }
            }
        }
    }
}
