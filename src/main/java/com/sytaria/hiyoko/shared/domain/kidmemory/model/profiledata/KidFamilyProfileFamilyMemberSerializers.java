/*
 * Returns the shared KidFamilyProfileFamilyMemberSerializer.INSTANCE singleton from the
 * data.serializer package, rather than a serializer obtained from a companion object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfileFamilyMemberSerializer;

import kotlinx.serialization.KSerializer;

public final class KidFamilyProfileFamilyMemberSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfileFamilyMemberSerializer.INSTANCE;
    }
}
