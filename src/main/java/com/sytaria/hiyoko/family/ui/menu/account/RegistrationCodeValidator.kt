/*
 * Runs registrationUseCase with the given code and reduces the outcome to true on Success and
 * false otherwise.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.registration.FcmTokenParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

/** 登録処理を実行し、成功したかどうかを返す */
internal suspend fun AccountViewModel.validateRegistrationCode(code: String?): Boolean {
    // Null or empty codes return false without calling the use case.
    if (code.isNullOrEmpty()) return false
    return when (registrationUseCase.executeWithDispatcher(FcmTokenParams(code))) {
        is Failure -> false
        is Success -> true
    }
}
