/*
 * Holds the views of a card that shows a pickup person's details: name, relation, address and
 * phone number. Only bind and getRoot are provided, so the caller inflates the layout elsewhere
 * and passes its root to bind. bind resolves every child by id for the constructor. The two Groups
 * let the address and phone rows be shown or hidden as units.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

public final class LayoutItemKidMemoryConfirmPickupperInfoBinding {

    @NonNull
    public final MaterialCardView rootView;
    /**
     * Group whose visibility applies to all views of the address row together.
     */
    @NonNull
    public final Group groupAddress;
    /**
     * Group covering the phone number row, toggled the same way as groupAddress.
     */
    @NonNull
    public final Group groupPhoneNumber;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView tvAddressDetails;
    @NonNull
    public final TextView tvNameDetails;
    @NonNull
    public final TextView tvPhoneNumberDetails;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleAddress;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvTitlePhoneNumber;
    @NonNull
    public final TextView tvTitleRelation;
    @NonNull
    public final TextView tvTitleRelationDetails;

    /**
     * Parameter order is the contract with bind: groups, guideline, then the TextViews in
     * alphabetical order of their ids.
     */
    public LayoutItemKidMemoryConfirmPickupperInfoBinding(@NonNull MaterialCardView rootView, @NonNull Group groupAddress, @NonNull Group groupPhoneNumber, @NonNull Guideline guideline, @NonNull TextView tvAddressDetails, @NonNull TextView tvNameDetails, @NonNull TextView tvPhoneNumberDetails, @NonNull TextView tvTitle, @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleName, @NonNull TextView tvTitlePhoneNumber, @NonNull TextView tvTitleRelation, @NonNull TextView tvTitleRelationDetails) {
        this.rootView = rootView;
        this.groupAddress = groupAddress;
        this.groupPhoneNumber = groupPhoneNumber;
        this.guideline = guideline;
        this.tvAddressDetails = tvAddressDetails;
        this.tvNameDetails = tvNameDetails;
        this.tvPhoneNumberDetails = tvPhoneNumberDetails;
        this.tvTitle = tvTitle;
        this.tvTitleAddress = tvTitleAddress;
        this.tvTitleName = tvTitleName;
        this.tvTitlePhoneNumber = tvTitlePhoneNumber;
        this.tvTitleRelation = tvTitleRelation;
        this.tvTitleRelationDetails = tvTitleRelationDetails;
    }

  @NonNull
  public static LayoutItemKidMemoryConfirmPickupperInfoBinding bind(@NonNull View rootView) {
    // rootView must be the card root of the matching layout. A non-MaterialCardView root throws
    // ClassCastException. Every id must be present for the @NonNull fields to hold real views.
    return new LayoutItemKidMemoryConfirmPickupperInfoBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.groupAddress), ViewBindings.findChildViewById(rootView, R.id.groupPhoneNumber), ViewBindings.findChildViewById(rootView, R.id.guideline), ViewBindings.findChildViewById(rootView, R.id.tvAddressDetails), ViewBindings.findChildViewById(rootView, R.id.tvNameDetails), ViewBindings.findChildViewById(rootView, R.id.tvPhoneNumberDetails), ViewBindings.findChildViewById(rootView, R.id.tvTitle), ViewBindings.findChildViewById(rootView, R.id.tvTitleAddress), ViewBindings.findChildViewById(rootView, R.id.tvTitleName), ViewBindings.findChildViewById(rootView, R.id.tvTitlePhoneNumber), ViewBindings.findChildViewById(rootView, R.id.tvTitleRelation), ViewBindings.findChildViewById(rootView, R.id.tvTitleRelationDetails));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
