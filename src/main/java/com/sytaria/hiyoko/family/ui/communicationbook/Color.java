/*
 * Ties each color kind to a Material theme attribute id instead of a fixed color value.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;


public enum Color {
  NORMAL(com.google.android.material.R.attr.colorOnSurface), WARNING(com.google.android.material.R.attr.colorError);

  public final int themeAttr;

  Color(int themeAttr) {
    this.themeAttr = themeAttr;
  }
}
