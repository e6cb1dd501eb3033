package com.sytaria.hiyoko.shared.data.family

import com.sytaria.hiyoko.shared.data.ApiDataSource
import com.sytaria.hiyoko.shared.data.user.UserPreconditions
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.containsAuthFailure
import com.sytaria.hiyoko.shared.domain.family.Family

internal class FamilyRepository(
    private val needsRefresh: Boolean,
    private val coordinator: FamilyCoordinator
): ApiDataSource<List<Family>, FamilyResponse>() {
    override suspend fun fetch(): FamilyResponse =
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
    override suspend fun onFetched(errors: ArrayList<AppError>) {
        if (errors.containsAuthFailure()) {
            coordinator.authRepository.refreshToken()
        }
    }

    /**
     * Users and relationships are cleared first, so rows missing from the new response do not
     * survive.
     */
    private suspend fun saveFamilies(families: List<Family>) {
        coordinator.userRelationshipWithKidDao.deleteAll()
        coordinator.userDao.deleteAll()

        families.forEach { family ->
            coordinator.familyDao.saveFamily(family)
            // Each relationship's user is saved before the relationship row itself; a null user is
            // skipped.
            family.relationships?.forEach { relationship ->
                relationship.user?.let {
                    UserPreconditions.save(coordinator.userDao, it)
                }
                coordinator.userRelationshipWithKidDao.save(relationship)
            }
        }
    }
}
