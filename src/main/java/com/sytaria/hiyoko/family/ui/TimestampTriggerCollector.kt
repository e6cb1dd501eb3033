package com.sytaria.hiyoko.family.ui

import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.update

class TimestampTriggerCollector(private val viewModel: MainActivityViewModel) {
    /**
     * Only Success results update _kidId; any other result leaves the last value in place.
     */
    suspend fun run() {
        viewModel.getLoggedInUserIdUseCase(Unit)
            .collect { result ->
                when (result) {
                    is Success -> {
                        viewModel._kidId.update { result.value }
                    }
                    else -> Unit
                }
            }
    }
}
