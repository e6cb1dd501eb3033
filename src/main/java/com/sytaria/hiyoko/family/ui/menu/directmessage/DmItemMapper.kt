/*
 * Turns a DirectMessage into a DmItem whose variant matches the sender type. Names default to
 * empty strings, and the sent time keeps only the time of day. Mapping a teacher message also
 * starts marking it read, so every call has that side effect.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessage
import com.sytaria.hiyoko.shared.domain.directmessage.SenderType
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import kotlinx.coroutines.launch

class DmItemMapper(
    private val viewModel: DirectMessageViewModel
) {

    suspend operator fun invoke(dm: DirectMessage): DmItem {
        // sentAt is null when the field is missing or parseOffsetDateTime returns null.
        val sentAt = dm.sentAt?.let { parseOffsetDateTime(it)?.toLocalTime() }
        val firstName = dm.senderFirstName ?: ""
        val lastName = dm.senderLastName ?: ""
        return when (dm.senderType) {
            SenderType.TEACHER -> {
                // markRead runs in its own coroutine on viewModel.dispatcher. The item is returned
                // without waiting for it to finish.
                viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.markRead(dm) }
                DmItem.Teacher(
                    dm.id,
                    dm.message,
                    firstName,
                    lastName,
                    dm.attachment?.photoFiles,
                    sentAt
                )
            }
            // A missing relationship becomes Relationship.NONE instead of null.
            SenderType.USER -> {
                DmItem.User(
                    dm.id,
                    dm.message,
                    firstName,
                    lastName,
                    dm.userRelationshipWithKid?.let { RelationshipMapper.toVo(it) } ?: Relationship.NONE,
                    sentAt
                )
            }
        }
    }
}
