/*
 * Serializable wrapper that reads a KidFamilyProfile from the JSON key kid_family_profile, and
 * because the field has no default, that key must be present when decoding.
 */
package com.sytaria.hiyoko.shared.data.kidfamilyprofile

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class KidFamilyProfileResponse(
    @SerialName("kid_family_profile")
    val kidFamilyProfile: KidFamilyProfile,
)
