/*
 * Gives typed, final references to the twenty child views of the fragment_kid_memory_kid_info
 * layout and to its CoordinatorLayout root. inflate builds the tree from the layout resource and
 * adds it to a parent only on request. bind then finds each child by id and hands them all to the
 * constructor in one call. Each call to inflate creates new views and each call to bind a new
 * binding; nothing is cached between calls.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentKidMemoryKidInfoBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnDraft;

  @NonNull
  public final Button btnSearchAddress;

  @NonNull
  public final ConstraintLayout clPostCodeContainer;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etKidName;

  @NonNull
  public final TextInputEditText etPostCode;

  @NonNull
  public final TextInputEditText etPreEnrollmentStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout titleCopyFromParentInfo;

  @NonNull
  public final TextView titlePreEnrollmentStatus;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout tvAddress;

  /**
   * Unlike most tv-prefixed fields, which are TextInputLayout or TextView, this one is an
   * AutoCompleteTextView. The prefix alone does not tell which widget methods apply.
   */
  @NonNull
  public final AutoCompleteTextView tvCopyFromParentInfo;

  @NonNull
  public final TextView tvItemRequired;

  @NonNull
  public final TextInputLayout tvKidName;

  @NonNull
  public final TextInputLayout tvPostCode;

  @NonNull
  public final TextInputLayout tvPreEnrollmentStatus;

  /**
   * Declared as a plain View, so any view class placed under this id in the layout satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View viewTouchDetection;

  /**
   * Private; getRoot is the only way to reach the root from outside.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Arguments map by position to the fields of the same name. Four TextInputEditText and five
   * TextInputLayout parameters share types, so reordering here or in bind's argument list compiles
   * silently and mixes those views up.
   */
  public FragmentKidMemoryKidInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton btnDraft,
      @NonNull Button btnSearchAddress, @NonNull ConstraintLayout clPostCodeContainer,
      @NonNull CoordinatorLayout container, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etKidName, @NonNull TextInputEditText etPostCode,
      @NonNull TextInputEditText etPreEnrollmentStatus, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout titleCopyFromParentInfo,
      @NonNull TextView titlePreEnrollmentStatus, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout tvAddress, @NonNull AutoCompleteTextView tvCopyFromParentInfo,
      @NonNull TextView tvItemRequired, @NonNull TextInputLayout tvKidName,
      @NonNull TextInputLayout tvPostCode, @NonNull TextInputLayout tvPreEnrollmentStatus,
      @NonNull View viewTouchDetection) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnDraft = btnDraft;
    this.btnSearchAddress = btnSearchAddress;
    this.clPostCodeContainer = clPostCodeContainer;
    this.container = container;
    this.etAddress = etAddress;
    this.etKidName = etKidName;
    this.etPostCode = etPostCode;
    this.etPreEnrollmentStatus = etPreEnrollmentStatus;
    this.progressBar = progressBar;
    this.titleCopyFromParentInfo = titleCopyFromParentInfo;
    this.titlePreEnrollmentStatus = titlePreEnrollmentStatus;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCopyFromParentInfo = tvCopyFromParentInfo;
    this.tvItemRequired = tvItemRequired;
    this.tvKidName = tvKidName;
    this.tvPostCode = tvPostCode;
    this.tvPreEnrollmentStatus = tvPreEnrollmentStatus;
    this.viewTouchDetection = viewTouchDetection;
  }

  /**
   * Returns the same root instance on every call. When inflate was asked to attach, this is the
   * view that was added to the parent.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidMemoryKidInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it, while
    // attachToRoot false keeps the view detached. When attachToParent is false, the caller must
    // add getRoot() to a hierarchy itself.
    View root = inflater.inflate(R.layout.fragment_kid_memory_kid_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidMemoryKidInfoBinding bind(@NonNull View rootView) {
    // Lookups run in constructor-parameter order, and each result's type is inferred from its
    // parameter. An id that names a view of a different class, or a root that is not a
    // CoordinatorLayout, throws ClassCastException here.
    return new FragmentKidMemoryKidInfoBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.btnDraft), ViewBindings.findChildViewById(rootView, R.id.btnSearchAddress), ViewBindings.findChildViewById(rootView, R.id.clPostCodeContainer), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.etAddress), ViewBindings.findChildViewById(rootView, R.id.etKidName), ViewBindings.findChildViewById(rootView, R.id.etPostCode), ViewBindings.findChildViewById(rootView, R.id.etPreEnrollmentStatus), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.titleCopyFromParentInfo), ViewBindings.findChildViewById(rootView, R.id.titlePreEnrollmentStatus), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvAddress), ViewBindings.findChildViewById(rootView, R.id.tvCopyFromParentInfo), ViewBindings.findChildViewById(rootView, R.id.tvItemRequired), ViewBindings.findChildViewById(rootView, R.id.tvKidName), ViewBindings.findChildViewById(rootView, R.id.tvPostCode), ViewBindings.findChildViewById(rootView, R.id.tvPreEnrollmentStatus), ViewBindings.findChildViewById(rootView, R.id.viewTouchDetection));
  }
}
