/*
 * Returns the kotlinx.serialization serializer for RegistrationParam, obtained from its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.paymentaccount;

import kotlinx.serialization.KSerializer;

public final class RegistrationParamSerializers {
    public final KSerializer serializer() {
        return RegistrationParam.Companion.serializer();
    }
}
