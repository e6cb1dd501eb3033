package com.sytaria.hiyoko.shared.data.directmessage

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase

/**
 * Holds the API, local database and auth repository and defines no methods of its own.
 */
class DirectMessageRepositoryImpl(
    private val service: DirectMessageApi,
    private val database: AppDatabase,
    private val authRepository: AuthRepository,
) {
    companion object
}
