/*
 * Checks the date helpers. The school year runs April to March, so fiscalYearOf and schoolYear
 * give the previous year for January to March. convertDateFormat rewrites text from one pattern to
 * another while keeping the wall-clock time as written. The parsers give null on text they cannot
 * read, and the formatters format text and epoch milliseconds.
 */
package com.sytaria.hiyoko.shared.util

import java.time.LocalDateTime
import java.time.Month
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateTimeUtilsTest {
    @Test
    fun theSchoolYearStartsInApril() {
        // March 2025 is still in school year 2024. April starts year 2025.
        assertEquals(2024, fiscalYearOf(Month.MARCH, 2025))
        assertEquals(2025, fiscalYearOf(Month.APRIL, 2025))
        assertEquals(2024, LocalDateTime.of(2025, 1, 1, 0, 0).schoolYear)
        assertEquals(2025, LocalDateTime.of(2025, 12, 31, 23, 59).schoolYear)
    }

    @Test
    fun datesAreRewrittenWithoutApplyingTheOffset() {
        assertEquals("2024/04/01", "2024-04-01".convertDateFormat())
        assertEquals("2024.5", "2024-05".convertDateFormat("yyyy-MM", "yyyy.M"))
        // The input has seconds (":15") beyond the pattern's minutes, and it still converts.
        assertEquals("2024-04-01", "2024-04-01T10:30:15".convertDateFormat("yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"))
        // The -05:00 offset is dropped, not applied: 23:30 stays 23:30 on the same day.
        assertEquals(
            "2024-04-01T23:30:00",
            "2024-04-01T23:30:00.000-05:00".convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss"),
        )
    }

    @Test
    fun textsAreParsed() {
        assertEquals(LocalDateTime.of(2024, 4, 1, 0, 0), "2024-04-01".toLocalDateTime())
        // The +09:00 offset is dropped, and the local 09:05 is kept.
        assertEquals(LocalDateTime.of(2024, 4, 1, 9, 5), "2024-04-01T09:05:00+09:00".toLocalDateTime())
        assertEquals(LocalDateTime.of(2024, 4, 5, 0, 0), "2024-4-05".toLocalDateTime(DateTimeFormatter.ofPattern("yyyy-M-dd")))
        // Text in an unsupported order gives null rather than an exception.
        assertNull(parseLocalDateTime("04/01/2024"))
        assertEquals(LocalDateTime.of(2024, 4, 1, 9, 0), parseOffsetDateTime("2024-04-01T09:00:00+09:00")?.toLocalDateTime())
        assertNull(parseOffsetDateTime("2024-04-01"))
        // Text that cannot be read formats as an empty string.
        assertEquals("", "x".formatDateTime(DateTimeFormatter.ISO_DATE))
        // 1_700_000_000_000 ms is 22:13:20 UTC on 14 November 2023, so the expected date holds
        // only in a zone where that instant is still the 14th, such as UTC, and not in +09:00.
        assertEquals("2023/11/14", 1_700_000_000_000L.formatTo(DateTimeFormatter.ofPattern("yyyy/MM/dd")))
    }
}
