/*
 * Decides, from the age of the stored timestamp, whether the deletion use case must run before
 * startDetailsLoad, and records a new timestamp when needed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal suspend fun GrowthRecordDetailsViewModel.refreshIfStale(lastUpdatedMs: Long) {
    // -1 means no timestamp is stored, so one is written in the background and the load starts
    // without the deletion step.
    if (lastUpdatedMs == -1L) {
        viewModelScope.launch { cacheTimestampUpdater.update() }
        startDetailsLoad()
        return
    }
    // Data counts as stale once the last update is at least 120 minutes old
    val isStale = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastUpdatedMs) >= 120L
    if (!isStale) {
        startDetailsLoad()
        return
    }
    when (val result = attendanceUseCase.executeWithDispatcher(Unit)) {
        is Failure -> {
            handleError(result.errors)
        }
        is Success -> {
            startDetailsLoad()
        }
    }
    // Reached after either outcome, so a failed deletion still records a new timestamp.
    viewModelScope.launch { cacheTimestampUpdater.update() }
}
