package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.util.Quadruple
import java.time.LocalDate

/**
 * お迎え詳細と保存フラグ、簡単連絡帳と設定、空メッセージをひとまとめにする
 */
internal fun combinePickupState(
    detailAndFlag: Pair<PickUpDetail?, Boolean>,
    presenceAndSettings: PresenceCombookAndSettings,
    emptyMessage: EmptyMessage
): Triple<Pair<PickUpDetail?, Boolean>, PresenceCombookAndSettings, EmptyMessage> =
    Triple(detailAndFlag, presenceAndSettings, emptyMessage)

/**
 * 当日の連絡帳か、お迎え詳細が未登録（ID が -1）でないか、保存フラグ、空メッセージをまとめる
 */
internal fun combineTodayPickupState(
    presenceAndSettings: PresenceCombookAndSettings,
    detailAndFlag: Pair<PickUpDetail?, Boolean>,
    emptyMessage: EmptyMessage
): Quadruple<Boolean, Boolean, Boolean, EmptyMessage> =
    Quadruple(
        presenceAndSettings.presenceCombook.date == LocalDate.now(),
        detailAndFlag.first?.id != -1L,
        detailAndFlag.second,
        emptyMessage
    )
