package com.sytaria.hiyoko.shared.data.user;

/**
 * Companion that hands out the generated serializer for UpdateEmailRequestParam.
 */
public final class UpdateEmailRequestParamCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateEmailRequestParam.$serializer.INSTANCE;
    }
}
