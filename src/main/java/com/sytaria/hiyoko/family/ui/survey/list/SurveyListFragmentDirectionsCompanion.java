/*
 * Empty holder referenced by the directions class's Companion field; it has no members.
 */
package com.sytaria.hiyoko.family.ui.survey.list;

public final class SurveyListFragmentDirectionsCompanion {
}
