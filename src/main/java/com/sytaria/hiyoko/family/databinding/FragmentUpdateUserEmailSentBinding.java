/*
 * Wraps the confirmation-sent screen's root LinearLayout and its two buttons, taken from a root
 * view that is already inflated. bind is the only way to build it from a view, so the caller
 * inflates the layout first.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

/** Views of the "confirmation email sent" screen (written by menu: no binding of it was recovered). */
public final class FragmentUpdateUserEmailSentBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button btnBackToAccountSettings;
  @NonNull public final Button btnOpenMail;

  public FragmentUpdateUserEmailSentBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackToAccountSettings,
      @NonNull Button btnOpenMail) {
    this.rootView = rootView;
    this.btnBackToAccountSettings = btnBackToAccountSettings;
    this.btnOpenMail = btnOpenMail;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserEmailSentBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, and both buttons are looked up by id beneath it.
    return new FragmentUpdateUserEmailSentBinding((LinearLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnBackToAccountSettings), ViewBindings.findChildViewById(rootView, R.id.btnOpenMail));
  }
}
