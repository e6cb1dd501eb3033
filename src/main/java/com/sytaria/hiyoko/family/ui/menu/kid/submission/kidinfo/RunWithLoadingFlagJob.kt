package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo


// Runs the address search for the current post code while the loading flag is set.
internal suspend fun KidMemoryKidInfoViewModel.runWithLoadingFlag() {
    // If search throws or the coroutine is cancelled, the flag is never reset, because the reset
    // is not in a finally block.
    isLoading.value = true
    // The search is suspended on, so the flag stays true until it returns.
    addressSearch.search(postCode.value, DispatchingLambda(18, this))
    isLoading.value = false
}
