/*
 * Empty interface; BillingHistoryDetailsFragmentBase casts its generated component to it.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

public interface BillingHistoryDetailsFragmentComponent {
}
