package com.sytaria.hiyoko.family.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a birthday as it is typed: the digits become yyyy/MM/dd and go to [onFormatted]; the
 * cursor position to restore in the formatted text is kept in [cursorPosition].
 */
class BirthdayTextWatcher(private val onFormatted: (String) -> Unit) : TextWatcher {
    var cursorPosition = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The digits before the cursor, plus the slashes placed before them, give its position.
        val digits = s?.take(start + count)?.count(Char::isDigit) ?: 0
        cursorPosition = digits + (if (digits > 4) 1 else 0) + (if (digits > 6) 1 else 0)
    }

    override fun afterTextChanged(s: Editable?) {
        val digits = s?.filter(Char::isDigit)?.take(8)?.toString().orEmpty()
        onFormatted(buildString { digits.forEachIndexed { i, c -> if (i == 4 || i == 6) append('/'); append(c) } })
    }
}
