package com.sytaria.hiyoko.family.ui.vo.combook

import com.sytaria.hiyoko.family.ui.vo.Relationship
import java.time.OffsetDateTime

/** A person registered to pick the kid up. */
data class Pickupper(
    val pickUpperId: Long,
    val pickUpperFamilyId: Long,
    val relationship: Relationship,
    val lastName: String?,
    val lastNameKana: String?,
    val firstName: String?,
    val firstNameKana: String?,
    val phoneNumber: String?,
    val disable: Boolean,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?,
)
