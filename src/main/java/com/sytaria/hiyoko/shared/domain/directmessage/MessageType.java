package com.sytaria.hiyoko.shared.domain.directmessage;

/// Enum values that represent message type.
public enum MessageType {
    MESSAGE_ONLY (0),
    BOTH (1),
    PHOTO_ONLY (2);

    /**
     * Stable numeric code kept apart from ordinal, so reordering constants must not change these
     * values.
     */
    public final int code;

    MessageType(int code) {
        this.code = code;
    }
}
