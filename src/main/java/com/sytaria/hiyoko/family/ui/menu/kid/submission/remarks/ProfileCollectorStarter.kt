/*
 * Feeds every profile and setting pair from the remarks view model into a new ProfileRemarkMapper
 * for as long as collection runs.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import kotlinx.coroutines.CoroutineScope

class ProfileCollectorStarter(
    private val viewModel: KidMemoryRemarksViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.remarkUiState.collect(ProfileRemarkMapper(viewModel))
    }
}
