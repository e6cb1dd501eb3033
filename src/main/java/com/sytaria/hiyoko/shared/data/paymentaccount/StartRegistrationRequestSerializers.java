/*
 * Returns the kotlinx serializer for StartRegistrationRequest, delegating to its companion object.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount;

import kotlinx.serialization.KSerializer;

public final class StartRegistrationRequestSerializers {
    public final KSerializer serializer() {
        return StartRegistrationRequest.Companion.serializer();
    }
}
