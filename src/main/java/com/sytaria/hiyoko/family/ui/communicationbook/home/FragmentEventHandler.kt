/*
 * Sends values from several view-model flows to the communication-book home fragment. The
 * constructor's kind picks the branch and stays fixed, so each collected flow needs its own
 * instance: 0 puts a formatted date on the date button, 1 forwards errors, 2 picks a pager page
 * and result bundle from a load error, 3 reacts to summary state, and any other kind reacts to
 * logout state. Each branch casts value to the type its flow must emit, so pairing a kind with the
 * wrong flow throws ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragmentDirections
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal class FragmentEventHandler(private val fragment: HomeCombookFragment, private val kind: Int): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val dateText = (value as LocalDateTime).format(DateTimeFormatter.ofPattern(fragment.getString(R.string.date_format)))
                fragment.binding.includedDate.btnDatePicker.setText(dateText)
            }
            1 -> {
                val errors = value as List<AppError?>
                 fragment.homeCombookViewModel.reportErrors(errors)
            }
            2 -> {
                val (type, existCommbook) = value as Pair<List<AppError?>, Boolean>
                // True when the selected date is today or later, compared with LocalDate.now() in
                // the device's default zone; a selected date of yesterday gives false.
                val notPast = fragment.homeCombookViewModel.currentDate.value.toLocalDate() >= LocalDate.now()
                // Only the first error decides the outcome, and an empty list or a null first
                // entry changes nothing.
                val first = type.firstOrNull()
                if (first != null) {
                    // HogorenNotFound is handled as an empty state with three outcomes: with no
                    // existCommbook, the submitted page and UNAVAILABLE; with one on a past date,
                    // the submitted page and NOT_SENT; with one on today or later, the draft page
                    // and NONE.
                    if (first.errorType == ErrorType.Network.ClientError.ValidationError.HogorenNotFound) {
                        if (!existCommbook) {
                            fragment.binding.run {
                                pager.setCurrentItem(HomeCombookPage.PRESENCE_SUBMITTED.ordinal)
                            }
                            fragment.sendResultBundle("REQUEST_KEY_PRESENCE_COMBOOK", -1L, EmptyMessage.UNAVAILABLE)
                        } else if (!notPast) {
                            fragment.binding.run {
                                pager.setCurrentItem(HomeCombookPage.PRESENCE_SUBMITTED.ordinal)
                            }
                            fragment.sendResultBundle("REQUEST_KEY_PRESENCE_COMBOOK", -1L, EmptyMessage.NOT_SENT)
                        } else {
                            fragment.binding.run {
                                pager.setCurrentItem(HomeCombookPage.PRESENCE_DRAFT.ordinal)
                            }
                            // The draft outcome posts under its own request key, so it reaches
                            // listeners on the draft key rather than the submitted key.
                            fragment.sendResultBundle("REQUEST_KEY_PRESENCE_COMBOOK_DRAFT", -1L, EmptyMessage.NONE)
                        }
                    } else {
                        // Every other first error goes to the shared error handling, with
                        // performLogout passed as its logout callback.
                        fragment.handleErrors(fragment.context, fragment.binding.root, type, fragment.accountViewModel.value::performLogout)
                    }
                }
            }
            3 -> {
                // Success and Error both reload the home view, so a failed summary still refreshes
                // the page; any other state is ignored.
                when (value) {
                    is HomeCombookSummaryState.Loading -> {
                        fragment.setProgressVisible(true)
                    }
                    is HomeCombookSummaryState.Success -> {
                        // The reload runs in the view model's scope on its dispatcher and reads
                        // selectedIds when it starts, while the progress bar is hidden straight
                        // after the launch, before loadHomeView finishes.
                        fragment.homeCombookViewModel.viewModelScope.launch(fragment.homeCombookViewModel.dispatcher) {
                            fragment.homeCombookViewModel.loadHomeView(fragment.combookSharedViewModel.selectedIds.value)
                        }
                        fragment.setProgressVisible(false)
                    }
                    is HomeCombookSummaryState.Error -> {
                        fragment.homeCombookViewModel.viewModelScope.launch(fragment.homeCombookViewModel.dispatcher) {
                            fragment.homeCombookViewModel.loadHomeView(fragment.combookSharedViewModel.selectedIds.value)
                        }
                        fragment.setProgressVisible(false)
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here; only Success navigates, and Error only
                // hides the progress bar.
                when (value) {
                    is LogoutUiState.LogoutResult.Loading -> {
                        fragment.setProgressVisible(true)
                    }
                    is LogoutUiState.NoLogout -> {
                        fragment.setProgressVisible(false)
                    }
                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.setProgressVisible(false)
                        fragment.cancelWorkAndNavigate(CommBookFragmentDirections.actionToLauncher())
                    }
                    is LogoutUiState.LogoutResult.Error -> {
                        fragment.setProgressVisible(false)
                    }
                }
            }
        }
    }

}
