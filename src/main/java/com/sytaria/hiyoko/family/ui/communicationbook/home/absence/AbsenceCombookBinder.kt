/*
 * Renders one AbsenceCombook state into the absence fragment's row adapters: attendance, multi-day
 * flag, period, reason, infection and comments. AbsenceCombookBinder is the FlowCollector that
 * AbsenceCombookCollector attaches to the view model's _uiState. Each emitted state rebuilds every
 * row list from scratch, and rows that do not apply get a null list instead of items.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectItem
import com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook
import com.sytaria.hiyoko.family.ui.vo.combook.Infection
import com.sytaria.hiyoko.family.ui.vo.combook.Reason
import kotlinx.coroutines.flow.FlowCollector

internal class AbsenceCombookBinder
constructor(private val fragment: AbsenceCombookFragment) : FlowCollector<AbsenceCombook?> {
    override suspend fun emit(value: AbsenceCombook?) {
        with(fragment) {
            // A null state is skipped, and the rows keep whatever they last showed. binding is
            // force-unwrapped below, so this must only run while the fragment's view exists.
            val currentValue = value ?: return
            val context = binding!!.root.context
            // 出席・欠席区分
            attendanceAdapter.submitList(listOf(false))
            // 複数日の欠席フラグ
            absenceMultipleDaysAdapter.submitList(
                listOf(
                    BooleanItem(
                        R.drawable.ic_sick,
                        context.getString(R.string.title_absent_multiple_days),
                        currentValue.whetherAbsentMultipleDays
                    )
                )
            )
            // 複数日の欠席の場合のみ、期間を日の始まりの時刻で表示する
            val period = if (!currentValue.whetherAbsentMultipleDays)
                null
            else {
                val from = currentValue.absenceFrom
                val to = currentValue.absenceTo
                // The LocalDate bounds become midnight LocalDateTime values. Branch 2 of
                // AbsenceCombookLambda turns them back with toLocalDate, so a period from day D to
                // D+1 round-trips unchanged.
                listOf(from.atStartOfDay() to to.atStartOfDay())
            }
            absencePeriodAdapter.submitList(period)
            // 欠席理由
            val reason = currentValue.reason
            // explainable is false only for INFECTION, whose detail appears in the separate
            // infection row built below.
            absenceReasonAdapter.submitList(
                listOf(
                    SingleSelectItem(
                        title = context.getString(R.string.title_reoson),
                        valueString = context.getString(reason.labelResId),
                        explainable = (reason != Reason.INFECTION),
                        nextEnabled = true
                    )
                )
            )
            // 感染症
            val infection = when (reason) {
                // If the reason is INFECTION but no infection is chosen yet, the row shows the
                // OTHER label rather than an empty value.
                Reason.INFECTION ->
                    listOf(
                        SingleSelectItem(
                            title = context.getString(R.string.title_infection),
                            valueString = (currentValue.infection?.let { context.getString(it.labelResId) } ?: context.getString(
                                Infection.OTHER.labelResId
                            )),
                            explainable = true,
                            nextEnabled = true
                        )
                    )
                else ->
                    null
            }
            infectionAdapter.submitList(infection)
            // コメント
            commentAdapter.submitList(AbsenceCombookRvItemMapper.map(currentValue, context))
        }
    }
}
