/*
 * Models one entry of a kid's pickuper list as one of two sealed variants: a full pickuper record,
 * or a deletion marker that carries only deleted_id. The sealed type is serialized through
 * KidFamilyProfilePickuperSerializer, while each variant keeps its own generated serializer. Every
 * property is nullable with a null default, so missing keys decode to null.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata

import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfilePickuperSerializer
import com.sytaria.hiyoko.shared.domain.user.Relationship
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * お迎え者: [Pickupers] または削除された [DeletedPickupers]
 */
@Serializable(with = KidFamilyProfilePickuperSerializer::class)
sealed class KidFamilyProfilePickupers {
    /**
     * Has the same name, kana, phone and address keys as the family member entry, but no email or
     * workplace fields; relation uses Relationship's serializer.
     */
    @Serializable
    data class Pickupers(
        @SerialName("id")
        val id: Long? = null,
        @SerialName("kid_family_profile_id")
        val kidFamilyProfileId: Long? = null,
        @SerialName("relation")
        val relationship: Relationship? = null,
        @SerialName("last_name")
        val lastName: String? = null,
        @SerialName("last_name_kana")
        val lastNameKana: String? = null,
        @SerialName("first_name")
        val firstName: String? = null,
        @SerialName("first_name_kana")
        val firstNameKana: String? = null,
        @SerialName("emergency_phone_number_1")
        val emergencyPhoneNumber1: String? = null,
        @SerialName("emergency_phone_number_2")
        val emergencyPhoneNumber2: String? = null,
        @SerialName("postal_code")
        val postalCode: String? = null,
        @SerialName("address")
        val address: String? = null,
        @SerialName("created_at")
        val createdAt: String? = null,
        @SerialName("updated_at")
        val updatedAt: String? = null,
    ) : KidFamilyProfilePickupers()

    /**
     * Carries only the id of a removed entry.
     */
    @Serializable
    data class DeletedPickupers(
        @SerialName("deleted_id")
        val deletedId: Long? = null,
    ) : KidFamilyProfilePickupers()
}
