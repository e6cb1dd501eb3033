/*
 * Display data for one meal memo row, where the memo and the photos may be null.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

data class MealMemoItem(
    /** タイトル */
    val title: String,

    /** メモ */
    val memo: String?,

    /** 写真のURLの一覧 */
    val photosUrl: List<String>?
)
