/*
 * Stores the selected ids: the first kid's family id, plus the school and kid ids it is given. It
 * returns the use case result, which FamilySelectionLoader checks.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidSchoolLoader(
    private val viewModel: FamilySelectionViewModel,
    private val kidList: List<KidWithKidIconAndSchool>,
    private val schoolId: Long,
    private val kidId: Long
) {

    /**
     * kidList must not be empty, because first() throws otherwise.
     */
    suspend operator fun invoke() =
        viewModel.updateSelectedIdsUseCase.executeWithDispatcher(
            SelectedIdsParams(
                SelectedIds(kidList.first().kidFamilyId, schoolId, kidId)
            )
        )
}
