package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.vo.common.BirthdayValidationResult
import com.sytaria.hiyoko.family.util.BirthdayUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The kid's first name and birthday; the family name comes from the family and is not typed.
 */
class KidInfoInputViewModel(dispatcher: CoroutineDispatcher) : BaseViewModel() {
    val firstNameState = MutableStateFlow("")

    /** The birthday as the watcher formats it, yyyy/MM/dd. */
    val birthdayState = MutableStateFlow("")
    val kanaState = MutableStateFlow("")

    /** Nothing typed yet is DEFAULT, so no error shows before the first input. */
    val birthdayValidationState = birthdayState
        .map { if (it.isEmpty()) BirthdayValidationResult.DEFAULT else BirthdayUtils.validateBirthday(it.replace("/", "")) }
        .flowOn(dispatcher)

    /** An emptied first name is marked; the initial empty value is not. */
    val nameErrorState = firstNameState.drop(1).map { if (it.isBlank()) R.string.error_kid_first_name_empty else null }
    val submitErrorState = kanaState.drop(1).map { if (it.isBlank()) R.string.error_kid_family_name_empty else null }

    /** Next is enabled only with both names and a valid birthday. */
    val uiState = combine(firstNameState, kanaState, birthdayValidationState) { firstName, familyName, birthday ->
        firstName.isNotBlank() && familyName.isNotBlank() && birthday == BirthdayValidationResult.VALID
    }
}
