package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

// Decides whether a failed load is tried again, allowing at most one retry.
object ErrorListCheck: (List<AppError>, Long) -> Boolean {
    override fun invoke(errorList: List<AppError>, retries: Long):Boolean{
        // True only for an auth failure with retries at 0 or 1; any other error never retries.
        return NetworkErrors.containsAuthFailure(errorList) && retries <= 1
    }
}
