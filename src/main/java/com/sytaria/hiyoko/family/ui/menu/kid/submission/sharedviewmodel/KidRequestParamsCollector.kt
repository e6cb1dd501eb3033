/*
 * Builds SchoolKidParams from a kid's school id and kid id. It then runs the view model's
 * schoolKidUseCase with them through executeWithDispatcher and returns that call's result.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.named.SchoolKidParams
import com.sytaria.hiyoko.family.ui.menu.kid.submission.id
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidParams

class KidRequestParamsCollector(
    private val model: KidDataRequestSharedViewModel,
    private val kidData: KidWithKidIconAndSchool
) {

    /**
     * kidData.school!! throws NullPointerException when the kid has no school, before the use case
     * is called.
     */
    suspend fun collect() =
        model.schoolKidUseCase.executeWithDispatcher(
            params = SchoolKidParams(
                schoolId = kidData.school!!.id,
                kidId = kidData.kidId
            )
        )
}
