package com.sytaria.hiyoko.family.ui.menu.billingdetails;

/**
 * Navigation holder with one shared companion instance.
 */
public final class BillingHistoryFragmentDirections
{
    public static final int $stable = 0;
    public static final BillingHistoryFragmentDirectionsCompanion Companion = new BillingHistoryFragmentDirectionsCompanion();

    // The family and school of the history on show, set when its view model is made.
    static long familyId = -1L;
    static long schoolId = -1L;

    public BillingHistoryFragmentDirections()
    {
    }

    public static androidx.navigation.NavDirections toBillingHistoryDetails(com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling billing)
    {
        return new BillingHistoryDetailsAction(familyId, schoolId, billing.getBillingYearMonth());
    }
}
