/*
 * Runs one of four pickup-person operations on PickUpperRepository, chosen by the mode fixed at
 * construction. execute casts the untyped params to the type that mode expects, unpacks its fields
 * and returns the repository's Result<Unit>. Mode 0 sends a change of pickup details for a
 * combook. Modes 1 and 2 create or delete an entry for a family, and every other value updates
 * one.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.data.combook.home.ChangePickUpDetailRequest
import com.sytaria.hiyoko.shared.data.combook.home.ChangePickUpDetailRequestParams
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.pickupper.CreatePickupperParam
import com.sytaria.hiyoko.shared.domain.pickupper.DeletePickupperParam
import com.sytaria.hiyoko.shared.domain.pickupper.UpdatePickupperParam

import kotlinx.coroutines.CoroutineDispatcher

class PickUpperUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: PickUpperRepository,
    // 0: 引き渡し者登録, 1: 新規登録, 2: 削除, それ以外: 情報更新
    private val mode: Int,
) : BaseUseCase<Any?, Any?>(scheduler) {

    /**
     * Secondary constructor that takes the repository first and always selects mode 0, so its
     * instances can only change pickup details.
     */
    constructor(
        repository: PickUpperRepository,
        scheduler: CoroutineDispatcher
    ) : this(scheduler, repository, 0)

    override suspend fun execute(params: Any?): Result<Unit> = when (mode) {
        // 引き渡し者登録
        0 -> {
            // Smart cast: null or any other type throws ClassCastException before any request is
            // built.
            params as PresenceParams
            val combookId = params.presenceCombookId
            val pickupDetail = params.pickupDetails
            val schoolId = params.schoolId
            val roomId = params.homeCombookId

            // Puts the school and room ids from params together with the four fields of
            // pickupDetails into the request body, while combookId goes separately as the
            // repository's first argument.
            val changePickUpDetailRequestParams = ChangePickUpDetailRequestParams(
                schoolId = schoolId,
                homeCombookId = roomId,
                pickuperType = pickupDetail.pickuperType,
                pickuperId = pickupDetail.pickuperId,
                pickupUserId = pickupDetail.pickupUserId,
                pickupTime = pickupDetail.pickupTime
            )
            val changePickUpDetailRequest =
                ChangePickUpDetailRequest(changePickUpDetailRequestParams)
            repository.changePickUpDetail(combookId, changePickUpDetailRequest)
        }

        // 引き渡し者新規登録
        1 -> {
            params as CreatePickupperParam
            val familyId = params.familyId
            val pickupper = params.pickupper
            repository.createPickUpper(familyId, pickupper)
        }

        // 引き渡し者削除
        2 -> {
            params as DeletePickupperParam
            val familyId = params.familyId
            val pickupperId = params.id
            repository.deletePickUpper(familyId, pickupperId)
        }

        // 引き渡し者情報更新
        else -> {
            // Any mode outside 0..2, such as 3 or -1, reaches this branch and therefore needs an
            // UpdatePickupperParam.
            params as UpdatePickupperParam
            val familyId = params.familyId
            val pickupperId = params.id
            val pickupper = params.pickupper
            repository.updatePickUpper(familyId, pickupperId, pickupper)
        }
    }
}
