/*
 * Serializable draft message for one school, kid and date, under the JSON keys organization_id,
 * kid_id, date and message; message may be null.
 */
package com.sytaria.hiyoko.shared.domain.directmessage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DirectMessageDraft(
    @SerialName("organization_id") val dmSchoolId: Long,
    @SerialName("kid_id") val dmKidId: Long,
    @SerialName("date") val date: String,
    @SerialName("message") val message: String?
)
