/*
 * An empty class whose instance serves as the Companion of
 * CancelAbsenceCombookDialogFragmentDirections.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

public final class FamilyComponent {
}
