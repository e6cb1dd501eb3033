/*
 * Binds the free text survey dialog under a ConstraintLayout root: an edit field, the input layout
 * named titleFreeText, a ScrollView and a toolbar. Only the three-argument inflate is present, so
 * callers always pass a parent argument. That method forwards the new tree to bind for the four id
 * lookups.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Free text survey dialog binding with input, its layout, scroll view and toolbar.
 */
public final class DialogSurveyFreeTextBinding {
  /**
   * etFreetext and titleFreeText are looked up independently, so either one can be null on its own
   * if the layout lacks that id.
   */
  public final TextInputEditText etFreetext;

  public final ScrollView scrollView;

  public final TextInputLayout titleFreeText;

  public final MaterialToolbar toolbarFreeText;

  @NonNull
  private final ConstraintLayout rootView;

  public DialogSurveyFreeTextBinding(ConstraintLayout rootView, TextInputEditText etFreetext,
      ScrollView scrollView, TextInputLayout titleFreeText, MaterialToolbar toolbarFreeText) {
    this.rootView = rootView;
    this.etFreetext = etFreetext;
    this.scrollView = scrollView;
    this.titleFreeText = titleFreeText;
    this.toolbarFreeText = toolbarFreeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyFreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is never requested from the inflater. addView below attaches instead, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_survey_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyFreeTextBinding bind(@NonNull View rootView) {
    return new DialogSurveyFreeTextBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.etFreetext), ViewBindings.findChildViewById(rootView, R.id.scrollView), ViewBindings.findChildViewById(rootView, R.id.titleFreeText), ViewBindings.findChildViewById(rootView, R.id.toolbarFreeText));
  }
}
