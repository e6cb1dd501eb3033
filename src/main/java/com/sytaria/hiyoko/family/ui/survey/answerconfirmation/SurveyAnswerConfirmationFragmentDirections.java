/*
 * Holds a stability marker of zero and one shared companion instance, and declares no navigation
 * actions.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation;

public final class SurveyAnswerConfirmationFragmentDirections {
    public static final int $stable = 0;
    public static final SurveyAnswerConfirmationDirectionsCompanion Companion = new SurveyAnswerConfirmationDirectionsCompanion();
}
