package com.sytaria.hiyoko.family.ui.survey.input;

/**
 * Type of the factory injected into the input fragment's viewModelFactory field.
 */
public interface SurveyInputViewModelFactory extends SurveyInputViewModel.Factory {
    /** The view model for one survey of one kid, built from the component's bindings. */
    @Override
    default SurveyInputViewModel create(long surveyId, long schoolId, long kidId) {
        return new SurveyInputViewModelFactory2(this, surveyId, kidId, schoolId).create(SurveyInputViewModel.class);
    }
}
