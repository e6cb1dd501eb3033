/*
 * Function object over a list of errors and an attempt count, so an instance can be passed
 * wherever such a two-argument predicate is expected; the companion keeps five shared instances
 * that differ only in their variant number.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest

import com.sytaria.hiyoko.shared.domain.error.AppError

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

/**
 * Holds only when [NetworkErrors.containsAuthFailure] is true for the error list
 * and the attempt count is at most 1.
 */
internal class ErrorListPredicate(private val variant: Int) : (List<AppError>, Long) -> Boolean {
    /**
     * Shared instances for variants 0 to 4; any other variant number reaches the else branch.
     */
    companion object {
        val variantZero = ErrorListPredicate(0)
        val variantOne = ErrorListPredicate(1)
        val variantTwo = ErrorListPredicate(2)
        val variantThree = ErrorListPredicate(3)
        val variantFour = ErrorListPredicate(4)
    }

    override fun invoke(errorList: List<AppError>, attempt: Long): Boolean {
        // Every branch, else included, evaluates the same expression, so the variant never changes
        // the result: an auth failure at attempt 1 gives true, at attempt 2 false, and attempts of
        // 0 or below pass the count check.
        return when (variant) {
            0 -> {
                NetworkErrors.containsAuthFailure(errorList) && attempt <= 1L
            }

            1 -> {
                NetworkErrors.containsAuthFailure(errorList) && attempt <= 1L
            }

            2 -> {
                NetworkErrors.containsAuthFailure(errorList) && attempt <= 1L
            }

            3 -> {
                NetworkErrors.containsAuthFailure(errorList) && attempt <= 1L
            }

            else -> {
                NetworkErrors.containsAuthFailure(errorList) && attempt <= 1L
            }
        }
    }
}
