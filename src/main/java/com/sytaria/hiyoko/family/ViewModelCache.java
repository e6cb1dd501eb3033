/*
 * Implements the survey input view model factory interface around the given SwitchingProvider.
 */
package com.sytaria.hiyoko.family;

public final class ViewModelCache implements com.sytaria.hiyoko.family.ui.survey.input.SurveyInputViewModelFactory {
  public final SwitchingProvider target;

  public ViewModelCache(SwitchingProvider target) {
    this.target = target;
  }
}
