package com.sytaria.hiyoko.family.ui.vo.common;

/**
 * DEFAULT stands apart from VALID and the two failure kinds.
 */
public enum BirthdayValidationResult {
    DEFAULT,
    VALID,
    INVALID_FORMAT_OR_DATE,
    OUT_OF_RANGE
}
