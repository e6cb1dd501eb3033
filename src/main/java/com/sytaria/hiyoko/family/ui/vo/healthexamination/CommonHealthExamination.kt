/*
 * Immutable health examination entry with nullable date, findings, notes and doctor, tagged with
 * the dropdown data for its type.
 */
package com.sytaria.hiyoko.family.ui.vo.healthexamination

data class CommonHealthExamination(
    val id: Int,
    val examinationMonth: Int,
    val measurementDate: String?,
    val hasFindings: Boolean?,
    val conditions: String?,
    val comment: String?,
    val doctorName: String?,
    val healthExaminationTypeDropdownData: HealthExaminationTypeDropdownData,
)
