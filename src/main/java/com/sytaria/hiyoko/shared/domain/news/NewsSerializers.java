/*
 * Returns the kotlinx.serialization serializer for News, obtained from its companion.
 */
package com.sytaria.hiyoko.shared.domain.news;

import kotlinx.serialization.KSerializer;

public final class NewsSerializers {
    public final KSerializer serializer() {
        return News.Companion.serializer();
    }
}
