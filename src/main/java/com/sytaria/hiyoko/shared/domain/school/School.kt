package com.sytaria.hiyoko.shared.domain.school

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = School.Serializer::class)
data class School(
    val schoolId: Long,
    val schoolName: String,
) {
    internal object Serializer : GeneratedSerializer<School> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.sytaria.hiyoko.shared.domain.school.School", this, 2).apply {
                // The wire names "id" and "name" differ from the property names, so JSON must use
                // the short keys.
                addElement("id", false)
                addElement("name", false)
            }

        /**
         * Order must match element indices: 0 is Long, 1 is String.
         */
        override fun childSerializers(): Array<out KSerializer<*>> {
            return arrayOf(Long.serializer(), String.serializer())
        }

        override fun typeParametersSerializers(): Array<out KSerializer<*>> = emptyArray()

        override fun deserialize(decoder: Decoder): School {
            // Bit 1 marks id as seen and bit 2 marks name, so 3 means both arrived.
            var flag: Int = 0
            var id: Long = 0L
            var name: String? = null
            decoder.beginStructure(descriptor).apply {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> id = decodeLongElement(descriptor, index)
                            .also { flag = flag or 1 }
                        1 -> name = decodeStringElement(descriptor, index)
                            .also { flag = flag or 2 }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }.endStructure(descriptor)
            // This check comes first, so the name!! below never throws on a well-formed path.
            if (flag != 3) throwMissingFieldException(flag, 3, descriptor)
            return School(id, name!!)
        }

        override fun serialize(encoder: Encoder, value: School) {
            encoder.beginStructure(descriptor).apply {
                // Both fields are always written, because neither is optional.
                encodeLongElement(descriptor, 0, value.schoolId)
                encodeStringElement(descriptor, 1, value.schoolName)
            }.endStructure(descriptor)
        }
    }
}
