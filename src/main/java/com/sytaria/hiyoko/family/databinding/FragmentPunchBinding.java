/*
 * Keeps references to the views of the attendance punch layout: attend and leave buttons, a kids
 * list, date and time texts, a progress indicator and a guideline. inflate builds
 * R.layout.fragment_punch and delegates to bind. bind resolves every id under the ConstraintLayout
 * root and passes the views to the constructor, which stores them. getRoot returns the root, which
 * is also a public field.
 */
package com.sytaria.hiyoko.family.databinding;

import com.sytaria.hiyoko.family.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentPunchBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnAttend;

    @NonNull
    public final Button btnLeave;

    /**
     * ConstraintLayout Guideline; it is never drawn, but other views in the layout are positioned
     * against it, so changing its guide position moves them.
     */
    @NonNull
    public final Guideline guideline3;

    /**
     * Progress indicator bound under the id progressBarPunch, unlike the progressBar id used in
     * the other layouts.
     */
    @NonNull
    public final ProgressBar progressBarPunch;

    @NonNull
    public final ConstraintLayout punchContainer;

    @NonNull
    public final RecyclerView rvKids;

    /**
     * Date and time are separate TextViews, so each can be set independently.
     */
    @NonNull
    public final TextView tvStampDate;

    @NonNull
    public final TextView tvStampTime;

    public FragmentPunchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAttend,
            @NonNull Button btnLeave, @NonNull Guideline guideline3,
            @NonNull ProgressBar progressBarPunch, @NonNull ConstraintLayout punchContainer,
            @NonNull RecyclerView rvKids, @NonNull TextView tvStampDate,
            @NonNull TextView tvStampTime) {
        this.rootView = rootView;
        this.btnAttend = btnAttend;
        this.btnLeave = btnLeave;
        this.guideline3 = guideline3;
        this.progressBarPunch = progressBarPunch;
        this.punchContainer = punchContainer;
        this.rvKids = rvKids;
        this.tvStampDate = tvStampDate;
        this.tvStampTime = tvStampTime;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent still sets layout parameters; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchBinding bind(@NonNull View rootView) {
    // Lookup types follow the constructor slots. btnAttend and btnLeave share a type, so
    // reordering those two lookups compiles but swaps the buttons.
    return new FragmentPunchBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnAttend), ViewBindings.findChildViewById(rootView, R.id.btnLeave), ViewBindings.findChildViewById(rootView, R.id.guideline3), ViewBindings.findChildViewById(rootView, R.id.progressBarPunch), ViewBindings.findChildViewById(rootView, R.id.punchContainer), ViewBindings.findChildViewById(rootView, R.id.rvKids), ViewBindings.findChildViewById(rootView, R.id.tvStampDate), ViewBindings.findChildViewById(rootView, R.id.tvStampTime));
  }
}
