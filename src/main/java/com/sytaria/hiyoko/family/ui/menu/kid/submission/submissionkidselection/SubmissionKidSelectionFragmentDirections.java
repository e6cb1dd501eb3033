package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection;

/**
 * Directions holder; the action to the request list is built as its own class.
 */
public final class SubmissionKidSelectionFragmentDirections {
    public static final int $stable = 0;
    public static final SubmissionKidSelectionFragmentDirectionsCompanion Companion = new SubmissionKidSelectionFragmentDirectionsCompanion();
}
