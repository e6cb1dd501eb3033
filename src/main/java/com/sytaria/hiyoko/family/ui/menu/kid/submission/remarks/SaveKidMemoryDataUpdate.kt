/*
 * Clears the loading flag, then sends the given update through resultChannel to its receiver.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

internal suspend fun KidMemoryRemarksViewModel.saveKidMemoryDataUpdate(saveDataUpdate: KidMemoryDataUpdate) {
    _isLoading.value = false

    // KidMemoryDataUpdateを送信
    resultChannel.send(saveDataUpdate)
}
