package com.sytaria.hiyoko.family.ui;

/**
 * Injector of its activity.
 */
public interface NavigationEntryPointE {
    void injectBillingDetailsActivity(BillingDetailsActivity billingDetailsActivity);
}
