/*
 * Collects the views of the fragment_kid_memory_pickupper_info layout, twenty-nine children plus
 * the CoordinatorLayout root, into final fields so calling code reads them directly. inflate
 * produces the view tree, attaches it to a parent only when asked, and passes it to bind. bind
 * looks each child up by an id spelled like its field and calls the constructor once with all of
 * them. The instance only holds references: every inflate call makes fresh views and every bind
 * call a fresh binding.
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

public final class FragmentKidMemoryPickupperInfoBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * btnDelete is a Button while btnDraft is an AppCompatButton. Since AppCompatButton extends
   * Button, a layout view of either kind passes the btnDelete lookup, but only an AppCompatButton
   * or one of its subclasses passes the btnDraft lookup.
   */
  @NonNull
  public final Button btnDelete;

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
  public final TextInputEditText etFirstNameKana;

  @NonNull
  public final TextInputEditText etFirstNameKanji;

  @NonNull
  public final TextInputEditText etLastNameKana;

  /**
   * The field name and the id it is read from, R.id.etLatNameKanji, share the same spelling.
   * Renaming one means changing bind and the layout together.
   */
  @NonNull
  public final TextInputEditText etLatNameKanji;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etPostCode;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both title-prefixed fields are TextInputLayout, not TextView, so they take TextInputLayout
   * calls such as setError rather than TextView text setters.
   */
  @NonNull
  public final TextInputLayout titleCopyFromParentInfo;

  @NonNull
  public final TextInputLayout titleRelationShipWithKid;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout tvAddress;

  /**
   * This field and tvRelationshipWithKid are AutoCompleteTextView, tvItemRequired and
   * tvPickupperInfoOrder are TextView, and the other tv-prefixed fields are TextInputLayout. Check
   * the declared type rather than the prefix.
   */
  @NonNull
  public final AutoCompleteTextView tvCopyFromParentInfo;

  @NonNull
  public final TextInputLayout tvFirstNameKana;

  @NonNull
  public final TextInputLayout tvFirstNameKanji;

  @NonNull
  public final TextView tvItemRequired;

  @NonNull
  public final TextInputLayout tvLastNameKana;

  @NonNull
  public final TextInputLayout tvLastNameKanji;

  @NonNull
  public final TextInputLayout tvPhoneNumber;

  @NonNull
  public final TextView tvPickupperInfoOrder;

  @NonNull
  public final TextInputLayout tvPostCode;

  @NonNull
  public final AutoCompleteTextView tvRelationshipWithKid;

  /**
   * Typed as a plain View, so whatever view class the layout uses under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewTouchDetection;

  /**
   * The remaining 29 parameters follow the field order one for one, so reordering either list
   * without the other would pass views of the same type into the wrong fields without a compile
   * error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Assigns each argument as given and does no lookups of its own. A binding can therefore be
   * built from views already found elsewhere, just as bind does.
   */
  public FragmentKidMemoryPickupperInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnDelete, @NonNull AppCompatButton btnDraft,
      @NonNull Button btnSearchAddress, @NonNull ConstraintLayout clPostCodeContainer,
      @NonNull CoordinatorLayout container, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etFirstNameKana, @NonNull TextInputEditText etFirstNameKanji,
      @NonNull TextInputEditText etLastNameKana, @NonNull TextInputEditText etLatNameKanji,
      @NonNull TextInputEditText etPhoneNumber, @NonNull TextInputEditText etPostCode,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout titleCopyFromParentInfo,
      @NonNull TextInputLayout titleRelationShipWithKid, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout tvAddress, @NonNull AutoCompleteTextView tvCopyFromParentInfo,
      @NonNull TextInputLayout tvFirstNameKana, @NonNull TextInputLayout tvFirstNameKanji,
      @NonNull TextView tvItemRequired, @NonNull TextInputLayout tvLastNameKana,
      @NonNull TextInputLayout tvLastNameKanji, @NonNull TextInputLayout tvPhoneNumber,
      @NonNull TextView tvPickupperInfoOrder, @NonNull TextInputLayout tvPostCode,
      @NonNull AutoCompleteTextView tvRelationshipWithKid, @NonNull View viewTouchDetection) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnDelete = btnDelete;
    this.btnDraft = btnDraft;
    this.btnSearchAddress = btnSearchAddress;
    this.clPostCodeContainer = clPostCodeContainer;
    this.container = container;
    this.etAddress = etAddress;
    this.etFirstNameKana = etFirstNameKana;
    this.etFirstNameKanji = etFirstNameKanji;
    this.etLastNameKana = etLastNameKana;
    this.etLatNameKanji = etLatNameKanji;
    this.etPhoneNumber = etPhoneNumber;
    this.etPostCode = etPostCode;
    this.progressBar = progressBar;
    this.titleCopyFromParentInfo = titleCopyFromParentInfo;
    this.titleRelationShipWithKid = titleRelationShipWithKid;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCopyFromParentInfo = tvCopyFromParentInfo;
    this.tvFirstNameKana = tvFirstNameKana;
    this.tvFirstNameKanji = tvFirstNameKanji;
    this.tvItemRequired = tvItemRequired;
    this.tvLastNameKana = tvLastNameKana;
    this.tvLastNameKanji = tvLastNameKanji;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPickupperInfoOrder = tvPickupperInfoOrder;
    this.tvPostCode = tvPostCode;
    this.tvRelationshipWithKid = tvRelationshipWithKid;
    this.viewTouchDetection = viewTouchDetection;
  }

  /**
   * Returns the root stored by the constructor, which is the view bind received. After inflate
   * with attachToParent true, it is also the view that was added to the parent.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidMemoryPickupperInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The explicit
    // addView below attaches the view when requested, and it runs before bind.
    View root = inflater.inflate(R.layout.fragment_kid_memory_pickupper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidMemoryPickupperInfoBinding bind(@NonNull View rootView) {
    // Twenty-nine lookups run in the constructor's parameter order, and each result's class is
    // inferred from its parameter. A mismatched view class, or a root that is not a
    // CoordinatorLayout, throws ClassCastException.
    return new FragmentKidMemoryPickupperInfoBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.btnDelete), ViewBindings.findChildViewById(rootView, R.id.btnDraft), ViewBindings.findChildViewById(rootView, R.id.btnSearchAddress), ViewBindings.findChildViewById(rootView, R.id.clPostCodeContainer), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.etAddress), ViewBindings.findChildViewById(rootView, R.id.etFirstNameKana), ViewBindings.findChildViewById(rootView, R.id.etFirstNameKanji), ViewBindings.findChildViewById(rootView, R.id.etLastNameKana), ViewBindings.findChildViewById(rootView, R.id.etLatNameKanji), ViewBindings.findChildViewById(rootView, R.id.etPhoneNumber), ViewBindings.findChildViewById(rootView, R.id.etPostCode), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.titleCopyFromParentInfo), ViewBindings.findChildViewById(rootView, R.id.titleRelationShipWithKid), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvAddress), ViewBindings.findChildViewById(rootView, R.id.tvCopyFromParentInfo), ViewBindings.findChildViewById(rootView, R.id.tvFirstNameKana), ViewBindings.findChildViewById(rootView, R.id.tvFirstNameKanji), ViewBindings.findChildViewById(rootView, R.id.tvItemRequired), ViewBindings.findChildViewById(rootView, R.id.tvLastNameKana), ViewBindings.findChildViewById(rootView, R.id.tvLastNameKanji), ViewBindings.findChildViewById(rootView, R.id.tvPhoneNumber), ViewBindings.findChildViewById(rootView, R.id.tvPickupperInfoOrder), ViewBindings.findChildViewById(rootView, R.id.tvPostCode), ViewBindings.findChildViewById(rootView, R.id.tvRelationshipWithKid), ViewBindings.findChildViewById(rootView, R.id.viewTouchDetection));
  }
}
