/*
 * Returns the kotlinx serializer for KidFamilyProfileSettingsResponse, delegating to that class's
 * own companion object.
 */
package com.sytaria.hiyoko.shared.data.kidfamilyprofile;

import kotlinx.serialization.KSerializer;

public final class KidFamilyProfileSettingsResponseCompanion {
    public final KSerializer<KidFamilyProfileSettingsResponse> serializer() {
        return KidFamilyProfileSettingsResponse.Companion.serializer();
    }
}
