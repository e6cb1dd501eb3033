/*
 * Models one entry of a kid's family profile as one of two sealed variants: a full family member
 * record, or a deletion marker that carries only deleted_id. The sealed type is serialized through
 * KidFamilyProfileFamilyMemberSerializer instead of the plugin's default polymorphic handling.
 * Each variant still has its own generated serializer with snake_case keys. Every property of both
 * variants is nullable and defaults to null, so a JSON object that lacks any key still decodes.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata

import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfileFamilyMemberSerializer
import com.sytaria.hiyoko.shared.domain.user.Relationship
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 家族: [FamilyMember] または削除された [DeletedFamilyMember]
 */
@Serializable(with = KidFamilyProfileFamilyMemberSerializer::class)
sealed class KidFamilyProfileFamilyMember {
    /**
     * A full family member entry; building it with no arguments leaves every field null. Compared
     * with the pickuper entry, it also holds email and workplace name, postal code, address and
     * phone number, all as plain strings with no format check here. relation is read through
     * Relationship's own serializer.
     */
    @Serializable
    data class FamilyMember(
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
        @SerialName("email")
        val email: String? = null,
        @SerialName("workplace_name")
        val workplaceName: String? = null,
        @SerialName("workplace_postal_code")
        val workplacePostalCode: String? = null,
        @SerialName("workplace_address")
        val workplaceAddress: String? = null,
        @SerialName("workplace_phone_number")
        val workplacePhoneNumber: String? = null,
        @SerialName("created_at")
        val createdAt: String? = null,
        @SerialName("updated_at")
        val updatedAt: String? = null,
    ) : KidFamilyProfileFamilyMember()

    /**
     * Carries only the id of a removed entry.
     */
    @Serializable
    data class DeletedFamilyMember(
        @SerialName("deleted_id")
        val deletedId: Long? = null,
    ) : KidFamilyProfileFamilyMember()
}
