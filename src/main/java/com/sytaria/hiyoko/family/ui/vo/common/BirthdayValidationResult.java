package com.sytaria.hiyoko.family.ui.vo.common;

/**
 * DEFAULT stands apart from VALID and the two failure kinds.
 */
public enum BirthdayValidationResult {
    DEFAULT,
    VALID,
    INVALID_FORMAT_OR_DATE,
    OUT_OF_RANGE
    ;

    /** The message of a failed check; null when nothing is to be shown. */
    public Integer getErrorId() {
        if (this == INVALID_FORMAT_OR_DATE) return com.sytaria.hiyoko.family.R.string.message_birthday_invalid_date_or_format;
        if (this == OUT_OF_RANGE) return com.sytaria.hiyoko.family.R.string.message_birthday_out_of_range;
        return null;
    }

    public boolean isSuccess() {
        return this != INVALID_FORMAT_OR_DATE && this != OUT_OF_RANGE;
    }
}
