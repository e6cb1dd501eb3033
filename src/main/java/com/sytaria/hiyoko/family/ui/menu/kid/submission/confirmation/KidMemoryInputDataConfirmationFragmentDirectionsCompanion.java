/*
 * Empty final class that is used only as the shared Companion instance of the directions class.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation;

public final class KidMemoryInputDataConfirmationFragmentDirectionsCompanion {

}
