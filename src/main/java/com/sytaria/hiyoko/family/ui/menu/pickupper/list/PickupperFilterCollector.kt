/*
 * Runs the pickupper list use case for this pickupper id and sends each emitted value into a
 * UiStateCollector built with 4 and the view model.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector
import com.sytaria.hiyoko.shared.domain.pickupper.PickupperFamilyRefreshParams

class PickupperFilterCollector(
    private val viewModel: PickupperListViewModel,
    private val pickupperId: Long
) {
    suspend operator fun invoke() {
        viewModel.pickupperListUseCase(PickupperFamilyRefreshParams(pickupperId)).collect(UiStateCollector(4, viewModel))
    }
}
