/*
 * Stores the family id in selectedId, then starts the school load on the view model's dispatcher
 * without waiting for it, so this function returns right away.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 選択された家族IDを保存し、その家族IDで学校の一覧を取得する
 *
 * @param selectedFamilyId 選択された家族ID
 * @receiver BillingSchoolSelectionViewModel
 * @return Unit
 */
internal fun BillingSchoolSelectionViewModel.setSelectedFamilyIdCoroutine(selectedFamilyId: Long) {
    this.selectedId.value = selectedFamilyId
    //選択されている家族IDを取得したので、家族IDを使用して請求データから学校を取得する
    //ViewModelのディスパッチャーで実行
    viewModelScope.launch(this.dispatcher) {
        schoolListLoadCoroutine(selectedFamilyId)
    }
}
