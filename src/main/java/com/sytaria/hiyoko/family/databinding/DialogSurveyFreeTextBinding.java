package com.sytaria.hiyoko.family.databinding;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Free text survey dialog binding with input, its layout, scroll view and toolbar; root layout not
 * stored.
 */
public final class DialogSurveyFreeTextBinding {
  public final TextInputEditText etFreetext;

  public final ScrollView scrollView;

  public final TextInputLayout titleFreeText;

  public final MaterialToolbar toolbarFreeText;

  /**
   * Arguments are taken in the same order the fields are declared and assigned.
   */
  public DialogSurveyFreeTextBinding(ConstraintLayout rootView, TextInputEditText etFreetext,
      ScrollView scrollView, TextInputLayout titleFreeText, MaterialToolbar toolbarFreeText) {
    this.etFreetext = etFreetext;
    this.scrollView = scrollView;
    this.titleFreeText = titleFreeText;
    this.toolbarFreeText = toolbarFreeText;
  }
}
