/*
 * On each pickup emission, moves the home pager to the page that matches the pickup's presence or
 * absence combook and its draft flag, then asks the fragment to reload or report that combook. A
 * draft from a past day goes to the submitted presence page, marked NOT_SENT. Otherwise a presence
 * id takes precedence over an absence id, and the draft flag chooses between the draft page and
 * the submitted page.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest

internal class StateCollector(private val fragment: HomeCombookFragment) {
    // ピックアップ変更時の処理
    suspend operator fun invoke() {
        fragment.homeCombookViewModel.pickupFlow.collectLatest {
            // Converting to LocalDate lets the check below compare whole days with today.
            val date = fragment.homeCombookViewModel.currentDate.value.toLocalDate()
            val isDraft = it.isDraft

            // 過去日の下書きは提出済みページに未送信として表示
            val presenceId = it.presenceCombookId
            // Compares by day, so a draft dated today still opens the draft editor. A draft dated
            // yesterday lands here even when it is an absence draft.
            if (isDraft && date < LocalDate.now()) {
                // 出欠ページへ刷新
                fragment.binding.pager.currentItem = HomeCombookPage.PRESENCE_SUBMITTED.ordinal
                // A missing presence id is sent as -1L, so the bundle still carries a long.
                fragment.sendResultBundle(
                    "REQUEST_KEY_PRESENCE_COMBOOK",
                    presenceId ?: -1L,
                    EmptyMessage.NOT_SENT
                )
            } else {
                // 出欠での遷移ページ
                if (presenceId != null) {
                    // 出欠あり

                    // ページに応じて実装を変える
                    if (isDraft) {
                        // 下書き → 下書き編集UIを開く
                        fragment.binding.pager.currentItem = HomeCombookPage.PRESENCE_DRAFT.ordinal
                        fragment.reloadCombook(
                            "REQUEST_KEY_PRESENCE_COMBOOK_DRAFT",
                            presenceId
                        )
                    } else {
                        // 提出済み → 提出済みUIへ
                        fragment.binding.pager.currentItem =
                            HomeCombookPage.PRESENCE_SUBMITTED.ordinal
                        fragment.reloadCombook(
                            "REQUEST_KEY_PRESENCE_COMBOOK",
                            presenceId
                        )
                    }
                } else {
                    // 欠席、または未提出 → 欠席情報を開く
                    val absenceId = it.absenceCombookId
                    // With neither id present, the pager page and its content are left unchanged.
                    if (absenceId != null) {
                        if (isDraft) {
                            // 下書き
                            fragment.binding.pager.currentItem =
                                HomeCombookPage.ABSENCE_DRAFT.ordinal
                            fragment.reloadCombook(
                                "REQUEST_KEY_ABSENCE_COMBOOK_DRAFT",
                                absenceId
                            )
                        } else {
                            // 提出済み
                            fragment.binding.pager.currentItem =
                                HomeCombookPage.ABSENCE_SUBMITTED.ordinal
                            fragment.reloadCombook(
                                "REQUEST_KEY_ABSENCE_COMBOOK",
                                absenceId
                            )
                        }
                    }
                }
            }

        }
    }
}
