/*
 * Lets Java code obtain the KSerializer for CheckRegisterKidRequestParam by delegating to
 * CheckRegisterKidRequestParam.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.kid;

import kotlinx.serialization.KSerializer;

public final class CheckRegisterKidRequestParamCompanion {
    public final KSerializer<CheckRegisterKidRequestParam> serializer() {
        return CheckRegisterKidRequestParam.Companion.serializer();
    }
}
