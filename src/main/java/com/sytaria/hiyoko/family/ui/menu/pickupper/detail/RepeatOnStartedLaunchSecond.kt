/*
 * Turns the view model's delete states into screen changes while the view lifecycle is at least in
 * the given state. Loading shows the progress bar and NoDelete hides it. Success hides it, shows a
 * toast and leaves the detail screen. Error hides it and passes the error list to the fragment.
 * Any state that matches none of these four cases changes nothing.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.launch

class RepeatOnStartedLaunchSecond(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val detailFragment: PickupperDetailFragment
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = state) {
            launch {
                // collect, unlike collectLatest, finishes handling each state, including the
                // navigation on success, before it takes the next one.
                detailFragment.pickupperDetailViewModel.deleteState.collect { uiState ->
                    if (uiState is DeletePickupperUiState.DeleteResult.Loading) {
                        detailFragment.binding!!.progressBar.visibility = View.VISIBLE
                    } else if (uiState is DeletePickupperUiState.NoDelete) {
                        detailFragment.binding!!.progressBar.visibility = View.GONE
                    } else if (uiState is DeletePickupperUiState.DeleteResult.Success) {
                        detailFragment.binding!!.progressBar.visibility = View.GONE

                        // requireActivity throws if the fragment is no longer attached to an
                        // activity.
                        Toast.makeText(
                            detailFragment.requireActivity(),
                            detailFragment.getString(R.string.message_pickupper_deleted),
                            Toast.LENGTH_SHORT
                        )
                            .show()

                        // The delete's answer can come while its confirmation dialog is still the current destination:
                        // the dialog goes first, so the way up leaves the detail, not only the dialog.
                        detailFragment.findNavController().popBackStack(R.id.pickupperDetailFragment, false)
                        // 遷移履歴を新しく作らずに前の画面へ戻る
                        detailFragment.findNavController().navigateUp()
                    } else if (uiState is DeletePickupperUiState.DeleteResult.Error) {
                        // Each of the three result states hides the progress bar, so it does not
                        // stay visible once a result has arrived.
                        detailFragment.binding!!.progressBar.visibility = View.GONE
                        detailFragment.showErrors(uiState.errorList)
                    }
                }
            }
        }
    }
}
