/*
 * Wraps an existing ConstraintLayout row with three numbered photo slots, each with a frame
 * container, an image view and an upload-status text. The row also holds an icon, a value text, a
 * long divider and the barrier, flow, group and guidelines that arrange them. bind is the only
 * factory: it casts the root and finds the seventeen children by id, and the constructor stores
 * them.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

public final class LayoutItemCombookPhotoBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A Barrier sits at the outermost edge of the views it references, so views constrained to it
     * follow whichever of those reaches furthest.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * containerImage1 to 3, image1 to 3 and tvUploadStatus1 to 3 are nine independent fields; the
     * binding enforces no link between a slot's container, image and status text.
     */
    @NonNull
    public final FrameLayout containerImage1;

    @NonNull
    public final FrameLayout containerImage2;

    @NonNull
    public final FrameLayout containerImage3;

    @NonNull
    public final View dividerLong;

    /**
     * A Flow positions the views it references as a chain or as wrapped lines, as its attributes
     * set, so their placement comes from its referenced ids.
     */
    @NonNull
    public final Flow flowPhoto;

    /**
     * A Group: changing its visibility changes every view it references at once.
     */
    @NonNull
    public final Group groupPhotoEmpty;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineIconEnd;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvUploadStatus1;

    @NonNull
    public final TextView tvUploadStatus2;

    @NonNull
    public final TextView tvUploadStatus3;

    @NonNull
    public final TextView tvValue;

    /**
     * Takes the root plus all seventeen children in field order, and stores every argument as is.
     */
    public LayoutItemCombookPhotoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Barrier barrier,
        @NonNull FrameLayout containerImage1,
        @NonNull FrameLayout containerImage2,
        @NonNull FrameLayout containerImage3,
        @NonNull View dividerLong,
        @NonNull Flow flowPhoto,
        @NonNull Group groupPhotoEmpty,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineIconEnd,
        @NonNull ImageView image1,
        @NonNull ImageView image2,
        @NonNull ImageView image3,
        @NonNull AppCompatImageView ivIcon,
        @NonNull TextView tvUploadStatus1,
        @NonNull TextView tvUploadStatus2,
        @NonNull TextView tvUploadStatus3,
        @NonNull TextView tvValue
    ) {
        this.root = rootView;
        this.barrier = barrier;
        this.containerImage1 = containerImage1;
        this.containerImage2 = containerImage2;
        this.containerImage3 = containerImage3;
        this.dividerLong = dividerLong;
        this.flowPhoto = flowPhoto;
        this.groupPhotoEmpty = groupPhotoEmpty;
        this.guidelineEnd = guidelineEnd;
        this.guidelineIconEnd = guidelineIconEnd;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.ivIcon = ivIcon;
        this.tvUploadStatus1 = tvUploadStatus1;
        this.tvUploadStatus2 = tvUploadStatus2;
        this.tvUploadStatus3 = tvUploadStatus3;
        this.tvValue = tvValue;
    }

  @NonNull
  public static LayoutItemCombookPhotoBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast throws ClassCastException. Helpers such as
    // the barrier, flow, group and guidelines are looked up by id like ordinary views, since each
    // is a View subclass.
    return new LayoutItemCombookPhotoBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.barrier), ViewBindings.findChildViewById(rootView, R.id.containerImage1), ViewBindings.findChildViewById(rootView, R.id.containerImage2), ViewBindings.findChildViewById(rootView, R.id.containerImage3), ViewBindings.findChildViewById(rootView, R.id.dividerLong), ViewBindings.findChildViewById(rootView, R.id.flowPhoto), ViewBindings.findChildViewById(rootView, R.id.groupPhotoEmpty), ViewBindings.findChildViewById(rootView, R.id.guidelineEnd), ViewBindings.findChildViewById(rootView, R.id.guidelineIconEnd), ViewBindings.findChildViewById(rootView, R.id.image1), ViewBindings.findChildViewById(rootView, R.id.image2), ViewBindings.findChildViewById(rootView, R.id.image3), ViewBindings.findChildViewById(rootView, R.id.ivIcon), ViewBindings.findChildViewById(rootView, R.id.tvUploadStatus1), ViewBindings.findChildViewById(rootView, R.id.tvUploadStatus2), ViewBindings.findChildViewById(rootView, R.id.tvUploadStatus3), ViewBindings.findChildViewById(rootView, R.id.tvValue));
  }
}
