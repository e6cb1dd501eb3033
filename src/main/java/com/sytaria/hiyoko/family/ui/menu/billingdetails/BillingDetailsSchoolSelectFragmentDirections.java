/*
 * Gives navigation directions out of the school selection screen; its one action carries no
 * arguments and names only the billing history action id.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

public final class BillingDetailsSchoolSelectFragmentDirections
{
    public static final int $stable = 0;
    public static final BillingDetailsSchoolSelectFragmentDirectionsCompanion Companion = new BillingDetailsSchoolSelectFragmentDirectionsCompanion();

    public BillingDetailsSchoolSelectFragmentDirections()
    {
    }

    /**
     * Builds a new ActionOnlyNavDirections on each call, with an empty argument bundle.
     */
    public static androidx.navigation.NavDirections actionToBillingHistory()
    {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_billing_history);
    }
}
