/*
 * Loads the current family by reading the stored family ID from preferences and asking the family
 * repository for that ID. The read waits for the first value of the preference flow, so the call
 * has to run inside a coroutine.
 */
package com.sytaria.hiyoko.shared.domain.family

import com.sytaria.hiyoko.shared.data.family.FamilyCoordinator
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ユースケース：現在の家族のデータを取得する
 */
class FetchCurrentFamilyUseCase(
    ioDispatcher: CoroutineDispatcher,
    private val familyRepository: FamilyCoordinator,
    private val preferenceStorage: PreferenceStore,
) : BaseUseCase<Unit, Family?>(ioDispatcher, 2) {

    suspend fun fetchCurrentFamily(): Result<Family> {
        // The stored value must be a non-null Long, or this cast throws.
        val familyId = preferenceStorage.observeValueOne().first() as Long
        return familyRepository.getFamilyById(familyId)
    }

    /**
     * The Unit parameter is ignored; this delegates to fetchCurrentFamily, which fails when the
     * repository yields no family.
     */
    override suspend fun execute(parameter: Unit): Result<Family> {
        return fetchCurrentFamily()
    }
}
