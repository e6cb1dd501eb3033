/*
 * Renders the submitted absence screen from the view model's UI state. Loading shows only the
 * spinner. Error hands the errors to showCombook and hides both cards. Success fills six
 * single-purpose list adapters with at most one row each, then reveals the combook card and
 * decides whether cancelling is offered. run suspends for as long as the flow is collected, and
 * collectLatest drops an unfinished render when a newer state arrives. Every branch dereferences
 * fragment.binding with !!, so collection has to stop before the view is destroyed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.DividerType
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.vo.combook.Infection
import com.sytaria.hiyoko.family.ui.vo.combook.Reason
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest

class CollectUiStateLauncher(private val fragment: SubmittedAbsenceCombookFragment) {
    suspend fun run() {
        fragment.absenceCombookViewModel.uiState.collectLatest { uiState ->
            when (uiState) {
                is AbsenceCombookUiState.Loading -> {
                    // Both cards are hidden so that content from an earlier Success is not left
                    // showing under the spinner.
                    with(fragment.binding!!) {
                        progressBar.isVisible = true
                        cardCancelAbsence.isVisible = false
                        cardAbsenceCombook.isVisible = false
                    }
                }
                is AbsenceCombookUiState.Error -> {
                    fragment.showCombook(uiState.errorList)
                    with(fragment.binding!!) {
                        cardCancelAbsence.isVisible = false
                        cardAbsenceCombook.isVisible = false
                        progressBar.isVisible = false
                    }
                }
                is AbsenceCombookUiState.Success -> {
                    // Inside this block, unqualified names such as date, reason, absenceFrom and
                    // whetherAbsentMultipleDays are read from the loaded data.
                    with(uiState.data) {
                        // The attendance row is fixed text; it always reads as absent on this
                        // screen.
                        fragment.attendanceAdapter.submitList(
                            listOf(
                                Item(
                                    icon = R.drawable.ic_nursery,
                                    title = fragment.getString(R.string.title_attendance_option),
                                    description = fragment.getString(R.string.title_absence),
                                    dividerType = DividerType.SHORT
                                )
                            )
                        )
                        fragment.binding!!.apply {
                            val ctx = this.root.context
                            // This short divider is shared by the multi-day row and the period
                            // row.
                            val dlt = DividerType.SHORT
                            fragment.absenceMultipleDaysAdapter.submitList(
                                listOf(
                                    Item(
                                        title = ctx.getString(R.string.title_absent_multiple_days),
                                        description = ctx.getString(
                                            if (whetherAbsentMultipleDays) {
                                                R.string.absence_multiple_day_yes
                                            } else {
                                                R.string.absence_multiple_day_no
                                            }
                                        ),
                                        dividerType = dlt
                                    )
                                )
                            )
                            // Submitting null empties the period list for a single-day absence, so
                            // no row from an earlier multi-day state lingers.
                            fragment.absencePeriodAdapter.submitList(
                                if (whetherAbsentMultipleDays) {
                                    listOf(
                                        Item(
                                            title = ctx.getString(R.string.title_period),
                                            description = ctx.getString(
                                                R.string.absence_from_to,
                                                absenceFrom.format(DateTimeFormatter.ofPattern(ctx.getString(R.string.date_format_MMdd))),
                                                absenceTo.format(DateTimeFormatter.ofPattern(ctx.getString(R.string.date_format_MMdd)))
                                            ),
                                            dividerType = dlt
                                        )
                                    )
                                } else {
                                    null
                                }
                            )
                            fragment.absenceReasonAdapter.submitList(
                                listOf(
                                    Item(
                                        title = ctx.getString(R.string.title_reoson),
                                        description = ctx.getString(
                                            reason.stringResId
                                        ),
                                        dividerType = DividerType.SHORT.takeIf { reason == Reason.INFECTION }
                                            ?: DividerType.LONG
                                    )
                                )
                            )
                            // Like the period list, this list is emptied with null whenever the
                            // reason is not an infection.
                            fragment.infectionAdapter.submitList(
                                if (reason == Reason.INFECTION) {
                                    listOf(
                                        Item(
                                            title = ctx.getString(R.string.title_infection),
                                            description = infection?.let { ctx.getString(it.stringResId) }
                                                ?: ctx.getString(Infection.OTHER.stringResId)
                                        )
                                    )
                                } else {
                                    null
                                }
                            )
                            // this@with refers to the loaded data, not the binding, so the mapper
                            // gets the whole absence record plus the view's context.
                            fragment.commentAdapter.submitList(AbsenceCombookRvItemMapper.map(this@with, ctx))
                        }
                        // Cancelling is offered for future dates, or for today before 9 o'clock.
                        val requestedOfTheFuture = date > LocalDate.now()
                        // For example, an absence dated today can be cancelled at 08:59 (hour 8)
                        // but not at 09:00 (hour 9). A past date never can.
                        val withdrawalCutOffTime =
                            date == LocalDate.now() && LocalTime.now().hour < 9
                        with(fragment.binding!!) {
                            // The cancel card appears if either rule holds. Both rules read the
                            // device clock at render time, so the card only updates on the next
                            // emitted state.
                            cardCancelAbsence.isVisible = requestedOfTheFuture || withdrawalCutOffTime
                            cardAbsenceCombook.isVisible = true
                            progressBar.isVisible = false
                        }
                    }
                }
            }
        }
    }
}
