package com.sytaria.hiyoko.shared.domain.kidmemory.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * キッズメモリ利用申請情報データクラス
 * kids: 利用申請情報からの登録連携対象園児のリスト
 */
@Serializable
data class KidMemoryDataRequestFromSchool(
    @SerialName("id")
    val requestId: Long,

    @SerialName("organization_id")
    val dataRequestSchoolId: Long?,

    @SerialName("requesting_teacher_id")
    val teacherId: Long?,

    @SerialName("data_type")
    @Serializable(with = KidMemoryDataTypeSerializer::class)
    val dataType: KidMemoryDataType?,

    @SerialName("message")
    val message: String?,

    @SerialName("deadline_date")
    val deadlineDate: String?,

    @SerialName("created_at")
    val createdAt: String?,

    @SerialName("updated_at")
    val updatedAt: String?,

    @SerialName("kids")
    val kids: List<KidMemoryKid> = emptyList()
)
