package com.sytaria.hiyoko.shared.domain.documentation

/**
 * Pairs one documentation entry with its recipients, whose element type is left open.
 */
data class DocumentationWithRecipients(
    val documentation: Documentation,
    val recipientList: List<Any?>
)
