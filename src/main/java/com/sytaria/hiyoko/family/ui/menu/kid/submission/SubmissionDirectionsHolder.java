/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission;

public final class SubmissionDirectionsHolder {
}
