/*
 * Implements the survey detail view model factory interface around the SwitchingProvider given.
 */
package com.sytaria.hiyoko.family;

public final class FamilyComponent implements com.sytaria.hiyoko.family.ui.survey.detail.SurveyDetailViewModelFactory {
  public final SwitchingProvider target;

  public FamilyComponent(SwitchingProvider target) {
    this.target = target;
  }
}
