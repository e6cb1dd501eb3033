/*
 * Builds a binding for the fragment_kid_registration_confirmation layout by inflating it detached
 * and looking up four children in a fixed order. The lookup stops at the first view not found,
 * which is reported by resource name in a NullPointerException. The three-argument inflate wraps
 * that lookup and adds the root to the given group when asked.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.sytaria.hiyoko.family.R;

public final class FragmentKidRegistrationConfirmationBinding {

  /**
   * The inflated root, which callers reach through this public field. It is the same object as
   * container.
   */
  public final CoordinatorLayout root;

  public final Button btnRegister;

  public final CoordinatorLayout container;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;
  public FragmentKidRegistrationConfirmationBinding(CoordinatorLayout root, Button btnRegister,
                                                     CoordinatorLayout container, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
    this.root = root;
    this.btnRegister = btnRegister;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static FragmentKidRegistrationConfirmationBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
    // The binding is built in full, including the missing-view check, before anything is attached.
    // A failing lookup therefore never leaves a half-bound view inside viewGroup.
    FragmentKidRegistrationConfirmationBinding binding = inflate(inflater, viewGroup);
    if (attachToParent) viewGroup.addView(binding.root);
    return binding;
  }

  public static FragmentKidRegistrationConfirmationBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
    View itemView = inflater.inflate(R.layout.fragment_kid_registration_confirmation, viewGroup, false);
    // id holds the last looked-up view id, reported if that view is missing
    int id = R.id.btnRegister;
    Button btnRegister = (Button) ViewBindings.findChildViewById(itemView, id);
    if (btnRegister != null) {
      // The root is cast only once btnRegister is found, so a layout lacking that button reports
      // the missing id instead of failing on the cast.
      CoordinatorLayout root = (CoordinatorLayout) itemView;
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, id);
      if (progressBar != null) {
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(itemView, id);
        if (recyclerView != null) {
          id = R.id.toolbar;
          MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(itemView, id);
          if (toolbar != null) {
            // root is passed twice, so root and container hold the same view.
            return new FragmentKidRegistrationConfirmationBinding(root, btnRegister, root, progressBar,
                    recyclerView, toolbar);
          }
        }
      }
    }
    // Reached only when a lookup failed. For example, if btnRegister and progressBar are found but
    // recyclerView is absent, id is R.id.recyclerView, and the message ends with that resource's
    // full name in package:type/entry form.
    String resourceName = itemView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
