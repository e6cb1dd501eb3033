/*
 * Describes the context returned beside a direct message list; every property has a default, so
 * decoding still succeeds when any of its keys is missing.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageSetting
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    @SerialName("all_count")
    val allCount: Int = -1,
    val count: Int = -1,
    @SerialName("direct_message_setting")
    val directMessageSetting: DirectMessageSetting? = null,
    val kid: Kid? = null,
    val teachers: List<Teacher> = emptyList(),
    @SerialName("family_users")
    val relationshipWithKidList: List<UserRelationshipWithKid> = emptyList(),
    @SerialName("organization_feature_settings")
    val schoolFeatureSettings: SchoolFeatureSettings? = null,
)
