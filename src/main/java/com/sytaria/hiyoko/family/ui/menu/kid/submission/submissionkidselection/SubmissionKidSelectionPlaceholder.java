/*
 * Empty class with no members or behavior.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection;

public final class SubmissionKidSelectionPlaceholder {
}
