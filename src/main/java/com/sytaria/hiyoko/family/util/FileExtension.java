/*
 * Maps each supported image type to its OkHttp MediaType, while NOT_SUPPORTED yields null, so
 * callers must check before use.
 */
package com.sytaria.hiyoko.family.util;

import okhttp3.MediaType;

public enum FileExtension {
    JPEG,
    PNG,
    NOT_SUPPORTED
    ;

    public final MediaType getMediaType() {
        switch (this) {
            case JPEG -> {
                return MediaType.get("image/jpeg");
            }
            case PNG -> {
                return MediaType.get("image/png");
            }
            case NOT_SUPPORTED -> {
                return null;
            }
            // Unreachable with the three declared constants; it only fires if a constant is added
            // without its own branch.
            default -> throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
