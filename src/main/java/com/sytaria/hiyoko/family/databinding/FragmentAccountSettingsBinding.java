/*
 * Binds the account settings fragment layout, whose root is a CoordinatorLayout, to thirty-one
 * child views. These are four change buttons, nine cards, a nested CoordinatorLayout named
 * container, a constraint Group, a progress bar, a switch, a toolbar and thirteen TextViews.
 * Creation goes through the three-argument inflate or directly through bind. bind does one lookup
 * per id and passes the results to the constructor by position, so the constructor's parameter
 * order, the assignments and bind's argument list must all stay aligned.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentAccountSettingsBinding {
  public final Button btnChangeEmail;

  public final Button btnChangeParentName;

  public final Button btnChangePhoneNumber;

  public final Button btnChangeRelationship;

  /**
   * Nine MaterialCardView fields follow in a row and differ only by name, so any code or argument
   * list that handles them by position depends on this order.
   */
  public final MaterialCardView cardCombookValidation;

  public final MaterialCardView cardDeleteCache;

  public final MaterialCardView cardEmail;

  public final MaterialCardView cardLogout;

  public final MaterialCardView cardName;

  public final MaterialCardView cardPhoneNumber;

  public final MaterialCardView cardRelationship;

  public final MaterialCardView cardResetPassword;

  public final MaterialCardView cardWithdrawal;

  /**
   * A separate CoordinatorLayout field.
   */
  public final CoordinatorLayout container;

  public final TextView deleteCacheSupplementaryTV;

  /**
   * A ConstraintLayout Group holds no children of its own. It applies visibility and similar
   * properties to the views it references by id in the layout.
   */
  public final Group group;

  public final ProgressBar progressBar;

  /**
   * SwitchMaterial is a CompoundButton, so its checked state is read, set and listened to through
   * the standard CompoundButton methods.
   */
  public final SwitchMaterial swCombookValidation;

  /**
   * textView1 through textView5 are numbered rather than named, so only their layout ids tie each
   * one to its place on screen.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final MaterialToolbar toolbar;

  public final TextView tvCombookValidation;

  public final TextView tvCombookValidationSupplementary;

  public final TextView tvEmail;

  public final TextView tvParentName;

  public final TextView tvPhnNum1;

  public final TextView tvPhnNum2;

  public final TextView tvRelationship;

  /**
   * The argument list has many same-typed views in a row (thirteen cards, many TextViews), so any
   * reordering compiles yet binds the wrong view. Keep arguments and assignments in the same order
   * as the field declarations. use container when a coordinator reference is needed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * There are thirty-two parameters in all: the root, then thirty-one children whose types repeat
   * heavily, with nine MaterialCardView and thirteen TextView among them.
   */
  public FragmentAccountSettingsBinding(CoordinatorLayout rootView, Button btnChangeEmail,
      Button btnChangeParentName, Button btnChangePhoneNumber, Button btnChangeRelationship,
      MaterialCardView cardCombookValidation, MaterialCardView cardDeleteCache,
      MaterialCardView cardEmail, MaterialCardView cardLogout, MaterialCardView cardName,
      MaterialCardView cardPhoneNumber, MaterialCardView cardRelationship,
      MaterialCardView cardResetPassword, MaterialCardView cardWithdrawal,
      CoordinatorLayout container, TextView deleteCacheSupplementaryTV, Group group,
      ProgressBar progressBar, SwitchMaterial swCombookValidation, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      MaterialToolbar toolbar, TextView tvCombookValidation, TextView tvCombookValidationSupplementary,
      TextView tvEmail, TextView tvParentName, TextView tvPhnNum1, TextView tvPhnNum2,
      TextView tvRelationship) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnChangeParentName = btnChangeParentName;
    this.btnChangePhoneNumber = btnChangePhoneNumber;
    this.btnChangeRelationship = btnChangeRelationship;
    this.cardCombookValidation = cardCombookValidation;
    this.cardDeleteCache = cardDeleteCache;
    this.cardEmail = cardEmail;
    this.cardLogout = cardLogout;
    this.cardName = cardName;
    this.cardPhoneNumber = cardPhoneNumber;
    this.cardRelationship = cardRelationship;
    this.cardResetPassword = cardResetPassword;
    this.cardWithdrawal = cardWithdrawal;
    // container is a separate object from rootView. bind finds it among the root's descendants, so
    // it cannot be the root itself, and it is null if only the root carries R.id.container.
    this.container = container;
    this.deleteCacheSupplementaryTV = deleteCacheSupplementaryTV;
    this.group = group;
    this.progressBar = progressBar;
    this.swCombookValidation = swCombookValidation;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvCombookValidation = tvCombookValidation;
    this.tvCombookValidationSupplementary = tvCombookValidationSupplementary;
    this.tvEmail = tvEmail;
    this.tvParentName = tvParentName;
    this.tvPhnNum1 = tvPhnNum1;
    this.tvPhnNum2 = tvPhnNum2;
    this.tvRelationship = tvRelationship;
  }

  /**
   * Returns the root given to the constructor, which bind obtains by casting the view it received.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout params for the CoordinatorLayout root; the inflater
    // itself attaches nothing.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // After the root cast come thirty-one findChildViewById calls in constructor order, and each
    // result is cast to its parameter's type. A layout change that moves an id onto a different
    // view class throws ClassCastException here, while a removed id leaves that field null. The
    // root cast requires the inflated root to be a CoordinatorLayout.
    return new FragmentAccountSettingsBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnChangeEmail), ViewBindings.findChildViewById(rootView, R.id.btnChangeParentName), ViewBindings.findChildViewById(rootView, R.id.btnChangePhoneNumber), ViewBindings.findChildViewById(rootView, R.id.btnChangeRelationship), ViewBindings.findChildViewById(rootView, R.id.cardCombookValidation), ViewBindings.findChildViewById(rootView, R.id.cardDeleteCache), ViewBindings.findChildViewById(rootView, R.id.cardEmail), ViewBindings.findChildViewById(rootView, R.id.cardLogout), ViewBindings.findChildViewById(rootView, R.id.cardName), ViewBindings.findChildViewById(rootView, R.id.cardPhoneNumber), ViewBindings.findChildViewById(rootView, R.id.cardRelationship), ViewBindings.findChildViewById(rootView, R.id.cardResetPassword), ViewBindings.findChildViewById(rootView, R.id.cardWithdrawal), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.deleteCacheSupplementaryTV), ViewBindings.findChildViewById(rootView, R.id.group), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.swCombookValidation), ViewBindings.findChildViewById(rootView, R.id.textView1), ViewBindings.findChildViewById(rootView, R.id.textView2), ViewBindings.findChildViewById(rootView, R.id.textView3), ViewBindings.findChildViewById(rootView, R.id.textView4), ViewBindings.findChildViewById(rootView, R.id.textView5), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvCombookValidation), ViewBindings.findChildViewById(rootView, R.id.tvCombookValidationSupplementary), ViewBindings.findChildViewById(rootView, R.id.tvEmail), ViewBindings.findChildViewById(rootView, R.id.tvParentName), ViewBindings.findChildViewById(rootView, R.id.tvPhnNum1), ViewBindings.findChildViewById(rootView, R.id.tvPhnNum2), ViewBindings.findChildViewById(rootView, R.id.tvRelationship));
  }
}
