package com.sytaria.hiyoko.shared.data.family

import androidx.room.withTransaction
import com.sytaria.hiyoko.shared.data.ApiDataSource
import com.sytaria.hiyoko.shared.data.user.deleteAll
import com.sytaria.hiyoko.shared.data.user.save
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.family.Family
import retrofit2.Response

internal class FamilyRepository(
    private val needsRefresh: Boolean,
    private val coordinator: FamilyCoordinator
): ApiDataSource<List<Family>, FamilyResponse>() {
    override suspend fun fetch(): Response<FamilyResponse> =
        coordinator.familyService.getFamilies()

    override suspend fun loadCache(): List<Family> {
        return coordinator.familyDao.fetchAllFamilies()
    }

    override suspend fun persist(data: FamilyResponse) {
        saveFamilies(data.familyList)
    }

    /**
     * True when a fetch is wanted: a forced refresh, or a cache that is null or empty.
     */
    override fun hasData(data: List<Family>?): Boolean =
        needsRefresh || data.isNullOrEmpty()

    /**
     * An auth failure triggers a token refresh, so the next retry can succeed.
     */
    override suspend fun onFetched(errors: List<AppError>) {
        if (NetworkErrors.containsAuthFailure(errors)) {
            coordinator.authRepository.refreshToken()
        }
    }

    /**
     * Users and relationships are cleared first, so rows missing from the new response do not
     * survive.
     * The clear and the saves share one Room transaction, so a reader never sees the tables
     * half-saved (the set-up's and the account's relationship reads beside a refresh).
     */
    private suspend fun saveFamilies(families: List<Family>) {
        coordinator.familyDao.database.withTransaction {
            coordinator.userRelationshipWithKidDao.deleteAll()
            coordinator.userDao.deleteAll()

            families.forEach { family ->
                coordinator.familyDao.saveFamily(family)
                // Each relationship's user is saved before the relationship row itself; a null user is
                // skipped.
                family.relationships?.forEach { relationship ->
                    relationship.user?.let {
                        coordinator.userDao.save(it)
                    }
                    coordinator.userRelationshipWithKidDao.save(relationship)
                }
            }
        }
    }
}
