/*
 * Returns the kotlinx.serialization serializer for
 * KidFamilyProfileFamilyMember.DeletedFamilyMember, obtained from that nested type's companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata;

import kotlinx.serialization.KSerializer;

public final class DeletedFamilyMemberSerializers {
    public final KSerializer serializer() {
        return KidFamilyProfileFamilyMember.DeletedFamilyMember.Companion.serializer();
    }
}
