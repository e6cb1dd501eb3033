package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import android.content.Context
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook

// -------------------------------------------------------------------------------------------------
// Recycler View のリストのアイテムの編集処理
// -------------------------------------------------------------------------------------------------

/**
 * 欠席連絡帳の Recycler View アイテムマッパー
 */
object AbsenceCombookRvItemMapper {

    // コメント欄の表示リストを作成する
    fun map(combook: AbsenceCombook, context: Context) = listOf(
        Item(
            R.drawable.ic_textsms,
            context.getString(R.string.title_comment),
            combook.comment ?: ""
        )
    )
}
