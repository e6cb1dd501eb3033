/*
 * Holds the parameters of an absence request as a kotlinx-serializable value, mapping properties
 * to snake_case keys such as parent_combook_id, and handing reason and infection to their own
 * serializers.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.absence

import com.sytaria.hiyoko.shared.data.serializer.InfectionSerializer
import com.sytaria.hiyoko.shared.data.serializer.ReasonSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kidId, organizationId and date have no defaults, so callers must always pass them, and decoding
 * fails if their keys are missing, even for the nullable ones.
 */
@Serializable
data class AbsenceCombookRequestParams(
    @SerialName("parent_combook_id")
    val absenceHomeCombookId: Long? = null,
    @SerialName("kid_id")
    val kidId: Long?,
    @SerialName("organization_id")
    val organizationId: Long,
    val date: String?,
    @SerialName("draft")
    val isDraft: Boolean? = false,
    @SerialName("multiple_days")
    val whetherAbsentMultipleDays: Boolean = false,
    @SerialName("absence_from")
    val absenceFrom: String? = null,
    @SerialName("absence_to")
    val absenceTo: String? = null,
    @Serializable(with = ReasonSerializer::class)
    val reason: Reason? = null,
    @Serializable(with = InfectionSerializer::class)
    val infection: Infection? = null,
    val comment: String? = null,
)
