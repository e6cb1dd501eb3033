/*
 * Wraps the email change screen's views, which are looked up by id from a root view that is
 * already inflated. It has no inflate method, so a caller must inflate the layout itself and pass
 * the root to bind. The root CoordinatorLayout is both the container field and the value getRoot
 * returns.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.R;

/** Views of the email change screen (written by menu: no binding of it was recovered). */
public final class FragmentUpdateUserEmailBinding {
  /**
   * The same object as the root view; bind stores the cast root here.
   */
  @NonNull public final CoordinatorLayout container;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final TextInputLayout tilEmail;
  @NonNull public final TextInputEditText etEmail;
  @NonNull public final Button btnChange;
  @NonNull public final ProgressBar progressBar;

  public FragmentUpdateUserEmailBinding(@NonNull CoordinatorLayout container, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputEditText etEmail, @NonNull Button btnChange,
      @NonNull ProgressBar progressBar) {
    this.container = container;
    this.toolbar = toolbar;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.btnChange = btnChange;
    this.progressBar = progressBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns container, because this binding keeps no separate root field.
    return container;
  }

  @NonNull
  public static FragmentUpdateUserEmailBinding bind(@NonNull View rootView) {
    // The root is cast to CoordinatorLayout, and the five child views are found by id among its
    // descendants, in constructor order.
    return new FragmentUpdateUserEmailBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tilEmail), ViewBindings.findChildViewById(rootView, R.id.etEmail), ViewBindings.findChildViewById(rootView, R.id.btnChange), ViewBindings.findChildViewById(rootView, R.id.progressBar));
  }
}
