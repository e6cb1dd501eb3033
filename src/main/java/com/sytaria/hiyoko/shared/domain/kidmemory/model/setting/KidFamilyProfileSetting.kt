/*
 * Holds one organization's family-profile form settings, decoded from and encoded to JSON through
 * kotlinx.serialization with snake_case keys mapped by SerialName. Most fields are nullable with
 * null defaults, so missing keys decode as null, and customs falls back to an empty list. Two
 * computed getters expose the pick-up person flags under display-oriented names.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.setting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and organization_id have no default, so both keys must be present when decoding.
 * showAddress and showPhoneNumber pass the stored flags through unchanged, so they return null
 * when the flag is absent.
 */
@Serializable
data class KidFamilyProfileSetting(
    @SerialName("id")
    val id: Long,
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("valid_from")
    val validFrom: String? = null,
    @SerialName("valid_to")
    val validTo: String? = null,
    @SerialName("certification_category_enabled")
    val certificationCategoryEnabled: Boolean? = null,
    @SerialName("pre_enrollment_status_enabled")
    val preEnrollmentStatusEnabled: Boolean? = null,
    @SerialName("family_member_email_address_enabled")
    val familyMemberEmailAddressEnabled: Boolean? = null,
    @SerialName("family_member_workplace_enabled")
    val familyMemberWorkplaceEnabled: Boolean? = null,
    @SerialName("pickuper_emergency_phone_number_enabled")
    val pickuperEmergencyPhoneNumberEnabled: Boolean? = null,
    @SerialName("pickuper_address_enabled")
    val pickuperAddressEnabled: Boolean? = null,
    @SerialName("note_enabled")
    val noteEnabled: Boolean? = null,
    @SerialName("note_label")
    val noteLabel: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("customs")
    val kidFamilyCustomProfileSetting: List<KidFamilyCustomProfileSetting> = emptyList(),
) {
    /** Whether the pick-up person form shows the address (the pick-up person info screen's name). */
    val showAddress: Boolean? get() = pickuperAddressEnabled

    /** Whether it shows the emergency phone number. */
    val showPhoneNumber: Boolean? get() = pickuperEmergencyPhoneNumberEnabled
}
