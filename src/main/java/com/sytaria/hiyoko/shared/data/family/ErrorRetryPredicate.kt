/*
 * Allows a retry only when the error list contains an auth failure and retryCount is still at most
 * 1.
 */
package com.sytaria.hiyoko.shared.data.family

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

internal object ErrorRetryPredicate : (List<AppError>, Long) -> Boolean {
    private const val MAX_RETRIES = 1
    override fun invoke(errorList: List<AppError>, retryCount: Long): Boolean {
        return NetworkErrors.containsAuthFailure(errorList) && retryCount <= MAX_RETRIES
    }
}
