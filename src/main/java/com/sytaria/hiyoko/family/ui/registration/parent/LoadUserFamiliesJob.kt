/*
 * Loads the family list without forcing a refresh. Failure errors go to handleFailure, while
 * success launches BuildRelationshipDetailsJob in viewModelScope on ioDispatcher.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

class LoadUserFamiliesJob(private val viewModel: InitialCurrentUserViewModel, private val userId: Long) {
    suspend operator fun invoke() {
        when (val result = viewModel.familyListUseCase.executeWithDispatcher(FamilyListRequest(false))) {
            is Failure -> viewModel.handleFailure(result.errors)
            is Success ->
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                    @Suppress("UNCHECKED_CAST")
                    BuildRelationshipDetailsJob(result.value as List<Family>, viewModel, userId).invoke(this)
                }
        }
    }
}
