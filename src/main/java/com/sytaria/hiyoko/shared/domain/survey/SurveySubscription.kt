/*
 * Serializable family survey status; each field is marked Required, so it must be present in
 * decoded JSON and its Kotlin default is never used then.
 */
package com.sytaria.hiyoko.shared.domain.survey

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveySubscription(
    @Required @SerialName("family_id") val familyId: Long = -1L,
    @Required @SerialName("active_subscription_exist") val isSubscriptionActive: Boolean = false,
    @Required @SerialName("survey_exist") val isSurveyExist: Boolean = false
)
