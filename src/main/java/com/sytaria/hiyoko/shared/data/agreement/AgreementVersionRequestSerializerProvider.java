/*
 * Returns the kotlinx.serialization serializer that AgreementVersionRequest's companion provides.
 */
package com.sytaria.hiyoko.shared.data.agreement;

public final class AgreementVersionRequestSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return AgreementVersionRequest.Companion.serializer();
    }
}
