package com.sytaria.hiyoko.shared.domain.combook.home.absence

/**
 * An absence combook to create or update for one kid at one school.
 */
data class AbsenceCombookRequest(
    @JvmField val absenceCombook: AbsenceCombook,
    @JvmField val kidId: Long,
    @JvmField val organizationId: Long,
)
