/*
 * Adds dependency injection to the breastfeed dialog. Each attach callback checks the host
 * activity and builds a component-aware context wrapper once. On the first attach it stores a
 * BreastfeedViewModelFactory from the generated component into
 * BreastfeedDialogFragment.viewModelFactory. The same injection block appears in both callbacks,
 * and the injected flag stops the second from repeating it. The component is built lazily under a
 * lock, and getContext, the inflater and the default view-model factory use the wrapper or library
 * helpers.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public abstract class HiltBreastfeedDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Assigned once inside the lock in generatedComponent; volatile for the unlocked first read.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public android.content.ContextWrapper componentManager;

  public boolean hasBaseContext;

  /**
   * Shared by both attach callbacks; once true, later attaches keep the factory already injected.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // Passes with no wrapper yet, or when the wrapper's activity is the one given; re-attaching to
    // another activity fails.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before generatedComponent() builds the component used for injection.
    ensureComponentManager();
    if (!injected) {
      injected = true;
      BreastfeedDialogEntryPoint injector = ((BreastfeedDialogEntryPoint) generatedComponent());
      BreastfeedDialogFragment breastfeedDialogFragment = (BreastfeedDialogFragment) this;
      // Reads the factory provider from FamilyComponentImpl; a generated component of another
      // class fails this cast.
      breastfeedDialogFragment.viewModelFactory = (BreastfeedViewModelFactory) ((FamilyComponentImpl) injector).breastfeedViewModelFactoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass attach runs first so super.getContext() yields the host context.
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      BreastfeedDialogEntryPoint injector = ((BreastfeedDialogEntryPoint) generatedComponent());
      BreastfeedDialogFragment breastfeedDialogFragment = (BreastfeedDialogFragment) this;
      breastfeedDialogFragment.viewModelFactory = (BreastfeedViewModelFactory) ((FamilyComponentImpl) injector).breastfeedViewModelFactoryProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    // Built from the host context once; the onAttach(Activity) check later compares against the
    // activity found in it.
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when the host context is absent and the stored flag is false.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
