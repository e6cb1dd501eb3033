/*
 * Feeds each pre-enrollment status from the view model into updateAddressCounter; collectLatest
 * cancels a still-running update when a newer status arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeUiState(kidMemoryKidInfoFragment: KidMemoryKidInfoFragment){
    kidMemoryKidInfoFragment.getKidInfoViewModel().preEnrollmentStatusState.collectLatest { status->
        updateAddressCounter(kidMemoryKidInfoFragment, status)
    }
}
