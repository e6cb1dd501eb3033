/*
 * A callable predicate over a list of errors and a count: it returns true only when
 * NetworkErrors.containsAuthFailure accepts the list and the count is at most one.
 */
package com.sytaria.hiyoko.shared.data.kidfamilyprofile

import com.sytaria.hiyoko.shared.domain.error.AppError

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

internal class ErrorListCheck(private val variant: Int) : (List<AppError>, Long) -> Boolean {

    override fun invoke(errorList: List<AppError>, count: Long): Boolean = when (variant) {
        // Both variants apply the same check.
        0 -> {
            // With an auth failure in the list, a count of 0 or 1 gives true and a count of 2
            // gives false, while a negative count also passes.
            NetworkErrors.containsAuthFailure(errorList) && count <= 1
        }
        else -> {
            NetworkErrors.containsAuthFailure(errorList) && count <= 1
        }
    }

    companion object {
        val MODE_ZERO = ErrorListCheck(0)
        val MODE_ONE = ErrorListCheck(1)
    }
}
