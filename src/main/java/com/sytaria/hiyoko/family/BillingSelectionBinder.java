/*
 * Implements the billing history view model factory by keeping the SwitchingProvider given to its
 * constructor.
 */
package com.sytaria.hiyoko.family;

public final class BillingSelectionBinder implements com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingHistoryViewModelFactory {
  public final SwitchingProvider target;

  public BillingSelectionBinder(SwitchingProvider target) {
    this.target = target;
  }
}
