/*
 * Builds callbacks that close over a kid id and school id. The two list callbacks store the first
 * kid matching both ids, or null, in a state; the update callback either starts the approved-kid
 * flow or records the result directly.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import kotlinx.coroutines.launch

fun PresenceCombookInitialSettingsViewModel.callback(
    kidId: Long,
    schoolId: Long
): (List<KidWithKidIconAndSchool>) -> Unit = {
    savedKidIdState.value = it.find { kid ->
        kid.kidId == kidId && kid.school?.schoolId == schoolId
    }
}

/**
 * Takes schoolId before kidId, the reverse of the other two builders, so positional calls must
 * follow this order.
 */
fun KidDataRequestSharedViewModel.callback(
    schoolId: Long,
    kidId: Long
): (List<KidWithKidIconAndSchool>) -> Unit = {
    selectedKidState.value = it.find { kid ->
        kid.school?.schoolId == schoolId && kid.kidId == kidId
    }
}

fun KidDataUpdateDetailsSharedViewModel.callback(
    kidId: Long,
    schoolId: Long
): (KidMemoryDataUpdate) -> Unit = { result ->
    val status = result.status
    run {
        if (status == KidMemoryStatus.CONFIRMED) {
            // Cancels any earlier run so only the latest confirmed result reaches
            // launchApprovedKid.
            job?.cancel()
            job = viewModelScope.launch(dispatcher) {
                launchApprovedKid(
                    kidId, schoolId, result
                )
            }
        } else {
            // Any status other than CONFIRMED is treated as success.
            resultState.value =
                KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Success
            updateState.value = result
        }
    }
}
