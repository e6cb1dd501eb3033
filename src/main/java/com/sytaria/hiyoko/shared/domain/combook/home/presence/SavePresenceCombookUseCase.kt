/*
 * Turns the edited presence combook and its detail lists into an update request through
 * PresenceCombookMapper, then sends it with a PresenceCombookFetcher of request type Syushu, all
 * on the dispatcher given to BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookFetcher
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.mapper.combook.presence.PresenceCombookMapper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Saving takes PresenceCombookParams2 as it is, so every field execute reads is a member of that
 * type.
 */
typealias SavePresenceCombookParams = PresenceCombookParams2

/** Sends an edited presence combook (the update request) and returns it as stored. */
class SavePresenceCombookUseCase(
    private val repository: PresenceCombookRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<SavePresenceCombookParams, Any?>(dispatcher) {
    /**
     * with(params) lets the mapper arguments below name the params' fields directly.
     */
    override suspend fun execute(params: SavePresenceCombookParams): Any = with(params) {
        // photosCount is only the size of uploadPhotoList (three queued photos give 3), and no kid
        // photo url is ever sent from here.
        val request = PresenceCombookMapper.toRequestParams(
            presenceCombook = presenceCombook, kidId = kidId, schoolId = schoolId,
            photosCount = uploadPhotoList.size, kidPhotoURL = null, pickUpDetail = pickUpDetail,
            sleepDetails = sleepDetails, isExplicitNoneMilk = isExplicitNoneMilk, milkDetails = milkDetails,
            isExplicitNoneBreastfeed = isExplicitNoneBreastfeed, breastfeedDetails = breastfeedDetails,
            isExplicitNoneToilet = isExplicitNoneToilet, toiletDetails = toiletDetails,
            temperatureDetails = temperatureDetails,
        )
        // A new fetcher is built on each call, and what its fetch returns is the use case's
        // result.
        PresenceCombookFetcher(repository, request, PresenceCombookFetcher.RequestType.Syushu).fetch()
    }
}
