package com.sytaria.hiyoko.family.ui.mapper.combook

import java.time.format.DateTimeFormatter

object CombookFormatter {
    /** Times of day as the API takes them, e.g. 08:05. */
    val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
}
