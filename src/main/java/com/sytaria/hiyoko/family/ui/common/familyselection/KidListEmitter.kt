/*
 * Passes the given kid list to the view model by emitting it, unchanged, on the view model's
 * errors flow.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidListEmitter(
    private val viewModel: FamilySelectionViewModel,
    private val kidList: List<KidWithKidIconAndSchool>
) {

    suspend operator fun invoke() {
        viewModel.errors.emit(
            kidList
        )
    }
}
