/*
 * Optional extras sent with a letter detail, a read confirmation and school feature settings, and
 * each becomes null when its key is absent from the JSON.
 */
package com.sytaria.hiyoko.shared.data.letter

import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LetterDetailMeta(
    @SerialName("letter_read_confirmation")
    val confirmation: LetterReadConfirmation? = null,
    @SerialName("organization_feature_settings")
    val schoolFeatureSettings: SchoolFeatureSettings? = null,
)
