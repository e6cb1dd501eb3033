/*
 * KidDataRequestsLoader.load sets each item's middle element to null and passes the list to the
 * private continuation. That continuation takes one value from requestListUseCase. A Failure goes
 * to handleFailure. A Success passes its data as currentRequestId to
 * SubmitKidMemoryRequestsContinuation, together with the kid, the school and the requests.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.data
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

private suspend fun KidDataRequestSharedViewModel.LoadKidDataRequestsContinuation(
    kidId: Long,
    schoolId: Long,
    viewModel: KidDataRequestSharedViewModel,
    requests: List<Triple<KidMemoryDataRequestFromSchool, KidMemoryDataUpdate?, Long>>
) {
    // first() suspends until the flow emits once and then stops collecting, so later emissions are
    // ignored.
    val familyResult = viewModel.requestListUseCase.observe(Unit).first()
    when (familyResult) {
        is Failure -> viewModel.handleFailure(familyResult.errors)
        is Success -> SubmitKidMemoryRequestsContinuation(
            kidId = kidId,
            schoolId = schoolId,
            sharedViewModel = viewModel,
            requests = requests,
            currentRequestId = familyResult.data
        )
    }
}

/** Marks the kid's listed requests read (the statuses are not needed for that). */
class KidDataRequestsLoader(
    private val kidId: Long,
    private val schoolId: Long,
    private val viewModel: KidDataRequestSharedViewModel,
    private val items: List<Triple<KidMemoryDataRequestFromSchool, *, Long>>
) {
    suspend fun load() = viewModel.LoadKidDataRequestsContinuation(kidId, schoolId, viewModel, items.map { Triple(it.first, null, it.third) })
}
