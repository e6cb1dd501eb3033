/*
 * Turns each value from one of the punch screen's flows into view updates on the fragment, with
 * the branch fixed once by kind at construction. Each collector in this package builds one with a
 * constant kind and passes it to collect, so emit runs inside that collecting coroutine. Values
 * arrive as Any and are cast per branch, so pairing a kind with the wrong flow fails with a
 * ClassCastException at emit time.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import android.text.format.DateFormat
import android.view.View
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector

// kind picks the flow being collected: 0 time, 1 kid list updates, 2 loading, 3 list items, otherwise logout state
class PunchUiStateCollector(
    private val kind: Int,
    private val fragment: PunchFragment
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // Any Number is accepted and widened to Long, which DateFormat.format reads as
                // epoch milliseconds.
                val currentTime = (value as Number).toLong()
                with(fragment) {
                    // Time and date are formatted from the same instant, so the two texts always
                    // agree; both patterns come from string resources.
                    binding.tvStampTime.text =
                        DateFormat.format(getString(R.string.time_format_HHmm), currentTime)
                    binding.tvStampDate.text =
                        DateFormat.format(getString(R.string.date_and_day_of_the_week_format), currentTime)
                }
            }
            1 -> {
                // The element type is erased at runtime, so only List is checked here; a wrong
                // element type surfaces later inside bindKidList.
                val punchStates = value as List<com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool>
                with(fragment) {
                    // A list arriving means loading is over, so the progress bar is hidden before
                    // the list is bound.
                    binding.progressBarPunch.visibility = View.GONE
                    bindKidList(punchStates)
                }
            }
            2 -> {
                val isLoading = value as Boolean
                with(fragment) {
                    binding.progressBarPunch.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            3 -> {
                val punchItems = value as List<Pair<com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool, Boolean>>
                // The whole list goes to the adapter unchanged; unlike kind 1, this branch leaves
                // the progress bar alone.
                fragment.kidPunchListAdapter.submitList(punchItems)
            }
            else -> {
                // Every kind outside 0 to 3, negative values included, lands here and must receive
                // a LogoutUiState; states not listed below change nothing.
                when (value as LogoutUiState) {
                    is LogoutUiState.LogoutResult.Loading -> {
                        fragment.binding.progressBarPunch.visibility = View.VISIBLE
                    }
                    is LogoutUiState.NoLogout -> {
                        fragment.binding.progressBarPunch.visibility = View.GONE
                    }
                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.let {
                            it.binding.progressBarPunch.visibility = View.GONE
                            // The progress bar is hidden first, then cancelWorkAndNavigate leaves
                            // for the launcher activity.
                            it.cancelWorkAndNavigate(PunchFragmentDirections.actionGlobalLauncherActivity())
                        }
                    }
                    is LogoutUiState.LogoutResult.Error -> {
                        fragment.binding.progressBarPunch.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }
}
