package com.sytaria.hiyoko.family.ui.menu.billingdetails;

/**
 * Navigation holder; the shared companion is created once at class load.
 */
public final class BillingDetailsSchoolSelectFragmentDirections
{
    public static final int $stable = 0;
    public static final BillingDetailsSchoolSelectFragmentDirectionsCompanion Companion = new BillingDetailsSchoolSelectFragmentDirectionsCompanion();

    public BillingDetailsSchoolSelectFragmentDirections()
    {
    }
}
