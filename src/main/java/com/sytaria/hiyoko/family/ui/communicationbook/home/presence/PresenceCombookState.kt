package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import java.time.LocalDate

/**
 * One-off results of a presence book action, kept apart from the form UI state.
 */
sealed class PresenceCombookState {
    /**
     * 下書きが保存された状態。
     * @param presenceCombookId 参照する出席連絡帳のID。
     * @param shouldShowMessage メッセージを表示するかどうか。
     */
    data class Draft(
        val presenceCombookId: Long,
        val shouldShowMessage: Boolean,
    ) : PresenceCombookState()
    /**
     * Carries no data, unlike Draft and PhotoUploaded.
     */
    object Cancelled: PresenceCombookState()
    /**
     * 確認画面へ遷移する状態。
     */
    object ConfirmSubmit : PresenceCombookState()
    /**
     * 送信に成功した状態。
     */
    object Submitted : PresenceCombookState()

    /**
     * 画像がアップロードされた状態
     * @param presenceCombookId 出席連絡帳のID。
     * @param date 日付。nullの場合がある。
     */
    data class PhotoUploaded(
        val presenceCombookId: Long,
        val date: LocalDate?
    ) : PresenceCombookState()
}
