/*
 * Pairs a custom remark's label and value with an optional error string resource id.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileCustom

data class CustomItem(
    val label: String,
    val custom: KidFamilyProfileCustom.Custom,
    val errorMsg: Int?
)
