/*
 * Sends the current wall-clock time in milliseconds as the ttl of a CacheTtlParams to the view
 * model's agreementUseCase, and passes any failure's errors to the view model's handleError.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.domain.cache.CacheTtlParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

internal class CacheTimestampUpdater(
    private val viewModel: GrowthRecordDetailsViewModel
) {

    suspend fun update() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        val result = viewModel.agreementUseCase.executeWithDispatcher(
            CacheTtlParams(
                ttl = currentTimeMillis
            )
        )
        // A success is ignored, so only errors reach the view model.
        when (result) {
            is Failure -> viewModel.handleError(result.errors)
            is Success -> Unit
        }
    }
}
