/*
 * Carries one outgoing message with its kid id, school year and school id; the school id
 * serializes as organization_id.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DirectMessageRequestParam(
    @SerialName("organization_id")
    val dmSchoolId: Long,
    @SerialName("kid_id")
    val dmKidId: Long,
    val message: String,
    @SerialName("school_year")
    val schoolYear: Int,
)
