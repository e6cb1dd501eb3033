package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

/**
 * Lifecycle of an absence entry: a draft, then submitted, or cancelled.
 */
public enum AbsenceCombookState {
    CANCELLED,
    SUBMITTED,
    DRAFT,
    CONTINUE_FOR_HOME_COMBOOK,
    CREATED_UPDATED,
    CONTINUE_FOR_CREATION;

    /** The request to cancel a sent absence; it is carried out as CANCELLED. */
    public static final AbsenceCombookState CANCELLING = CANCELLED;

    AbsenceCombookState() {
    }
}
