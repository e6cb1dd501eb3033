/*
 * Empty companion with no actions or state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection;

public final class SubmissionKidSelectionFragmentDirectionsCompanion {
}
