/*
 * Only exposes a stability marker of zero and one shared Companion instance.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks;

public final class KidMemoryRemarksFragmentDirections {
    public static final int $stable = 0;

    public static final DirectionsCompanion Companion = new DirectionsCompanion();
}
