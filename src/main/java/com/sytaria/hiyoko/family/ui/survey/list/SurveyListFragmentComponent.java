/*
 * Marker type the survey list injector casts its generated component to.
 */
package com.sytaria.hiyoko.family.ui.survey.list;

public interface SurveyListFragmentComponent {
}
