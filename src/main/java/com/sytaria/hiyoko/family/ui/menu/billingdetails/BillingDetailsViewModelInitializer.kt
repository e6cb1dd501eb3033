/*
 * Builds a BillingDetailsViewModelFactory only when invoked, from the fragment's injected factory
 * and the family id, school id and billing date in its navigation arguments.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

internal class BillingDetailsViewModelInitializer(
    private val fragment: BillingHistoryDetailsFragment
) : () -> BillingDetailsViewModelFactory {
    override fun invoke(): BillingDetailsViewModelFactory {
        return BillingDetailsViewModelFactory(
            fragment.viewModelFactory,
            fragment.args.familyId,
            fragment.args.schoolId,
            fragment.args.billingDate
        )
    }
}
