/*
 * Shows a failed result's errors, or stores a successful result as the selected item after casting
 * it to a kid with icon and school.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Result

internal fun handleResultError(
    result: Result<*>,
    viewModel: DocumentationListViewModel,
) {
    result.fold(
        onFailure = viewModel::showError,
        onSuccess = { viewModel.selectedItemState.value = it as KidWithKidIconAndSchool },
    )
}
