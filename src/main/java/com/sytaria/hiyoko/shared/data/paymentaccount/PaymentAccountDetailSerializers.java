/*
 * Returns the kotlinx serializer for PaymentAccountDetailResponse, delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount;

import kotlinx.serialization.KSerializer;

public final class PaymentAccountDetailSerializers {
    public final KSerializer serializer() {
        return PaymentAccountDetailResponse.Companion.serializer();
    }
}
