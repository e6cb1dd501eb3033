/*
 * Holds tvTitle and tvMessage as public non-final fields that the caller assigns.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LayoutDialogRefreshCombookBinding {
  @NonNull
  public TextView tvMessage;

  @NonNull
  public TextView tvTitle;
}
