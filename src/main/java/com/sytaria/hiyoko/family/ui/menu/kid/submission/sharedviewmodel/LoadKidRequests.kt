/*
 * Works out, for each of the parent's kids, whether any school request still awaits submission,
 * and publishes the kid-to-flag pairs to kidRequests. Kids with a known school are queried in
 * parallel through getKidRequests, and all results are merged before matching.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.id
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.result.onFailure
import com.sytaria.hiyoko.shared.result.successOr
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun KidDataRequestSharedViewModel.LoadKidRequests(kids: List<KidWithKidIconAndSchool>) {
    // school情報を持っているkidだけに絞る
    val idleTasks = coroutineScope {
        kids
            .filter { it.school != null && it.school.id != -1L }
            .map {
                // All qualifying kids are queried concurrently; coroutineScope returns only after
                // every async has finished, and awaiting in list order keeps the results in kid
                // order.
                async {
                    getKidRequests(it)
                }
            }
            .map {
                it.await()
            }
    }
    // Any non-Success result stops the whole load. Only the first failure is passed to
    // handleError, and neither isLoading nor kidRequests is updated.
    if (idleTasks.any { it !is Success }) {
        idleTasks.first { it !is Success }.onFailure { errors ->
            handleError(errors)
        }
        return
    }
    val allRequests = mutableListOf<KidMemoryDataRequestFromSchool>()
    // Success values arrive untyped and are cast to request lists before being merged into one
    // list.
    idleTasks.map { result -> @Suppress("UNCHECKED_CAST") result.successOr(null)?.let { allRequests.addAll(it as List<KidMemoryDataRequestFromSchool>) } }
    // Every input kid appears in the result, including kids skipped above. A kid is paired with
    // true only if some merged request has its school id, lists this kid as its first entry, and
    // has at least one entry not yet submitted.
    val kidsWithSubmitStatus = kids.map { kid ->
        val requests = allRequests
            .filter { it.dataRequestSchoolId == kid.school?.id }
            .filter { it.kids.firstOrNull()?.kidId == kid.kidId }
            .filter { it.kids.firstOrNull { it.submitted.not() } != null }
        val status = requests.isNotEmpty()
        kid to status
    }
    isLoading.value = false
    kidRequests.value = kidsWithSubmitStatus
}

// One kid's school requests.
internal suspend fun KidDataRequestSharedViewModel.getKidRequests(kid: KidWithKidIconAndSchool) = KidRequestParamsCollector(this, kid).collect()
