package com.sytaria.hiyoko.shared.domain.kidmemory.model.setting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A school's own question in the family profile; idx orders the questions.
 */
@Serializable
data class KidFamilyCustomProfileSetting(
    @SerialName("id")
    val id: Long,
    @SerialName("idx")
    val idx: Long? = null,
    @SerialName("label")
    val label: String? = null,
    @SerialName("enabled")
    val enabled: Boolean? = null,
)
