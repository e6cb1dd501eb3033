/*
 * Loads the family list, forced or from what is stored according to forceRefresh, and routes the
 * result into MenuViewModel. Families are written to familyKidsState before schools are collected,
 * so selectedFamilyFlow can resolve the selected family from the new list at once.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest

class FamilyLoadCollector(
    private val viewModel: MenuViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke (){
        with (viewModel){
            // Errors go to showError; the families are stored, their schools loaded and loading ends.
            familyListUseCase(FamilyListRequest(forceRefresh)).collect(
                viewModel::showError,
                ::onFamilies
            )
        }
    }

    private suspend fun onFamilies(families: List<Family>) {
        viewModel.familyKidsState.value = families
        CollectSchoolsFromFamilies(families, mutableListOf(), viewModel)()
        ListEmitLambda(viewModel, families)()
    }
}
