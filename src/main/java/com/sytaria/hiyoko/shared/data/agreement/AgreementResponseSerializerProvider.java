/*
 * Returns the kotlinx.serialization serializer that AgreementResponse's companion provides.
 */
package com.sytaria.hiyoko.shared.data.agreement;

public final class AgreementResponseSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return AgreementResponse.Companion.serializer();
    }
}
