/*
 * Marker type that the fragment's generated component is cast to before injection.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissioncompleted;

public interface SubmissionOfKidMemoryDataCompletedFragmentEntryPoint {
}
