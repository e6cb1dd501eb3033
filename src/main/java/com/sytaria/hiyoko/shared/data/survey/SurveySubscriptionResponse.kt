/*
 * Serializable envelope carrying a survey subscription under the usage key, which the repository
 * unwraps.
 */
package com.sytaria.hiyoko.shared.data.survey

import com.sytaria.hiyoko.shared.domain.survey.SurveySubscription
import kotlinx.serialization.Serializable

@Serializable
data class SurveySubscriptionResponse(
    val usage: SurveySubscription,
)
