/*
 * Builds argument-free navigation directions for the global launcher activity action; each call
 * returns a new object.
 */
package com.sytaria.hiyoko.family;

import androidx.navigation.ActionOnlyNavDirections;

public final class LauncherNavigationActions {
  public static ActionOnlyNavDirections toLauncherActivity() {
    return new ActionOnlyNavDirections(R.id.action_global_launcherActivity);
  }
}
