/*
 * Holds one shared document decoded with kotlinx.serialization. Each SerialName maps a property to
 * a JSON key that can differ from its Kotlin name, such as organization_id for docSchoolId and
 * groups for recipients. When the description, photo_downloadable, events and is_read keys are
 * missing, they fall back to their defaults; the other keys must be present. An explicit null for
 * events still yields null.
 */
package com.sytaria.hiyoko.shared.domain.documentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Documentation(
    @SerialName("id")
    val docId: Long,
    @SerialName("title")
    val title: String,
    @SerialName("description")
    val description: String? = null,
    @SerialName("organization_id")
    val docSchoolId: Long,
    @SerialName("shared_at")
    val sharedAt: String,
    @SerialName("photo_downloadable")
    val photoDownloadable: Boolean = false,
    @SerialName("groups")
    val recipients: List<DocumentationRecipient>,
    @SerialName("events")
    val frames: List<DocumentationFrame>? = emptyList(),
    @SerialName("is_read")
    val isRead: Boolean = false
) {
    companion object {
        /**
         * Returns a new instance that matches doc in every field except isRead, the same as
         * doc.copy(isRead = isRead).
         */
        fun copyWithRead(doc: Documentation, isRead: Boolean) = Documentation(
            docId = doc.docId,
            title = doc.title,
            description = doc.description,
            docSchoolId = doc.docSchoolId,
            sharedAt = doc.sharedAt,
            photoDownloadable = doc.photoDownloadable,
            recipients = doc.recipients,
            frames = doc.frames,
            isRead = isRead
        )
    }
}
