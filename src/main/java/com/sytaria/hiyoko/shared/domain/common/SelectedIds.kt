package com.sytaria.hiyoko.shared.domain.common

/**
 * The selected family, school and kid; -1 stands for none.
 */
data class SelectedIds(
    val familyId: Long,
    val schoolId: Long,
    val kidId: Long,
)
