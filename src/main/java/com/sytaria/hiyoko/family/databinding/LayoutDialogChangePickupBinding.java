/*
 * Holds one public non-final tvTitle field that the caller assigns.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LayoutDialogChangePickupBinding {
  @NonNull
  public TextView tvTitle;
}
