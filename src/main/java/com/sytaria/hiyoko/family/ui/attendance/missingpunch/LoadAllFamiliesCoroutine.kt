/*
 * Fetches kids with schools for every family in parallel, fills pendingRequests with them, then
 * starts the attendance load. A result that is not Success stops the load before pendingRequests
 * is changed.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidIdParams
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.result.successOr
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend inline fun MissingPunchViewModel.loadAllFamilies(
    families: List<Family>,
) {
    // coroutineScope waits for every async call, and the results keep the order of families.
    val requests = coroutineScope {
        families.map { family -> async { kidWithSchoolsListUseCase.executeWithDispatcher(KidIdParams(family.familyId)) } }
            .map { it.await() }
    }
    // すべてSuccessでよい
    if (requests.isNotEmpty() && requests.any { it !is Success }) {
        // Only the last failure is reported; any earlier failures are not posted separately.
        val lastFailure = requests.lastOrNull { it is Failure }
        // If no result is a Failure, nothing is posted, but loading still stops here.
        if (lastFailure is Failure) {
            postError(lastFailure.errors)
        }
        return
    }
    // Old entries are dropped; with no families the list stays empty and attendance still loads.
    pendingRequests.clear()
    for (results in requests.map { it.successOr(listOf<KidWithKidIconAndSchool>()) }) {
        @Suppress("UNCHECKED_CAST")
        pendingRequests.addAll(results as List<KidWithKidIconAndSchool>)
    }

    // Attendance loads in a separate coroutine, so this function returns before that finishes.
    viewModelScope.launch(dispatcher) {
        attendanceUseCase
            .executeWithDispatcher(Unit)
            .fold(::showError, ::handleAttendanceList)
    }
}
