/*
 * Returns the kotlinx serializer for NewsDetailResponse from its companion object.
 */
package com.sytaria.hiyoko.shared.data.news;

import kotlinx.serialization.KSerializer;

public final class NewsDetailSerializers {
    public final KSerializer serializer() {
        return NewsDetailResponse.Companion.serializer();
    }
}
