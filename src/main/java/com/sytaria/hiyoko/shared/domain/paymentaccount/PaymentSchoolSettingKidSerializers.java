/*
 * Returns the kotlinx.serialization serializer for PaymentSchoolSettingKid, obtained from its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.paymentaccount;

import kotlinx.serialization.KSerializer;

public final class PaymentSchoolSettingKidSerializers {
    public final KSerializer serializer() {
        return PaymentSchoolSettingKid.Companion.serializer();
    }
}
