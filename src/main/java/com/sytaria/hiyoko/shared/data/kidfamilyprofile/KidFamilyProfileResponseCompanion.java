/*
 * Gives KidFamilyProfileResponse's kotlinx serializer by forwarding to its companion object.
 */
package com.sytaria.hiyoko.shared.data.kidfamilyprofile;

import kotlinx.serialization.KSerializer;

public final class KidFamilyProfileResponseCompanion {
    public final KSerializer<KidFamilyProfileResponse> serializer() {
        return KidFamilyProfileResponse.Companion.serializer();
    }
}
