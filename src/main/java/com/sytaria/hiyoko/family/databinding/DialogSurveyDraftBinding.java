package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

/**
 * No constructor sets these non-final fields; they remain null until assigned.
 */
public final class DialogSurveyDraftBinding {
  public TextView tvMessage;

  public TextView tvTitle;
}
