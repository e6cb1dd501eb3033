package com.sytaria.hiyoko.family.ui.survey.detail;

/**
 * Holds a single shared Companion instance that is created once when the class is loaded.
 */
public final class SurveyDetailFragmentDirections {
    public static final int $stable = 0;
    public static final SurveyDetailDirectionsCompanion Companion;

    static {
        Companion = new SurveyDetailDirectionsCompanion();
    }
}
