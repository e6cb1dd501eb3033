/*
 * Decides, from a list of errors and a retry count, whether a failed call should be retried.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

/**
 * 认证失败的错误检查谓词.
 *
 * 检查是否包含认证失败错误并且当前重试计数不超过 1.
 */
object DirectMessageErrorPredicate : (List<AppError>, Long) -> Boolean {
    /**
     * Counts 0 and 1 can pass, while a count of 2 yields false even when an auth failure is
     * present.
     */
    override fun invoke(errorList: List<AppError>, retryCount: Long): Boolean =
        // 仅当是认证错误且重试计数不超过 1 时才返回true
        NetworkErrors.containsAuthFailure(errorList) && retryCount <= 1L
}
