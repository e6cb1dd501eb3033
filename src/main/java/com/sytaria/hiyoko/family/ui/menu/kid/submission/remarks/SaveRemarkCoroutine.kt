/*
 * Sends a remark update through kidDataRequestC and hands each outcome to a callback object bound
 * to the same view model.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryUpdateRequest
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryConfirmationCallbackAdapter

suspend fun SaveRemarkCoroutine(
    viewModel: KidMemoryRemarksViewModel,
    updateRequest: KidMemoryUpdateRequest
) {
    // Suspends until executeWithDispatcher returns. The first fold outcome goes to
    // KidMemoryConfirmationCallbackAdapter with index 29. The second goes to RemarkDispatcher
    // index 0, which casts it to KidMemoryDataUpdate and launches SaveKidMemoryDataUpdate on
    // ioDispatcher.
    viewModel.kidDataRequestC.executeWithDispatcher(updateRequest)
        .fold(
            KidMemoryConfirmationCallbackAdapter(
                1,
                viewModel,
                KidMemoryRemarksViewModel::class.java,
                "handleError",
                "handleError(Ljava/util/List;)Lkotlinx/coroutines/Job;",
                0,
                29
            ),
            RemarkDispatcher(
                1,
                viewModel,
                KidMemoryRemarksViewModel::class.java,
                "handleUpdateSuccess",
                "handleUpdateSuccess(Lcom/sytaria/hiyoko/shared/domain/kidmemory/model/KidMemoryDataUpdate;)Lkotlinx/coroutines/Job;",
                0,
                0
            )
        )
}
