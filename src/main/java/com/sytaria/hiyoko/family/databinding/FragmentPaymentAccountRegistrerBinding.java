/*
 * Keeps references to the views of the payment account registration form: account-holder name
 * fields, a birthday field, hint and explanation texts, and navigation buttons. inflate builds
 * R.layout.fragment_payment_account_registrer and delegates to bind. bind resolves every id under
 * the CoordinatorLayout root and hands the views to the constructor, which stores them unchanged.
 * getRoot returns that root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaymentAccountRegistrerBinding {
    /**
     * TextInputLayout around etBirthday; input-layout decoration such as hint or error lives on
     * this view, while the text is read from etBirthday.
     */
    @NonNull
    public final TextInputLayout birthdayInputLayout;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnReturnTonMenu;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final TextInputEditText etAccountHolderFirstName;

    /**
     * Bound to the id etAccountHolderName, while the wrapper field below is
     * tilAccountHolderLastName; the two are paired only by layout nesting, not by any code here.
     */
    @NonNull
    public final TextInputEditText etAccountHolderName;

    /**
     * Editable birthday field, separate from its wrapper birthdayInputLayout and looked up by its
     * own id.
     */
    @NonNull
    public final TextInputEditText etBirthday;

    @NonNull
    public final TextInputLayout tilAccountHolderFirstName;

    @NonNull
    public final TextInputLayout tilAccountHolderLastName;

    /**
     * Extra hint text shown apart from the input layout's own hint.
     */
    @NonNull
    public final TextView tvBirthdayHint;

    @NonNull
    public final TextView tvExplanation;

    /**
     * Private root, reachable only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Stores twelve arguments in parameter order; nothing is checked, so a null from a failed
     * lookup is stored as is.
     */
    public FragmentPaymentAccountRegistrerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputLayout birthdayInputLayout, @NonNull Button btnNext,
            @NonNull Button btnReturnTonMenu, @NonNull CoordinatorLayout container,
            @NonNull TextInputEditText etAccountHolderFirstName,
            @NonNull TextInputEditText etAccountHolderName, @NonNull TextInputEditText etBirthday,
            @NonNull TextInputLayout tilAccountHolderFirstName,
            @NonNull TextInputLayout tilAccountHolderLastName, @NonNull TextView tvBirthdayHint,
            @NonNull TextView tvExplanation) {
      this.rootView = rootView;
        this.birthdayInputLayout = birthdayInputLayout;
        this.btnNext = btnNext;
        this.btnReturnTonMenu = btnReturnTonMenu;
        this.container = container;
        this.etAccountHolderFirstName = etAccountHolderFirstName;
        this.etAccountHolderName = etAccountHolderName;
        this.etBirthday = etBirthday;
        this.tilAccountHolderFirstName = tilAccountHolderFirstName;
        this.tilAccountHolderLastName = tilAccountHolderLastName;
        this.tvBirthdayHint = tvBirthdayHint;
        this.tvExplanation = tvExplanation;
    }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAccountRegistrerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent still provides layout parameters; the tree is added
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_account_registrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAccountRegistrerBinding bind(@NonNull View rootView) {
    // Each lookup's type comes from its constructor slot. The three TextInputEditTexts share a
    // type, so swapping their lookups compiles and silently binds one field to another's slot.
    return new FragmentPaymentAccountRegistrerBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.birthdayInputLayout), ViewBindings.findChildViewById(rootView, R.id.btnNext), ViewBindings.findChildViewById(rootView, R.id.btnReturnTonMenu), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.etAccountHolderFirstName), ViewBindings.findChildViewById(rootView, R.id.etAccountHolderName), ViewBindings.findChildViewById(rootView, R.id.etBirthday), ViewBindings.findChildViewById(rootView, R.id.tilAccountHolderFirstName), ViewBindings.findChildViewById(rootView, R.id.tilAccountHolderLastName), ViewBindings.findChildViewById(rootView, R.id.tvBirthdayHint), ViewBindings.findChildViewById(rootView, R.id.tvExplanation));
  }
}
