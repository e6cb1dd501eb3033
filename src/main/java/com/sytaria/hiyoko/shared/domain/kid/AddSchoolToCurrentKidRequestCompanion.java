/*
 * Lets Java code obtain the KSerializer for AddSchoolToCurrentKidRequest by delegating to
 * AddSchoolToCurrentKidRequest.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.kid;

import kotlinx.serialization.KSerializer;

public final class AddSchoolToCurrentKidRequestCompanion {
    public final KSerializer<AddSchoolToCurrentKidRequest> serializer() {
        return AddSchoolToCurrentKidRequest.Companion.serializer();
    }
}
