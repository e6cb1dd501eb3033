/*
 * Wraps the documentation read query that markDocumentationRead records and marks.
 */
package com.sytaria.hiyoko.shared.domain.documentation

data class Params(
    val documentationRead: DocumentationQuery,
)
