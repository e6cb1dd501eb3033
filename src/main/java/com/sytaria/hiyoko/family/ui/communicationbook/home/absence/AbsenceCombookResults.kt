package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import kotlinx.coroutines.launch
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook as DomainAbsenceCombook

/** Which home comm book an absence entry is saved in. */
enum class HomeCombookType { AbsenceCombook, CreatedCombookForAbsence }

/** With the selected ids: cancels the saved entry (a cancel action) or saves the entry. */
class CombookResultCallback(
    private val viewModel: AbsenceCombookViewModel,
    private val combook: AbsenceCombook,
    private val type: HomeCombookType,
    private val isCancelAction: Boolean,
) : (SelectedIds) -> Unit {
    override fun invoke(ids: SelectedIds) {
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            if (isCancelAction && type == HomeCombookType.AbsenceCombook) {
                viewModel.saveSelectionCoroutine(ids.schoolId, combook.absenceHomeCombookId)
            } else {
                viewModel.saveAbsenceCombookCoroutine(combook, ids)
            }
        }
    }
}

/** Shows a created or updated entry. */
suspend fun AbsenceCombookViewModel.absenceCombookCoroutine(combook: DomainAbsenceCombook) =
    handleCreatedUpdatedAbsenceCombook(combook)

internal val com.sytaria.hiyoko.family.ui.vo.combook.Reason.stringResId get() = labelResId
internal val com.sytaria.hiyoko.family.ui.vo.combook.Infection.stringResId get() = labelResId

/** An account error the absence screen shows. */
typealias AccountAbsence = com.sytaria.hiyoko.shared.domain.error.AppError

/** The collectors LaunchLifecycleCollectors starts, under the names it calls them by. */
internal class RepeatOnStartedViewStateObserver(val fragment: Fragment, val state: Lifecycle.State, val absenceFragment: AbsenceCombookFragment) {
    suspend operator fun invoke() = LifecycleEventFlowLauncher(fragment, state, absenceFragment).launch()
}

internal class RepeatOnStartedCombookObserver(val fragment: Fragment, val state: Lifecycle.State, val absenceFragment: AbsenceCombookFragment) {
    suspend operator fun invoke() = AbsenceLifecycleCollector(fragment, state, absenceFragment).invokeSuspend()
}

internal class RepeatOnStartedEventObserver(val fragment: Fragment, val state: Lifecycle.State, val absenceFragment: AbsenceCombookFragment) {
    suspend operator fun invoke() = LifecycleModelFlowLauncher(fragment, state, absenceFragment).launch()
}

/** The account errors of the absence screen. */
internal class InnerAbsenceCollector(private val fragment: AbsenceCombookFragment) {
    suspend operator fun invoke() = ObserveAccountAbsences(fragment)()
}

/** The logout state of the absence screen. */
internal class AbsenceCollector(private val fragment: AbsenceCombookFragment) {
    suspend operator fun invoke() = collectAbsenceAccount(fragment)
}

/** After a save the home comm book reloads; after a cancel the presence entry shows. */
internal fun stateCollector(fragment: AbsenceCombookFragment): suspend (AbsenceCombookState) -> Unit = { state ->
    when (state) {
        AbsenceCombookState.CANCELLED -> fragment.setFragmentResult("REQUEST_KEY_SWITCH_ATTENDANCE", bundleOf("BUNDLE_KEY_IS_PRESENCE" to true))
        AbsenceCombookState.DRAFT, AbsenceCombookState.SUBMITTED -> fragment.setFragmentResult("REQUEST_KEY_REFRESH_COMBOOK", Bundle())
        else -> Unit
    }
}
