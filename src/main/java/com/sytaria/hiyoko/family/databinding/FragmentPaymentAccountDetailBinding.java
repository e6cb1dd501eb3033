/*
 * Keeps references to the three views of the payment account detail layout under a
 * CoordinatorLayout root. inflate builds R.layout.fragment_payment_account_detail and delegates to
 * bind. bind resolves each id, and the constructor stores the results.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentPaymentAccountDetailBinding {
    @NonNull
    public final Button btnReRegister;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final RecyclerView rvPaymentAccount;

    /**
     * Private; getRoot exposes the root that bind cast from its argument.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    public FragmentPaymentAccountDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnReRegister, @NonNull CoordinatorLayout container,
            @NonNull RecyclerView rvPaymentAccount) {
      this.rootView = rootView;
        this.btnReRegister = btnReRegister;
        this.container = container;
        this.rvPaymentAccount = rvPaymentAccount;
    }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters; addView follows
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAccountDetailBinding bind(@NonNull View rootView) {
    // Lookup types are inferred from the constructor parameters, so a view of another class in the
    // layout fails here with ClassCastException.
    return new FragmentPaymentAccountDetailBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnReRegister), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.rvPaymentAccount));
  }
}
