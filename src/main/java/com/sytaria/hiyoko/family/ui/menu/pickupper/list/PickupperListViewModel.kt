/*
 * Holds the pickupper list state for the list screen. On creation it starts a
 * PickupperResultHandler in the view model scope. handlePickupper turns domain pickuppers into
 * display objects and stores them in pickuppersState, and showError sends lists of errors through
 * pickupperEvents.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.mapper.combook.PickupperMapper
import com.sytaria.hiyoko.family.ui.vo.combook.Pickupper
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import com.sytaria.hiyoko.shared.domain.pickupper.PickupperFlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PickupperListViewModel(
    val pickupperListFlowUseCase: PickupperFlowUseCase,
    val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    d: CoroutineDispatcher
) : BaseViewModel() {

    val dispatcher: CoroutineDispatcher = d

    /**
     * Starts as an empty list, so the screen shows no rows until the first value is set.
     */
    val pickuppersState = MutableStateFlow<List<Pickupper>>(emptyList())

    /**
     * Has no replay and no buffer, so errors emitted while nothing collects are dropped, and emit
     * waits for active collectors.
     */
    val pickupperEvents = MutableSharedFlow<List<AppError>>()

    init {
        // Runs in viewModelScope, so the handler is cancelled when the view model is cleared.
        viewModelScope.launch {
            PickupperResultHandler(this@PickupperListViewModel).invoke()
        }
    }

    fun showError(errors: List<AppError>) {
        viewModelScope.launch { PickupperListEmitter(this@PickupperListViewModel, errors)() }
    }

    @Suppress("UNCHECKED_CAST")
    fun handlePickupper(pickuppers: Any?) {
        // Replaces the whole list at once, mapping each PickUpper through
        // PickupperMapper.toVoPickupper in the same order.
        pickuppersState.value = (pickuppers as List<PickUpper>).map(PickupperMapper::toVoPickupper)
    }
}
