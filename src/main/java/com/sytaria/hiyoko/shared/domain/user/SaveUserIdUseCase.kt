/*
 * Saves the selected user's ID into the preference store under PreferenceKeys.selectedUserId.
 */
package com.sytaria.hiyoko.shared.domain.user

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 選択されているユーザーのIDを保存する
 */
class SaveUserIdUseCase(
    scheduler: CoroutineDispatcher,
    private val preferenceStorage: PreferenceStore
) : BaseUseCase<SelectedUserIdParam, Unit>(
    scheduler,
    2
) {

    /**
     * Delegates to saveUserId, so the BaseUseCase path and a direct call do the same work.
     */
    override suspend fun execute(parameters: SelectedUserIdParam) =
        saveUserId(parameters)


    suspend fun saveUserId(param: SelectedUserIdParam): Success<Unit> {
        preferenceStorage.setValue(
            PreferenceKeys.selectedUserId,
            param.userId
        )
        // The result is Success once setValue returns; an exception thrown by setValue propagates.
        return Success(Unit)
    }

}
