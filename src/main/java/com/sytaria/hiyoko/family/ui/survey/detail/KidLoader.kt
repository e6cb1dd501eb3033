/*
 * Loads the family's kids and publishes the one matching the view model's kid and school to
 * selectedKid, or passes the errors to showError.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidLoader(private val model: SurveyDetailViewModel) {

    /** 選択された園児の名前を画面上に出力するために園児のデータを取得する */
    suspend operator fun invoke() {
        model.kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
            KidRequest(true, model.familyId)
        ).fold(model::showError) { kidWithKidIconAndSchoolList ->
            model.selectedKid.value = (kidWithKidIconAndSchoolList as List<KidWithKidIconAndSchool>).find { kidWithKidIconAndSchool ->
                kidWithKidIconAndSchool.kidId == model.kidId
                        && kidWithKidIconAndSchool.school?.id == model.schoolId
            }
        }
    }

}
