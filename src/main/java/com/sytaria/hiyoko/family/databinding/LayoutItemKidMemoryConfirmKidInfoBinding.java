/*
 * Holds the views of a card that shows a child's confirmed details: title, name, address and
 * pre-enrollment rows, each a title label with a details value. inflate creates the tree from its
 * layout resource and calls bind. bind resolves every child by id and passes them to the
 * constructor in a fixed order. Callers fill the TextViews through the public fields and display
 * the card via getRoot.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

public final class LayoutItemKidMemoryConfirmKidInfoBinding {

    @NonNull
    public final MaterialCardView rootView;
    /**
     * A ConstraintLayout Group; visibility set on it applies to every view it references, so the
     * pre-enrollment row can be shown or hidden in one call.
     */
    @NonNull
    public final Group groupPreEnrollment;
    /**
     * Guideline is a layout-only helper that positions the title and details columns; it draws
     * nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView tvAddressDetails;
    @NonNull
    public final TextView tvNameDetails;
    @NonNull
    public final TextView tvPreEnrollmentDetails;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleAddress;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvTitlePreEnrollment;

    public LayoutItemKidMemoryConfirmKidInfoBinding(@NonNull MaterialCardView rootView, @NonNull Group groupPreEnrollment, @NonNull Guideline guideline, @NonNull TextView tvAddressDetails, @NonNull TextView tvNameDetails, @NonNull TextView tvPreEnrollmentDetails, @NonNull TextView tvTitle, @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleName, @NonNull TextView tvTitlePreEnrollment) {
        this.rootView = rootView;
        this.groupPreEnrollment = groupPreEnrollment;
        this.guideline = guideline;
        this.tvAddressDetails = tvAddressDetails;
        this.tvNameDetails = tvNameDetails;
        this.tvPreEnrollmentDetails = tvPreEnrollmentDetails;
        this.tvTitle = tvTitle;
        this.tvTitleAddress = tvTitleAddress;
        this.tvTitleName = tvTitleName;
        this.tvTitlePreEnrollment = tvTitlePreEnrollment;
    }

  @NonNull
  public static LayoutItemKidMemoryConfirmKidInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the card root, not parent. The view is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_kid_memory_confirm_kid_info, parent, false);
    if (attachToParent) {
      // parent is used without a null check here, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemKidMemoryConfirmKidInfoBinding bind(@NonNull View rootView) {
    // Arguments are matched by position. Because findChildViewById infers each parameter's type,
    // swapping two TextView ids still compiles but wires the wrong views into the fields. The root
    // must be a MaterialCardView for the cast to succeed.
    return new LayoutItemKidMemoryConfirmKidInfoBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.groupPreEnrollment), ViewBindings.findChildViewById(rootView, R.id.guideline), ViewBindings.findChildViewById(rootView, R.id.tvAddressDetails), ViewBindings.findChildViewById(rootView, R.id.tvNameDetails), ViewBindings.findChildViewById(rootView, R.id.tvPreEnrollmentDetails), ViewBindings.findChildViewById(rootView, R.id.tvTitle), ViewBindings.findChildViewById(rootView, R.id.tvTitleAddress), ViewBindings.findChildViewById(rootView, R.id.tvTitleName), ViewBindings.findChildViewById(rootView, R.id.tvTitlePreEnrollment));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
