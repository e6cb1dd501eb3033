/*
 * Filters loaded payment settings down to the schools that can be shown, reports success,
 * preselects the first school if none is chosen, publishes the list, and signals the event channel
 * when exactly one school remains.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids

/**
 * @param result 学校の一覧
 * @receiver BillingSchoolSelectionViewModel
 * @return Unit
 */
internal suspend fun BillingSchoolSelectionViewModel.autoSelectSchoolCoroutine(result: List<PaymentSettingWithSchoolAndKids>) {
    //請求管理が有効で、さらに子供が1人以上いる学校のみ表示
    val schoolList = result.filter { billing ->
        val paymentSchoolSetting = billing.paymentSchoolSetting
        // Example: of three settings, one with billing disabled and one with no kids, only one
        // survives, so the single-school event below fires.
        paymentSchoolSetting.enableBillingManagement
                && paymentSchoolSetting.kids.isNotEmpty()
    }

    this.uiState.value = CommonUiState.Success(Unit)
    //すでに選択している学校があるか確認

    if (this.selectedSchool.value == null) {
        //まだ選択していない場合は最初の学校を選択状態にする
        this.selectedSchool.value =
            schoolList.firstOrNull()?.schoolWithKids?.school
    }
    //絞り込んだ学校の一覧を保持してUI側と同期
    this.schoolList.value = schoolList
    //学校の数が1つしかない場合はイベントを送信
    if (schoolList.size == 1) {
        this.eventChannel.send(Unit)
    }
}
