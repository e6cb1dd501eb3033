/*
 * Handles one selected-ids result: a success stores the ids on the view model and starts the
 * family fetch, while a failure goes to showError.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.result.Result

internal class HandleKidIdsResultJob(
    private val viewModel: KidSelectionViewModel,
    private val result: Result<SelectedIds>
) {
    operator fun invoke() {
        result.fold(
            onSuccess = {
                viewModel.selectedKidIds = it
                LaunchFetchFamiliesJob(viewModel).invoke()
            },
            onFailure = viewModel::showError
        )
    }
}
