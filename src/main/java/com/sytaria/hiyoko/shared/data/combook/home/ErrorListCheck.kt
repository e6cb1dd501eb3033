/*
 * Decides whether a list of errors plus a Long value passes: the result is true only when
 * NetworkErrors finds an auth failure in the list and the Long is at most 1. The stored index only
 * selects a when branch, and every branch, including else, evaluates the same expression, so all
 * eleven shared instances give the same answer.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.error.AppError

class ErrorListCheck(index: Int) : (List<AppError>, Long) -> Boolean {
    private val index: Int

    init {
        this.index = index
    }

    /**
     * Example: a list holding an auth failure with date 1 gives true, and the same list with date
     * 2 gives false.
     */
    override fun invoke(errorList: List<AppError>, date: Long): Boolean {
        return when (index) {
            0 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            1 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            2 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            3 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            4 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            5 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            6 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            7 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            8 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            9 -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
            else -> NetworkErrors.containsAuthFailure(errorList) && date <= 1
        }
    }

    /**
     * PREDICATE_10 holds index 2, and PREDICATE_9 holds index 10, which reaches else.
     */
    companion object {
        val PREDICATE_0: ErrorListCheck = ErrorListCheck(0)
        val PREDICATE_1: ErrorListCheck = ErrorListCheck(1)
        val PREDICATE_10: ErrorListCheck = ErrorListCheck(2)
        val PREDICATE_2: ErrorListCheck = ErrorListCheck(3)
        val PREDICATE_3: ErrorListCheck = ErrorListCheck(4)
        val PREDICATE_4: ErrorListCheck = ErrorListCheck(5)
        val PREDICATE_5: ErrorListCheck = ErrorListCheck(6)
        val PREDICATE_6: ErrorListCheck = ErrorListCheck(7)
        val PREDICATE_7: ErrorListCheck = ErrorListCheck(8)
        val PREDICATE_8: ErrorListCheck = ErrorListCheck(9)
        val PREDICATE_9: ErrorListCheck = ErrorListCheck(10)
    }
}
