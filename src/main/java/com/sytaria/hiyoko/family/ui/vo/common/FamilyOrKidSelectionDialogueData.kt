/*
 * Immutable value holder with three ids, display names and a flag, where the kid name, icon and
 * school name may be null.
 */
package com.sytaria.hiyoko.family.ui.vo.common

import com.sytaria.hiyoko.shared.domain.kid.KidIcon

data class FamilyOrKidSelectionDialogueData(
    val familyId: Long,
    val kidId: Long,
    val schoolId: Long,
    val familyName: String,
    val kidName: String?,
    val kidIcon: KidIcon?,
    val schoolName: String?,
    val famSelect: Boolean,
)
