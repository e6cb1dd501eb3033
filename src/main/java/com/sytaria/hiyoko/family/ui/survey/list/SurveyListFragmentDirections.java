package com.sytaria.hiyoko.family.ui.survey.list;

/**
 * Directions holder whose only member is the companion instance.
 */
public final class SurveyListFragmentDirections {
    public static final int $stable = 0;
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final SurveyListFragmentDirectionsCompanion Companion = new SurveyListFragmentDirectionsCompanion();
}
