/*
 * Returns the KSerializer for KidRegistration, fetched from KidRegistration.Companion on each
 * call.
 */
package com.sytaria.hiyoko.shared.domain.kid;

import kotlinx.serialization.KSerializer;

public final class KidRegistrationCompanion {
    public final KSerializer<KidRegistration> serializer() {
        return KidRegistration.Companion.serializer();
    }
}
