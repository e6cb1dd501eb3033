/*
 * A stateless holder exposed through a single shared INSTANCE; it defines no mapping methods.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

public final class SubmittedAbsenceCombookRvItemMapper {
    public static final int $stable = 0;

    public static final SubmittedAbsenceCombookRvItemMapper INSTANCE = new SubmittedAbsenceCombookRvItemMapper();

}
