/*
 * Reads the communication book flow from the view model returned by getPresenceCombookViewModel
 * and the presence flow from the fragment's presenceCombookViewModel. It hands both, in that
 * order, to UserPreconditions.combineFlows together with a PunchMappingLambda-based transform and
 * a SubmittedPresenceCombookCollector created with index 4.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.attendance.punch.PunchMappingLambda
import com.sytaria.hiyoko.shared.data.user.UserPreconditions

class PresenceFlowCollector2(private val fragment: SubmittedPresenceCombookFragment) {
    suspend operator fun invoke() {
        val combookUiState = SubmittedPresenceCombookFragment.getPresenceCombookViewModel(fragment)
        val accountState = fragment.presenceCombookViewModel.value
        val transform2 = PunchMappingLambda(3, null, 9)
        val action2 = SubmittedPresenceCombookCollector(fragment, 4)
        val sources = arrayOf(combookUiState.combookFlow, accountState.presenceFlow)
        // Combines both flows and hands each combined result to the collector
        UserPreconditions.combineFlows(
            kotlinx.coroutines.flow.a0.b,
            androidx.paging.q(transform2, null, 4),
            action2,
            sources,
        )
    }
}
