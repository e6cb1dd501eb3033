/*
 * Load status of the detail screen: Loading until the fetch ends, then Success or Error with its
 * errors.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import com.sytaria.hiyoko.shared.domain.error.AppError

sealed class PickupperDetailUiState {
    object  Loading : PickupperDetailUiState()

    object Success : PickupperDetailUiState()

    data class Error(val errorList : List<AppError>) : PickupperDetailUiState()
}
