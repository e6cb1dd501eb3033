/*
 * Handles the absence screen's user events, with one AbsenceCombookLambda instance per branch: 0
 * attendance switch, 1 multi-day flag, 2 period, 3 reason, 4 infection, 5 comment row, and any
 * other value for submit or draft actions. Each branch casts p1 to the type it expects, so pairing
 * a branch with the wrong payload throws ClassCastException. State changes go through
 * fragment.viewModel, whose _uiState the binder renders back into the rows.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.shared.util.AnalyticsLogger
import android.net.Uri
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragmentDirections
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookAction
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType
import com.sytaria.hiyoko.family.ui.vo.combook.Infection
import com.sytaria.hiyoko.family.ui.vo.combook.Reason
import java.time.LocalDate
import java.time.LocalDateTime

internal class AbsenceCombookLambda(private val fragment: AbsenceCombookFragment, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val flag = p1 as Boolean
                // Only true opens the dialog, and false does nothing. The switch back to
                // attendance runs only from the positive button, through CancelAbsenceAction.
                if (flag) {
                    // 出席への切り替えを確認するダイアログを表示
                    val listener = CancelAbsenceAction(fragment)
                    MaterialAlertDialogBuilder(fragment.binding!!.root.context).apply {
                        setTitle(fragment.getString(R.string.title_switch_attendance))
                        setMessage(fragment.getString(R.string.message_switch_attendance))
                        setPositiveButton(
                            fragment.getString(R.string.action_switch_attendance),
                            PositiveClickListener(listener)
                        )
                        setNegativeButton(
                            fragment.getString(android.R.string.cancel),
                            DialogDismissClickListener(0)
                        )
                    }.show()
                }
            }
            1 -> {
                val value = p1 as Boolean
                fragment.viewModel.apply {
                    // With no state loaded, the event is dropped. currentValue is the snapshot
                    // taken before the flag change, so the dates below are read from it.
                    val currentValue = _uiState.value ?: return@apply
                    _uiState.value = currentValue.copy(
                        whetherAbsentMultipleDays = value
                    )
                    val absenceFrom = currentValue.absenceFrom
                    if (value) {
                        // From と To が同じ日なら、To を翌日にする
                        if (absenceFrom == currentValue.absenceTo) {
                            val absenceTo = absenceFrom.plusDays(1)
                            setAbsencePeriod(absenceFrom to absenceTo)
                        }
                    } else {
                        // 一日だけの欠席にするので From と To を合わせる
                        setAbsencePeriod(absenceFrom to absenceFrom)
                    }
                }
            }
            2 -> {
                // p1 must be a Pair of LocalDateTime, the form the binder submits to the period
                // row. Both values are cut back to dates, which drops any time of day.
                val (absenceFrom, absenceTo) = p1 as Pair<*, *>
                fragment.viewModel.setAbsencePeriod(
                    (absenceFrom as LocalDateTime).toLocalDate() to
                        (absenceTo as LocalDateTime).toLocalDate()
                )
            }
            3 -> {
                val value = (p1 as Number).toInt()
                fragment.viewModel.apply {
                    // value is used as an ordinal into Reason.values(), so it must lie in 0 until
                    // the entry count, or the indexing throws.
                    val reason = Reason.values()[value]
                    val currentValue = _uiState.value ?: return@apply
                    _uiState.value = currentValue.copy(
                        reason = reason
                    )
                    // Choosing INFECTION keeps an infection that is already set, or else defaults
                    // to HAND_FOOT_MOUTH. Any other reason clears the infection to null.
                    if (reason == Reason.INFECTION) {
                        val infection = currentValue.infection
                        setInfection(infection ?: Infection.HAND_FOOT_MOUTH)
                    } else
                        setInfection(null)
                }
            }
            4 -> {
                val value = (p1 as Number).toInt()
                // The same ordinal rule as in branch 3 applies here, for Infection.values().
                fragment.viewModel.setInfection(Infection.values()[value])
            }
            5 -> {
                p1 as Item
                val navController = fragment.findNavController()
                // The dialog opens with the saved comment and no photos. It uses an empty string
                // when there is no state or no comment.
                val comment = fragment.viewModel._uiState.value?.comment.orEmpty()
                navController.navigateSafely(CommBookFragmentDirections.actionCommbookFragmentToCommentPhotoDialog(
                        comment,
                        emptyArray<Uri>(),
                        CommentType.ABSENCE_COMMENT
                    ))
            }
            else -> {
                val event = p1 as CombookAction
                when (event) {
                    CombookAction.SUBMIT -> {
                        val navController = fragment.findNavController()
                        val destId = R.id.action_commbookFragment_to_absenceCombookConfirmationDialogFragment
                        val bundle = Bundle()
                        val navOptions = null
                        // 遷移先が現在の画面と同じ場合は二重に遷移しない
                        val navAction = navController.currentDestination?.getAction(destId)
                            ?: navController.graph.getAction(destId)
                        if (navAction != null) {
                            val currentDestination = navController.currentDestination
                            // Navigates only when the action exists and its destination is not
                            // already the current one. The analytics event below is logged either
                            // way.
                            if (currentDestination == null || currentDestination.id != navAction.destinationId) {
                                navController.navigate(destId, bundle, navOptions)
                            }
                        }
                        val analyticsLogger: AnalyticsLogger by fragment.lazyCallback
                        // The event is dated from the state's date, falling back to today when no
                        // state is loaded.
                        val date = fragment.viewModel._uiState.value?.date ?: LocalDate.now()
                        analyticsLogger.logEvent("parent_absence_submit", AnalyticsLogger.dateParams(date, null))
                    }
                    CombookAction.DRAFT -> {
                        // Draft marks the state DRAFT and does not navigate. Any other action is
                        // ignored.
                        fragment.viewModel.updateState(AbsenceCombookState.DRAFT)
                        val analyticsLogger: AnalyticsLogger by fragment.lazyCallback
                        val date = fragment.viewModel._uiState.value?.date ?: LocalDate.now()
                        analyticsLogger.logEvent("parent_absence_savedraft", AnalyticsLogger.dateParams(date, null))
                    }
                    else -> Unit
                }
            }
        }
    }

}
