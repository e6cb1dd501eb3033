package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceUpdateLambda
import kotlinx.coroutines.flow.first

/**
 * Reads the family-only flag once and hands the current kid list to the presence lambda with
 * argument 3.
 */
internal suspend fun LetterListViewModel.SelectionCollectCoroutine(kidIds: List<KidWithKidIconAndSchoolModel>) {
    justFamilySelectedUseCase.observe(Unit).first().onResultCollect(
        this::showError,
        PresenceUpdateLambda(kidIds, this, 3)
    )
}
