/*
 * Returns the serializer held by KidMemoryDataRequestFromSchool.Companion through this wrapper
 * class.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;

import kotlinx.serialization.KSerializer;

public final class KidMemoryDataRequestFromSchoolCompanion {
    public final KSerializer serializer() {
        return KidMemoryDataRequestFromSchool.Companion.serializer();
    }
}
