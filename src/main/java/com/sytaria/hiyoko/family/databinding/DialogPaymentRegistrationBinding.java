package com.sytaria.hiyoko.family.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Payment registration dialog holding a toolbar and a web view; root layout is not stored.
 */
public final class DialogPaymentRegistrationBinding {
  public final MaterialToolbar toolbar;

  public final WebView webview;

  public DialogPaymentRegistrationBinding(ConstraintLayout rootView, MaterialToolbar toolbar,
      WebView webview) {
    this.toolbar = toolbar;
    this.webview = webview;
  }
}
