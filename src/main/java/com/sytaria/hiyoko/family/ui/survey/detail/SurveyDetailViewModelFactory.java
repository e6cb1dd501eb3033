package com.sytaria.hiyoko.family.ui.survey.detail;

/**
 * Type of the factory injected into the detail fragment's viewModelFactory field.
 */
public interface SurveyDetailViewModelFactory {
    /** The view model for one survey of one kid, built from the component's bindings. */
    default SurveyDetailViewModel create(long surveyId, long familyId, long kidId, long schoolId) {
        return new SurveyDetailViewModelFactory2(this, surveyId, familyId, kidId, schoolId).create(SurveyDetailViewModel.class);
    }
}
