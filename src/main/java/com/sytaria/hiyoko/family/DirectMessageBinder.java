/*
 * Implements the direct message view model factory, holding one final SwitchingProvider from its
 * constructor.
 */
package com.sytaria.hiyoko.family;

public final class DirectMessageBinder implements com.sytaria.hiyoko.family.ui.menu.directmessage.DirectMessageViewModelFactory {
  public final SwitchingProvider target;

  public DirectMessageBinder(SwitchingProvider target) {
    this.target = target;
  }
}
