/*
 * Page counts from the letter API; the mediator stops paging once count reaches allCount, and
 * feature settings default to null when the JSON omits them.
 */
package com.sytaria.hiyoko.shared.data.letter

import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    @SerialName("all_count") val allCount: Int,
    @SerialName("count") val count: Int,
    @SerialName("organization_feature_settings") val schoolFeatureSettings: SchoolFeatureSettings? = null,
)
