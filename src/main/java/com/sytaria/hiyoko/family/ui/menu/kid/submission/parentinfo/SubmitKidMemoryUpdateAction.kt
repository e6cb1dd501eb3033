/*
 * Sends a kid memory create or update request through the view model's request use case and hands
 * the result to the view model's error handler or its success handler.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryConfirmationCallbackAdapter
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams

internal class SubmitKidMemoryUpdateAction(
    private val viewModel: KidMemoryParentInfoViewModel,
    private val update: KidMemoryDataCreateUpdateRequestParams,
) {
    suspend operator fun invoke() {
        // This suspends until the request finishes, and fold then passes the result to one of two
        // adapters, one bound to handleError taking a List and one to handleUpdateSuccess taking a
        // KidMemoryDataUpdate. Because these names and signatures are given as strings, renaming a
        // handler or changing its parameter or Job return type must be matched here.
        this@SubmitKidMemoryUpdateAction.viewModel.kidDataRequestUseCaseF.executeWithDispatcher(this@SubmitKidMemoryUpdateAction.update)
            .fold(
                KidMemoryConfirmationCallbackAdapter(
                    1,
                    this@SubmitKidMemoryUpdateAction.viewModel,
                    KidMemoryParentInfoViewModel::class.java,
                    "handleError",
                    "handleError(Ljava/util/List;)Lkotlinx/coroutines/Job;",
                    0,
                    14
                ),
                KidMemoryConfirmationCallbackAdapter(
                    1,
                    this@SubmitKidMemoryUpdateAction.viewModel,
                    KidMemoryParentInfoViewModel::class.java,
                    "handleUpdateSuccess",
                    "handleUpdateSuccess(Lcom/sytaria/hiyoko/shared/domain/kidmemory/model/KidMemoryDataUpdate;)Lkotlinx/coroutines/Job;",
                    0,
                    15
                )
            )
    }
}

/**
 * Builds a one-off action for this view model and runs it at once.
 */
internal suspend fun KidMemoryParentInfoViewModel.submitKidMemoryUpdateAction(update: KidMemoryDataCreateUpdateRequestParams) =
    SubmitKidMemoryUpdateAction(this, update)()
