/*
 * Binds the comment-and-photo dialog layout under a ConstraintLayout root. The layout has three
 * numbered image slots, each with an ImageView, a FrameLayout container and a delete image button,
 * plus a Flow helper, a ScrollView named content, a comment input layout and a toolbar. Only the
 * three-argument inflate exists, so callers pass a parent or null explicitly, and bind resolves
 * all thirteen ids.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCombookCommentPhotoBinding {
  public final AppCompatImageButton btnDelete1;

  public final AppCompatImageButton btnDelete2;

  public final AppCompatImageButton btnDelete3;

  public final ScrollView content;

  /**
   * Flow is a ConstraintLayout virtual helper that arranges the views it references. It is still a
   * view object in the tree, so it is looked up like the others.
   */
  public final Flow flowPhoto;

  public final ImageView image1;

  public final FrameLayout image1Container;

  public final ImageView image2;

  public final FrameLayout image2Container;

  public final ImageView image3;

  public final FrameLayout image3Container;

  public final TextInputLayout tilComment;

  public final MaterialToolbar toolbar;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Thirteen views follow rootView: three AppCompatImageButton parameters in a row, then ImageView
   * and FrameLayout parameters interleaved. Swapped arguments of one type still compile, so this
   * order must stay identical to bind's lookups.
   */
  public DialogCombookCommentPhotoBinding(ConstraintLayout rootView,
      AppCompatImageButton btnDelete1, AppCompatImageButton btnDelete2,
      AppCompatImageButton btnDelete3, ScrollView content, Flow flowPhoto, ImageView image1,
      FrameLayout image1Container, ImageView image2, FrameLayout image2Container, ImageView image3,
      FrameLayout image3Container, TextInputLayout tilComment, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnDelete1 = btnDelete1;
    this.btnDelete2 = btnDelete2;
    this.btnDelete3 = btnDelete3;
    this.content = content;
    this.flowPhoto = flowPhoto;
    this.image1 = image1;
    this.image1Container = image1Container;
    this.image2 = image2;
    this.image2Container = image2Container;
    this.image3 = image3;
    this.image3Container = image3Container;
    this.tilComment = tilComment;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCombookCommentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, parent may be null, and the layout is inflated and returned
    // without a parent.
    View root = inflater.inflate(R.layout.dialog_combook_comment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCombookCommentPhotoBinding bind(@NonNull View rootView) {
    // Lookup order matches the constructor parameters one for one. Any id missing below the root
    // yields a null field, and a view of the wrong class under an id throws ClassCastException.
    return new DialogCombookCommentPhotoBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnDelete1), ViewBindings.findChildViewById(rootView, R.id.btnDelete2), ViewBindings.findChildViewById(rootView, R.id.btnDelete3), ViewBindings.findChildViewById(rootView, R.id.content), ViewBindings.findChildViewById(rootView, R.id.flowPhoto), ViewBindings.findChildViewById(rootView, R.id.image1), ViewBindings.findChildViewById(rootView, R.id.image1Container), ViewBindings.findChildViewById(rootView, R.id.image2), ViewBindings.findChildViewById(rootView, R.id.image2Container), ViewBindings.findChildViewById(rootView, R.id.image3), ViewBindings.findChildViewById(rootView, R.id.image3Container), ViewBindings.findChildViewById(rootView, R.id.tilComment), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
