/*
 * Builds the parent-detail view model by casting the held component to AppComponent, pulling the
 * relationship use case from its singleton graph and passing the two ids through.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.AppComponent
import com.sytaria.hiyoko.shared.domain.user.GetRelationshipUseCase

class ParentDetailViewModelFactory2(
  private val component: ParentDetailViewModelFactory,
  private val userId: Long,
  private val kidId: Long,
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The cast throws ClassCastException if the component is not an AppComponent.
    val component = component as AppComponent
    return ParentDetailViewModel(
      userRelationshipUseCase = component.target.singletonCImpl.getRelationshipUseCase.get() as GetRelationshipUseCase,
      userId = userId,
      familyId = kidId,
    ) as T
  }
}
