/*
 * Holds one teacher record as an immutable data class. The name and kana parts are nullable
 * strings kept separately. The disable flag and the nullable accountClosedAt are independent
 * fields.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

import java.time.OffsetDateTime

data class Teacher(
    val teacherId: Long,
    val teacherSchoolId: Long,
    val lastName: String?,
    val lastNameKana: String?,
    val firstName: String?,
    val firstNameKana: String?,
    val disable: Boolean,
    val createdAt: OffsetDateTime?,
    val accountClosedAt: OffsetDateTime?,
) {
    /**
     * Prints all nine properties in declaration order, including both name and kana parts, with
     * labels that match the property names.
     */
    override fun toString(): String {
        return "Teacher(" +
                "teacherId=$teacherId" +
                ", teacherSchoolId=$teacherSchoolId" +
                ", lastName=$lastName" +
                ", lastNameKana=$lastNameKana" +
                ", firstName=$firstName" +
                ", firstNameKana=$firstNameKana" +
                ", disable=$disable" +
                ", createdAt=$createdAt" +
                ", accountClosedAt=$accountClosedAt" +
                ")"
    }
}
