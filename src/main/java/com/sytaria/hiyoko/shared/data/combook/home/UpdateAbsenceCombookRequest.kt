/*
 * Request body that serializes the absence combook parameters under the key absence_combook.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombookRequestParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAbsenceCombookRequest(
    @SerialName("absence_combook")
    val params: AbsenceCombookRequestParams,
)
