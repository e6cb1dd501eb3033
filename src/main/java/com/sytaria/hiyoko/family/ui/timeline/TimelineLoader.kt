package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import kotlinx.coroutines.CoroutineScope

/** Hands the selection [ids] to the screen, which loads the timeline for it. */
class TimelineLoader(
    private val viewModel: TimelineViewModel,
    private val ids: SelectedIds,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KidSelectUpdate(viewModel, ids)
    }
}
