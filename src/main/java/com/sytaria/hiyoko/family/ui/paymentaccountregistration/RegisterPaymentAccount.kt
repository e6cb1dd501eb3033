/*
 * Builds a FamilySchoolParam from the view model's name and birthday fields and runs it through
 * the billing history use case. A failure goes to showError and a success goes to
 * handleRegistrationParam.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilySchoolParam

internal suspend fun registerPaymentAccount(viewModel: PaymentAccountRegisterViewModel) {
    val familyName = viewModel.lastName.value
    val firstName = viewModel.firstName.value
    val familyNameKana = "$familyName　$firstName"
    // Slashes become hyphens, so "2020/04/01" becomes "2020-04-01".
    val birthFamilyName = viewModel.birthday.value.replace("/", "-")
    viewModel.billingHistory.executeWithDispatcher(
        FamilySchoolParam(
            familyId = viewModel.familyId,
            schoolId = viewModel.schoolId,
            kidNameKana = familyNameKana,
            kidBirthday = birthFamilyName,
        )
    ).fold(
        viewModel::showError,
        viewModel::handleRegistrationParam,
    )
}
