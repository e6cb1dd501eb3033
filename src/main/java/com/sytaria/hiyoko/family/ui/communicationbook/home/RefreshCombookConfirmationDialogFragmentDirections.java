/*
 * Holds no navigation actions; its only member is a static Companion that itself has no members.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import org.jetbrains.annotations.NotNull;

public final class RefreshCombookConfirmationDialogFragmentDirections {
  @NotNull
  public static final RefreshCombookActionsCompanion Companion = new RefreshCombookActionsCompanion();
}
