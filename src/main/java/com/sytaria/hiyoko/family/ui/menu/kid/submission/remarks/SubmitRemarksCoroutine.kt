/*
 * Builds an update request from a kid profile update plus the current remark and custom fields,
 * marks the view model as submitting, and then saves the request in the background.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryActionType
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import kotlinx.coroutines.launch

internal fun KidMemoryRemarksViewModel.submitRemarks(data: KidFamilyProfileUpdate) {
    // The flag is set before any work is launched, so observers such as observeAccountAndRemarks
    // see the loading state at once.
    isSubmitting.value = true

    val content = data.newContent
    // Missing ids become -1 and missing lists become empty, while optional fields stay null. The
    // note and customs come from the view model's own state, not from data.
    val params = KidMemoryDataCreateUpdateRequestParams(
        id = data.updateId ?: -1L,
        requestKidId = data.requestKidId ?: -1L,
        schoolId = content?.schoolId ?: -1L,
        kidId = content?.kidId ?: -1L,
        settingId = content?.kidFamilyProfileSettingId,
        postalCode = content?.postalCode,
        address = content?.address,
        preEnrollmentStatus = content?.preEnrollmentStatus,
        note = _remarkItem.value.remark,
        customs = remarkList.value.map { it.custom },
        familyMembers = content?.familyMembers ?: emptyList(),
        pickupers = content?.pickupers ?: emptyList(),
        actionType = KidMemoryActionType.UPDATE
    )

    // Confirmed data and other data are saved through different calls
    if (data.status == KidMemoryStatus.CONFIRMED) {
        // Both branches launch on ioDispatcher, so this function returns before the save finishes.
        viewModelScope.launch(ioDispatcher) { saveRemark(params) }
    } else {
        viewModelScope.launch(ioDispatcher) { saveRemarkFallback(params) }
    }
}
