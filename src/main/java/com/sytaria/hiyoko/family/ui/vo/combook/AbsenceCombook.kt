/*
 * Holds one absence entry with its three ids, draft state, absence date range, reason and optional
 * infection, and offers a second constructor that builds a new draft from dates alone.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

import java.time.LocalDate
import java.time.OffsetDateTime

data class AbsenceCombook(
    val absenceCombookId: Long,
    val combookId: Long,
    val absenceHomeCombookId: Long,
    val date: LocalDate,
    val isDraft: Boolean,
    val comment: String?,
    val whetherAbsentMultipleDays: Boolean,
    val absenceFrom: LocalDate,
    val absenceTo: LocalDate,
    val reason: Reason,
    val infection: Infection?,
    val confirmedAt: OffsetDateTime?,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?
) {
    /**
     * Sets all three ids to -1, isDraft to true, reason to SICK and every timestamp to null;
     * whetherAbsentMultipleDays is false whatever dateFrom and dateTo are.
     */
    constructor(localDate: LocalDate, dateFrom :LocalDate, dateTo: LocalDate): this(
        absenceCombookId = -1,
        combookId = -1,
        absenceHomeCombookId = -1,
        date = localDate,
        isDraft = true,
        comment = null,
        whetherAbsentMultipleDays = false,
        absenceFrom = dateFrom,
        absenceTo = dateTo,
        reason = Reason.SICK,
        infection = null,
        confirmedAt = null,
        createdAt = null,
        updatedAt = null,

    )
}
