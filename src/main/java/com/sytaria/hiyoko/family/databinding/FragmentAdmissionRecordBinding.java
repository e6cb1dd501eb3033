/*
 * Gives callers typed access to the views of one inflated layout, so each view is a final field
 * instead of a repeated lookup. Control enters through inflate, which builds the view tree and
 * passes its root to bind. bind looks up every child by resource id and hands all of them, with
 * the root, to the constructor in one call. After that the object only holds references: getRoot
 * returns the top CoordinatorLayout and the public fields reach the children.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once in the constructor, so a freshly inflated copy of the layout
 * needs its own instance from bind.
 */
public final class FragmentAdmissionRecordBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnAddParentInfo;

  @NonNull
  public final AppCompatButton btnAddPickupperInfo;

  @NonNull
  public final Button btnConfirmation;

  @NonNull
  public final Button btnEditKidInfo;

  @NonNull
  public final Button btnEditOtherInfo;

  @NonNull
  public final MaterialCardView cardKidInfo;

  @NonNull
  public final MaterialCardView cardMessageFromGarden;

  @NonNull
  public final MaterialCardView cardOthersInfo;

  @NonNull
  public final MaterialCardView cardParentInfo;

  @NonNull
  public final MaterialCardView cardPickupperInfo;

  /**
   * Found by id below the root, so this is a different CoordinatorLayout from rootView:
   * findChildViewById searches only descendants and never returns the root itself.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView ivChevronKid;

  @NonNull
  public final ImageView ivChevronOther;

  /**
   * Typed as AppCompatImageView while the other chevrons are plain ImageView, so the view at this
   * id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivChevronParent;

  @NonNull
  public final ImageView ivChevronPickupper;

  @NonNull
  public final ConstraintLayout parentListHaveItemLayout;

  @NonNull
  public final ConstraintLayout parentListNoItemLayout;

  @NonNull
  public final ConstraintLayout pickupperListHaveItemLayout;

  @NonNull
  public final ConstraintLayout pickupperListNoItemLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout progressBarContainer;

  @NonNull
  public final RecyclerView rvParentList;

  @NonNull
  public final RecyclerView rvPickupperList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvKidInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvParentInfo;

  @NonNull
  public final TextView tvPickupperInfo;

  @NonNull
  public final TextView tvSupplementaryText;

  @NonNull
  public final TextView tvTitleMessage;

  /**
   * Private and reachable only through getRoot; it is the very view bind received, narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Parameters must follow the same order as the arguments in bind. Eight TextViews and five
   * MaterialCardViews share types, so swapping two of them still compiles but wires a field to the
   * wrong view.
   */
  public FragmentAdmissionRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton btnAddParentInfo,
      @NonNull AppCompatButton btnAddPickupperInfo, @NonNull Button btnConfirmation,
      @NonNull Button btnEditKidInfo, @NonNull Button btnEditOtherInfo,
      @NonNull MaterialCardView cardKidInfo, @NonNull MaterialCardView cardMessageFromGarden,
      @NonNull MaterialCardView cardOthersInfo, @NonNull MaterialCardView cardParentInfo,
      @NonNull MaterialCardView cardPickupperInfo, @NonNull CoordinatorLayout container,
      @NonNull ImageView ivChevronKid, @NonNull ImageView ivChevronOther,
      @NonNull AppCompatImageView ivChevronParent, @NonNull ImageView ivChevronPickupper,
      @NonNull ConstraintLayout parentListHaveItemLayout,
      @NonNull ConstraintLayout parentListNoItemLayout,
      @NonNull ConstraintLayout pickupperListHaveItemLayout,
      @NonNull ConstraintLayout pickupperListNoItemLayout, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout progressBarContainer, @NonNull RecyclerView rvParentList,
      @NonNull RecyclerView rvPickupperList, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvKidInfo, @NonNull TextView tvMessage,
      @NonNull TextView tvOtherInfo, @NonNull TextView tvParentInfo,
      @NonNull TextView tvPickupperInfo, @NonNull TextView tvSupplementaryText,
      @NonNull TextView tvTitleMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddParentInfo = btnAddParentInfo;
    this.btnAddPickupperInfo = btnAddPickupperInfo;
    this.btnConfirmation = btnConfirmation;
    this.btnEditKidInfo = btnEditKidInfo;
    this.btnEditOtherInfo = btnEditOtherInfo;
    this.cardKidInfo = cardKidInfo;
    this.cardMessageFromGarden = cardMessageFromGarden;
    this.cardOthersInfo = cardOthersInfo;
    this.cardParentInfo = cardParentInfo;
    this.cardPickupperInfo = cardPickupperInfo;
    this.container = container;
    this.ivChevronKid = ivChevronKid;
    this.ivChevronOther = ivChevronOther;
    this.ivChevronParent = ivChevronParent;
    this.ivChevronPickupper = ivChevronPickupper;
    this.parentListHaveItemLayout = parentListHaveItemLayout;
    this.parentListNoItemLayout = parentListNoItemLayout;
    this.pickupperListHaveItemLayout = pickupperListHaveItemLayout;
    this.pickupperListNoItemLayout = pickupperListNoItemLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rvParentList = rvParentList;
    this.rvPickupperList = rvPickupperList;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
    this.tvKidInfo = tvKidInfo;
    this.tvMessage = tvMessage;
    this.tvOtherInfo = tvOtherInfo;
    this.tvParentInfo = tvParentInfo;
    this.tvPickupperInfo = tvPickupperInfo;
    this.tvSupplementaryText = tvSupplementaryText;
    this.tvTitleMessage = tvTitleMessage;
  }

  /**
   * Returns the CoordinatorLayout bind was given; the binding never inflates or replaces it.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentAdmissionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, while a non-null parent still lets that root get layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_admission_record, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's top view; addView with no index
      // appends it as parent's last child.
      parent.addView(root);
    }
    // Binding root rather than parent keeps every lookup inside this layout, so a matching id
    // elsewhere in parent is never picked up.
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's top view, a CoordinatorLayout, or the cast throws
   * ClassCastException. Every id must sit somewhere below it, since findChildViewById yields null
   * for an id it cannot find.
   */
  @NonNull
  public static FragmentAdmissionRecordBinding bind(@NonNull View rootView) {
    // findChildViewById is generic, so each result is cast to the matching constructor parameter
    // type. A view of the wrong class fails here with ClassCastException rather than on later use.
    // All lookups run left to right before the constructor runs.
    return new FragmentAdmissionRecordBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.btnAddParentInfo), ViewBindings.findChildViewById(rootView, R.id.btnAddPickupperInfo), ViewBindings.findChildViewById(rootView, R.id.btnConfirmation), ViewBindings.findChildViewById(rootView, R.id.btnEditKidInfo), ViewBindings.findChildViewById(rootView, R.id.btnEditOtherInfo), ViewBindings.findChildViewById(rootView, R.id.cardKidInfo), ViewBindings.findChildViewById(rootView, R.id.cardMessageFromGarden), ViewBindings.findChildViewById(rootView, R.id.cardOthersInfo), ViewBindings.findChildViewById(rootView, R.id.cardParentInfo), ViewBindings.findChildViewById(rootView, R.id.cardPickupperInfo), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.ivChevronKid), ViewBindings.findChildViewById(rootView, R.id.ivChevronOther), ViewBindings.findChildViewById(rootView, R.id.ivChevronParent), ViewBindings.findChildViewById(rootView, R.id.ivChevronPickupper), ViewBindings.findChildViewById(rootView, R.id.parentListHaveItemLayout), ViewBindings.findChildViewById(rootView, R.id.parentListNoItemLayout), ViewBindings.findChildViewById(rootView, R.id.pickupperListHaveItemLayout), ViewBindings.findChildViewById(rootView, R.id.pickupperListNoItemLayout), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.progressBarContainer), ViewBindings.findChildViewById(rootView, R.id.rvParentList), ViewBindings.findChildViewById(rootView, R.id.rvPickupperList), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvErrorMsg), ViewBindings.findChildViewById(rootView, R.id.tvKidInfo), ViewBindings.findChildViewById(rootView, R.id.tvMessage), ViewBindings.findChildViewById(rootView, R.id.tvOtherInfo), ViewBindings.findChildViewById(rootView, R.id.tvParentInfo), ViewBindings.findChildViewById(rootView, R.id.tvPickupperInfo), ViewBindings.findChildViewById(rootView, R.id.tvSupplementaryText), ViewBindings.findChildViewById(rootView, R.id.tvTitleMessage));
  }
}
