package com.sytaria.hiyoko.shared.util

// Date string reformatting for the screens; the kind of formatDate is the shrinker's merge index and only 1 is used
// (a "yyyy-MM-dd" date to [outputPattern]).
object DateFormatUtil {
    fun convertDateFormat(date: String, inputPattern: String, outputPattern: String) = date.convertDateFormat(inputPattern, outputPattern)

    fun formatDate(kind: Int, date: String, outputPattern: String) = date.convertDateFormat(outputPattern = outputPattern)
}
