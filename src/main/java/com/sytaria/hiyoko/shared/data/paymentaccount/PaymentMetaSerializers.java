/*
 * Returns the kotlinx serializer for this package's Meta type via its companion object.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount;

import kotlinx.serialization.KSerializer;

public final class PaymentMetaSerializers {
    public final KSerializer serializer() {
        return Meta.Companion.serializer();
    }
}
