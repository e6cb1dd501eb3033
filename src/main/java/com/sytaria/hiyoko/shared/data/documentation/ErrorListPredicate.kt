package com.sytaria.hiyoko.shared.data.documentation

import com.sytaria.hiyoko.shared.domain.error.AppError

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

/** True when [NetworkErrors.containsAuthFailure] matches the error list and the count is at most one. */
object ErrorListPredicate : (List<AppError>, Long) -> Boolean {
    /**
     * A count of 0 or 1 passes, and 2 or more fails even when the list contains an auth failure.
     */
    override fun invoke(errorList: List<AppError>, count: Long): Boolean {
        return NetworkErrors.containsAuthFailure(errorList) && count <= 1L
    }
}
