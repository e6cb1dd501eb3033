/*
 * postKidMemoryUpdateId forwards to the private continuation, which writes the memory id into the
 * view model's mutableUpdateId.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

private suspend fun KidMemoryDataUpdateIdSharedViewModel.PostKidMemoryUpdateIdContinuation(
    viewModel: KidMemoryDataUpdateIdSharedViewModel,
    memoryId: Long
) {
    viewModel.mutableUpdateId.value = memoryId
}

// The view model posts the id through this.
suspend fun postKidMemoryUpdateId(viewModel: KidMemoryDataUpdateIdSharedViewModel, memoryId: Long) =
    viewModel.PostKidMemoryUpdateIdContinuation(viewModel, memoryId)
