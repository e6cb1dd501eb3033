/*
 * Exposes the kotlinx.serialization serializer of DirectMessage by delegating to its Companion.
 */
package com.sytaria.hiyoko.shared.domain.directmessage;

import kotlinx.serialization.KSerializer;

public final class DirectMessageCompanion {
    public final KSerializer serializer() {
        return DirectMessage.Companion.serializer();
    }
}
