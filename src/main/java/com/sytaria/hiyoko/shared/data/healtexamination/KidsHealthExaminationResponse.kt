/*
 * Serializable response that holds one kid's health examination under the JSON field
 * kids_health_examination, which persist stores.
 */
package com.sytaria.hiyoko.shared.data.healtexamination

import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KidsHealthExaminationResponse(
    @SerialName("kids_health_examination") var kidsHealthExamination: KidsHealthExamination
)
