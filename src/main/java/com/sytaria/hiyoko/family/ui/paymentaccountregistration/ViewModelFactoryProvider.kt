/*
 * Builds the fragment's view model factory from its injected factory plus the familyId and
 * schoolId in its args.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

internal fun ViewModelFactoryProvider(fragment: PaymentAccountRegisterFragment) =
    PaymentAccountRegisterViewModelFactory2(
        fragment.viewModelFactory,
        fragment.args.familyId,
        fragment.args.schoolId
    )
