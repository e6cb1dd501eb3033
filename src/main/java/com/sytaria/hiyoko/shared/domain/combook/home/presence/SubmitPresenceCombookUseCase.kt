/*
 * Turns a PresenceCombookParams2 into request params through PresenceCombookMapper and submits
 * them with PresenceCombookRepository. execute does no I/O of its own: it casts, unpacks every
 * field, maps and returns whatever the repository gives back. The photos themselves are not sent
 * on this path, only their count.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.mapper.combook.presence.PresenceCombookMapper

import kotlinx.coroutines.CoroutineDispatcher

class SubmitPresenceCombookUseCase(
    private val repository: PresenceCombookRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<Any?, Any?>(dispatcher) {
    override suspend fun execute(params: Any?): Any {
        // Throws ClassCastException for null or any other params type, before the mapper or the
        // repository runs.
        val presenceCombookParams = params as PresenceCombookParams2
        val presenceCombook = presenceCombookParams.presenceCombook
        val kidId = presenceCombookParams.kidId
        val schoolId = presenceCombookParams.schoolId
        // Only the size of the list is used, so three pending photos go to the mapper as
        // photosCount = 3.
        val photoListSize = presenceCombookParams.uploadPhotoList.size
        val pickUpDetail = presenceCombookParams.pickUpDetail
        val sleepDetails = presenceCombookParams.sleepDetails
        val isExplicitNoneMilk = presenceCombookParams.isExplicitNoneMilk
        val milkDetails = presenceCombookParams.milkDetails
        val isExplicitNoneBreastfeed = presenceCombookParams.isExplicitNoneBreastfeed
        val breastfeedDetails = presenceCombookParams.breastfeedDetails
        val isExplicitNoneToilet = presenceCombookParams.isExplicitNoneToilet
        val toiletDetails = presenceCombookParams.toiletDetails
        val temperatureDetails = presenceCombookParams.temperatureDetails

        val submitCombookPresenceCombookRequerParams = PresenceCombookMapper.toRequestParams(
            presenceCombook = presenceCombook,
            kidId = kidId,
            schoolId = schoolId,
            photosCount = photoListSize,
            kidPhotoURL = null,
            pickUpDetail = pickUpDetail,
            sleepDetails = sleepDetails,
            isExplicitNoneMilk = isExplicitNoneMilk,
            milkDetails = milkDetails,
            isExplicitNoneBreastfeed = isExplicitNoneBreastfeed,
            breastfeedDetails = breastfeedDetails,
            isExplicitNoneToilet = isExplicitNoneToilet,
            toiletDetails = toiletDetails,
            temperatureDetails = temperatureDetails,
        )

        // The repository's result is returned unchanged, typed as Any.
        return repository.submitPresenceCombook(submitCombookPresenceCombookRequerParams)
    }
}
