/*
 * Decodes optional lists and settings that accompany a combook response.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes; settings come from the
 * presence_combook_setting key.
 */
@Serializable
data class Meta(
    val teachers: List<Teacher>? = null,
    val users: List<User>? = null,
    val pickupers: List<PickUpper>? = null,
    @SerialName("presence_combook_setting") val combookSettings: PresenceCombookSettings? = null,
)
