package com.sytaria.hiyoko.family.databinding;

import androidx.annotation.NonNull;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the pickup-person detail screen. It has the same input fields as the add
 * screen, plus separate delete and update buttons.
 */
public final class FragmentLayoutPickupperDetailBinding {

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

  public final AutoCompleteTextView tvRelationship;

  /**
   * The remaining arguments map to fields in declaration order.
   */
  @NonNull
  private final CoordinatorLayout root;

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

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
