package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

/**
 * Lifecycle of an absence entry: a draft, then submitted, or cancelled.
 */
public enum AbsenceCombookState {
    CANCELLED,
    SUBMITTED,
    DRAFT;

    AbsenceCombookState() {
    }
}
