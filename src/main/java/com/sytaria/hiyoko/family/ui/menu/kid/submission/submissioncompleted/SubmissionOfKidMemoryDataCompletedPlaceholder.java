/*
 * Empty class with no members or behavior.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissioncompleted;

public final class SubmissionOfKidMemoryDataCompletedPlaceholder {
}
