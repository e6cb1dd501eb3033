/*
 * Implements NameUpdateCallback by holding the SwitchingProvider passed in, and declares no other
 * members.
 */
package com.sytaria.hiyoko.family;

public final class NameUpdateBinder implements com.sytaria.hiyoko.family.ui.menu.account.update.name.NameUpdateCallback {
  public final SwitchingProvider target;

  public NameUpdateBinder(SwitchingProvider target) {
    this.target = target;
  }
}
