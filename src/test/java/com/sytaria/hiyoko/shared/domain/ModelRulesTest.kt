/*
 * Checks two kinds of model rules: which KidIcon fields take part in equality, and how School,
 * SchoolFeatureSettings and TransferStatus decode from JSON with a parser that drops unknown keys.
 */
package com.sytaria.hiyoko.shared.domain

import com.sytaria.hiyoko.shared.domain.billinghistory.TransferStatus
import com.sytaria.hiyoko.shared.domain.kid.KidIcon
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ModelRulesTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun kidIconsDifferOnlyByIdKidAndUpdateTime() {
        val icon = KidIcon(1, 2, 10, 10, 100, "image/png", "2024-04-01", "https://a/1")
        // The icons stay equal when only the download address and width change, so equality here
        // is narrower than a comparison of every field.
        assertEquals(icon, icon.copy(downloadUrl = "https://a/2", width = 20))
        assertNotEquals(icon, icon.copy(updatedAt = "2024-04-02"))
    }

    @Test
    fun schoolsAndTheirSettingsDecodeFromTheWireNames() {
        assertEquals(School(5, "Hiyoko"), json.decodeFromString<School>("""{"id":5,"name":"Hiyoko"}"""))
        val settings = json.decodeFromString<SchoolFeatureSettings>("""{"schoolId":9}""")
        // The decoded value equals the defaults, so the camel-case key "schoolId" with value 9
        // reaches neither field.
        assertEquals(SchoolFeatureSettings(-1L, false), settings)
        // The wire name "transfer_failure" is not the enum constant's name.
        assertEquals(TransferStatus.FAILED, json.decodeFromString<TransferStatus>("\"transfer_failure\""))
    }
}
