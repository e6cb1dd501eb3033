/*
 * Decides whether another attempt is allowed after a failed call.
 */
package com.sytaria.hiyoko.shared.data.registration

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

class RetryCondition : (List<AppError>, Long) -> Boolean {
    /**
     * True only when the errors include an auth failure and attempt is at most 1; for example,
     * attempt 1 gives true and attempt 2 gives false.
     */
    override fun invoke(errorList: List<AppError>, attempt: Long): Boolean =
        NetworkErrors.containsAuthFailure(errorList) && attempt <= 1
}
