/*
 * Flattened kid row used in GetKidUseCase's list, in which everything except the two ids may be
 * null.
 */
package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.domain.SexType
import com.sytaria.hiyoko.shared.domain.school.School

data class KidWithKidIconAndSchool(
    val kidId: Long,
    val kidFamilyId: Long,
    val name: String?,
    val kana: String?,
    val birthDate: String?,
    val kidIcon: KidIcon?,
    val school: School?,
    val sex: SexType?,
)
