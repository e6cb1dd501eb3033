/*
 * Writes a formatted birthday and its validation result back into the fragment's birthday field,
 * restoring the cursor and setting or clearing the field's error message.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.common.BirthdayValidationResult
import kotlin.math.min

suspend fun PaymentAccountRegisterFragment.updateBirthdayInput(param: Pair<String, BirthdayValidationResult>) {
    val (formatted, valid) = param

    // binding!! throws if the view binding is null, so this must only run while the fragment's
    // view exists.
    with(binding!!.birthdayInputLayout) {
        // Detach the watcher so the reformatted text does not trigger it again
        editText?.removeTextChangedListener(birthdayTextWatcher)
        editText?.setText(formatted)
        // The watcher's cursor position is capped at the new text length, so a cursor at 8 on a
        // 7-character result becomes 7 and stays in range.
        editText?.setSelection(min(birthdayTextWatcher.cursorPosition, formatted.length))
        // DEFAULT and VALID both clear the error, and each other result shows its own message.
        error = when (valid) {
            BirthdayValidationResult.DEFAULT,
            BirthdayValidationResult.VALID -> null

            BirthdayValidationResult.INVALID_FORMAT_OR_DATE ->
                getString(R.string.message_birthday_invalid_date_or_format)

            BirthdayValidationResult.OUT_OF_RANGE ->
                getString(R.string.message_birthday_out_of_range)
        }
        editText?.addTextChangedListener(birthdayTextWatcher)
    }
}
