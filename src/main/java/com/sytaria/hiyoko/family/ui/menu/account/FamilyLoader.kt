/*
 * Reloads the family list with FamilyListRequest(true), passes a failure's error list to
 * handleFailure and does nothing on success.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

/** 家族一覧をリロードする */
internal suspend fun AccountViewModel.loadFamilies() {
    when (val result = familyListUseCase.executeWithDispatcher(FamilyListRequest(true))) {
        is Failure -> {
            // handleFailure launches its own coroutine, so this returns without waiting for
            // delivery.
            handleFailure(result.error)
        }
        is Success -> {
        }
    }
}
