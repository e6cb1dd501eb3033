/*
 * Holds the direct message API, the app database and the auth repository passed to its
 * constructor, and declares no methods.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase

class DirectMessageRepositoryImpl(
    val service: DirectMessageApi,
    val database: AppDatabase,
    val authRepository: AuthRepository,
) {
    companion object
}
