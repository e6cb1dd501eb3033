package com.sytaria.hiyoko.shared.data.kid;

public final class KidResponseCompanion {
    public final kotlinx.serialization.a serializer() {
        return KidResponse.$serializer.INSTANCE;
    }
}
