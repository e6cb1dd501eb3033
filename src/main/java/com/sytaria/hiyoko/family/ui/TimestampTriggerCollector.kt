package com.sytaria.hiyoko.family.ui

import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.update

class TimestampTriggerCollector(private val viewModel: MainActivityViewModel) {
    /**
     * Only Success results update kidIdState; any other result leaves the last value in place.
     */
    suspend fun run() {
        viewModel.getLoggedInUserIdUseCase(Unit)
            .collect { result ->
                when (result) {
                    is Success -> {
                        viewModel.kidIdState.update { result.data }
                    }
                    else -> Unit
                }
            }
    }
}
