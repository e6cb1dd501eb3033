/*
 * Declares no methods; the survey Hilt fragment stores its provider's instance typed as this
 * interface.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation;

public interface SurveyAnswerConfirmationViewModelFactory {
}
