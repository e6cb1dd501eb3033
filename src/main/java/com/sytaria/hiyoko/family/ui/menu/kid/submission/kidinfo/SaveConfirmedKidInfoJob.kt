/*
 * Submits confirmed kid info through kidDataUpdateRequest and routes the outcome to handleError on
 * failure or handleSuccess on success.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams

internal suspend fun KidMemoryKidInfoViewModel.saveConfirmedKidInfo(
    it: KidMemoryDataCreateUpdateRequestParams,
) {
    kidDataUpdateRequest.executeWithDispatcher(it).handle(
        onError = ::handleError,
        onSuccess = ::handleSuccess
    )
}
