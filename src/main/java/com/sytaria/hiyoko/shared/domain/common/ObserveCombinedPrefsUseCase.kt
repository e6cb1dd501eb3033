package com.sytaria.hiyoko.shared.domain.common

import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.util.zip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ID３点をまとめて購読する UseCase。
 */
class ObserveCombinedPrefsUseCase(
    scheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore,
) : BaseUseCase<Unit, SelectedIds>(scheduler, 1) {

    /**
     * The arguments are passed as one, three, two and mapped by name, so the lambda names must
     * follow the argument order. Zip emits only when all three flows have a new value. Errors end
     * the flow silently.
     */
    override fun createFlow(parameters: Unit) =
        (preferenceStorage as PrefsRepository).let { repository ->
            zip(
                repository.observeValueOne(),
                repository.observeValueThree(),
                repository.observeValueTwo()
            ) { one, three, two -> SelectedIds(familyId = one as Long, schoolId = three as Long, kidId = two as Long) }
                .catch { }
                .map { Success(it) }
        }

    /** The selection as the comm book reads it: the family, the school and its kid. */
    operator fun invoke() = createFlow(Unit).map { SelectedFamilySchoolKidIds(it.value.familyId, it.value.schoolId, listOf(it.value.kidId)) }
}
