/*
 * Applies one emitted value to the kid info screen, picking how to read it by a fixed kind number.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.common.BirthdayValidationResult
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family

import kotlinx.coroutines.flow.FlowCollector

/**
 * With kind 0 the value is read as a nullable Family, with 1 as a list of AppError, and with any
 * other number as a text and birthday result pair; the casts are unchecked, so each emitted value
 * must match its kind.
 */
class KidInfoInputCollector(private val fragment: KidInfoInputFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(data: Any?) {
        when (kind) {
            0 -> {
                val family = data as Family?
                family?.name?.let { familyName ->
                    fragment.binding!!.etKidFamilyName.setText(familyName)
                    fragment.viewModel.kanaState.value = familyName
                }
            }
            1 -> {
                val throwables = data as List<AppError>
                fragment.handleError(fragment.context, fragment.binding!!.container, throwables)
            }
            else -> {
                val (validatedText, validationResult) = data as Pair<String, BirthdayValidationResult>
                val binding = fragment.binding
                val inputLayout = binding!!.birthdayInputLayout
                val watcher = fragment.birthdayWatcher
                val editText = inputLayout.editText

                // The watcher is detached while the text is replaced, so setText does not fire it
                // again and write back into the birthday state.
                editText?.removeTextChangedListener(watcher)
                inputLayout.editText?.setText(validatedText)
                // The cursor is clamped to the new text, e.g. a cursor at 10 with 8 characters of
                // text lands at 8.
                inputLayout.editText?.setSelection(
                    if (watcher.cursorPosition <= validatedText.length) watcher.cursorPosition else validatedText.length
                )
                // DEFAULT and VALID clear the error, while the two failure results show their own
                // messages.
                inputLayout.error = when (validationResult) {
                    BirthdayValidationResult.DEFAULT, BirthdayValidationResult.VALID -> null
                    BirthdayValidationResult.INVALID_FORMAT_OR_DATE -> fragment.getString(R.string.message_birthday_invalid_date_or_format)
                    BirthdayValidationResult.OUT_OF_RANGE -> fragment.getString(R.string.message_birthday_out_of_range)
                }

                inputLayout.editText?.addTextChangedListener(watcher)
            }
        }
    }
}
