/*
 * Holds a $stable constant of 0 and one shared companion instance. It declares no navigation
 * actions of its own.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation;

public final class KidMemoryInputDataConfirmationFragmentDirections {
    public static final int $stable = 0;
    public static final KidMemoryInputDataConfirmationFragmentDirectionsCompanion Companion = new KidMemoryInputDataConfirmationFragmentDirectionsCompanion();
}
