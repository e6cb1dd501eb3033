/*
 * Builds a fresh DirectMessagePagingSource for one fixed user, kid, page size and date. It takes
 * the API service and every DAO from the repository and its database.
 */
package com.sytaria.hiyoko.shared.data.directmessage

class DirectMessagePagingSourceFactory(
    private val repository: DirectMessageRepositoryImpl,
    private val userId: Long,
    private val kidId: Long,
    private val pageSize: Int,
    private val date: String,
) {
    /**
     * Returns a new instance on each call, because a PagingSource cannot be reused once it has
     * been invalidated.
     */
    fun create(): DirectMessagePagingSource {
        return DirectMessagePagingSource(
            service = repository.service,
            teacherDao = repository.database.teacherDao(),
            userDao = repository.database.userDao(),
            userRelationshipWithKidDao = repository.database.userRelationshipWithKidDao(),
            directMessageSettingDao = repository.database.directMessageSettingDao(),
            schoolFeatureSettingsDao = repository.database.schoolFeatureSettingsDao(),
            userId = userId,
            kidId = kidId,
            pageSize = pageSize,
            date = date,
        )
    }
}
