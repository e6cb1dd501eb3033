/*
 * Returns the kotlinx serializer that SubmitPresenceCombookRequest's companion provides.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

public final class SubmitPresenceCombookRequestSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return SubmitPresenceCombookRequest.Companion.serializer();
    }
}
