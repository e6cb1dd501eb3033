/*
 * Five absence reasons, each carrying a snake_case code string.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.absence;

public enum Reason {
    SICK("sick"),
    INFECTION("infection"),
    PARENT_CONVENIENCE("parent_convenience"),
    /**
     * The code is plural, special_circumstances, unlike the singular constant name.
     */
    SPECIAL_CIRCUMSTANCE("special_circumstances"),
    OTHER_REASON("other_reason");

    public final String code;

    Reason(String code) {
        this.code = code;
    }
}
