/*
 * Dropdown entry for a health examination type whose identity depends on the type: CUSTOM entries
 * compare by customExaminationSettingId, and other entries compare by type. equals and hashCode
 * use the same fields, so entries behave consistently in sets and maps, and title and order never
 * affect equality.
 */
package com.sytaria.hiyoko.family.ui.vo.healthexamination

/**
 * Data to display health examination dropdown in health examination page.
 */
class HealthExaminationTypeDropdownData(
    val healthExaminationTitle: HealthExaminationTitle,
    val type: HealthExaminationType,
    val customExaminationSettingId: Int?,
    val customExaminationTitle: String?,
    val customExaminationOrder: Int?,
) {
    /**
     * Used for built-in types, which leaves the three custom fields null.
     */
    constructor(healthExaminationTitle: HealthExaminationTitle, type: HealthExaminationType) :
            this(healthExaminationTitle, type, null, null, null)

    override fun equals(other: Any?): Boolean {
        return when {
            other !is HealthExaminationTypeDropdownData -> {
                false
            }
            // Two CUSTOM entries with the same setting id are equal even if their titles or orders
            // differ.
            type == HealthExaminationType.CUSTOM -> {
                customExaminationSettingId == other.customExaminationSettingId
            }
            else -> {
                type == other.type
            }
        }
    }

    /**
     * Hashes only the fields equals compares: customExaminationSettingId for CUSTOM, type
     * otherwise.
     */
    override fun hashCode(): Int {
        return if (type == HealthExaminationType.CUSTOM) {
            customExaminationSettingId?.hashCode() ?: 0
        } else {
            type.hashCode()
        }
    }

    /**
     * Written by hand because a plain class gets no generated toString, and it lists every
     * constructor field.
     */
    override fun toString(): String {
        return "HealthExaminationTypeDropdownData(" +
                "healthExaminationTitle=$healthExaminationTitle, " +
                "type=$type, " +
                "customExaminationSettingId=$customExaminationSettingId, " +
                "customExaminationTitle=$customExaminationTitle, " +
                "customExaminationOrder=$customExaminationOrder" +
                ")"
    }
}
