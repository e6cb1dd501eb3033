/*
 * Holds one dental examination record as decoded with kotlinx.serialization, each property bound
 * by @SerialName to a snake_case key; note that schoolId reads the "organization_id" key. Only id
 * and month have no default, so input lacking either fails to decode, while every other key may be
 * absent and falls back to null or, for conditions, an empty list. Dates and timestamps stay raw
 * strings with no parsing or format check.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 歯科検診データ
 */
@Serializable
data class DentalExaminations(
    /**
     * 検診記録ID
     */
    @SerialName("id")
    val id: Int,

    /**
     * 健康診断ID
     */
    @SerialName("group_health_examination_id")
    val groupHealthExaminationId: Int? = null,

    /**
     * 園・学校組織ID
     */
    @SerialName("organization_id")
    val schoolId: Int? = null,

    /**
     * グループID
     */
    @SerialName("group_id")
    val groupId: Int? = null,

    /**
     * 年度
     */
    @SerialName("school_year")
    val schoolYear: Int? = null,

    /**
     * 検診月
     */
    @SerialName("month")
    val month: Int,

    /**
     * 子どもID
     */
    @SerialName("kid_id")
    val kidId: Int? = null,

    /**
     * 検診日
     */
    @SerialName("examination_date")
    val examinationDate: String? = null,

    /**
     * 担当医師名
     */
    @SerialName("doctor_name")
    val doctorName: String? = null,

    /**
     * 所見あり/なし
     */
    @SerialName("has_findings")
    val hasFindings: Boolean? = null,

    /**
     * 状態一覧
     */
    @SerialName("conditions")
    val conditions: List<String> = emptyList(),

    /**
     * 特記事項
     */
    @SerialName("comment")
    val comment: String? = null,

    /**
     * 作成日時
     */
    @SerialName("created_at")
    val createdAt: String? = null,

    /**
     * 更新日時
     */
    @SerialName("updated_at")
    val updatedAt: String? = null
) {
    /**
     * The empty companion object exists so that extension functions and properties can be declared
     * on DentalExaminations.Companion and called through the class name.
     */
    companion object
}
