package com.sytaria.hiyoko.family.ui.menu.billingdetails

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import kotlinx.coroutines.flow.first

/**
 * 選択されている家族IDを取得し、学校の一覧を取得する
 *
 * @receiver BillingSchoolSelectionViewModel
 * @return Unit
 */
internal suspend fun BillingSchoolSelectionViewModel.refreshSchoolsCoroutine() {
    //選択されている家族IDを取得する、取得する時はローディング画面
    this@refreshSchoolsCoroutine.uiState.value = CommonUiState.Loading
    //最初の値のみ取得する
    val result = getSelectedFamilyIdUseCase.observe(Unit).first()
    //失敗した場合はエラー、成功した場合は家族IDを保存して学校を取得する
    result.fold(this::showError) { setSelectedFamilyIdCoroutine(it ?: -1L) }
}
