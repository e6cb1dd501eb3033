/*
 * Models the read button's states. The view model starts at Default and moves to Unconfirmed or
 * Confirmed when the letter loads. It moves to Confirmed(true) through setLetterReadConfirmed and
 * to Error through showLetterReadError.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

/**
 * 便りの既読ボタンのUiState
 */
sealed class LetterReadConfirmationUiState {

    /**
     * 既読ボタンデフォルトのUiState
     */
    object Default : LetterReadConfirmationUiState()

    /**
     * 既読ボタンロード中のUiState
     */
    object Loading : LetterReadConfirmationUiState()

    /**
     * 既読ボタン未確認のUiState
     */
    object Unconfirmed : LetterReadConfirmationUiState()

    /**
     * 既読ボタン確認済みのUiState
     *
     * @property shouldNavigateBack 便り一覧画面に戻るかどうかのフラグ
     */
    data class Confirmed(val shouldNavigateBack: Boolean) : LetterReadConfirmationUiState()

    /**
     * 便り既読失敗のUiState
     *
     * @property errorList エラー一覧
     */
    data class Error(val errorList: List<Any>) : LetterReadConfirmationUiState() {
        /**
         * Same list as errorList, under a second name.
         */
        val errors get() = errorList
    }
}
