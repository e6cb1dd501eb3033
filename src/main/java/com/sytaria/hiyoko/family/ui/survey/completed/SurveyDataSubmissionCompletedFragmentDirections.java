/*
 * Holds one companion instance created when the class loads, next to a $stable constant of zero.
 */
package com.sytaria.hiyoko.family.ui.survey.completed;

public final class SurveyDataSubmissionCompletedFragmentDirections {
    public static final int $stable = 0;
    public static final SurveyDataSubmissionCompletedDirectionsCompanion Companion;

    static {
        Companion = new SurveyDataSubmissionCompletedDirectionsCompanion();
    }
}
