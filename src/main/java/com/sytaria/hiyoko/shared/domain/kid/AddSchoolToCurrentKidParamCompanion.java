/*
 * Returns the KSerializer for AddSchoolToCurrentKidParam, fetched from
 * AddSchoolToCurrentKidParam.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.kid;

import kotlinx.serialization.KSerializer;

public final class AddSchoolToCurrentKidParamCompanion {
    public final KSerializer<AddSchoolToCurrentKidParam> serializer() {
        return AddSchoolToCurrentKidParam.Companion.serializer();
    }
}
