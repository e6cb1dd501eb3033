/*
 * Implements PhoneNumberUpdateCallback with a single final SwitchingProvider field set once by the
 * constructor.
 */
package com.sytaria.hiyoko.family;

public final class PhoneNumberUpdateBinder implements com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber.PhoneNumberUpdateCallback {
  public final SwitchingProvider target;

  public PhoneNumberUpdateBinder(SwitchingProvider target) {
    this.target = target;
  }
}
