/*
 * Declares an empty final class used only as a companion holder.
 */
package com.sytaria.hiyoko.family.ui.survey.completed;

public final class SurveyDataSubmissionCompletedDirectionsCompanion {

}
