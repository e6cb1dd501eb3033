package com.sytaria.hiyoko.family.util

import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.vo.common.BirthdayValidationResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle

object BirthdayUtils {
    /**
     * Checks a birthday typed as yyyyMMdd: it must be a real date, not in the future and not more
     * than [CommonValues.MIN_BIRTHDAY_YEAR_FACTOR] years ago.
     */
    fun validateBirthday(input: String): BirthdayValidationResult {
        if (!input.matches(Regex(CommonValues.REGEX_BIRTHDAY_INPUT))) return BirthdayValidationResult.INVALID_FORMAT_OR_DATE
        val date = try {
            LocalDate.parse(input, DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT))
        } catch (e: DateTimeParseException) {
            return BirthdayValidationResult.INVALID_FORMAT_OR_DATE
        }
        val today = LocalDate.now()
        return if (date.isAfter(today) || date.isBefore(today.minusYears(CommonValues.MIN_BIRTHDAY_YEAR_FACTOR))) {
            BirthdayValidationResult.OUT_OF_RANGE
        } else {
            BirthdayValidationResult.VALID
        }
    }
}
