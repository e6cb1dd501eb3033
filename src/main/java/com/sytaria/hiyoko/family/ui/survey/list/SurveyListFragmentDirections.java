/*
 * Static factories for the survey list screen's navigation: one action to the kid selection dialog
 * and one global action back to the launcher activity.
 */
package com.sytaria.hiyoko.family.ui.survey.list;

public final class SurveyListFragmentDirections {
    public static final int $stable = 0;
    public static final SurveyListFragmentDirectionsCompanion Companion = new SurveyListFragmentDirectionsCompanion();

    public static SurveyListToKidSelectionAction actionSurveyListFragmentToKidSelectionAction() {
        // Each call returns a new action whose isAllFamilyRequired flag is false.
        return new SurveyListToKidSelectionAction();
    }

    /** The graph's global action back to the launcher activity. */
    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }
}
