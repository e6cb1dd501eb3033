package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook

// -------------------------------------------------------------------------------------------------
// 欠席連絡帳カードの読み込み状態を定義したクラス
// -------------------------------------------------------------------------------------------------

/**
 * 欠席連絡帳カードの読み込み状態
 */
sealed class AbsenceCombookUiState {
    // 読み込み中
    object Loading : AbsenceCombookUiState()
    // 読み込み成功
    data class Success(val data: AbsenceCombook) : AbsenceCombookUiState()
    // 読み込み失敗
    data class Error(val errorList: List<com.sytaria.hiyoko.shared.domain.error.AppError>) : AbsenceCombookUiState()
}
