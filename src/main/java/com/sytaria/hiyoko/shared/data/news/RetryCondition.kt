/*
 * Decides whether a failed call may be retried, given its error list and attempt count.
 */
package com.sytaria.hiyoko.shared.data.news

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

internal class RetryCondition private constructor(private val kind: Int) : (List<AppError>, Long) -> Boolean {
    /**
     * True only when the errors include an auth failure and attempts is at most 1; attempts 2
     * gives false.
     */
    override fun invoke(errorList: List<AppError>, attempts: Long) =
        NetworkErrors.containsAuthFailure(errorList) && attempts <= 1

    companion object {
        val DEFAULT_RETRY: RetryCondition = RetryCondition(0)
        val ALTERNATE_RETRY: RetryCondition = RetryCondition(1)
    }
}
