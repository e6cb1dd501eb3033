package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// Clears the error when the trimmed length is within min..max, otherwise sets errorId.
internal suspend fun validateNameLength(
    name: String,
    min: Int,
    max: Int,
    errorState: MutableStateFlow<Int?>,
    errorId: Int,
) {
    // Length is measured after trimming, so "  ab  " counts as 2; an all-blank name counts as 0
    // and fails whenever min is above 0.
    name.trim().length.let {
        // Both bounds are inclusive; the blank branch sets the same errorId as any other
        // out-of-range length.
        if (it in min..max) errorState.value = null
        else if (name.isBlank()) errorState.value = errorId
        else errorState.value = errorId
    }
}

/** The check above as a coroutine body, for launch(block = ...). */
class ValidateNameLengthJob(
    private val name: String,
    private val min: Int,
    private val max: Int,
    private val errorState: MutableStateFlow<Int?>,
    private val errorId: Int,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = validateNameLength(name, min, max, errorState, errorId)
}
