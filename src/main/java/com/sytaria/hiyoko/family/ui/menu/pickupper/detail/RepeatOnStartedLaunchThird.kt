/*
 * Shows or clears the error on the tilFirstName input layout from the view model's phone error
 * state, a nullable string resource id. This runs while the view lifecycle is at least in the
 * given state.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RepeatOnStartedLaunchThird(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val detailFragment: PickupperDetailFragment
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = state) {
            launch {
                detailFragment.pickupperDetailViewModel.phoneErrorState.collectLatest { stringResId ->
                    // エラー文言があればセットしてエラー表示を有効にする
                    detailFragment.binding!!.tilFirstName.isErrorEnabled =
                        if (stringResId == null) {
                            // A null id turns error display off.
                            false
                        } else {
                            // The error text is set inside the branch, before the branch's true is
                            // assigned to isErrorEnabled.
                            detailFragment.binding!!.tilFirstName.error = detailFragment.getString(stringResId)
                            true
                        }
                }
            }
        }
    }
}
