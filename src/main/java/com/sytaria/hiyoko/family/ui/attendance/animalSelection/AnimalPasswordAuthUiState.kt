/*
 * States of the animal password check: Default, Loading and Success carry no data, and Error
 * carries the validation errors to show.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

sealed class AnimalPasswordAuthUiState {

    /**
     * 初期状態
     */
    object Default : AnimalPasswordAuthUiState()

    /**
     * ロード中
     */
    object Loading : AnimalPasswordAuthUiState()

    /**
     * バリデーションエラー
     * [errorList]:表示するバリデーションエラー
     */
    data class Error(val errorList: List<*>) : AnimalPasswordAuthUiState()

    /**
     * 認証成功
     */
    object Success : AnimalPasswordAuthUiState()

}
