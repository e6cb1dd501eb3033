/*
 * Holds a constant flag and one shared DirectionsCompanion instance, created when the class loads.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

public final class KidMemoryParentInfoFragmentDirections {
  public static final int $stable = 0;
  public static final DirectionsCompanion Companion = new DirectionsCompanion();
}
