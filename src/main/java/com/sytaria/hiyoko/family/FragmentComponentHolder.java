/*
 * Implements the payment account registration view model factory interface, keeping the
 * SwitchingProvider given at construction.
 */
package com.sytaria.hiyoko.family;

public final class FragmentComponentHolder implements com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountRegisterViewModelFactory {
  public final SwitchingProvider target;

  public FragmentComponentHolder(SwitchingProvider target) {
    this.target = target;
  }
}
