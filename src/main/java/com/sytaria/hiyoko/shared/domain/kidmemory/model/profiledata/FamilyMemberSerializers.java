/*
 * Returns the kotlinx.serialization serializer for KidFamilyProfileFamilyMember.FamilyMember,
 * obtained from that nested type's companion object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import kotlinx.serialization.KSerializer;

public final class FamilyMemberSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfileFamilyMember.FamilyMember.Companion.serializer();
    }
}
