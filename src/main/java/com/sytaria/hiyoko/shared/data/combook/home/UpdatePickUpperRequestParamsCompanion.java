package com.sytaria.hiyoko.shared.data.combook.home;

public final class UpdatePickUpperRequestParamsCompanion {
    /**
     * Returns the generated serializer for the request type.
     */
    public final kotlinx.serialization.a serializer() {
        return UpdatePickUpperRequestParams.$serializer.INSTANCE;
    }
}
