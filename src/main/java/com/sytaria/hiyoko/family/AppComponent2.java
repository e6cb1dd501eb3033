/*
 * Implements the news detail view model factory interface, keeping the given SwitchingProvider.
 */
package com.sytaria.hiyoko.family;

public final class AppComponent2 implements com.sytaria.hiyoko.family.ui.news.detail.NewsDetailViewModelFactory {
  public final SwitchingProvider target;

  public AppComponent2(SwitchingProvider target) {
    this.target = target;
  }
}
