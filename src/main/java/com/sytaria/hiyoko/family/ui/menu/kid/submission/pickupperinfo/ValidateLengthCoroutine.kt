package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun validateLengthCoroutine(
    fieldValue: String,
    minLength: Int,
    maxLength: Int,
    validationStateField: MutableStateFlow<Int?>,
    errorMessageRef: Int
) {
    // Length is measured after trimming, so "  ab  " counts as 2. Blank and too-short or too-long
    // text get the same error; null means the text is valid.
    validationStateField.value = fieldValue.trim().length.let {

        // text does not meet length requirements
        if (it !in minLength..maxLength) {

            // text is blank
            if (fieldValue.isBlank()) errorMessageRef
            else errorMessageRef

            // text is valid
        } else null
    }
}
