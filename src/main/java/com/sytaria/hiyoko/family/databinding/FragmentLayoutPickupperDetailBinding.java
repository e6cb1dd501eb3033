/*
 * Holds final references to the root and thirteen child views of the
 * fragment_layout_pickupper_detail layout. inflate creates the view tree from the resource, adds
 * it to a parent only when attachToParent is true, and hands it to bind. bind looks up every child
 * by id and calls the constructor once, in parameter order. The binding stores nothing else, and
 * getRoot gives back the CoordinatorLayout root.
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

public final class FragmentLayoutPickupperDetailBinding {

  /**
   * btnDeletePickupper and btnUpdatePickupper are both Button and adjacent in the constructor. A
   * swap there or in bind compiles and makes each field refer to the other button.
   */
  public final Button btnDeletePickupper;

  public final Button btnUpdatePickupper;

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
   * The only AutoCompleteTextView; tilRelationship is a separate TextInputLayout field.
   */
  public final AutoCompleteTextView tvRelationship;

  /**
   * The remaining arguments map to fields in declaration order.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Besides the two Buttons, three TextInputEditText and four TextInputLayout parameters share
   * types, so the argument order in bind must track this list exactly.
   */
  public FragmentLayoutPickupperDetailBinding(CoordinatorLayout root, Button btnDeletePickupper,
                                               Button btnUpdatePickupper, CoordinatorLayout container,
                                               TextInputEditText etFirstName, TextInputEditText etLastName,
                                               TextInputEditText etPhoneNum, ProgressBar progressBar, TextInputLayout tilFirstName,
                                               TextInputLayout tilLastName, TextInputLayout tilPhoneNum,
                                               TextInputLayout tilRelationship, MaterialToolbar toolbar,
                                               AutoCompleteTextView tvRelationship) {
    this.root = root;
    this.btnDeletePickupper = btnDeletePickupper;
    this.btnUpdatePickupper = btnUpdatePickupper;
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

  /**
   * Returns the root given to the constructor. After inflate with attachToParent true, it is also
   * a child of the parent.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLayoutPickupperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only shapes the layout params, because attachToRoot is false. The
    // explicit addView below is the single place where attaching happens.
    View root = inflater.inflate(R.layout.fragment_layout_pickupper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPickupperDetailBinding bind(@NonNull View rootView) {
    // The root cast and each inferred child type throw ClassCastException when the layout does not
    // match.
    return new FragmentLayoutPickupperDetailBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnDeletePickupper), ViewBindings.findChildViewById(rootView, R.id.btnUpdatePickupper), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.etFirstName), ViewBindings.findChildViewById(rootView, R.id.etLastName), ViewBindings.findChildViewById(rootView, R.id.etPhoneNum), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.tilFirstName), ViewBindings.findChildViewById(rootView, R.id.tilLastName), ViewBindings.findChildViewById(rootView, R.id.tilPhoneNum), ViewBindings.findChildViewById(rootView, R.id.tilRelationship), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvRelationship));
  }
}
