/*
 * Implements the letter detail view model factory with one final SwitchingProvider from the
 * constructor.
 */
package com.sytaria.hiyoko.family;

public final class LetterDetailBinder implements com.sytaria.hiyoko.family.ui.letter.detail.LetterDetailViewModelFactory {
  public final SwitchingProvider target;

  public LetterDetailBinder(SwitchingProvider target) {
    this.target = target;
  }
}
