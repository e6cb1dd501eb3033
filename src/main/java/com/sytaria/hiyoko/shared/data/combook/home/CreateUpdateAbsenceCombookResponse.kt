/*
 * Deserializes a response whose absence_combooks array becomes the AbsenceCombook list held as
 * params.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateUpdateAbsenceCombookResponse(
    @SerialName("absence_combooks")
    val params: List<AbsenceCombook>,
)
