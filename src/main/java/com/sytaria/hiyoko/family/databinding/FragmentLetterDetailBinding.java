/*
 * Holds direct references to the views of the letter detail layout, so a screen can fill in and
 * toggle each widget without repeated id lookups. A caller either calls inflate, which builds
 * R.layout.fragment_letter_detail and passes the new tree to bind, or calls bind on a tree it
 * already has. bind resolves every id under the root once and passes the results to the
 * constructor. The constructor only stores them in final fields, so the binding never changes
 * after it is built. getRoot returns the top CoordinatorLayout, which is the view to attach or
 * hand back as content.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentLetterDetailBinding {
    /**
     * Top of the tree; bind gets it by casting the view it receives, so a root of any other class
     * fails with a ClassCastException before any field is set.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button btnConfirmRead;

    /**
     * A second CoordinatorLayout, found by id below the root; it is a separate object from
     * rootView even though both fields have the same type.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final MaterialCardView dataContainer;

    @NonNull
    public final View divider;

    /**
     * ConstraintLayout Flow helper; the views it arranges, and how they wrap, are set in the
     * layout, not here.
     */
    @NonNull
    public final Flow flow;

    /**
     * ConstraintLayout Group, so one visibility change on it applies to every view the layout
     * lists in the group.
     */
    @NonNull
    public final Group groupPdfAttachment;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FlexboxLayout recipientContainer;

    @NonNull
    public final ImageView thumbnail1;

    @NonNull
    public final ImageView thumbnail2;

    @NonNull
    public final ImageView thumbnail3;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvLetterDesc;

    @NonNull
    public final TextView tvLetterTitle;

    @NonNull
    public final TextView tvPdfAttachment1;

    @NonNull
    public final TextView tvPdfAttachment2;

    @NonNull
    public final TextView tvPdfAttachment3;

    @NonNull
    public final TextView tvPostedOn;

    @NonNull
    public final TextView tvReadConfirmationRequired;

    public FragmentLetterDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnConfirmRead, @NonNull CoordinatorLayout container,
            @NonNull MaterialCardView dataContainer, @NonNull View divider, @NonNull Flow flow,
            @NonNull Group groupPdfAttachment, @NonNull ProgressBar progressBar,
            @NonNull FlexboxLayout recipientContainer, @NonNull ImageView thumbnail1,
            @NonNull ImageView thumbnail2, @NonNull ImageView thumbnail3,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvLetterDesc,
            @NonNull TextView tvLetterTitle, @NonNull TextView tvPdfAttachment1,
            @NonNull TextView tvPdfAttachment2, @NonNull TextView tvPdfAttachment3,
            @NonNull TextView tvPostedOn, @NonNull TextView tvReadConfirmationRequired) {
        this.rootView = rootView;
        this.btnConfirmRead = btnConfirmRead;
        this.container = container;
        this.dataContainer = dataContainer;
        this.divider = divider;
        this.flow = flow;
        this.groupPdfAttachment = groupPdfAttachment;
        this.progressBar = progressBar;
        this.recipientContainer = recipientContainer;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.toolbar = toolbar;
        this.tvLetterDesc = tvLetterDesc;
        this.tvLetterTitle = tvLetterTitle;
        this.tvPdfAttachment1 = tvPdfAttachment1;
        this.tvPdfAttachment2 = tvPdfAttachment2;
        this.tvPdfAttachment3 = tvPdfAttachment3;
        this.tvPostedOn = tvPostedOn;
        this.tvReadConfirmationRequired = tvReadConfirmationRequired;
    }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentLetterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree while parent still supplies the
    // right layout parameters; attaching, if asked, happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_letter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetterDetailBinding bind(@NonNull View rootView) {
    // Each findChildViewById call takes its result type from the matching constructor parameter,
    // so a view of another class throws ClassCastException here, and an id absent from the layout
    // leaves that field null.
    return new FragmentLetterDetailBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnConfirmRead), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.dataContainer), ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.flow), ViewBindings.findChildViewById(rootView, R.id.groupPdfAttachment), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.recipientContainer), ViewBindings.findChildViewById(rootView, R.id.thumbnail1), ViewBindings.findChildViewById(rootView, R.id.thumbnail2), ViewBindings.findChildViewById(rootView, R.id.thumbnail3), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvLetterDesc), ViewBindings.findChildViewById(rootView, R.id.tvLetterTitle), ViewBindings.findChildViewById(rootView, R.id.tvPdfAttachment1), ViewBindings.findChildViewById(rootView, R.id.tvPdfAttachment2), ViewBindings.findChildViewById(rootView, R.id.tvPdfAttachment3), ViewBindings.findChildViewById(rootView, R.id.tvPostedOn), ViewBindings.findChildViewById(rootView, R.id.tvReadConfirmationRequired));
  }
}
