/*
 * Replaces any running kid load with a fresh one on the view model's scope.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RestartUpdateJobAction(
    private val viewModel: KidMemoryParentInfoViewModel,
) {
    operator fun invoke(kidMemoryId: Long) {
        // Calling with id 1 and then id 2 cancels the id 1 load, and a null job skips the cancel.
        this.viewModel.scopeJob?.cancel()
        this.viewModel.scopeJob = this.viewModel.viewModelScope.launch(this.viewModel.dispatcher) {
            this@RestartUpdateJobAction.viewModel.loadKid(kidMemoryId)
        }
    }
}
