/*
 * Reads the selected kid ids once and routes the result to showError or to
 * PresenceCombookResultHandler.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.result.handle
import kotlinx.coroutines.flow.first

class PresenceCombookLoadCollector(private val viewModel: PresenceCombookViewModel) {
    suspend fun load() {
        // first() takes only the initial emission and then cancels the flow.
        viewModel.getSelectedFamilySchoolKidIdsUseCase(Unit).first().handle(
            viewModel::showError, PresenceCombookResultHandler(2, viewModel)
        )
    }
}
