package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.first

/**
 * Reads the family-only flag once and, with no stored kid of this family, selects the first kid
 * that has a school.
 */
internal suspend fun LetterListViewModel.SelectionCollectCoroutine(kidIds: List<KidWithKidIconAndSchool>) {
    justFamilySelectedUseCase.observe(Unit).first().foldSuspend(
        { showError(it) },
        {
            val kid = kidIds.firstOrNull { it.school != null && it.school?.schoolId?.toLong() != -1L } ?: return@foldSuspend
            LoadLetterDetailCoroutine(this, kid.kidFamilyId, kid.school!!.schoolId, kid.kidId).execute()
        }
    )
}
