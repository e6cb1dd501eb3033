/*
 * Loads a family's kids with their icons and schools through the ApiDataSource hooks. The cache is
 * read from two DAO queries, merged by the repository and mapped to records. The network response
 * is synced into the database, and authentication failures trigger a token refresh.
 */
package com.sytaria.hiyoko.shared.data.kid

import com.sytaria.hiyoko.shared.data.ApiDataSource
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import retrofit2.Response
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidListFetcher(
    private val kidRepository: KidRepository,
    private val forceRefresh: Boolean,
    private val familyId: Long,
) : ApiDataSource<List<KidWithKidIconAndSchool>, KidListResponse>() {

    override suspend fun fetch(): Response<KidListResponse> = kidRepository.kidService.getKidsWithIconsAndOrganizations(familyId)

    /**
     * Returns true when a refresh is forced, even with a full cache, or when the cache is null or
     * empty.
     */
    override fun hasData(cached: List<KidWithKidIconAndSchool>?): Boolean =
        forceRefresh || cached.isNullOrEmpty()

    override suspend fun loadCache(): List<KidWithKidIconAndSchool> {
        val familyKids = kidRepository.kidDao.getKidsOfFamily(familyId)
        val familyKidDetails = kidRepository.kidDao.getKids(familyId)
        // Family membership rows and per-kid detail rows come from separate queries and are
        // combined here before mapping.
        val mergedKids = kidRepository.mergeKids(familyKids, familyKidDetails)
        return KidMapper.toKidRecords(mergedKids)
    }

    // An authentication failure triggers a token refresh.
    override suspend fun onFetched(errors: List<AppError>) {
        // The base handling runs first for every error list, including lists with no
        // authentication failure.
        super.onFetched(errors)
        if (!NetworkErrors.containsAuthFailure(errors)) {
            return
        }
        kidRepository.authRepository.refreshToken()
    }

    override suspend fun persist(data: KidListResponse) =
        kidRepository.commonDatabaseOps.syncKids(data)
}
