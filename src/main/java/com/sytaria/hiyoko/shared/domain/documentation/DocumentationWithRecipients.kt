package com.sytaria.hiyoko.shared.domain.documentation

/**
 * Pairs one documentation entry with its recipients.
 */
data class DocumentationWithRecipients(
    val documentation: Documentation,
    val recipientList: List<DocumentationRecipient>
)
