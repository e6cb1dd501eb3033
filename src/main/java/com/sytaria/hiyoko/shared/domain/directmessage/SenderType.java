package com.sytaria.hiyoko.shared.domain.directmessage;

/// Enum values that represent the sender type.
public enum SenderType {
    USER, TEACHER
}
