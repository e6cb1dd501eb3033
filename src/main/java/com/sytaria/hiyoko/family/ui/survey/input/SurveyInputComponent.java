/*
 * Declares an empty interface that the input fragment's component is cast to.
 */
package com.sytaria.hiyoko.family.ui.survey.input;

public interface SurveyInputComponent {
}
