/*
 * Holds the views of a card that shows a parent's confirmed details: name, address, email,
 * relation, two emergency contacts and workplace name, address and phone. inflate builds the tree
 * from its layout resource and calls bind. bind resolves all twenty-two children by id and passes
 * them to the constructor, which stores them in public final fields. Callers fill the TextViews
 * and toggle the two Groups to show or hide optional sections.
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

public final class LayoutItemKidMemoryConfirmParentInfoBinding {

    @NonNull
    public final MaterialCardView rootView;
    /**
     * Group referencing the email row's views, so that row can be hidden as a unit when there is
     * no value to show.
     */
    @NonNull
    public final Group groupEmail;
    /**
     * Group over the workplace rows; changing its visibility changes all referenced name, address
     * and phone views together.
     */
    @NonNull
    public final Group groupWorkplace;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView tvAddressDetails;
    /**
     * The two emergency contacts each have their own details view paired with
     * tvTitleEmergencyContact1 and tvTitleEmergencyContact2; keep the suffixes matched when
     * filling them.
     */
    @NonNull
    public final TextView tvEmergencyContactDetails1;
    @NonNull
    public final TextView tvEmergencyContactDetails2;
    @NonNull
    public final TextView tvMailAddressDetails;
    @NonNull
    public final TextView tvNameDetails;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleAddress;
    @NonNull
    public final TextView tvTitleEmergencyContact1;
    @NonNull
    public final TextView tvTitleEmergencyContact2;
    @NonNull
    public final TextView tvTitleMailAddress;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvTitleRelation;
    @NonNull
    public final TextView tvTitleRelationDetails;
    @NonNull
    public final TextView tvTitleWorkplaceAddress;
    @NonNull
    public final TextView tvTitleWorkplaceName;
    @NonNull
    public final TextView tvTitleWorkplacePhoneNumber;
    @NonNull
    public final TextView tvWorkplaceAddressDetails;
    @NonNull
    public final TextView tvWorkplaceNameDetails;
    @NonNull
    public final TextView tvWorkplacePhoneNumberDetails;

    /**
     * Twenty-three positional parameters, mostly TextView. bind must pass them in exactly this
     * order, because a swap between two TextViews type-checks and only shows up as text in the
     * wrong row.
     */
    public LayoutItemKidMemoryConfirmParentInfoBinding(@NonNull MaterialCardView rootView, @NonNull Group groupEmail, @NonNull Group groupWorkplace, @NonNull Guideline guideline, @NonNull TextView tvAddressDetails, @NonNull TextView tvEmergencyContactDetails1, @NonNull TextView tvEmergencyContactDetails2, @NonNull TextView tvMailAddressDetails, @NonNull TextView tvNameDetails, @NonNull TextView tvTitle, @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleEmergencyContact1, @NonNull TextView tvTitleEmergencyContact2, @NonNull TextView tvTitleMailAddress, @NonNull TextView tvTitleName, @NonNull TextView tvTitleRelation, @NonNull TextView tvTitleRelationDetails, @NonNull TextView tvTitleWorkplaceAddress, @NonNull TextView tvTitleWorkplaceName, @NonNull TextView tvTitleWorkplacePhoneNumber, @NonNull TextView tvWorkplaceAddressDetails, @NonNull TextView tvWorkplaceNameDetails, @NonNull TextView tvWorkplacePhoneNumberDetails) {
        this.rootView = rootView;
        this.groupEmail = groupEmail;
        this.groupWorkplace = groupWorkplace;
        this.guideline = guideline;
        this.tvAddressDetails = tvAddressDetails;
        this.tvEmergencyContactDetails1 = tvEmergencyContactDetails1;
        this.tvEmergencyContactDetails2 = tvEmergencyContactDetails2;
        this.tvMailAddressDetails = tvMailAddressDetails;
        this.tvNameDetails = tvNameDetails;
        this.tvTitle = tvTitle;
        this.tvTitleAddress = tvTitleAddress;
        this.tvTitleEmergencyContact1 = tvTitleEmergencyContact1;
        this.tvTitleEmergencyContact2 = tvTitleEmergencyContact2;
        this.tvTitleMailAddress = tvTitleMailAddress;
        this.tvTitleName = tvTitleName;
        this.tvTitleRelation = tvTitleRelation;
        this.tvTitleRelationDetails = tvTitleRelationDetails;
        this.tvTitleWorkplaceAddress = tvTitleWorkplaceAddress;
        this.tvTitleWorkplaceName = tvTitleWorkplaceName;
        this.tvTitleWorkplacePhoneNumber = tvTitleWorkplacePhoneNumber;
        this.tvWorkplaceAddressDetails = tvWorkplaceAddressDetails;
        this.tvWorkplaceNameDetails = tvWorkplaceNameDetails;
        this.tvWorkplacePhoneNumberDetails = tvWorkplacePhoneNumberDetails;
    }

  @NonNull
  public static LayoutItemKidMemoryConfirmParentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the card root, which bind needs to cast; parent, if
    // non-null, still provides layout params.
    View root = inflater.inflate(R.layout.layout_item_kid_memory_confirm_parent_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemKidMemoryConfirmParentInfoBinding bind(@NonNull View rootView) {
    // Each findChildViewById call is typed by the constructor parameter at the same position.
    // Adding or removing a view means editing the field, the constructor and this call in the same
    // order. The root must be a MaterialCardView.
    return new LayoutItemKidMemoryConfirmParentInfoBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.groupEmail), ViewBindings.findChildViewById(rootView, R.id.groupWorkplace), ViewBindings.findChildViewById(rootView, R.id.guideline), ViewBindings.findChildViewById(rootView, R.id.tvAddressDetails), ViewBindings.findChildViewById(rootView, R.id.tvEmergencyContactDetails1), ViewBindings.findChildViewById(rootView, R.id.tvEmergencyContactDetails2), ViewBindings.findChildViewById(rootView, R.id.tvMailAddressDetails), ViewBindings.findChildViewById(rootView, R.id.tvNameDetails), ViewBindings.findChildViewById(rootView, R.id.tvTitle), ViewBindings.findChildViewById(rootView, R.id.tvTitleAddress), ViewBindings.findChildViewById(rootView, R.id.tvTitleEmergencyContact1), ViewBindings.findChildViewById(rootView, R.id.tvTitleEmergencyContact2), ViewBindings.findChildViewById(rootView, R.id.tvTitleMailAddress), ViewBindings.findChildViewById(rootView, R.id.tvTitleName), ViewBindings.findChildViewById(rootView, R.id.tvTitleRelation), ViewBindings.findChildViewById(rootView, R.id.tvTitleRelationDetails), ViewBindings.findChildViewById(rootView, R.id.tvTitleWorkplaceAddress), ViewBindings.findChildViewById(rootView, R.id.tvTitleWorkplaceName), ViewBindings.findChildViewById(rootView, R.id.tvTitleWorkplacePhoneNumber), ViewBindings.findChildViewById(rootView, R.id.tvWorkplaceAddressDetails), ViewBindings.findChildViewById(rootView, R.id.tvWorkplaceNameDetails), ViewBindings.findChildViewById(rootView, R.id.tvWorkplacePhoneNumberDetails));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
