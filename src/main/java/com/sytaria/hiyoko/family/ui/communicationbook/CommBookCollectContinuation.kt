/*
 * Collects sharedViewModel.selectionState through p with collectLatest, so handling of a value is
 * cancelled once a newer one arrives; each value is cast to SelectedIds.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.paging.p
import kotlinx.coroutines.flow.collectLatest
import com.sytaria.hiyoko.shared.domain.common.SelectedIds

internal suspend fun CommBookFragment.collectSelection() {
    val viewModel = sharedViewModel
    p<Any?>(viewModel.selectionState, 8).collectLatest { CollectIdsCoroutine(this)(it as SelectedIds) }
}
