package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.result.resultOf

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
        resultOf(RepositoryContext.dispatcher) { createSource() }
    }
}
