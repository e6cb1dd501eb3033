/*
 * Hands out the enum's serializer from SchoolCertificationCategory.serializerLazy; the cast is
 * needed because the Lazy field is raw.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import kotlinx.serialization.KSerializer;

public final class SchoolCertificationCategoryCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SchoolCertificationCategory.serializerLazy.getValue();
    }
}
