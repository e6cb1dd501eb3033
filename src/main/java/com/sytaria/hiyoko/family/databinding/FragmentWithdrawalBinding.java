/*
 * Gives typed access to the withdrawal screen's views under a CoordinatorLayout root. These are
 * five buttons, a toolbar, a card, an image, an inner container, and eighteen TextViews for
 * titles, descriptions, notes and five dots. bind is the only entry point: it takes a tree
 * inflated elsewhere, finds each of the 27 children by id, and passes them to the constructor,
 * whose parameter order it must mirror. Callers read the final public fields, and getRoot returns
 * the root view that bind received.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentWithdrawalBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final Button btnFaq;

  @NonNull
  public final Button btnLookmeePhotoLogin;

  /**
   * Typed as AppCompatButton, while the other four buttons are plain Button. findChildViewById
   * takes its type from this parameter, so a view of another class under this id fails the cast
   * when bind runs.
   */
  @NonNull
  public final AppCompatButton btnWithdrawal;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CardView cvRegardWithdrawal;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBuyDescription;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDescriptionRegardWithdrawal;

  @NonNull
  public final TextView tvDescriptionWithdrawalNote1;

  @NonNull
  public final TextView tvDescriptionWithdrawalNote2;

  /**
   * tvDot1 to tvDot5 are five separate fields, each with its own id, and there is no array. Adding
   * a sixth dot means a new field, a new constructor parameter and a new lookup in bind, all in
   * matching positions.
   */
  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvDot4;

  @NonNull
  public final TextView tvDot5;

  @NonNull
  public final TextView tvDownloadDescription;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvRegardWithdrawal;

  @NonNull
  public final TextView tvWithdrawalDescription;

  @NonNull
  public final TextView tvWithdrawalNotes;

  @NonNull
  public final TextView tvWithdrawalTitle;

  /**
   * only the listed child views are kept.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The 27 child parameters must line up with the 27 lookups in bind. findChildViewById takes its
   * type from the target parameter, so any misordering still compiles. Swapping two of the 18
   * TextViews silently binds the wrong text; swapping views of different types throws
   * ClassCastException at runtime.
   */
  public FragmentWithdrawalBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnContactUs, @NonNull Button btnFaq, @NonNull Button btnLookmeePhotoLogin,
      @NonNull AppCompatButton btnWithdrawal, @NonNull CoordinatorLayout container,
      @NonNull CardView cvRegardWithdrawal, @NonNull ImageView imgStop,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvBuyDescription,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvConfirm, @NonNull TextView tvContactUs,
      @NonNull TextView tvDescriptionRegardWithdrawal,
      @NonNull TextView tvDescriptionWithdrawalNote1,
      @NonNull TextView tvDescriptionWithdrawalNote2, @NonNull TextView tvDot1,
      @NonNull TextView tvDot2, @NonNull TextView tvDot3, @NonNull TextView tvDot4,
      @NonNull TextView tvDot5, @NonNull TextView tvDownloadDescription,
      @NonNull TextView tvDownloadTitle, @NonNull TextView tvRegardWithdrawal,
      @NonNull TextView tvWithdrawalDescription, @NonNull TextView tvWithdrawalNotes,
      @NonNull TextView tvWithdrawalTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContactUs = btnContactUs;
    this.btnFaq = btnFaq;
    this.btnLookmeePhotoLogin = btnLookmeePhotoLogin;
    this.btnWithdrawal = btnWithdrawal;
    this.container = container;
    this.cvRegardWithdrawal = cvRegardWithdrawal;
    this.imgStop = imgStop;
    this.toolbar = toolbar;
    this.tvBuyDescription = tvBuyDescription;
    this.tvBuyTitle = tvBuyTitle;
    this.tvConfirm = tvConfirm;
    this.tvContactUs = tvContactUs;
    this.tvDescriptionRegardWithdrawal = tvDescriptionRegardWithdrawal;
    this.tvDescriptionWithdrawalNote1 = tvDescriptionWithdrawalNote1;
    this.tvDescriptionWithdrawalNote2 = tvDescriptionWithdrawalNote2;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvDot4 = tvDot4;
    this.tvDot5 = tvDot5;
    this.tvDownloadDescription = tvDownloadDescription;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvRegardWithdrawal = tvRegardWithdrawal;
    this.tvWithdrawalDescription = tvWithdrawalDescription;
    this.tvWithdrawalNotes = tvWithdrawalNotes;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
  }

  /**
   * Returns the root passed to bind. The container field is a separate CoordinatorLayout found
   * below it, not the same object.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    // Lookups search only below rootView, in the same order as the constructor parameters.
    // rootView must be a CoordinatorLayout, or the cast throws ClassCastException.
    return new FragmentWithdrawalBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnCancel), ViewBindings.findChildViewById(rootView, R.id.btnContactUs), ViewBindings.findChildViewById(rootView, R.id.btnFaq), ViewBindings.findChildViewById(rootView, R.id.btnLookmeePhotoLogin), ViewBindings.findChildViewById(rootView, R.id.btnWithdrawal), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.cvRegardWithdrawal), ViewBindings.findChildViewById(rootView, R.id.imgStop), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvBuyDescription), ViewBindings.findChildViewById(rootView, R.id.tvBuyTitle), ViewBindings.findChildViewById(rootView, R.id.tvConfirm), ViewBindings.findChildViewById(rootView, R.id.tvContactUs), ViewBindings.findChildViewById(rootView, R.id.tvDescriptionRegardWithdrawal), ViewBindings.findChildViewById(rootView, R.id.tvDescriptionWithdrawalNote1), ViewBindings.findChildViewById(rootView, R.id.tvDescriptionWithdrawalNote2), ViewBindings.findChildViewById(rootView, R.id.tvDot1), ViewBindings.findChildViewById(rootView, R.id.tvDot2), ViewBindings.findChildViewById(rootView, R.id.tvDot3), ViewBindings.findChildViewById(rootView, R.id.tvDot4), ViewBindings.findChildViewById(rootView, R.id.tvDot5), ViewBindings.findChildViewById(rootView, R.id.tvDownloadDescription), ViewBindings.findChildViewById(rootView, R.id.tvDownloadTitle), ViewBindings.findChildViewById(rootView, R.id.tvRegardWithdrawal), ViewBindings.findChildViewById(rootView, R.id.tvWithdrawalDescription), ViewBindings.findChildViewById(rootView, R.id.tvWithdrawalNotes), ViewBindings.findChildViewById(rootView, R.id.tvWithdrawalTitle));
  }
}
