/*
 * Holds the companion for the completed screen's navigation directions; it declares no actions.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissioncompleted;

public final class SubmissionOfKidMemoryDataCompletedFragmentDirections {
    public static final int $stable = 0;
    public static final SubmissionOfKidMemoryDataCompletedFragmentDirectionsCompanion Companion = new SubmissionOfKidMemoryDataCompletedFragmentDirectionsCompanion();
}
