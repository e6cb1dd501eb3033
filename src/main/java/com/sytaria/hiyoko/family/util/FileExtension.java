package com.sytaria.hiyoko.family.util;

import androidx.datastore.preferences.protobuf.K0;

import okhttp3.MediaType;
import okhttp3.y;

public enum FileExtension {
    JPEG,
    PNG,
    NOT_SUPPORTED
    ;

    /**
     * Returns null for NOT_SUPPORTED; callers must check before building a request body.
     */
    public final MediaType getMediaType() {
        switch (this) {
            case JPEG -> {
                return y.a("image/jpeg");
            }
            case PNG -> {
                return y.a("image/png");
            }
            case NOT_SUPPORTED -> {
                return null;
            }
            default -> throw new K0(0);
        }
    }
}
