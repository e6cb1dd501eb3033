/*
 * Holds a kid decoded from JSON, where the keys "id", "family_id", "organizations" and
 * "kids_belongs" are renamed to the Kotlin fields and sex is read through a custom serializer.
 */
package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.data.serializer.SexTypeSerializer
import com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef
import com.sytaria.hiyoko.shared.domain.SexType
import com.sytaria.hiyoko.shared.domain.school.School
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except the two ids has a default, so JSON without those keys still decodes to null
 * values or empty lists.
 */
@Serializable
data class Kid(
    @SerialName("id")
    val kidId: Long,
    @SerialName("family_id")
    val kidFamilyId: Long,
    val name: String? = null,
    val kana: String? = null,
    @SerialName("birth_date")
    val birthDate: String? = null,
    @Serializable(with = SexTypeSerializer::class)
    val sex: SexType? = null,
    @SerialName("kid_icon")
    val kidIcon: KidIcon? = null,
    @SerialName("organizations")
    val schoolList: List<School> = emptyList(),
    @SerialName("kids_belongs")
    val classroomKidList: List<ClassroomKidCrossRef> = emptyList(),
) {
    /**
     * Builds a kid from local fields with no icon and empty school and classroom lists, and it
     * requires a non-null name.
     */
    constructor(
        kidId: Long,
        kidFamilyId: Long,
        name: String,
        kana: String?,
        birthDate: String?,
        sex: SexType?,
    ) : this(kidId, kidFamilyId, name, kana, birthDate, sex, null)
}
