/*
 * Returns the KSerializer for CheckRegisterKidRequest, fetched from
 * CheckRegisterKidRequest.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.kid;

import kotlinx.serialization.KSerializer;

public final class CheckRegisterKidRequestCompanion {
    public final KSerializer<CheckRegisterKidRequest> serializer() {
        return CheckRegisterKidRequest.Companion.serializer();
    }
}
