/*
 * Finds, in a list of kids, the first whose kid id and school id both match the view model's, and
 * publishes it to errorMessageState.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class SurveyInputKidFilter(
    private val viewModel: SurveyInputViewModel
) {
    fun filter(kids: List<KidWithKidIconAndSchool>) {
        val kid = kids.firstOrNull { kid ->
            kid.kidId == viewModel.kidId && kid.school?.id == viewModel.schoolId
        }
        // An empty list or no match writes null.
        viewModel.errorMessageState.value = kid
    }
}
