/*
 * Passes each postCodeState value to KidInfoStateHandler; collectLatest cancels a handler still
 * running when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.KidInfoStateCollector(
    fragment: KidMemoryKidInfoFragment
) {
    val kidInfoViewModel = fragment.getKidInfoViewModel()
    kidInfoViewModel.postCodeState.collectLatest {
        KidInfoStateHandler(fragment, it)
    }
}
