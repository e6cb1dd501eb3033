package com.sytaria.hiyoko.shared.domain.kidmemory.model

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A family profile submitted to a school; newContent is the profile as sent.
 */
@Serializable
data class KidFamilyProfileUpdate(
    @SerialName("id")
    override val updateId: Long? = null,
    @SerialName("kid_memory_data_request_kid_id")
    val requestKidId: Long? = null,
    @SerialName("organization_id")
    override val schoolId: Long? = null,
    @SerialName("kid_id")
    override val kidId: Long? = null,
    @SerialName("reference_id")
    override val referenceId: Long? = null,
    @SerialName("data_type")
    @Serializable(with = KidMemoryDataTypeSerializer::class)
    override val dataType: KidMemoryDataType = KidMemoryDataType.KID_FAMILY_PROFILE,
    @SerialName("status")
    override val status: KidMemoryStatus = KidMemoryStatus.NONE,
    @SerialName("new_content")
    val newContent: KidFamilyProfile? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
) : KidMemoryDataUpdate()
