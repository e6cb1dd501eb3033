/*
 * Models the letter detail screen as loading, a loaded letter or a list of errors.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import com.sytaria.hiyoko.shared.domain.letter.Letter

/**
 * 便りの詳細データのUiState
 */
sealed class LetterDetailUiState {

    object Loading : LetterDetailUiState()

    /**
     * 便り詳細データ取得成功のUiState
     *
     * @property letter 便り詳細データ
     */
    data class Success(val letter: Letter) : LetterDetailUiState()

    /**
     * 便り詳細データ取得失敗のUiState
     *
     * @property errorList エラー一覧
     */
    data class Error(val errorList: List<Any>) : LetterDetailUiState() {
        /**
         * Same list as errorList, under a second name.
         */
        val errors get() = errorList
    }
}
