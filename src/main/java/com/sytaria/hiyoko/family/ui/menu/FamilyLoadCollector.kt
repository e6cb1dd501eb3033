package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.DispatchingLambda
import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest

class FamilyLoadCollector(
    private val viewModel: MenuViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke (){
        with (viewModel){
            // Errors go to showError; values go to DispatchingLambda with code 8.
            familyListUseCase(FamilyListRequest(forceRefresh)).collect(
                viewModel::showError,
                DispatchingLambda(8, viewModel)
            )
        }
    }
}
