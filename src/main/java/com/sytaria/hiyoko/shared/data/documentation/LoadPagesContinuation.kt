/*
 * Writes one page of documentation from a network response into the local tables for
 * DocumentationRemoteMediator. On REFRESH it first empties the remote-key, documentation,
 * cross-ref and recipient tables, so the page replaces the whole cache. Every document in the page
 * gets the same prev/next keys, derived from the page number. A document is marked read unless
 * ReadUnReadUtil.isUnread flags it; in that case it counts as read only when a read record exists
 * for this user and school.
 */
package com.sytaria.hiyoko.shared.data.documentation

import androidx.paging.LoadType
import com.sytaria.hiyoko.shared.domain.DocumentationRecipientCrossRef
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRemoteKey
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import com.sytaria.hiyoko.shared.util.ReadUnReadUtil

// Transaction body: clears the cache on refresh, then stores each received documentation
// with its remote key, recipients and school feature settings.
internal suspend fun DocumentationRemoteMediator.loadPages(
    loadType: LoadType,
    page: Int,
    endOfPaginationReached: Boolean,
    sentDocData: DocumentationListResponse?,
): Unit? {
    if (loadType == LoadType.REFRESH) {
        remoteKeyDao.clearRemoteKeys()
        documentationDao.clearDocumentations()
        documentationRecipientCrossRefDao.clearCrossRefs()
        documentationRecipientDao.clearRecipients()
    }
    // Page 1 has no previous key, and page 3 gets prevKey 2 and nextKey 4; nextKey is null once
    // the end of pagination is reached.
    val prevKey = if (page == 1) null else (page - 1)
    val nextKey = if (endOfPaginationReached) null else page + 1

    // Yields null when the response or its list is null, otherwise Unit; an empty list writes
    // nothing beyond the refresh clearing.
    return sentDocData?.documentationList?.forEach { doc ->
        val docRemoteKey = DocumentationRemoteKey(
            docId = doc.docId,
            prevKey = prevKey,
            nextKey = nextKey,
        )
        var documentation = Documentation.copyWithRead(doc = doc, isRead = true)
        if (ReadUnReadUtil.isUnread(doc.sharedAt, appDatabase.appVersionDao())) {
            documentation = Documentation.copyWithRead(
                doc = doc,
                isRead = appDatabase.documentationReadDao().getRead(
                    doc.docId,
                    userId,
                    schoolId
                ) != null
            )
        }
        documentationDao.insert(
            documentation
        )
        remoteKeyDao.insert(
            docRemoteKey
        )
        documentation.recipients.forEach { recipient ->
            documentationRecipientDao.insert(recipient)
            documentationRecipientCrossRefDao.insert(
                DocumentationRecipientCrossRef(documentation.docId, recipient.classroomId)
            )
        }

        schoolDao.insert(SchoolFeatureSettings(schoolId, doc.photoDownloadable))
    }
}
