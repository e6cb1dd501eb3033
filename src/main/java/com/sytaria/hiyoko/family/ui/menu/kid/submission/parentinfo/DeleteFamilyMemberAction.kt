/*
 * Removes one family member from a profile update and sends the changed profile back. Confirmed
 * profiles go to deleteParentInfo in a new coroutine; others go to updateKidDataRequestUseCase,
 * whose failure goes to handleError and whose success goes to handleDeleteSuccess.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo


import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryActionType
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams
import kotlinx.coroutines.launch

internal suspend fun KidMemoryParentInfoViewModel.deleteFamilyMemberAction(data: KidFamilyProfileUpdate, index: Int) {
    isLoading.value = true
    val content = data.newContent
    val familyMembers = content?.familyMembers?.toMutableList()
    // index counts only FamilyMember entries, so with [DeletedFamilyMember, A, B] index 1 picks B;
    // an index out of range throws.
    val toRemove = familyMembers?.filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>()?.get(index)
    if (familyMembers != null && toRemove != null) {
        // The position is taken before removing so a marker can go back into the same slot;
        // indexOf finds the first equal entry.
        val idx = familyMembers.indexOf(toRemove)
        familyMembers.remove(toRemove)
        // A member that already has an id is kept in place as a deletion marker
        toRemove.id?.let { familyMembers.add(idx, KidFamilyProfileFamilyMember.DeletedFamilyMember(it.toLong())) }
    }
    // Missing ids become -1 and missing lists become empty, so when newContent or its member list
    // is null, familyMembers is sent empty.
    val params = KidMemoryDataCreateUpdateRequestParams(
        id = data.updateId ?: -1L, requestKidId = data.requestKidId ?: -1L, schoolId = content?.schoolId ?: -1L,
        kidId = content?.kidId ?: -1L, settingId = content?.kidFamilyProfileSettingId,
        postalCode = content?.postalCode, address = content?.address, preEnrollmentStatus = content?.preEnrollmentStatus,
        note = content?.note, customs = content?.kidFamilyCustomProfile ?: listOf(),
        familyMembers = familyMembers ?: listOf(), pickupers = content?.pickupers ?: listOf(),
        actionType = KidMemoryActionType.UPDATE,
    )
    if (data.status == KidMemoryStatus.CONFIRMED) {
        // The delete is launched, not awaited, so this returns before it finishes and never clears
        // isLoading itself.
        viewModelScope.launch(dispatcher) { deleteParentInfo(params) }
    } else {
        updateKidDataRequestUseCase(params).fold({ result ->
            handleError(result)
        }, {
            handleDeleteSuccess(it)
        })
    }
}

// The delete dialog's result starts it under this name.
internal suspend fun KidMemoryParentInfoViewModel.triggerDelete(data: KidFamilyProfileUpdate, index: Int) = deleteFamilyMemberAction(data, index)
