/*
 * A function object that takes an error list and a Long, and returns true only when
 * NetworkErrors.containsAuthFailure finds an auth failure in the list and the Long is at most 1.
 * Every id branch, including else, runs the same test. ZERO, ONE and TWO are shared instances
 * built with ids 0, 1 and 2.
 */
package com.sytaria.hiyoko.shared.data.kid

import com.sytaria.hiyoko.shared.domain.error.AppError

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

public class KidErrorPredicate(private val id: Int) : (List<AppError>, Long) -> Boolean {
    public override fun invoke(errorList: List<AppError>, longValue: Long): Boolean {
        when (this.id) {
            // For example, an auth failure with longValue 2 gives false.
            0 -> return NetworkErrors.containsAuthFailure(errorList) && longValue <= 1
            1 -> return NetworkErrors.containsAuthFailure(errorList) && longValue <= 1
            2 -> return NetworkErrors.containsAuthFailure(errorList) && longValue <= 1
            else -> return NetworkErrors.containsAuthFailure(errorList) && longValue <= 1
        }
    }

    public companion object {
        public val ZERO: KidErrorPredicate = KidErrorPredicate(0)
        public val ONE: KidErrorPredicate = KidErrorPredicate(1)
        public val TWO: KidErrorPredicate = KidErrorPredicate(2)
    }
}
