/*
 * Starts a family load by raising the loading flag and requesting the family list. On success
 * FamilyResultCollector fetches the current family, and any failure goes to handleError.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest
import kotlinx.coroutines.CoroutineScope

class LoadFamilyCoroutine(val viewModel: KidDetailViewModel) {

  public suspend operator fun invoke(scope: CoroutineScope): Unit {
    viewModel.isLoading.value = true
    viewModel.familyListUseCase.executeWithDispatcher(FamilyListRequest(true))
        .foldSuspend(viewModel::handleError, FamilyResultCollector(viewModel)::invoke)
  }
}
