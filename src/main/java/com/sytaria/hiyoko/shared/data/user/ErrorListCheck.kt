/*
 * Tests an error list and retry count for a retry after authentication failure.
 */
package com.sytaria.hiyoko.shared.data.user

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

class ErrorListCheck(private val variant: Int) : Function2<List<AppError>, Long, Boolean> {
    override operator fun invoke(errorList: List<AppError>, retryCount: Long): Boolean {
        // Only the else branch exists, so all four constants behave alike: an auth failure with
        // retryCount 1 gives true, and with 2 gives false.
        return when (this.variant) {
            else -> NetworkErrors.containsAuthFailure(errorList) && retryCount <= 1
        }
    }

    companion object {
        val FIRST_AUTH_RETRY_CHECK = ErrorListCheck(0)
        val SECOND_AUTH_RETRY_CHECK = ErrorListCheck(1)
        val THIRD_AUTH_RETRY_CHECK = ErrorListCheck(2)
        val FOURTH_AUTH_RETRY_CHECK = ErrorListCheck(3)
    }
}
