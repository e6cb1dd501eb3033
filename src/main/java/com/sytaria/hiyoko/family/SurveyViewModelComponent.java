/*
 * Implements the survey answer confirmation view model factory interface around the
 * SwitchingProvider given at construction.
 */
package com.sytaria.hiyoko.family;

public final class SurveyViewModelComponent implements com.sytaria.hiyoko.family.ui.survey.answerconfirmation.SurveyAnswerConfirmationViewModelFactory {
  public final SwitchingProvider target;

  public SurveyViewModelComponent(SwitchingProvider target) {
    this.target = target;
  }
}
