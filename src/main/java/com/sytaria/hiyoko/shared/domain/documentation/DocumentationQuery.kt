package com.sytaria.hiyoko.shared.domain.documentation

/**
 * Marks one documentation as read by the logged-in user; stored in the DocumentationRead table.
 */
data class DocumentationQuery(
    val docId: Long,
    val docSchoolId: Long,
    val docKidId: Long,
    val loggedInUserId: Long,
)
