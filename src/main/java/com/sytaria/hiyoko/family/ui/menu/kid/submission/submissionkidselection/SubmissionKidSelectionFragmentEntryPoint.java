/*
 * Marker type the kid selection fragment's component is cast to before injection.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection;

public interface SubmissionKidSelectionFragmentEntryPoint {
}
