package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings

/**
 * 在園連絡帳と設定の組み合わせ。
 */
data class PresenceCombookAndSettings(
    val presenceCombook: PresenceCombook,
    val settings: PresenceCombookSettings,
)
