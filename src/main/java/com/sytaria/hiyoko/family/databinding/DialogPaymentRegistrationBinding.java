/*
 * Binds the payment registration dialog layout so its toolbar and WebView can be used without
 * repeated lookups. The three-argument inflate is the only inflation entry point: it inflates
 * under an optional parent, attaches on request and calls bind, which casts the root to
 * ConstraintLayout.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Payment registration dialog holding a toolbar and a web view.
 */
public final class DialogPaymentRegistrationBinding {
  public final MaterialToolbar toolbar;

  public final WebView webview;

  @NonNull
  private final ConstraintLayout rootView;

  public DialogPaymentRegistrationBinding(ConstraintLayout rootView, MaterialToolbar toolbar,
      WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentRegistrationBinding bind(@NonNull View rootView) {
    // webview is null if no descendant of the root carries R.id.webview, so using the field needs
    // that id to be present in the layout.
    return new DialogPaymentRegistrationBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.webview));
  }
}
