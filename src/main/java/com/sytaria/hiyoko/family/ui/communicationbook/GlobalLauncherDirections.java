/*
 * Builds the argument-free global action to the launcher activity.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;

import com.sytaria.hiyoko.family.CommBookNavigationDirections;
import com.sytaria.hiyoko.family.R;

import org.jetbrains.annotations.NotNull;

public final class GlobalLauncherDirections {
  @NotNull
  public static androidx.navigation.ActionOnlyNavDirections actionToLauncher() {
    // The getClass result is discarded; the call only dereferences the companion.
    CommBookNavigationDirections.Companion.getClass();
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_launcherActivity);
  }
}
