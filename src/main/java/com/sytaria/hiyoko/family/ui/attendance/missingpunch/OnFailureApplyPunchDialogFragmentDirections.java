/*
 * Has only a static Companion and a private constructor, so it cannot be instantiated from outside
 * and offers no navigation actions.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

public final class OnFailureApplyPunchDialogFragmentDirections {
    public static final int $stable = 0;
    public static final OnFailureApplyPunchDialogFragmentDirectionsCompanion Companion = new OnFailureApplyPunchDialogFragmentDirectionsCompanion();

    private OnFailureApplyPunchDialogFragmentDirections() {
    }
}
