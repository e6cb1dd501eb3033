package com.sytaria.hiyoko.shared.data.combook.home;

/**
 * Exposes the generated kotlinx serializer for HomeCombookResponse.
 */
public final class HomeCombookResponseSerializer {
    public final kotlinx.serialization.a serializer() {
        return HomeCombookResponse.$serializer.INSTANCE;
    }
}
