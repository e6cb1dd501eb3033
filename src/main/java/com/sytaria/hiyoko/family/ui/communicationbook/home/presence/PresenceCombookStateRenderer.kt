/*
 * Turns one combined snapshot of the entry's UI state and three flags into view changes on the
 * fragment: the footer buttons, the single settings row, and whether the progress bar or the list
 * is shown. Each state shows one of those two views and hides the other. Loading, Error and
 * Success also replace the footer item, while SaveInitialValue and Default leave it as it was.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.view.View
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.FooterUiState
import com.sytaria.hiyoko.family.util.Quadruple
import kotlinx.coroutines.launch

class PresenceCombookStateRenderer(private val fragment: PresenceCombookFragment) {
    suspend fun render(
        data: Quadruple<PresenceCombookUiState, Boolean, Boolean, Boolean>
    ) {
        // Components come in Quadruple order: state, whether the entry was submitted, whether
        // temperature is filled, and whether attendance time can be shown.
        val (uiState, combookSubmitted, temperatureFilled, attendanceTimeAvailable) = data

        // Set on every call before any state branch, then notifyDataSetChanged redraws rows
        // already bound so they pick up the new flag.
        fragment.buttonsAdapter.apply {
            submitTimeVisible = attendanceTimeAvailable
            notifyDataSetChanged()
        }
        // One Unit item, so the settings list always shows exactly one row.
        fragment.settingsAdapter.submitList(listOf(Unit))

        when (uiState) {
            is PresenceCombookUiState.Loading -> {
                // binding!! throws if the view binding is null, so render must run only while the
                // fragment's view exists.
                fragment.binding!!.progressBar.visibility = View.VISIBLE
                fragment.binding!!.rvPresenceCombook.visibility = View.GONE
                fragment.buttonsAdapter.submitList(listOf(FooterUiState.Disable.INSTANCE))
            }
            is PresenceCombookUiState.Error -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                fragment.binding!!.rvPresenceCombook.visibility = View.VISIBLE
                fragment.buttonsAdapter.submitList(
                    listOf(
                        when {
                            // Submission is checked first: submitted=false gives Disable even when
                            // temperature is filled, and submitted=true with no temperature gives
                            // NotCompleted.
                            !combookSubmitted -> FooterUiState.Disable.INSTANCE
                            temperatureFilled -> FooterUiState.Available.INSTANCE
                            else -> FooterUiState.NotCompleted.INSTANCE
                        }
                    )
                )
                fragment.showErrors(uiState.errorList)
            }
            is PresenceCombookUiState.Success -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                fragment.binding!!.rvPresenceCombook.visibility = View.VISIBLE
                fragment.buttonsAdapter.submitList(
                    listOf(
                        when {
                            !combookSubmitted -> FooterUiState.Disable.INSTANCE
                            temperatureFilled -> FooterUiState.Available.INSTANCE
                            else -> FooterUiState.NotCompleted.INSTANCE
                        }
                    )
                )
            }
            is PresenceCombookUiState.SaveInitialValue -> {
                // Shows the submitted message.
                fragment.showMessage(fragment.getString(R.string.message_sumbitted))
                fragment.binding!!.progressBar.visibility = View.GONE
                fragment.binding!!.rvPresenceCombook.visibility = View.VISIBLE
            }
            PresenceCombookUiState.Default -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                fragment.binding!!.rvPresenceCombook.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
