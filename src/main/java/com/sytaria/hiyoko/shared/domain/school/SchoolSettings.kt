package com.sytaria.hiyoko.shared.domain.school

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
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

@Serializable(with = SchoolSettings.Serializer::class)
data class SchoolSettings(
    @SerialName("id")
    val settingsId: Long,
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("enable_onetime_password")
    val isOneTimePasswordEnabled: Boolean,
    @SerialName("enable_fix_missing_record_from_toc_app")
    val isFixMissingRecordEnabled: Boolean,
) {
    internal object Serializer : GeneratedSerializer<SchoolSettings> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.sytaria.hiyoko.shared.domain.school.SchoolSettings", this, 4).apply {
                addElement("id", false)
                addElement("organization_id", false)
                addElement("enable_onetime_password", false)
                addElement("enable_fix_missing_record_from_toc_app", false)
            }

        override fun childSerializers(): Array<out KSerializer<*>> {
            // Order must match indices 0 to 3: two Longs, then two Booleans.
            return arrayOf(Long.serializer(), Long.serializer(), Boolean.serializer(), Boolean.serializer())
        }

        override fun typeParametersSerializers(): Array<out KSerializer<*>> = emptyArray()

        override fun deserialize(decoder: Decoder): SchoolSettings {
            // Each field sets one bit (1, 2, 4, 8); all four present gives 15.
            var flag: Int = 0
            var id: Long = 0L
            var organizationId: Long = 0L
            var isOneTimePasswordEnabled: Boolean = false
            var isFixMissingRecordEnabled: Boolean = false
            decoder.beginStructure(descriptor).apply {
                loop@while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> id = decodeLongElement(descriptor, index)
                            .also { flag = ((flag or 1)) }
                        1 -> organizationId = decodeLongElement(descriptor, index)
                            .also { flag = ((flag or 2)) }
                        2 -> isOneTimePasswordEnabled = decodeBooleanElement(descriptor, index)
                            .also { flag = ((flag or 4)) }
                        3 -> isFixMissingRecordEnabled = decodeBooleanElement(descriptor, index)
                            .also { flag = ((flag or 8)) }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }.endStructure(descriptor)
            // For example, a payload without enable_fix_missing_record_from_toc_app leaves flag at
            // 7 and fails here.
            if (flag != 15) throwMissingFieldException(flag, 15, descriptor)
            return SchoolSettings(id, organizationId, isOneTimePasswordEnabled, isFixMissingRecordEnabled)
        }

        override fun serialize(encoder: Encoder, value: SchoolSettings) {
            encoder.beginStructure(descriptor).apply {
                encodeLongElement(descriptor, 0, value.settingsId)
                encodeLongElement(descriptor, 1, value.schoolId)
                // All fields are written in index order, including false values.
                encodeBooleanElement(descriptor, 2, value.isOneTimePasswordEnabled)
                encodeBooleanElement(descriptor, 3, value.isFixMissingRecordEnabled)
            }.endStructure(descriptor)
        }
    }
}
