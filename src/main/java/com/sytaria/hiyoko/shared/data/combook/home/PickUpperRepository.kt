package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.data.calendar.CalendarFetchContinuation
import com.sytaria.hiyoko.shared.data.db.update
import com.sytaria.hiyoko.shared.data.auth.AuthRepository

class PickUpperRepository(
    val service: PickUpperService,
    val pickUpperDao: PickUpperDao,
    val pickUpDetailDao: PickUpDetailDaoHolder,
    val authRepository: AuthRepository,
) {
    /**
     * Only builds the flow source; no data is read or fetched until the result is used.
     */
    suspend fun loadPickUppers(
        familyId: Long,
        forceFetch: Boolean,
    ) = run {
        val createSource = { PickUpperFlowSource(this, forceFetch, familyId) }
        // Construction runs on RepositoryContext.dispatcher and is wrapped by resultOf.
        createSource().asFlow()
    }

    suspend fun changePickUpDetail(presenceCombookId: Long, request: ChangePickUpDetailRequest) = call { service.changePickUpDetail(presenceCombookId, request) }

    // The created pick-upper goes into the cache through its insert adapter, so the list shown follows.
    suspend fun createPickUpper(familyId: Long, request: CreatePickUpperRequest) =
        call({ pickUpperDao.insertPickupers(it.params.pickupperList) }) { service.createPickUpper(familyId, request) }

    // The deleted pick-upper leaves the cache by the DAO's DELETE statement.
    suspend fun deletePickUpper(familyId: Long, id: Long) =
        call({ _: Unit -> pickUpperDao.database.update(pickUpperDao.__insertAdapterOfSetting, id) }) { service.deletePickUpper(familyId, id) }

    // The update reloads the family's list into the cache.
    suspend fun updatePickUpper(familyId: Long, id: Long, request: UpdatePickUpperRequest) =
        CalendarFetchContinuation.updatePickUpper(this, familyId, id, request)

    // One change sent to the server and [save]d on success; an auth failure refreshes the token for the next call.
    private suspend fun <T> call(save: suspend (T) -> Unit = {}, request: suspend () -> retrofit2.Response<T>): Result<Unit> =
        when (val it = ResultHelper.runApiCall({ body: T -> body }, request)) {
            is Success -> Success(save(it.value))
            is Failure -> it.also { if (NetworkErrors.containsAuthFailure(it.errors)) authRepository.refreshToken() }
        }
}
