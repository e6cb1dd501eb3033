/*
 * Plain, unannotated holder naming a home combook's absence and presence entries by id only.
 */
package com.sytaria.hiyoko.shared.domain.combook.home

data class HomeCombookSummary(
    val homeCombookId: Long,
    val date: String?,
    val isDraft: Boolean,
    val absenceCombookId: Long?,
    val presenceCombookId: Long?
)
