/*
 * Gives typed access to the views of one inflated layout whose root is a ScrollView. inflate
 * builds the tree and passes its root to bind. bind finds fourteen children by id and hands them
 * to the constructor. The resulting object only stores these references and returns the root from
 * getRoot.
 */
package com.sytaria.hiyoko.family.databinding;

import com.sytaria.hiyoko.family.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * All fields are final, so each inflated copy of the layout gets its own instance through bind.
 */
public final class FragmentAnimalPasswordSelectionBinding {
  @NonNull
  public final Button btnAuthenticate;

  @NonNull
  public final Button btnRemoveSelection;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Guideline is an invisible positioning aid, yet it is bound like any other
   * child that has an id.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * ivAnimal1 to ivAnimal3 pair by number with tvAnimal1Name to tvAnimal3Name. The constructor and
   * bind keep the same 1-2-3 order, and a swap would silently attach one slot's view to another
   * slot's field.
   */
  @NonNull
  public final ImageView ivAnimal1;

  @NonNull
  public final ImageView ivAnimal2;

  @NonNull
  public final ImageView ivAnimal3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAnimals;

  @NonNull
  public final ConstraintLayout selectionContainer;

  @NonNull
  public final TextView tvAnimal1Name;

  @NonNull
  public final TextView tvAnimal2Name;

  @NonNull
  public final TextView tvAnimal3Name;

  @NonNull
  public final TextView tvMessage;

  /**
   * only the views listed below are reachable.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Argument order must match bind exactly: the three ImageViews and four TextViews share types,
   * so only their position tells them apart.
   */
  public FragmentAnimalPasswordSelectionBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAuthenticate, @NonNull Button btnRemoveSelection,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline2, @NonNull ImageView ivAnimal1,
      @NonNull ImageView ivAnimal2, @NonNull ImageView ivAnimal3, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAnimals, @NonNull ConstraintLayout selectionContainer,
      @NonNull TextView tvAnimal1Name, @NonNull TextView tvAnimal2Name,
      @NonNull TextView tvAnimal3Name, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnAuthenticate = btnAuthenticate;
    this.btnRemoveSelection = btnRemoveSelection;
    this.container = container;
    this.guideline2 = guideline2;
    this.ivAnimal1 = ivAnimal1;
    this.ivAnimal2 = ivAnimal2;
    this.ivAnimal3 = ivAnimal3;
    this.progressBar = progressBar;
    this.rvAnimals = rvAnimals;
    this.selectionContainer = selectionContainer;
    this.tvAnimal1Name = tvAnimal1Name;
    this.tvAnimal2Name = tvAnimal2Name;
    this.tvAnimal3Name = tvAnimal3Name;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the same ScrollView that bind received.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentAnimalPasswordSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the call returns this layout's ScrollView rather than parent.
    View root = inflater.inflate(R.layout.fragment_animal_password_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimalPasswordSelectionBinding bind(@NonNull View rootView) {
    // The cast requires the inflated root to be a ScrollView. Each lookup searches only below
    // rootView, so the root's own id is never matched.
    return new FragmentAnimalPasswordSelectionBinding((ScrollView) rootView, ViewBindings.findChildViewById(rootView, R.id.btnAuthenticate), ViewBindings.findChildViewById(rootView, R.id.btnRemoveSelection), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.guideline2), ViewBindings.findChildViewById(rootView, R.id.ivAnimal1), ViewBindings.findChildViewById(rootView, R.id.ivAnimal2), ViewBindings.findChildViewById(rootView, R.id.ivAnimal3), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvAnimals), ViewBindings.findChildViewById(rootView, R.id.selectionContainer), ViewBindings.findChildViewById(rootView, R.id.tvAnimal1Name), ViewBindings.findChildViewById(rootView, R.id.tvAnimal2Name), ViewBindings.findChildViewById(rootView, R.id.tvAnimal3Name), ViewBindings.findChildViewById(rootView, R.id.tvMessage));
  }
}
