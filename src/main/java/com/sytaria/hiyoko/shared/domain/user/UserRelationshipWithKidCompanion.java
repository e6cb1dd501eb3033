/*
 * Returns UserRelationshipWithKid's serializer by delegating straight to its own companion.
 */
package com.sytaria.hiyoko.shared.domain.user;

import kotlinx.serialization.KSerializer;

public final class UserRelationshipWithKidCompanion {
    public final KSerializer serializer() {
        return UserRelationshipWithKid.Companion.serializer();
    }
}
