/*
 * Returns new argument-free directions for the global launcher activity action on every call.
 */
package com.sytaria.hiyoko.family;

import androidx.navigation.ActionOnlyNavDirections;

public final class LauncherNavigationFactory {
  public static ActionOnlyNavDirections toLauncherActivity() {
    return new ActionOnlyNavDirections(R.id.action_global_launcherActivity);
  }
}
