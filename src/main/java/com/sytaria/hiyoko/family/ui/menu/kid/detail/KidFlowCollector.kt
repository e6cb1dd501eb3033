/*
 * Streams the family's kids with their icons, starting from the initial kid, into
 * KidDetailViewModel.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import com.sytaria.hiyoko.shared.domain.kid.KidListParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class KidFlowCollector(
    private val viewModel: KidDetailViewModel,
) {
    /**
     * isLoading turns true as collection starts; each result folds into handleError or
     * handleKidWithKidIcons, and collectLatest abandons an older result's handler when a newer one
     * arrives.
     */
    suspend operator fun invoke() {
        viewModel.kidWithKidIconsFlowUseCase
            .observe(KidListParams(viewModel.familyId, viewModel.initialKidId))
            .onStart { viewModel.isLoading.value = true }
            .collectLatest { result ->
                result.fold(
                    viewModel::handleError,
                    viewModel::handleKidWithKidIcons,
                )
            }
    }
}
