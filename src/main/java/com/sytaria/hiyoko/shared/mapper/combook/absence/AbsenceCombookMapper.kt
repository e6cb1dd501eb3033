/*
 * Copies an absence combook's fields one to one into the request params. The kid and organization
 * ids come from the caller, not from the combook.
 */
package com.sytaria.hiyoko.shared.mapper.combook.absence

import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombookRequestParams

/**
 * Turns a domain absence combook into the body sent to create or update it.
 */
internal object AbsenceCombookMapper {
    /**
     * JvmStatic lets Java call AbsenceCombookMapper.toRequestParams directly. kidId may be null
     * and is passed through unchanged, while organizationId must be given.
     */
    @JvmStatic
    fun toRequestParams(absenceCombook: AbsenceCombook, kidId: Long?, organizationId: Long) =
        AbsenceCombookRequestParams(
            absenceHomeCombookId = absenceCombook.absenceHomeCombookId,
            kidId = kidId,
            organizationId = organizationId,
            date = absenceCombook.date,
            isDraft = absenceCombook.isDraft,
            whetherAbsentMultipleDays = absenceCombook.whetherAbsentMultipleDays,
            absenceFrom = absenceCombook.absenceFrom,
            absenceTo = absenceCombook.absenceTo,
            reason = absenceCombook.reason,
            infection = absenceCombook.infection,
            comment = absenceCombook.comment,
        )
}
