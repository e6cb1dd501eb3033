/*
 * Clears the loading flag, then emits the given list, errors included, as a remark event.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

internal suspend fun KidMemoryRemarksViewModel.collectRemarksList(remarksList: List<*>) {
    _isLoading.value = false

    // 取得したリストを通知
    _remarkEvents.emit(remarksList)
}
