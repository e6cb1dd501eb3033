package com.sytaria.hiyoko.shared.data.combook.home;

/**
 * Exposes the generated kotlinx serializer for PresenceCombookResponse.
 */
public final class PresenceCombookResponseSerializer {
    public final kotlinx.serialization.a serializer() {
        return PresenceCombookResponse.$serializer.INSTANCE;
    }
}
