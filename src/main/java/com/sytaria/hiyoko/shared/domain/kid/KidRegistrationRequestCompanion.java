/*
 * Lets Java code obtain the KSerializer for KidRegistrationRequest by delegating to
 * KidRegistrationRequest.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.kid;

import kotlinx.serialization.KSerializer;

public final class KidRegistrationRequestCompanion {
    public final KSerializer<KidRegistrationRequest> serializer() {
        return KidRegistrationRequest.Companion.serializer();
    }
}
