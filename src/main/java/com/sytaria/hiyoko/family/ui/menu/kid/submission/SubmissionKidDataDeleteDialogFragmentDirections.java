/*
 * Declares no navigation actions; it only holds a static Companion instance and a constant.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission;

public final class SubmissionKidDataDeleteDialogFragmentDirections {

    public static final SubmissionDirectionsCompanion Companion = new SubmissionDirectionsCompanion();

    public static final int $stable = 0;
}
