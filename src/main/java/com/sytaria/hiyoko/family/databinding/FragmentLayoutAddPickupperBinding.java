/*
 * Keeps references to the root and twelve child views of the fragment_layout_add_pickupper layout.
 * inflate creates the view tree, adds it to a parent only when asked, and passes it to bind. bind
 * resolves each child by id and calls the constructor once, with the views in parameter order. The
 * root is read through the public root field.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLayoutAddPickupperBinding {

  /**
   * The CoordinatorLayout at the top of the inflated tree, as passed to bind; public.
   */
  public final CoordinatorLayout root;

  public final Button btnCreatePickupper;

  public final CoordinatorLayout container;

  public final TextInputEditText etFirstName;

  public final TextInputEditText etLastName;

  public final TextInputEditText etPhoneNum;

  public final ProgressBar progressBar;

  public final TextInputLayout tilFirstName;

  public final TextInputLayout tilLastName;

  public final TextInputLayout tilPhoneNum;

  public final TextInputLayout tilRelationship;

  public final MaterialToolbar toolbar;

  /**
   * The only AutoCompleteTextView here. tilRelationship, like the other til-prefixed fields, is a
   * TextInputLayout.
   */
  public final AutoCompleteTextView tvRelationship;
  /**
   * Arguments land in fields by position. Three TextInputEditText and four TextInputLayout
   * parameters share types, so reordering here or in bind compiles but mixes the views.
   */
  public FragmentLayoutAddPickupperBinding(CoordinatorLayout root, Button btnCreatePickupper,
                                            CoordinatorLayout container, TextInputEditText etFirstName, TextInputEditText etLastName,
                                            TextInputEditText etPhoneNum, ProgressBar progressBar, TextInputLayout tilFirstName,
                                            TextInputLayout tilLastName, TextInputLayout tilPhoneNum, TextInputLayout tilRelationship,
                                            MaterialToolbar toolbar, AutoCompleteTextView tvRelationship) {
    this.root = root;
    this.btnCreatePickupper = btnCreatePickupper;
    this.container = container;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNum = etPhoneNum;
    this.progressBar = progressBar;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhoneNum = tilPhoneNum;
    this.tilRelationship = tilRelationship;
    this.toolbar = toolbar;
    this.tvRelationship = tvRelationship;
  }

  @NonNull
  public static FragmentLayoutAddPickupperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // suited to that parent without attaching it. The addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_layout_add_pickupper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutAddPickupperBinding bind(@NonNull View rootView) {
    // Each child's class is inferred from its constructor parameter, and the root is cast to
    // CoordinatorLayout. A mismatch throws ClassCastException at this call.
    return new FragmentLayoutAddPickupperBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnCreatePickupper), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.etFirstName), ViewBindings.findChildViewById(rootView, R.id.etLastName), ViewBindings.findChildViewById(rootView, R.id.etPhoneNum), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.tilFirstName), ViewBindings.findChildViewById(rootView, R.id.tilLastName), ViewBindings.findChildViewById(rootView, R.id.tilPhoneNum), ViewBindings.findChildViewById(rootView, R.id.tilRelationship), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvRelationship));
  }
}
