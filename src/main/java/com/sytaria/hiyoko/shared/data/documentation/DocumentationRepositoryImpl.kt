package com.sytaria.hiyoko.shared.data.documentation

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase

/**
 * This keeps the service, database and auth dependencies for documentation data. Of these, only
 * the remote key DAO is taken from the database.
 */
internal class DocumentationRepositoryImpl(
    private val documentationService: DocumentationService,
    private val appDatabase: AppDatabase,
    private val authRepository: AuthRepository,
) {
    private val remoteKeyDao = appDatabase.remoteKeyDao()

    companion object
}
