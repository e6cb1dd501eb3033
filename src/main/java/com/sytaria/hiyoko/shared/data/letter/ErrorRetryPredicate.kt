/*
 * Decides from an error list and an attempt number whether to retry; both shared predicates say
 * yes only if NetworkErrors.containsAuthFailure accepts the list and the attempt is at most 1.
 */
package com.sytaria.hiyoko.shared.data.letter

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

// エラー一覧と試行回数からリトライ可否を判定する
internal fun interface ErrorRetryPredicate : (List<AppError>, Long) -> Boolean {
    companion object {
        // 該当するエラーを含み、試行回数が1以下のときのみtrue
        val retryAllowed = ErrorRetryPredicate { errorList, attempt ->
            NetworkErrors.containsAuthFailure(errorList) && attempt <= 1
        }

        val retryAllowedAlt = ErrorRetryPredicate { errorList, attempt ->
            NetworkErrors.containsAuthFailure(errorList) && attempt <= 1
        }
    }
}
