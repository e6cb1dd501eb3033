package com.sytaria.hiyoko.family.ui.survey.detail;

/**
 * Type of the factory injected into the detail fragment's viewModelFactory field.
 */
public interface SurveyDetailViewModelFactory {
}
