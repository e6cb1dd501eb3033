/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation;

public final class SurveyAnswerConfirmationEmptyHolder {
}
