/*
 * Two-argument predicate over an error list and a count: it returns true when
 * NetworkErrors.containsAuthFailure reports true for the list and the count is at most one. The
 * companion holds four shared instances for case indexes 0 to 3.
 */
package com.sytaria.hiyoko.shared.data.attendance

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.error.AppError

/**
 * エラー一覧の判定が真で、回数が 1 以下のときに true を返す。
 */
class ErrorListCountPredicate(
    private val caseIndex: Int
) : Function2<List<AppError>, Long, Boolean> {

    override fun invoke(errorList: List<AppError>, count: Long): Boolean {
        // Every branch, else included, evaluates the same expression, so the result depends only
        // on the arguments; for example, a count of 2 gives false for any index.
        return when (caseIndex) {
            0 -> NetworkErrors.containsAuthFailure(errorList) && count <= 1
            1 -> NetworkErrors.containsAuthFailure(errorList) && count <= 1
            2 -> NetworkErrors.containsAuthFailure(errorList) && count <= 1
            else -> NetworkErrors.containsAuthFailure(errorList) && count <= 1
        }
    }

    companion object {
        @JvmField
        val caseZero: ErrorListCountPredicate = ErrorListCountPredicate(0)

        @JvmField
        val caseOne: ErrorListCountPredicate = ErrorListCountPredicate(1)

        @JvmField
        val caseTwo: ErrorListCountPredicate = ErrorListCountPredicate(2)

        @JvmField
        val caseThree: ErrorListCountPredicate = ErrorListCountPredicate(3)
    }
}
