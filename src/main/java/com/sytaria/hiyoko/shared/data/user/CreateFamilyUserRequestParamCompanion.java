package com.sytaria.hiyoko.shared.data.user;

/**
 * Companion that hands out the generated serializer for CreateFamilyUserRequestParam.
 */
public final class CreateFamilyUserRequestParamCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.user.CreateFamilyUserRequestParam.$serializer.INSTANCE;
    }
}
