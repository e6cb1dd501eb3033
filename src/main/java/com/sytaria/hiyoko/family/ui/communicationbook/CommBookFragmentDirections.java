package com.sytaria.hiyoko.family.ui.communicationbook;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the shared launcher directions for navigation from the combook screen.
 */
public final class CommBookFragmentDirections {
  @NotNull
  public static final GlobalLauncherDirections Companion = new GlobalLauncherDirections();
}
