package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.error.AppError

/**
 * 出席連絡帳フォームのUIの状態
 */
sealed class PresenceCombookUiState {
    /**
     * 特に状態がない状態
     */
    object Default : PresenceCombookUiState()

    /**
     * 初期値の保存をユーザーに尋ねる状態
     */
    object SaveInitialValue : PresenceCombookUiState()

    /**
     * ロード中の状態
     */
    object Loading : PresenceCombookUiState()

    /**
     * 送信後の状態。
     */
    object Success : PresenceCombookUiState()

    /**
     * エラーの状態。
     */
    data class Error(val errorList: List<AppError>) : PresenceCombookUiState()
}
