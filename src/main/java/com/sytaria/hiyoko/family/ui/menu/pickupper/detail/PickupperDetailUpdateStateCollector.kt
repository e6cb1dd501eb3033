/*
 * Renders each update state of the pickupper detail screen. Loading shows the progress bar, while
 * no update, success and error hide it. Success also shows a toast and pops back, and error passes
 * its list to showErrors.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.FlowCollector

class PickupperDetailUpdateStateCollector(
    private val fragment: PickupperDetailFragment
) : FlowCollector<UpdatePickupperUiState> {

    override suspend fun emit(state: UpdatePickupperUiState) {
        when (state) {
            is UpdatePickupperUiState.UpdateResult.Loading -> {
                fragment.binding!!.progressBar.visibility = View.VISIBLE
            }
            is UpdatePickupperUiState.NoUpdate -> {
                fragment.binding!!.progressBar.visibility = View.GONE
            }
            is UpdatePickupperUiState.UpdateResult.Success -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                Toast.makeText(
                    fragment.requireContext(), fragment.getString(R.string.message_updated_pickupper),
                    Toast.LENGTH_SHORT
                ).show()
                // The pop comes after the toast is shown, so the confirmation is already queued
                // when this screen leaves.
                fragment.findNavController().popBackStack()
            }
            is UpdatePickupperUiState.UpdateResult.Error -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                // The bar is hidden first, then the error list is handed to showErrors together
                // with this fragment.
                PickupperDetailFragment.showErrors(fragment, state.errorList)
            }
        }
    }
}
