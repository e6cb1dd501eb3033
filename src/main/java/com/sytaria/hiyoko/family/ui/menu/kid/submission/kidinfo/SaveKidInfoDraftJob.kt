/*
 * Submits draft kid info through kidDataRequest, unlike the confirmed path, passing failures to
 * handleError and results to handleSuccess.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams

internal suspend fun KidMemoryKidInfoViewModel.saveKidInfoDraft(
    it: KidMemoryDataCreateUpdateRequestParams,
) {
    kidDataRequest.executeWithDispatcher(it).handle(
        onError = ::handleError,
        onSuccess = ::handleSuccess
    )
}
