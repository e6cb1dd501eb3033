/*
 * An empty class whose instance serves as the Companion of
 * AbsenceCombookConfirmationDialogFragmentDirections.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

public final class BaseFragment2 {
}
