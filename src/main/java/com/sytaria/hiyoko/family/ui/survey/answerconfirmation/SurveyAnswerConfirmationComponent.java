/*
 * Declares no methods; the survey Hilt fragment casts its generated component to it.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation;

public interface SurveyAnswerConfirmationComponent {
}
