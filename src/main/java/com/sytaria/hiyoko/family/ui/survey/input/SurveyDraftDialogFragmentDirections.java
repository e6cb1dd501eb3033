/*
 * Holds one companion instance created when the class loads, beside a zero $stable.
 */
package com.sytaria.hiyoko.family.ui.survey.input;

public final class SurveyDraftDialogFragmentDirections {
    public static final int $stable = 0;
    public static final SurveyDraftDialogDirectionsCompanion Companion;

    static {
        Companion = new SurveyDraftDialogDirectionsCompanion();
    }
}
