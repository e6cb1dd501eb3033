/*
 * Declares an empty final class with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.survey.input;

public final class SurveyInputKeys {
}
