package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.ui.vo.common.BirthdayValidationResult
import com.sytaria.hiyoko.shared.domain.error.AppError

/** What the registration form reports to its view model. */
sealed interface PaymentAccountRegisterUiAction

data class InputBirthday(val birthday: String) : PaymentAccountRegisterUiAction
data class InputAccountHolderFirstName(val name: String) : PaymentAccountRegisterUiAction
data class InputAccountHolderLastName(val name: String) : PaymentAccountRegisterUiAction
data class PaymentAccountRegisterClick(val isNewRegistration: Boolean, val url: String, val kanjiError: String, val title: String) :
    PaymentAccountRegisterUiAction
data object CrearError : PaymentAccountRegisterUiAction

/** What the view model has the form show or do. */
sealed interface PaymentAccountRegisterUiEvent {
    /** After a tap on next: viewType null when the fields passed, else each field's error. */
    data class NextClick(
        val viewType: Int?,
        val accountHolderFirstNameError: Int?,
        val accountHolderLastNameError: Int?,
        val birthdayValidationResult: BirthdayValidationResult?,
    ) : PaymentAccountRegisterUiEvent

    data class NavigateNextScreen(val navDirections: NavDirections) : PaymentAccountRegisterUiEvent

    data class Error(val errors: List<AppError>) : PaymentAccountRegisterUiEvent
}
