/*
 * Returns the kotlinx.serialization serializer for PaymentSchoolSetting, obtained from its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.paymentaccount;

import kotlinx.serialization.KSerializer;

public final class PaymentSchoolSettingSerializers {
    public final KSerializer serializer() {
        return PaymentSchoolSetting.Companion.serializer();
    }
}
