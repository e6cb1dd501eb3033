/*
 * Sets up Hilt component wiring for the family-or-kid selection dialog fragment. Both onAttach
 * overloads create the component context once and then run injectFragment, which at most once
 * casts this to FamilyOrKidSelectionDialogFragment and obtains the component without assigning any
 * fields. The component manager is created lazily under component_lock. getContext and
 * onGetLayoutInflater expose the wrapped context, and the default ViewModel factory goes through
 * Hilt's fragment factory.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class FamilyOrKidSelectionFragmentHiltBase extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

/**
 * Volatile so the unlocked null check in generatedComponent() sees a fully constructed manager
 * written by another thread.
 */
public volatile FragmentComponentManager generatedComponentManager;

public final Object component_lock = new Object();

/**
 * Set on the first injectFragment call, so a second onAttach skips that work.
 */
public boolean inject = false;

public boolean disableGetContext;

public ContextWrapper componentContext;

@Override
public final Object generatedComponent() {
    // The outer test avoids locking once the manager exists; the inner test stops two racing
    // threads from both constructing one.
    if (generatedComponentManager == null) {
      synchronized (component_lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
    }

  @Override
public final void onAttach(final Context context) {
    super.onAttach(context);
    // super.onAttach(context) may already have run the Activity overload; the null check and the
    // inject flag make the repeated calls no-ops.
    ensureComponentManager();
    injectFragment();
    }

  @Override
public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Example: a first attach to activity A creates the wrapper; a later attach to activity B
    // finds A through it, and checkState throws because A differs from B.
    ContextWrapper toCheck = componentContext;
    Preconditions.checkState(toCheck == null || FragmentComponentManager.findActivity(toCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  @Override
public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns the inflater obtained from the component-wrapping context, which is built around the
    // superclass inflater.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext() calls back into this method and
      // would recurse while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Protected and not final, so a subclass may override it; the cast throws ClassCastException if
   * this is any subclass other than FamilyOrKidSelectionDialogFragment.
   */
  protected void injectFragment() {
    if (!inject) {
      inject = true;
      FamilyOrKidSelectionDialogFragment fragment = (FamilyOrKidSelectionDialogFragment)this;
      FamilyOrKidSelectionFragmentComponent component = (FamilyOrKidSelectionFragmentComponent)generatedComponent();
    }
    }

  // Returns null while detached unless the getContext fix is disabled; otherwise the wrapped component context
  @Override
public final Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Reached only with a host attached or the fix disabled; an existing wrapper is returned as
    // is.
    ensureComponentManager();
    return componentContext;
    }

  @Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
