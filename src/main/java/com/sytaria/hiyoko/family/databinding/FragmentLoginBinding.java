/*
 * Gathers the views of the login layout so a login screen can read the email and password fields
 * and react to its buttons without id lookups. inflate builds R.layout.fragment_login and
 * delegates to bind. bind resolves every id under the root and hands the views to the constructor,
 * which stores them unchanged. The root is a ScrollView, which getRoot returns for attaching the
 * tree.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.R;

public final class FragmentLoginBinding {
    @NonNull
    public final Button btnForgotEmail;

    @NonNull
    public final Button btnForgotPassword;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnLoginFaq;

    @NonNull
    public final Button btnRegister;

    /**
     * Editable field nested in tilEmail; the typed text is read from this view, while the
     * TextInputLayout around it carries hint and error display.
     */
    @NonNull
    public final TextInputEditText etLoginEmail;

    @NonNull
    public final TextInputEditText etLoginPassword;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout loginContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Material wrapper around etLoginEmail; it is a different view from the field itself, and bind
     * looks each one up by its own id.
     */
    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    /**
     * Reached only through getRoot; bind supplies it by casting the given view, so a root that is
     * not a ScrollView fails that cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Stores the thirteen arguments as they arrive, performing no lookup or check.
     */
    public FragmentLoginBinding(@Nullable ScrollView rootView,
            @NonNull Button btnForgotEmail, @NonNull Button btnForgotPassword,
            @NonNull Button btnLogin, @NonNull Button btnLoginFaq, @NonNull Button btnRegister,
            @NonNull TextInputEditText etLoginEmail, @NonNull TextInputEditText etLoginPassword,
            @NonNull ImageView imageView, @NonNull ConstraintLayout loginContainer,
            @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilPassword) {
      this.rootView = rootView;
        this.btnForgotEmail = btnForgotEmail;
        this.btnForgotPassword = btnForgotPassword;
        this.btnLogin = btnLogin;
        this.btnLoginFaq = btnLoginFaq;
        this.btnRegister = btnRegister;
        this.etLoginEmail = etLoginEmail;
        this.etLoginPassword = etLoginPassword;
        this.imageView = imageView;
        this.loginContainer = loginContainer;
        this.progressBar = progressBar;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
    }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent still sets layout parameters; the root is added by hand
    // only if attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The twelve child lookups take their types from the constructor slots in order; swapping two
    // Button lookups compiles and silently wires one button to the other's field.
    return new FragmentLoginBinding((ScrollView) rootView, ViewBindings.findChildViewById(rootView, R.id.btnForgotEmail), ViewBindings.findChildViewById(rootView, R.id.btnForgotPassword), ViewBindings.findChildViewById(rootView, R.id.btnLogin), ViewBindings.findChildViewById(rootView, R.id.btnLoginFaq), ViewBindings.findChildViewById(rootView, R.id.btnRegister), ViewBindings.findChildViewById(rootView, R.id.etLoginEmail), ViewBindings.findChildViewById(rootView, R.id.etLoginPassword), ViewBindings.findChildViewById(rootView, R.id.imageView), ViewBindings.findChildViewById(rootView, R.id.loginContainer), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.tilEmail), ViewBindings.findChildViewById(rootView, R.id.tilPassword));
  }

  /**
   * Returns the ScrollView that bind cast from the inflated or supplied tree.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
