/*
 * Inflates fragment_kid_info_input and keeps typed handles on its text input layouts, the family
 * name edit text, the next button and the toolbar. inflate is the only factory. It inflates the
 * layout, optionally attaches it, and passes every child found by id straight to the public
 * constructor, with no separate bind step. container and rootView are the same CoordinatorLayout,
 * so either can serve as the parent for messages shown over the screen.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.R;

/**
 * Holds the views of the kid info input screen; the root is also the container that errors are
 * shown in.
 */
public final class FragmentKidInfoInputBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Looked up by its own id, separately from tilKidFamilyName, so the entered text can be read
   * from this field directly.
   */
  @NonNull
  public final TextInputEditText etKidFamilyName;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputLayout tilKidFamilyName;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentKidInfoInputBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout birthdayInputLayout,
      @NonNull Button btnNext, @NonNull TextInputEditText etKidFamilyName, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputLayout tilKidFamilyName, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.birthdayInputLayout = birthdayInputLayout;
    this.btnNext = btnNext;
    // No container lookup is done: the root view itself serves as the container.
    this.container = rootView;
    this.etKidFamilyName = etKidFamilyName;
    this.firstNameInputLayout = firstNameInputLayout;
    this.tilKidFamilyName = tilKidFamilyName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentKidInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back. Attaching is done by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kid_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Argument order must match the constructor: birthday layout, button, edit text, first name
    // layout, family name layout, toolbar. Three of these are TextInputLayout, so a swap would
    // still compile. The cast requires a CoordinatorLayout root.
    return new FragmentKidInfoInputBinding((CoordinatorLayout) root, ViewBindings.findChildViewById(root, R.id.birthdayInputLayout), ViewBindings.findChildViewById(root, R.id.btnNext), ViewBindings.findChildViewById(root, R.id.etKidFamilyName), ViewBindings.findChildViewById(root, R.id.firstNameInputLayout), ViewBindings.findChildViewById(root, R.id.tilKidFamilyName), ViewBindings.findChildViewById(root, R.id.toolbar));
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
