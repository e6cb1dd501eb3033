package com.sytaria.hiyoko.shared.data.combook.home;

/**
 * Exposes the generated kotlinx serializer for PresenceCombookRequest.
 */
public final class PresenceCombookRequestSerializer {
    public final kotlinx.serialization.a serializer() {
        return PresenceCombookRequest.$serializer.INSTANCE;
    }
}
