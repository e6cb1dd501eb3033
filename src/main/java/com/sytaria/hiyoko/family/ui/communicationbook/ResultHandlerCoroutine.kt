/*
 * Takes only the first value of the just-family selection flow, then passes a failure to
 * handleError or the content, with ids and key, to handleJustFamilyContent.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import kotlinx.coroutines.flow.first

class ResultHandlerCoroutine(
    private val viewModel: CombookSharedViewModel,
    private val ids: List<Long>,
    private val key: SelectedIds
) {
    suspend operator fun invoke() {
        viewModel.justFamilySelectedUseCase.observe(Unit).first().fold(viewModel::handleError) {
            viewModel.handleJustFamilyContent(it, ids, key)
        }
    }
}
