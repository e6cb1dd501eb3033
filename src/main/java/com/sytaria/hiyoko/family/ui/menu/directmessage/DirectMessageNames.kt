package com.sytaria.hiyoko.family.ui.menu.directmessage

import coil.load as coilLoad
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.result.Failure

// The school's id, and a failure's errors, under the names the direct-message screen reads.
internal val School.id get() = schoolId
internal val Failure.exception get() = errors
internal val Failure.value get() = errors

// The requests as the screen names their parts.
internal fun DirectMessageListParams(schoolYear: Int, dmSchoolId: Long, dmKidId: Long, date: String) =
    com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageListParams(dmSchoolId, dmKidId, schoolYear, date)

/** date is the message's id, viewerId the signed-in user's. */
internal fun DirectMessageParams(date: Long, dmSchoolId: Long, dmKidId: Long, viewerId: Long) =
    com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageParams(date, dmSchoolId, dmKidId, viewerId)

internal fun DirectMessageReadParams(id: com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageParams) =
    com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageReadParams(id)

internal fun PagingDataCollector(fragment: DirectMessageFragment, pagingData: androidx.paging.PagingData<DmItem>): suspend () -> Unit =
    { PagingDataCollector(fragment)(pagingData) }

// The view model's tasks, the message sender's first name and the relationship's label under the names their callers use.
internal suspend fun DirectMessageViewModel.unreadCountCollector() = UnreadCountCollector(this)()
internal suspend fun DirectMessageViewModel.validateSubmitAction(ids: com.sytaria.hiyoko.shared.domain.common.SelectedIds) = ValidateSubmitAction(ids, this)()
internal suspend fun DirectMessageViewModel.refreshRequestObserver() = RefreshRequestObserver(this)()
internal val DmItem.Teacher.senderFirstName get() = senderFirsrName
internal val DmItem.User.senderFirstName get() = senderFirsrName
internal val com.sytaria.hiyoko.family.ui.vo.Relationship.descriptionResId get() = labelResId

/** An image loaded by its address, as the message rows name it. */
internal fun android.widget.ImageView.load(uri: String?, builder: coil.request.ImageRequest.Builder.() -> Unit) = coilLoad(uri, builder = builder)

internal fun com.sytaria.hiyoko.shared.util.ScreenTracker.log(name: String) = logEvent(name)

/** Whether the first message of the day may be sent, as the screen state observer reads it. */
internal val DirectMessageViewModel.isRefreshing get() = canSendFirstMessage

/** A message to send, as SendMessageAction lists its parts. */
internal fun MessageParams(schoolYear: Int, schoolId: Long, kidId: Long, message: String) =
    com.sytaria.hiyoko.shared.domain.directmessage.Params(schoolId, kidId, message, schoolYear)
