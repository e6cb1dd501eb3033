package com.sytaria.hiyoko.shared.data.user;

/**
 * Companion that hands out the generated serializer for UpdateFamilyUserRequestParam.
 */
public final class UpdateFamilyUserRequestParamCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateFamilyUserRequestParam.$serializer.INSTANCE;
    }
}
