/*
 * Serializable kid family profile request that maps Kotlin properties to snake_case keys through
 * SerialName. Only schoolId, kidId, actionType and status lack defaults; every other field falls
 * back to null or an empty list.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model

import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfileCustomSerializer
import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfileFamilyMemberSerializer
import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfilePickuperSerializer
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.SchoolCertificationCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, organization_id and kid_id must be present even though they may be null, because
 * they have no default; schoolId travels under the organization_id key. Each list holds Any, so
 * every element goes through the custom serializer named on its element type.
 */
@Serializable
data class KidFamilyProfileRequestParams(
    @SerialName("id")
    val id: Long? = null,
    @SerialName("kid_memory_data_request_kid_id")
    val requestKidId: Long? = null,
    @SerialName("organization_id")
    val schoolId: Long?,
    @SerialName("kid_id")
    val kidId: Long?,
    @SerialName("action_type")
    val actionType: KidMemoryActionType,
    @SerialName("status")
    val status: KidMemoryStatus,
    @SerialName("kid_family_profile_setting_id")
    val settingId: Long? = null,
    @SerialName("certification_category")
    val certificationCategory: SchoolCertificationCategory? = null,
    @SerialName("postal_code")
    val postalCode: String? = null,
    @SerialName("address")
    val address: String? = null,
    @SerialName("pre_enrollment_status")
    val preEnrollmentStatus: String? = null,
    @SerialName("note")
    val note: String? = null,
    @SerialName("customs")
    val customs: List<@Serializable(KidFamilyProfileCustomSerializer::class) Any> = listOf(),
    @SerialName("family_members")
    val familyMembers: List<@Serializable(KidFamilyProfileFamilyMemberSerializer::class) Any> = listOf(),
    @SerialName("pickupers")
    val pickupers: List<@Serializable(KidFamilyProfilePickuperSerializer::class) Any> = listOf()
)
