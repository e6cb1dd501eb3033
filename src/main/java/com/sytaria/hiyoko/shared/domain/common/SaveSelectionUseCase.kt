/*
 * Persists the selected family, kid and school IDs in one write and reports Success.
 */
package com.sytaria.hiyoko.shared.domain.common

import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

class SaveSelectionUseCase(
    scheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
) : BaseUseCase<SelectedIdsParams, Unit>(scheduler, 2) {

    override suspend fun execute(params: SelectedIdsParams): Success<Unit> {
        // The IDs go to saveLongs positionally as family, kid, school; reordering them here
        // changes which ID each stored slot receives.
        val sel = params.selectedIds
        (preferenceStorage as PrefsRepository).saveLongs(sel.familyId, sel.kidId, sel.schoolId)
        return Success(Unit)
    }
}
