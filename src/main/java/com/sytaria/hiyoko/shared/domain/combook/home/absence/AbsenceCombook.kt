package com.sytaria.hiyoko.shared.domain.combook.home.absence

import com.sytaria.hiyoko.shared.data.serializer.InfectionSerializer
import com.sytaria.hiyoko.shared.data.serializer.ReasonSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A family's absence notice in the home communication book.
 */
@Serializable
data class AbsenceCombook(
    @SerialName("id")
    val absenceCombookId: Long,
    @SerialName("kid_id")
    val kidId: Long? = null,
    @SerialName("organization_id")
    val organizationId: Long? = null,
    @SerialName("combook_id")
    val combookId: Long,
    @SerialName("parent_combook_id")
    val absenceHomeCombookId: Long,
    @SerialName("confirm_teacher_id")
    val confirmTeacherId: Long? = null,
    @SerialName("submit_user_id")
    val submitUserId: Long? = null,
    val date: String? = null,
    @SerialName("draft")
    val isDraft: Boolean? = null,
    val comment: String? = null,
    @SerialName("multiple_days")
    val whetherAbsentMultipleDays: Boolean = false,
    @SerialName("absence_from")
    val absenceFrom: String? = null,
    @SerialName("absence_to")
    val absenceTo: String? = null,
    @SerialName("absence_period_id")
    val absencePeriodId: String? = null,
    @Serializable(with = ReasonSerializer::class)
    val reason: Reason? = null,
    @Serializable(with = InfectionSerializer::class)
    val infection: Infection? = null,
    @SerialName("confirmed_at")
    val confirmedAt: String? = null,
    @SerialName("submitted_at")
    val submittedAt: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
)
