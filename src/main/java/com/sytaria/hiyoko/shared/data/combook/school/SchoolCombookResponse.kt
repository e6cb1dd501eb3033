/*
 * Wraps a decoded school combook response, where the "organization_combook" key is required and
 * meta is optional.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A response with no meta key decodes with meta set to null.
 */
@Serializable
data class SchoolCombookResponse(
    @SerialName("organization_combook")
    val schoolCombook: SchoolCombook,
    val meta: Meta? = null,
)
