/*
 * Returns the kotlinx serializer for NewsListResponse from its companion object.
 */
package com.sytaria.hiyoko.shared.data.news;

import kotlinx.serialization.KSerializer;

public final class NewsListSerializers {
    public final KSerializer serializer() {
        return NewsListResponse.Companion.serializer();
    }
}
