/*
 * Returns true only when the error list contains an auth failure and the attempt is at most 1, so
 * attempts 0 and 1 retry while attempt 2 does not; all three shared instances behave alike.
 */
package com.sytaria.hiyoko.shared.data.survey

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

class RetryPredicate : (List<AppError>, Long) -> Boolean {
    companion object {
        val primary = RetryPredicate()
        val secondary = RetryPredicate()
        val tertiary = RetryPredicate()
    }

    override fun invoke(errorList: List<AppError>, attempt: Long): Boolean {
        return NetworkErrors.containsAuthFailure(errorList) && (attempt <= 1L)
    }
}
