package com.sytaria.hiyoko.family.ui.menu.kid.detail

// Loads the current family and hands the result to the view model's handlers.
public class FamilyResultCollector(val viewModel: KidDetailViewModel) {

  /**
   * The list argument is not used; only the current family fetch decides which handler runs.
   */
  public suspend operator fun invoke(it: List<*>) =
      viewModel.familyByIdUseCase.executeWithDispatcher(Unit)
          .fold(viewModel::handleError, viewModel::handleCurrentlySelectedFamily)
}
