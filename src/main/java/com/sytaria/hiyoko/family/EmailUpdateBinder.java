/*
 * Implements EmailUpdateCallback with one final SwitchingProvider field and declares no methods of
 * its own.
 */
package com.sytaria.hiyoko.family;

public final class EmailUpdateBinder implements com.sytaria.hiyoko.family.ui.menu.account.update.email.EmailUpdateCallback {
  public final SwitchingProvider target;

  public EmailUpdateBinder(SwitchingProvider target) {
    this.target = target;
  }
}
