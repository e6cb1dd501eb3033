package com.sytaria.hiyoko.shared.data.user;

/**
 * Companion that hands out the generated serializer for UpdateEmailResponseParam.
 */
public final class UpdateEmailResponseParamCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateEmailResponseParam.$serializer.INSTANCE;
    }
}
