/*
 * Routes text from one of three inputs to the view model by field code: 0 first name, 1 last name,
 * anything else birthday.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.family.util.BirthdayUtils

class PaymentAccountFieldSetter(
    private val fragment: PaymentAccountRegisterFragment,
    private val field: Int
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        when (field) {
            0 -> {
                fragment.viewModel.firstName.value = value
            }

            1 -> {
                fragment.viewModel.lastName.value = value
            }

            else -> {
                // Slashes are stripped so only the digits are validated, and the validation result
                // is set before the birthday text.
                fragment.viewModel.birthdayValidationResult.value = BirthdayUtils.validateBirthday(value.replace("/", ""))
                fragment.viewModel.birthday.value = value
            }
        }
    }
}
