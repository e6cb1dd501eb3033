/*
 * Holds one school-side combook entry for a kid on a given date, as an immutable data class. Here
 * date, comment, createdAt and updatedAt are non-null, while teacherId, submittedAt and moodType
 * may be null.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

import java.time.LocalDate
import java.time.OffsetDateTime

data class SchoolCombook(
    val schoolCombookId: Long,
    val combookId: Long,
    val schoolId: Long,
    val combookKidId: Long,
    val date: LocalDate,
    val draft: Boolean,
    val teacherId: Long?,
    val submittedAt: OffsetDateTime?,
    val moodType: MoodType?,
    val comment: String,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
) {
    /**
     * Prints every property in declaration order, with labels that match the property names.
     */
    override fun toString(): String {
        return "SchoolCombook(" +
                "schoolCombookId=$schoolCombookId" +
                ", combookId=$combookId" +
                ", schoolId=$schoolId" +
                ", combookKidId=$combookKidId" +
                ", date=$date" +
                ", draft=$draft" +
                ", teacherId=$teacherId" +
                ", submittedAt=$submittedAt" +
                ", moodType=$moodType" +
                ", comment=$comment" +
                ", createdAt=$createdAt" +
                ", updatedAt=$updatedAt" +
                ")"
    }
}
