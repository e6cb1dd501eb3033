/*
 * Stores the selection in selectedIdsState before sending it on refreshChannel, where send may
 * suspend.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.common.SelectedIds

suspend fun KidSelectUpdate(viewModel: TimelineViewModel, kidId: SelectedIds){
    viewModel.selectedIdsState.value = kidId
    viewModel.refreshChannel.send(kidId)
}
