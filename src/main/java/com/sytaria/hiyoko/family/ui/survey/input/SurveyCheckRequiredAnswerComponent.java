/*
 * Declares an empty interface that the required-answer dialog's component is cast to.
 */
package com.sytaria.hiyoko.family.ui.survey.input;

public interface SurveyCheckRequiredAnswerComponent {
}
