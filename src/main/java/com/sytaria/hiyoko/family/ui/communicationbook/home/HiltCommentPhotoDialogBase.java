/*
 * Hilt plumbing for the comment-and-photo dialog. Each onAttach overload first sets up the
 * component context wrapper through injectViewModelFactory. Then, once per instance, it fetches a
 * CommentPhotoViewModelFactory from the family component and stores it on the
 * CommentPhotoDialogFragment subclass. generatedComponent creates the component manager lazily
 * under a lock and shares it. getContext, the layout inflater and the default view-model factory
 * all go through Hilt's wrappers.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt base class for {@link CommentPhotoDialogFragment} that injects its view model factory.
 */
abstract public class HiltCommentPhotoDialogBase extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Null until injectViewModelFactory first runs. Once set it is never replaced, and the activity
   * check in the Activity overload depends on that.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * Volatile so that a reader skipping the lock in generatedComponent sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Captured together with the wrapper. When true, getContext keeps returning the wrapper after
   * the base context has gone null.
   */
  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when this instance is attached to a second activity, since the
    // wrapper still points at the first one.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Builds the context wrapper first; the factory assignment follows in the guarded block.
    injectViewModelFactory();
    // The injected flag makes the factory lookup happen once, even if both overloads or a reattach
    // reach it.
    if (!injected) {
      injected = true;
      // The casts assume that the generated component is FamilyComponentImpl and that this is a
      // CommentPhotoDialogFragment; a mismatch throws ClassCastException during attach.
      CommentPhotoEntryPoint commentPhotoEntryPoint =
          (CommentPhotoEntryPoint) generatedComponent();
      ((CommentPhotoDialogFragment) this).viewModelFactory =
          (CommentPhotoViewModelFactory) ((FamilyComponentImpl) commentPhotoEntryPoint).commentPhotoViewModelFactoryProvider.get();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    injectViewModelFactory();
    // Same once-only injection as the Activity overload, but without the activity check.
    if (!injected) {
      injected = true;
      CommentPhotoEntryPoint commentPhotoEntryPoint =
          (CommentPhotoEntryPoint) generatedComponent();
      ((CommentPhotoDialogFragment) this).viewModelFactory =
          (CommentPhotoViewModelFactory) ((FamilyComponentImpl) commentPhotoEntryPoint).commentPhotoViewModelFactoryProvider.get();
    }
  }

  /**
   * Shared by both onAttach overloads and never reset, so a reattached instance keeps the first
   * factory.
   */
  public boolean injected = false;

  /* Creates the component context wrapper once. */
  public final void injectViewModelFactory() {
    // The first call wins: later calls leave the wrapper and the flag as they are.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Returns null after detach unless the fix flag is disabled. Example: with the flag false and
    // no base context, the result is null.
    if (super.getContext() == null && !disableGetContextFix) return null;
    injectViewModelFactory();
    return componentContext;
  }

  @NotNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets the dialog's inflated views reach its component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @NotNull
  @Override
  public final Object generatedComponent() {
    // Double-checked: once the manager is set, no lock is taken; inside the lock, the recheck
    // stops a second manager from being built.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt as the delegate for view models that Hilt does not
    // provide itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
