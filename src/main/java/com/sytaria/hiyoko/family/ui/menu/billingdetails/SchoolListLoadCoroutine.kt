/*
 * Loads billing data for a family id through the billing history use case: failures go to
 * showError, and a success hands the list to autoSelectSchoolCoroutine in a new coroutine on the
 * view model's dispatcher.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilyRefreshParams
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

/**
 * 家族IDを使用して請求データから学校の一覧を取得
 *
 * @param selectedFamilyId 選択済みの家族ID
 * @receiver BillingSchoolSelectionViewModel
 */
internal suspend fun BillingSchoolSelectionViewModel.schoolListLoadCoroutine(selectedFamilyId: Long) {
    // The id can be -1 when refreshSchoolsCoroutine found no selected family.
    val result = this@schoolListLoadCoroutine.billingHistoryUseCase.executeWithDispatcher(
        FamilyRefreshParams(
            false,
            selectedFamilyId
        )
    )
    when (result) {
        is Failure -> {
            //リスト取得失敗、エラーを表示
            showError(result.errors)
        }
        is Success -> {
            //リスト取得成功、学校の一覧を処理する
            //ViewModelのディスパッチャーで実行
            viewModelScope.launch(dispatcher) {
                // The launched coroutine is not awaited, so this function returns before the list
                // is filtered and published.
                @Suppress("UNCHECKED_CAST")
                autoSelectSchoolCoroutine(result.value as List<PaymentSettingWithSchoolAndKids>)
            }
        }
    }
}
