package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

/**
 * Reads pick-up details through the holder and turns every exception into a result value, so
 * callers never see a thrown error.
 */
class PickUpDetailRepository(
    private val pickUpDetailDao: PickUpDetailDaoHolder,
) {
    // Any failure while reading the stored detail is reported as an IO error.
    public suspend fun getPickUpDetail(presenceCombookId: Long) = try {
        Success(pickUpDetailDao.findByCombookId(presenceCombookId))
    } catch (error: Exception) {
        // The original exception is dropped; only the IO error type reaches the caller.
        Failure(listOf(AppError(ErrorType.IO)))
    }
}
