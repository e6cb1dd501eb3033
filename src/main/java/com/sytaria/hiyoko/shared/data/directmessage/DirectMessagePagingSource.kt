/*
 * Loads pages of direct messages for one user and kid from the API, for the Paging library, and
 * moves forward only by integer page numbers. Before it builds each page, it writes the response
 * metadata into local DAOs: message settings, users, school feature settings, relationships and
 * teachers. It then fills in each message from those stored rows. User senders get their
 * relationship record, and other senders get a teacher's first and last name. Unsuccessful
 * responses and thrown exceptions become LoadResult.Error, except coroutine cancellation.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sytaria.hiyoko.shared.data.combook.school.TeacherDao
import com.sytaria.hiyoko.shared.data.school.SchoolFeatureSettingsDao
import com.sytaria.hiyoko.shared.data.user.UserDao
import com.sytaria.hiyoko.shared.data.user.UserRelationshipWithKidDao
import com.sytaria.hiyoko.shared.data.user.loadRelationship
import com.sytaria.hiyoko.shared.data.user.save
import com.sytaria.hiyoko.shared.data.user.saveUser
import com.sytaria.hiyoko.shared.data.combook.home.insertTeachers
import com.sytaria.hiyoko.shared.data.db.write
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessage
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageSetting
import com.sytaria.hiyoko.shared.domain.directmessage.SenderType
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import kotlin.coroutines.cancellation.CancellationException

class DirectMessagePagingSource(
    private val service: DirectMessageApi,
    private val teacherDao: TeacherDao,
    private val userDao: UserDao,
    private val userRelationshipWithKidDao: UserRelationshipWithKidDao,
    private val directMessageSettingDao: DirectMessageSettingDao,
    private val schoolFeatureSettingsDao: SchoolFeatureSettingsDao,
    private val userId: Long,
    private val kidId: Long,
    private val pageSize: Int,
    private val date: String,
) : PagingSource<Int, DirectMessage>() {
    override fun getRefreshKey(state: PagingState<Int, DirectMessage>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Picks the page next to the anchor. prevKey is always null here, so the nextKey
            // branch decides: nextKey 3 gives a refresh key of 2.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DirectMessage> {
        return try {
            // A null key means the first load, which starts at page 0.
            val nextPageNumber = params.key ?: 0
            // The offset is page number times loadSize, and null for page 0, so the first request
            // has no offset. Key 2 with loadSize 20 gives offset 40.
            val offset = if (nextPageNumber * params.loadSize == 0) null else nextPageNumber * params.loadSize
            val response = service.getDirectMessages(
                userId = userId,
                kidId = kidId,
                per = pageSize,
                date = date,
                limit = params.loadSize,
                offset = offset,
            )

            return if (response.isSuccessful) {
                val data = response.body() ?: return LoadResult.Error(AppError(ErrorType.Unknown))

                data.meta.directMessageSetting?.let {
                    // The setting row is stored with userId in its schoolId field.
                    directMessageSettingDao.db.write { directMessageSettingDao.insertionAdapter.insert(
                        DirectMessageSetting(
                            schoolId = userId,
                            canSendFirstMsgFromUser = it.canSendFirstMsgFromUser,
                        )
                    ) }
                }

                // Users are saved before their relationships at the next step, and entries with no
                // user are skipped.
                data.meta.relationshipWithKidList.forEach {
                    if (it.user != null) {
                        userDao.saveUser(it.user)
                    }
                }

                data.meta.schoolFeatureSettings?.let {
                    schoolFeatureSettingsDao.insert(
                        SchoolFeatureSettings(
                            photoDownloadable = it.photoDownloadable,
                            schoolId = userId
                        )
                    )
                }

                // These relationship and teacher rows must be written before the mapping below,
                // because it reads them back to fill in sender details.
                data.meta.relationshipWithKidList.forEach { userRelationshipWithKidDao.save(it) }
                teacherDao.insertTeachers(data.meta.teachers)

                val responseDirectMessageList = data.directMessageList.map {
                    if (it.senderType == SenderType.USER) {
                        val relationship = userRelationshipWithKidDao.loadRelationship(
                            userId = data.meta.kid?.kidId ?: -1,
                            relatedUserId = it.senderId
                        )
                        it.copy(userRelationshipWithKid = relationship)
                    } else {
                        // Any sender type other than USER is looked up as a teacher. A null
                        // senderId becomes -1.
                        val directMessageUserName = teacherDao.loadTeacher(
                            id = it.senderId ?: -1,
                        )
                        if (directMessageUserName != null) {
                            it.copy(
                                senderFirstName = directMessageUserName.firstName,
                                senderLastName = directMessageUserName.lastName
                            )
                        } else {
                            // With no stored teacher, the message keeps whatever sender names the
                            // API sent.
                            it
                        }
                    }
                }

                LoadResult.Page(
                    data = responseDirectMessageList,
                    prevKey = null, // Only paging forward.
                    nextKey = if (data.meta.count >= params.loadSize) nextPageNumber + 1 else null,
                )
            } else {
                // Uses the first parsed error from the response body, or a generic exception when
                // none can be parsed.
                val e = NetworkErrors.parseErrorResponse(response).firstOrNull() ?: Exception("Some error occurred")

                LoadResult.Error(e)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of becoming an
            // error page.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a network failure, is mapped to an AppError through
            // its connection-error classification.
            LoadResult.Error(AppError(NetworkErrors.classifyConnectionError(e)))
        }
    }
}
