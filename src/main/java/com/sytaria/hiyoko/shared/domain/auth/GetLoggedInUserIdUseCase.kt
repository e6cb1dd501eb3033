package com.sytaria.hiyoko.shared.domain.auth

/** The logged-in user's id as the screens name its use case. */
typealias GetLoggedInUserIdUseCase = ObserveStoredLong
