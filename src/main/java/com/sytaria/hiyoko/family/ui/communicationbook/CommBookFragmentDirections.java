/*
 * Static navigation actions out of the comm-book screen: to the launcher through the global
 * action, to the cancel-absence dialog, and to the comment/photo dialog with its arguments.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;

import org.jetbrains.annotations.NotNull;

public final class CommBookFragmentDirections {
  @NotNull
  public static final GlobalLauncherDirections Companion = new GlobalLauncherDirections();

  @NotNull
  public static androidx.navigation.NavDirections actionToLauncher() {
    return GlobalLauncherDirections.actionToLauncher();
  }

  @NotNull
  public static androidx.navigation.NavDirections actionCommbookFragmentToCancelAbsenceCombookDialogFragment() {
    // Carries only the action id and no arguments.
    return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_commbookFragment_to_cancelAbsenceCombookDialogFragment);
  }

  @NotNull
  public static androidx.navigation.NavDirections actionCommbookFragmentToCommentPhotoDialog(
      @NotNull String comment, @NotNull android.net.Uri[] photos,
      @NotNull com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType commentType) {
    // The fixed true and false flags come first, and their meaning lies in CommentPhotoDialogArgs;
    // comment, photos and type come straight from the caller.
    return new CommentPhotoDialogArgs(true, false, comment, photos, commentType);
  }
}
