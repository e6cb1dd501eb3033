/*
 * Nests the absence combook parameters one level deep, under a single absence_combook key of the
 * serialized object.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombookRequestParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAbsenceCombookRequest(
    @SerialName("absence_combook")
    val params: AbsenceCombookRequestParams,
)
