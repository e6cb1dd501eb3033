/*
 * Declares an empty final class, an instance of which is the static Companion of
 * SubmissionKidDataDeleteDialogFragmentDirections.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission;

public final class SubmissionDirectionsCompanion {
}
