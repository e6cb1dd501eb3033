package com.sytaria.hiyoko.shared.data.agreement

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

// Retry only once, and only when the failure was an authentication error.
val errorRetryPredicate: (List<AppError>, Long) -> Boolean = { e, t ->
    NetworkErrors.containsAuthFailure(e) && t <= 1
}
