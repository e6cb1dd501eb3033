/*
 * Implements the billing history details view model factory with a single final SwitchingProvider
 * set by the constructor.
 */
package com.sytaria.hiyoko.family;

public final class BillingDetailsBinder implements com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingHistoryDetailsViewModelFactory {
  public final SwitchingProvider target;

  public BillingDetailsBinder(SwitchingProvider target) {
    this.target = target;
  }
}
