/*
 * Empty interface extending BillingHistoryViewModel.Factory; BillingHistoryFragmentBase casts the
 * injected provider's result to it.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

public interface BillingHistoryViewModelFactory extends BillingHistoryViewModel.Factory {
}
