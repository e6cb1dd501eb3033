/*
 * Offers no navigation actions, only a static Companion instance that has no members.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import org.jetbrains.annotations.NotNull;

public final class CommentPhotoDialogFragmentDirections {
  @NotNull
  public static final CommentPhotoActionsCompanion Companion = new CommentPhotoActionsCompanion();
}
