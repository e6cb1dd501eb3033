package com.sytaria.hiyoko.family.ui.menu.billingdetails;

/**
 * Navigation holder with one shared companion instance.
 */
public final class BillingHistoryFragmentDirections
{
    public static final int $stable = 0;
    public static final BillingHistoryFragmentDirectionsCompanion Companion = new BillingHistoryFragmentDirectionsCompanion();

    public BillingHistoryFragmentDirections()
    {
    }
}
