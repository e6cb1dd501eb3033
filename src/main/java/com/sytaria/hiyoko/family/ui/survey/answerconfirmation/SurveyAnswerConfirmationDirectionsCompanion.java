/*
 * A member-less final class; the directions class keeps one static instance of it.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation;

public final class SurveyAnswerConfirmationDirectionsCompanion {
}
