/*
 * Inflates the agreement screen's layout and wraps its root FrameLayout and the ComposeView inside
 * it. Unlike the other bindings, inflate builds the instance directly instead of going through a
 * bind method.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.sytaria.hiyoko.family.R;

/**
 * Holds the agreement screen's single Compose host.
 */
public final class FragmentTermsAndPrivacyAgreementBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentTermsAndPrivacyAgreementBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentTermsAndPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; the parent is only added to
    // afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to FrameLayout, and the ComposeView is looked up by id among its
    // descendants.
    return new FragmentTermsAndPrivacyAgreementBinding((FrameLayout) root, ViewBindings.findChildViewById(root, R.id.composeView));
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
