package com.sytaria.hiyoko.shared.data.user;

/**
 * Companion that hands out the generated serializer for UpdateEmailRequest.
 */
public final class UpdateEmailRequestCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateEmailRequest.$serializer.INSTANCE;
    }
}
