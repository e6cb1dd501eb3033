package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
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

    suspend fun createPickUpper(familyId: Long, request: CreatePickUpperRequest) = call { service.createPickUpper(familyId, request) }

    suspend fun deletePickUpper(familyId: Long, id: Long) = call { service.deletePickUpper(familyId, id) }

    suspend fun updatePickUpper(familyId: Long, id: Long, request: UpdatePickUpperRequest) = call { service.updatePickUpper(familyId, id, request) }

    // One change sent to the server; an auth failure refreshes the token for the next call.
    private suspend fun <T> call(request: suspend () -> retrofit2.Response<T>): Result<Unit> =
        ResultHelper.runApiCall({ _: T -> }, request).also {
            if (it is Failure && NetworkErrors.containsAuthFailure(it.errors)) authRepository.refreshToken()
        }
}
