/*
 * Serializable wrapper that reads a KidFamilyProfileSetting from the kid_family_profile_setting
 * key, and because the field has no default, decoding needs that key.
 */
package com.sytaria.hiyoko.shared.data.kidfamilyprofile

import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class KidFamilyProfileSettingsResponse(
    @SerialName("kid_family_profile_setting")
    val kidFamilyProfileSetting: KidFamilyProfileSetting,
)
