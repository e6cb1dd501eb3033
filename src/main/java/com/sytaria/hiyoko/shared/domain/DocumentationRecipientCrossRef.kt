package com.sytaria.hiyoko.shared.domain

/**
 * Links a documentation to one recipient classroom.
 */
data class DocumentationRecipientCrossRef(
    val docId: Long,
    val classroomId: Long,
)
