package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 連絡帳の項目を表すデータクラス。
 *
 * @property icon 前段に表示される画像のID。
 * @property title タイトル
 * @property description 内容
 * @property textColor 表示される文字色
 * @property isRequiredOption 必須項目かどうか。
 * @property dividerType 区切り線の種類
 */
data class Item(
    @DrawableRes val icon: Int? = null,
    val title: String,
    val description: String?,
    val textColor: Color = Color.NORMAL,
    val isRequiredOption: Boolean = false,
    val dividerType: DividerType = DividerType.LONG,
    // Texts given as string resources (the adapter reads them), for rows built without a context.
    @StringRes val titleResId: Int = 0,
    @StringRes val descriptionResId: Int = 0,
)
