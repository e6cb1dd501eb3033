/*
 * Declares an empty interface that the detail fragment's component is cast to.
 */
package com.sytaria.hiyoko.family.ui.survey.detail;

public interface SurveyDetailComponent {
}
