package com.sytaria.hiyoko.shared.data.letter

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase

/**
 * Reads letters through the API and the shared database.
 */
class LetterRepositoryImpl(
    private val letterService: LetterApi,
    private val appDatabase: AppDatabase,
    private val authRepository: AuthRepository,
) {
    private val letterDao = appDatabase.letterRecipientDao()
    private val schoolDao = appDatabase.schoolFeatureSettingsDao()

    companion object
}
