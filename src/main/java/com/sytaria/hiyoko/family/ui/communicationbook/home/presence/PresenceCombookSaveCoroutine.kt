/*
 * Saves the request held in requestParam as a draft. A Create request goes to the create use case
 * and an Update request to the update use case. Each result is folded: failures go to
 * PresenceCombookResultHandler and successes go to handleDraftPresenceCombook. The handler index
 * (0 for create, 1 for update) only selects which failure message is logged.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookParams2
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SavePresenceCombookParams

private suspend fun PresenceCombookViewModel.presenceCombookSave() {
    // requestParam must be assigned before this runs. If it is null, error() throws
    // IllegalStateException and nothing is sent.
    val params = requestParam ?: error("requestParam should be set")
    when (params) {
        is RequestParam.Create -> {
            val param = params.param
            // isDraft is forced to true on a copy, whatever the caller's presenceCombook held. The
            // create parameters carry no pickUpDetail or isExplicitNoneToilet, but they do carry
            // isExplicitNoneSleep.
            createPresenceCombookUseCase.executeWithDispatcher(
                PresenceCombookParams2(
                    presenceCombook = param.presenceCombook.copy(isDraft = true),
                    uploadPhotoList = param.uploadPhotoList,
                    kidId = param.kidId,
                    schoolId = param.schoolId,
                    deletedPhotos = param.deletedPhotos,
                    sleepDetails = param.sleepDetails,
                    isExplicitNoneSleep = param.isExplicitNoneSleep,
                    milkDetails = param.milkDetails,
                    isExplicitNoneMilk = param.isExplicitNoneMilk,
                    breastfeedDetails = param.breastfeedDetails,
                    isExplicitNoneBreastfeed = param.isExplicitNoneBreastfeed,
                    toiletDetails = param.toiletDetails,
                    temperatureDetails = param.temperatureDetails
                )
            ).fold(PresenceCombookResultHandler(0, this@presenceCombookSave), ::handleDraftPresenceCombook)
        }
        is RequestParam.Update -> {
            val param = params.param
            // The update parameters add pickUpDetail and isExplicitNoneToilet and drop
            // isExplicitNoneSleep. Every other field is copied from the request unchanged.
            updatePresenceCombookUseCase.executeWithDispatcher(
                SavePresenceCombookParams(
                    presenceCombook = param.presenceCombook.copy(isDraft = true),
                    uploadPhotoList = param.uploadPhotoList,
                    kidId = param.kidId,
                    schoolId = param.schoolId,
                    deletedPhotos = param.deletedPhotos,
                    pickUpDetail = param.pickUpDetail,
                    sleepDetails = param.sleepDetails,
                    isExplicitNoneMilk = param.isExplicitNoneMilk,
                    milkDetails = param.milkDetails,
                    isExplicitNoneBreastfeed = param.isExplicitNoneBreastfeed,
                    breastfeedDetails = param.breastfeedDetails,
                    isExplicitNoneToilet = param.isExplicitNoneToilet,
                    toiletDetails = param.toiletDetails,
                    temperatureDetails = param.temperatureDetails
                )
            ).fold(PresenceCombookResultHandler(1, this@presenceCombookSave), ::handleDraftPresenceCombook)
        }
    }
}
