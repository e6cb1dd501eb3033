/*
 * Maps the "presence_combook_setting" JSON key to PresenceCombookSettings. If the key is absent,
 * the default gives null instead of an error.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PresenceCombookSettingResponse(
    @SerialName("presence_combook_setting")
    val presenceCombookSettings: PresenceCombookSettings? = null
)
