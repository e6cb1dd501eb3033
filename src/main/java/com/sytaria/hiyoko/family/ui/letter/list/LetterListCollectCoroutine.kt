/*
 * Launches two concurrent coroutines with no order between them: one stores the given selection,
 * the other clears the just-family-selected flag.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.LetterListCollectCoroutine(
    viewModel: LetterListViewModel,
    selectedKidId: Long,
    selectedSchoolId: Long,
    selectedFamilyId: Long
) {
    launch { viewModel.backPressedHandle(selectedKidId, selectedSchoolId, selectedFamilyId) }
    launch { viewModel.LetterListLoadCoroutine() }
}
