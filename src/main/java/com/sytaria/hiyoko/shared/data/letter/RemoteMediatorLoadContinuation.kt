/*
 * Stores one page of letters for LetterRemoteMediator. It is invoked as a no-argument suspend
 * function, and its keys count letters as offsets.
 */
package com.sytaria.hiyoko.shared.data.letter

import androidx.paging.LoadType
import androidx.paging.PagingState
import com.sytaria.hiyoko.shared.domain.LetterRecipientCrossRef
import com.sytaria.hiyoko.shared.domain.letter.LetterRemoteKey
import com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings

// The transaction of one LetterRemoteMediator load: a refresh drops the stored letters first; then each letter of the page
// is stored with its offset keys and recipients, and the school's feature settings with them.
class RemoteMediatorLoadContinuation(
    private val loadType: LoadType,
    private val mediator: LetterRemoteMediator,
    private val loadKey: Int,
    private val state: PagingState<Int, LetterWithRecipients>,
    private val endOfPaginationReached: Boolean,
    private val body: LetterListResponse?,
) : suspend () -> Unit {
    /**
     * Clearing, key computation and inserts run in this order.
     */
    override suspend fun invoke() {
        val db = mediator.appDatabase
        if (loadType == LoadType.REFRESH) {
            // A refresh clears the tables even when the body is null, because the null check comes
            // after this step.
            listOf("LetterRemoteKey", "LetterRecipient", "Recipient", "Letter").forEach { db.openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
        }
        val letters = body?.letterList ?: return
        // For example, loadKey 40 and pageSize 20 give 20, and loadKey 10 gives max(-10, 0) = 0.
        // The first page, with loadKey 0, has no previous key.
        val prevKey = if (loadKey == 0) null else maxOf(loadKey - state.config.pageSize, 0)
        // For example, loadKey 40 with 20 letters gives 60. The last page has no next key.
        val nextKey = if (endOfPaginationReached) null else loadKey + letters.size
        // Every letter on the page gets the same prevKey and nextKey.
        db.letterRemoteKeyDao().insertionAdapter.insert(letters.map { LetterRemoteKey(it.letterId, prevKey, nextKey) })
        db.letterDao().insertionAdapter.insert(letters)
        // Each letter's recipients are stored, then linked to that letter.
        letters.forEach { letter ->
            db.recipientDao().insertionAdapter.insert(letter.recipients)
            db.letterRecipientDao().insertionAdapter.insert(letter.recipients.map {
                // The cross-reference also copies the recipient's classroomId and schoolKidSetId.
                LetterRecipientCrossRef(it.recipientId, letter.letterId, it.classroomId, it.schoolKidSetId)
            })
        }
        // Feature settings are stored only when the response meta has them, under the mediator's
        // schoolId.
        body.meta.schoolFeatureSettings?.let { db.schoolFeatureSettingsDao().insertionAdapter.insert(SchoolFeatureSettings(mediator.schoolId, it.photoDownloadable)) }
    }
}
