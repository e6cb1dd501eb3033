/*
 * Returns the serializer of User, imported from the shared user package, by delegating to its
 * companion.
 */
package com.sytaria.hiyoko.shared.domain.parents;

import com.sytaria.hiyoko.shared.domain.user.User;
import kotlinx.serialization.KSerializer;

public final class UserSerializers {
    public final KSerializer serializer() {
        return User.Companion.serializer();
    }
}
