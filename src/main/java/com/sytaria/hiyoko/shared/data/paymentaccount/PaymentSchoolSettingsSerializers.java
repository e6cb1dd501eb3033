/*
 * Returns the kotlinx serializer for PaymentSchoolSettingsListResponse, delegating to its
 * companion object.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount;

import kotlinx.serialization.KSerializer;

public final class PaymentSchoolSettingsSerializers {
    public final KSerializer serializer() {
        return PaymentSchoolSettingsListResponse.Companion.serializer();
    }
}
