/*
 * Pairs each birthday value with the latest birthday validation result and passes every pair to
 * updateBirthdayInput; nothing arrives until both flows have produced a value.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun CoroutineScope.CombinedStateCollector(fragment: PaymentAccountRegisterFragment) =
    fragment.viewModel.birthday.combine(fragment.viewModel.birthdayValidationResult) { a, b -> a to b }.collect(
        fragment::updateBirthdayInput
    )
