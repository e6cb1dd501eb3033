package com.sytaria.hiyoko.family.ui.survey.input;

/**
 * Type of the factory injected into the input fragment's viewModelFactory field.
 */
public interface SurveyInputViewModelFactory {
}
