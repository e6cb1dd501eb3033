package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.result.Result

class ResultErrorObserver(
    private val viewModel: DirectMessageViewModel
) {

    suspend operator fun invoke(result: Result<SelectedIds>) {
        // Failures go to showError; success selects the stored kid among the loaded ones.
        result.fold(
            { viewModel.showError(it) },
            { ids -> viewModel.selectedItems.value = viewModel.loadedMessages.firstOrNull { it.kidId == ids.kidId && it.school?.schoolId == ids.schoolId } }
        )
    }
}
