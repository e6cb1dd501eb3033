/*
 * Returns the kotlinx.serialization serializer for PaymentAccount, obtained from its companion.
 */
package com.sytaria.hiyoko.shared.domain.paymentaccount;

import kotlinx.serialization.KSerializer;

public final class PaymentAccountSerializers {
    public final KSerializer serializer() {
        return PaymentAccount.Companion.serializer();
    }
}
