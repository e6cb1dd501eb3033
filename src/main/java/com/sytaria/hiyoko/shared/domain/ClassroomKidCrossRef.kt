/*
 * Links a kid to a classroom under the JSON keys group_id, kid_id, graduated_date and group, with
 * the last two nullable.
 */
package com.sytaria.hiyoko.shared.domain

import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassroomKidCrossRef(
    @SerialName("group_id")
    val classroomId: Long,
    @SerialName("kid_id")
    val kidId: Long,
    @SerialName("graduated_date")
    val graduationDate: String? = null,
    @SerialName("group")
    val classroom: Classroom?
) {
    /**
     * Lets callers build a link without a classroom, which is then set to null.
     */
    constructor(classroomId: Long, kidId: Long, graduationDate: String?) :
        this(classroomId, kidId, graduationDate, null)
}
