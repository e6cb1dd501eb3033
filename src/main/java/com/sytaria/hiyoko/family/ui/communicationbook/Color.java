package com.sytaria.hiyoko.family.ui.communicationbook;

import com.google.android.material.R$attr;

/**
 * Each constant carries a theme attribute, so the colour follows the current Material theme.
 */
public enum Color {
  NORMAL(R$attr.colorOnSurface), WARNING(R$attr.colorError);

  public final int themeAttr;

  Color(int themeAttr) {
    this.themeAttr = themeAttr;
  }
}
