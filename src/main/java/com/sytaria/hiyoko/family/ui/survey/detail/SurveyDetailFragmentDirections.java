/*
 * Builds the two navigation actions from the survey detail screen, one to the survey input
 * destination and one to answer confirmation, and holds a companion created when the class loads.
 * Both actions carry no arguments, so anything a destination needs must come through shared state
 * rather than the bundle.
 */
package com.sytaria.hiyoko.family.ui.survey.detail;

public final class SurveyDetailFragmentDirections {
    public static final int $stable = 0;
    public static final SurveyDetailDirectionsCompanion Companion;

    static {
        Companion = new SurveyDetailDirectionsCompanion();
    }

    // The survey goes along in the shared view model's selectedSurvey.
    public static androidx.navigation.NavDirections actionFragmentSurveyDetailToFragmentSurveyFormsContainer() {
        // The id comes from the nav graph's action, so its target destination is decided by that
        // graph and not here.
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_surveyDetailFragment_to_surveyInputFragment);
    }

    public static androidx.navigation.NavDirections actionFragmentSurveyDetailToFragmentSurveyAnswerConfirmation2() {
        // This builds a fresh direction on each call and passes no arguments.
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_surveyDetailFragment_to_surveyAnswerConfirmationFragment);
    }
}
