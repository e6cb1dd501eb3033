/*
 * Holds one custom profile entry in one of two shapes: a full record or a deletion marker that
 * carries only an id. Every field is nullable and defaults to null, so either shape can be built
 * from partial data.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata

import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfileCustomSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [Custom] または [DeletedCustom] のいずれかを表す sealed class。
 * シリアライズは [KidFamilyProfileCustomSerializer] が行う。
 */
@Serializable(with = KidFamilyProfileCustomSerializer::class)
sealed class KidFamilyProfileCustom {
    /**
     * An empty companion lets other code declare extension functions that are called on the type
     * name itself.
     */
    companion object;

    /**
     * Has its own generated serializer; JSON uses the snake_case keys given by SerialName.
     */
    @Serializable
    data class Custom(
        val id: Long? = null,
        @SerialName("kid_family_profile_id")
        val kidFamilyProfileId: Int? = null,
        @SerialName("kid_family_profile_custom_setting_id")
        val kidFamilyProfileCustomSettingId: Int? = null,
        val idx: Long? = null,
        val text: String? = null,
        @SerialName("created_at")
        val createdAt: String? = null,
        @SerialName("updated_at")
        val updatedAt: String? = null,
    ): KidFamilyProfileCustom() {
        companion object;
    }

    /**
     * Keeps only the removed entry's id, read from "deleted_id".
     */
    @Serializable
    data class DeletedCustom(
        @SerialName("deleted_id")
        val deletedId: Long? = null,
    ): KidFamilyProfileCustom() {
        companion object;
    }
}
