/*
 * Toilet or diaper entry decoded with kotlinx.serialization, with its condition typed as
 * ToiletCondition. The @Transient combook id is never serialized and defaults to 0L. kid_id may be
 * missing from the input, and it then decodes as 0L.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.domain.combook.ToiletCondition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 園でのおむつやとりこぼし
 */
@Serializable
data class ToiletAtSchool(
    @SerialName("id")
    val toiletId: Long,
    @Transient
    val toiletSchoolCombookId: Long = 0L,
    @SerialName("organization_id")
    val toiletSchoolId: Long,
    @SerialName("kid_id")
    val toiletKidId: Long = 0L,
    val date: String,
    val time: String,
    val condition: ToiletCondition,
) {
    /**
     * The empty companion lets extension functions be declared on the ToiletAtSchool type itself.
     */
    companion object
}
