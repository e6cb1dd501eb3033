/*
 * Teacher record decoded from snake_case JSON keys through SerialName. The id, organization_id and
 * disable fields have no default, so kotlinx.serialization fails when any of them is missing. The
 * name, kana and timestamp fields become null when absent, and the timestamps stay as raw strings.
 */
package com.sytaria.hiyoko.shared.domain.combook

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Teacher(
    /** 教員ID */
    @SerialName("id")
    val teacherId: Long,
    /** 園ID */
    @SerialName("organization_id")
    val teacherSchoolId: Long,
    /** 名字 */
    @SerialName("last_name")
    val lastName: String? = null,
    /** 名字フリガナ */
    @SerialName("last_name_kana")
    val lastNameKana: String? = null,
    /** 名前 */
    @SerialName("name")
    val firstName: String? = null,
    /** フリガナ */
    @SerialName("kana")
    val firstNameKana: String? = null,
    /** 無効 */
    @SerialName("disable")
    val disable: Boolean,
    /** 作成日時 */
    @SerialName("created_at")
    val createdAt: String? = null,
    /** アカウント削除日時 */
    @SerialName("account_closed_at")
    val accountClosedAt: String? = null,
)
