package com.sytaria.hiyoko.shared.data.calendar

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

// Retries at most once, and only while the errors report an authentication failure.
internal val eventListRetryPredicate: (List<AppError>, Long) -> Boolean = { errorList, attempt ->
    NetworkErrors.containsAuthFailure(errorList) && attempt <= 1
}

/**
 * Same rule as the list predicate: only authentication failures, and only while attempt is at most
 * 1.
 */
internal val eventDetailRetryPredicate: (List<AppError>, Long) -> Boolean = { errorList, attempt ->
    NetworkErrors.containsAuthFailure(errorList) && attempt <= 1
}
