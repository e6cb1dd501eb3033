/*
 * Folds a relationship-list result into viewModel.showError or handleUserRelationship, so callers
 * need not branch on the result themselves.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.result.Result

class PickupDetailResultHandler(
    private val viewModel: PickupDetailViewModel
) {
    fun handleResult(result: Result<List<UserRelationship>>) {
        result.fold(viewModel::showError, viewModel::handleUserRelationship)
    }
}
