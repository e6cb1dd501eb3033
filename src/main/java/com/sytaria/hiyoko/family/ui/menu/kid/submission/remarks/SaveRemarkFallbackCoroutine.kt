/*
 * Follows the same shape as SaveRemarkCoroutine, but the request goes through kidDataRequestB and
 * both fold callbacks are RemarkDispatcher instances.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryUpdateRequest

suspend fun SaveRemarkFallbackCoroutine(
    viewModel: KidMemoryRemarksViewModel,
    updateRequest: KidMemoryUpdateRequest
) {
    // Index 1 handles the first fold outcome by passing its list to saveRemarks. Index 2 handles
    // the second by launching SaveKidMemoryDataUpdate on ioDispatcher, exactly as index 0 does.
    viewModel.kidDataRequestB.executeWithDispatcher(updateRequest)
        .fold(
            RemarkDispatcher(
                1,
                viewModel,
                KidMemoryRemarksViewModel::class.java,
                "handleError",
                "handleError(Ljava/util/List;)Lkotlinx/coroutines/Job;",
                0,
                1
            ),
            RemarkDispatcher(
                1,
                viewModel,
                KidMemoryRemarksViewModel::class.java,
                "handleUpdateSuccess",
                "handleUpdateSuccess(Lcom/sytaria/hiyoko/shared/domain/kidmemory/model/KidMemoryDataUpdate;)Lkotlinx/coroutines/Job;",
                0,
                2
            )
        )
}
