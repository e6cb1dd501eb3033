/*
 * Clears the loading flag and sends the result on submitEvents; a result that is not a
 * KidFamilyProfileUpdate throws ClassCastException before anything is sent.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

internal suspend fun KidMemoryParentInfoViewModel.handleUpdateResult(result: KidMemoryDataUpdate) {
    isLoading.value = false
    val dataUpdate = result as KidFamilyProfileUpdate
    submitEvents.send(dataUpdate)
}
