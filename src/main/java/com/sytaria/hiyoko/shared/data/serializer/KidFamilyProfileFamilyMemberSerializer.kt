/*
 * Turns a JSON object into either a present or a deleted family member. The choice depends only on
 * whether the object carries an "id" key, and the chosen subtype's generated serializer then reads
 * the whole object. On the way out, each subtype is written by its own serializer with no
 * discriminator, so a deleted member must be written without "id" to be read back as deleted.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

object KidFamilyProfileFamilyMemberSerializer : KSerializer<KidFamilyProfileFamilyMember> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember")

    override fun deserialize(decoder: Decoder): KidFamilyProfileFamilyMember {
        // Reading the raw JSON tree needs a JsonDecoder, so other formats are rejected with
        // IllegalArgumentException.
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement()
        // Anything other than an object, such as an array or a bare value, fails this check.
        require(element is JsonObject)

        // An entry with an "id" is a live family member; otherwise it has been deleted
        val serializer = if (element["id"]?.jsonPrimitive != null) {
            // Also taken when "id" is present but null, since JsonNull counts as a primitive; a
            // non-primitive "id" makes jsonPrimitive throw.
            KidFamilyProfileFamilyMember.FamilyMember.serializer()
        } else {
            KidFamilyProfileFamilyMember.DeletedFamilyMember.serializer()
        }

        // The same Json instance that started the decode is reused, so its configuration also
        // governs the subtype.
        return decoder.json.decodeFromJsonElement(serializer, element)
    }

    override fun serialize(
        encoder: Encoder,
        value: KidFamilyProfileFamilyMember
    ) {
        when (value) {
            is KidFamilyProfileFamilyMember.FamilyMember -> {
                encoder.encodeSerializableValue(
                    KidFamilyProfileFamilyMember.FamilyMember.serializer(),
                    value
                )
            }
            is KidFamilyProfileFamilyMember.DeletedFamilyMember -> {
                encoder.encodeSerializableValue(
                    KidFamilyProfileFamilyMember.DeletedFamilyMember.serializer(),
                    value
                )
            }
        }
    }
}
