/*
 * Declares an empty interface that the completed fragment's component is cast to.
 */
package com.sytaria.hiyoko.family.ui.survey.completed;

public interface SurveyDataSubmissionCompletedComponent {
}
