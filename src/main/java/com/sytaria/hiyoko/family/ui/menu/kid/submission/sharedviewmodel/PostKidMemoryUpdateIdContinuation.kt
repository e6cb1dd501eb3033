package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

suspend fun KidMemoryDataUpdateIdSharedViewModel.PostKidMemoryUpdateIdContinuation(
    viewModel: KidMemoryDataUpdateIdSharedViewModel,
    memoryId: Long
) {
    // The last value written is the only one kept.
    viewModel.mutableUpdateId.value = memoryId
}
