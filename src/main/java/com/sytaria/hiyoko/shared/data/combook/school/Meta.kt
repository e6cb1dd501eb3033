/*
 * Holds the optional meta block of a school combook response, decoded with kotlinx.serialization.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either JSON key may be absent from the payload.
 */
@Serializable
data class Meta(
    @SerialName("teacher")
    val teachers: Teacher? = null,
    @SerialName("organization_feature_settings")
    val schoolFeatureSettings: SchoolFeatureSettings? = null,
)
