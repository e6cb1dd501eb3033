package com.sytaria.hiyoko.shared.data.combook.home;

/**
 * Exposes the generated kotlinx serializer for SubmitPresenceCombookRequest.
 */
public final class SubmitPresenceCombookRequestSerializer {
    public final kotlinx.serialization.a serializer() {
        return SubmitPresenceCombookRequest.$serializer.INSTANCE;
    }
}
