package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber.UpdateUserPhoneNumViewModel
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountRegisterViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// The validators as FormValidationLambda calls them. isRequired is passed on as the view model's
// own calls pass it (allowEmpty): false for the first number, true for the second.
internal val UpdateUserPhoneNumViewModel.phoneNum1ErrorResId get() = phoneNum1Error
internal val UpdateUserPhoneNumViewModel.phoneNum2ErrorResId get() = phoneNum2Error

internal fun UpdateUserPhoneNumViewModel.validatePhoneNumber(phoneNum: String, errorResId: MutableStateFlow<Int?>, isRequired: Boolean) =
    UpdateUserPhoneNumViewModel.validatePhoneNumber(phoneNum, errorResId, isRequired)

internal fun PaymentAccountRegisterViewModel.Companion.validateName(
    viewModel: PaymentAccountRegisterViewModel,
    reading: String,
    targetErrorState: MutableStateFlow<Int?>,
) = viewModel.validateName(reading, targetErrorState)
