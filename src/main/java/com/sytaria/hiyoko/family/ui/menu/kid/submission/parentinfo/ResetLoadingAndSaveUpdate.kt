/*
 * Clears the loading flag and then sends the update into messageEvents. Because it is also a
 * suspend function of CoroutineScope, it can be passed directly as a launch block.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import kotlinx.coroutines.CoroutineScope

/**
 * ローディング状態を解除し、保存内容を送出する。
 */
internal class ResetLoadingAndSaveUpdate(
    private val viewModel: KidMemoryParentInfoViewModel,
    private val update: KidMemoryDataUpdate
) : suspend (CoroutineScope) -> Unit {
    /** The form a coroutine launch takes as its block; completion is not used. */
    constructor(viewModel: KidMemoryParentInfoViewModel, update: KidMemoryDataUpdate, completion: Any?) : this(viewModel, update)

    /**
     * The scope is ignored, and the call just delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() = viewModel.run {
        isLoading.value = false
        messageEvents.send(update)
    }
}
