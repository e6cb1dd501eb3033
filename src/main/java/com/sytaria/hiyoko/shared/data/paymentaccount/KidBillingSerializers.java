/*
 * Returns the kotlinx serializer for KidBillingResponse from its companion object.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount;

import kotlinx.serialization.KSerializer;

public final class KidBillingSerializers {
    public final KSerializer serializer() {
        return KidBillingResponse.Companion.serializer();
    }
}
