/*
 * Checks rules for data sent to the backend: which fields of an absence request come from the
 * caller and which from the combook. It also covers how kid memory data types are keyed on the
 * wire, and how the family refresh parameters compare and print.
 */
package com.sytaria.hiyoko.shared.domain

import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.Reason
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataType
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryEnumSerializers
import com.sytaria.hiyoko.shared.domain.user.FamilyForceRefreshParams
import com.sytaria.hiyoko.shared.mapper.combook.absence.AbsenceCombookMapper
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RequestRulesTest {
    @Test
    fun absenceRequestCarriesTheSelectedKidSchoolAndPeriod() {
        val combook = AbsenceCombook(
            absenceCombookId = 1, combookId = 2, absenceHomeCombookId = 3, date = "2024-04-01",
            whetherAbsentMultipleDays = true, absenceFrom = "2024-04-01", absenceTo = "2024-04-03", reason = Reason.SICK,
        )
        // The kid and the school come from the arguments, because the combook holds neither of
        // them.
        val params = AbsenceCombookMapper.toRequestParams(combook, kidId = 11, organizationId = 22)
        // Only absenceHomeCombookId, which is 3, is copied from the combook. Its absenceCombookId
        // of 1 and combookId of 2 take no part in this assertion.
        assertEquals(listOf(11L, 22L, 3L), listOf(params.kidId, params.organizationId, params.absenceHomeCombookId))
        assertEquals(listOf("2024-04-01", "2024-04-03"), listOf(params.absenceFrom, params.absenceTo))
        assertEquals(Reason.SICK, params.reason)
    }

    @Test
    fun kidMemoryDataTypesGoByKeyAndUnknownKeysFail() {
        val serializer = KidMemoryEnumSerializers.dataType()
        // The encoded form is the lower-case key, not the constant's name.
        assertEquals("\"kid_family_profile\"", Json.encodeToString(serializer, KidMemoryDataType.KID_FAMILY_PROFILE))
        assertEquals(KidMemoryDataType.KID_PROFILE, Json.decodeFromString(serializer, "\"kid_profile\""))
        // Decoding goes by key alone, so the constant's own name matches no key and ends in
        // NoSuchElementException rather than a serialization error.
        assertThrows(NoSuchElementException::class.java) { Json.decodeFromString(serializer, "\"KID_PROFILE\"") }
    }

    @Test
    fun refreshParamsAreEqualByFamily() {
        assertEquals(FamilyForceRefreshParams(4), FamilyForceRefreshParams(4))
        assertEquals(FamilyForceRefreshParams(4).hashCode(), FamilyForceRefreshParams(4).hashCode())
        // The class prints as "Params". When only the family id is given, forceRefresh comes out
        // as true.
        assertEquals("Params(familyId=4, forceRefresh=true)", FamilyForceRefreshParams(4).toString())
    }
}
