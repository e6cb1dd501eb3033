/*
 * Supplies the view model factory, built on each invoke from the fragment's viewModelFactory and
 * navigation args.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: SurveyDetailFragment): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = with(fragment){
        SurveyDetailViewModelFactory2(viewModelFactory, args.surveyId, args.familyId, args.kidId, args.schoolId)
    }
}
