/*
 * Pairs a birthday string with its validation result, the shape updateBirthdayInput takes as its
 * parameter.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.family.ui.vo.common.BirthdayValidationResult

suspend fun PaymentAccountRegisterViewModel.birthdayPair(
    birthday: String,
    validationResult: BirthdayValidationResult
): Pair<String, BirthdayValidationResult> {
    return birthday to validationResult
}
