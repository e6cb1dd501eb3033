/*
 * Returns the serializer held by KidFamilyProfileRequestParams.Companion through this wrapper
 * class.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;

import kotlinx.serialization.KSerializer;

public final class KidFamilyProfileRequestParamsCompanion {
    public final KSerializer serializer() {
        return KidFamilyProfileRequestParams.Companion.serializer();
    }
}
