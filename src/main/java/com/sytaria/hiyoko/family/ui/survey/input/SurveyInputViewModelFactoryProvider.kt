/*
 * Each invoke builds a new SurveyInputViewModelFactory2 from the fragment's injected factory and
 * the survey, kid and school ids in its navigation args.
 */
package com.sytaria.hiyoko.family.ui.survey.input

class SurveyInputViewModelFactoryProvider(
    private val fragment: SurveyInputFragment
) : () -> SurveyInputViewModelFactory2 {
    override fun invoke() = fragment.run {
        SurveyInputViewModelFactory2(
            viewModelFactory = viewModelFactory,
            surveyId = args.surveyId,
            kidId = args.kidId,
            schoolId = args.schoolId,
        )
    }
}
