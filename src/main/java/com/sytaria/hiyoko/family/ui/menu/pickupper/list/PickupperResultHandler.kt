/*
 * Loads the family id once and reports a Failure through showError. On Success it starts a
 * PickupperFilterCollector on the view model's scope and dispatcher.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PickupperResultHandler(private val viewModel: PickupperListViewModel) {
    suspend operator fun invoke() = handle()

    suspend fun handle() {
        when (val familyIdResult = viewModel.familyIdUseCase(Unit).first()) {
            is Failure -> viewModel.showError(familyIdResult.value)
            is Success -> viewModel.viewModelScope.launch(viewModel.dispatcher) {
                // A null id becomes -1L. handle returns once this coroutine is launched, without
                // waiting for it to finish.
                PickupperFilterCollector(viewModel, familyIdResult.value ?: -1L)()
            }
        }
    }
}
