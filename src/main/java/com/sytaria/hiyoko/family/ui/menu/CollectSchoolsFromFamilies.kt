/*
 * Loads each family's kids in turn, appends them to the caller's list, then publishes the schools
 * of every kid in that list to the schools state.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.result.fold
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal class CollectSchoolsFromFamilies(
    private val families: List<Family>,
    private val kids: MutableList<KidWithKidIconAndSchool>,
    private val viewModel: MenuViewModel,
) {
    suspend operator fun invoke() {
        // A failed lookup shows the error, and the loop moves on to the next family.
        families.forEach { family ->
            viewModel.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
                KidRequest(
                    withEt4 = true,
                    id = family.familyId
                )
            ).fold(
                ifLeft = {
                    viewModel.showError(it)
                },
                ifRight = {
                    kids.addAll(it as List<KidWithKidIconAndSchool>)
                }
            )
        }
        // Kids with a null school are skipped.
        viewModel.schoolsState.value = kids.mapNotNull { it.school }
    }
}
