package com.sytaria.hiyoko.shared.domain.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The selected family and school with the kids picked for the comm book. */
@Parcelize
data class SelectedFamilySchoolKidIds(val familyId: Long, val schoolId: Long, val kidIds: List<Long>) : Parcelable
