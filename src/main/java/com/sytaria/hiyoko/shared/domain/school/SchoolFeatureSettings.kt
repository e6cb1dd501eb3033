package com.sytaria.hiyoko.shared.domain.school

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = SchoolFeatureSettings.Serializer::class)
data class SchoolFeatureSettings(
    @Transient val schoolId: Long = -1L,
    @SerialName("photo_downloadable")
    val photoDownloadable: Boolean = false,
) {
    internal object Serializer : GeneratedSerializer<SchoolFeatureSettings> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings", this, 1).apply {
                // The element is optional, so a missing photo_downloadable decodes as false.
                addElement("photo_downloadable", true)
            }

        override fun childSerializers(): Array<out KSerializer<*>> {
            return arrayOf(Boolean.serializer())
        }

        override fun typeParametersSerializers(): Array<out KSerializer<*>> = emptyArray()

        override fun deserialize(decoder: Decoder): SchoolFeatureSettings {
            var flag: Int = 0
            var photoDownloadable: Boolean = false
            decoder.beginStructure(descriptor).apply {
                loop@while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> photoDownloadable = decodeBooleanElement(descriptor, index)
                            .also { flag = flag or 1 }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }.endStructure(descriptor)
            // schoolId is left out, so every decoded instance carries -1L.
            return SchoolFeatureSettings(
                photoDownloadable = if ((flag and 1) == 0) false else photoDownloadable
            )
        }

        override fun serialize(encoder: Encoder, value: SchoolFeatureSettings) {
            encoder.beginStructure(descriptor).apply {
                // The default false is omitted unless the format asks for defaults, while true is
                // always written.
                if (shouldEncodeElementDefault(descriptor, 0) || value.photoDownloadable) {
                    encodeBooleanElement(descriptor, 0, value.photoDownloadable)
                }
            }.endStructure(descriptor)
        }
    }
}
