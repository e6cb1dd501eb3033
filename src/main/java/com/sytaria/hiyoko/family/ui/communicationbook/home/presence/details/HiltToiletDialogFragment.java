/*
 * Base class that hooks the toilet dialog fragment into Hilt. Both onAttach overloads build the
 * context wrapper once and inject the view model factory once, with flags and null checks stopping
 * repeat work. The wrapper serves as the fragment's context and as the base of its layout
 * inflater. generatedComponent creates the component manager lazily under componentLock, and
 * inject reads the toilet dialog factory provider from the resulting component.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public abstract class HiltToiletDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created on first attach and never replaced; onAttach(Activity) checks that a later activity
   * matches the one it wraps.
   */
  public android.content.ContextWrapper componentManager;

  public boolean hasParentContext;

  /**
   * Volatile so the double-checked lazy creation in generatedComponent is visible to other threads
   * only once it is fully constructed.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean viewModelInjected = false;

  // Must call super.onAttach, but if the user calls in super.onAttach(Context) we only want to
  // run it once.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails on a second attach to a different activity, because the wrapper from the first attach
    // is kept.
    dagger.hilt.internal.Preconditions.checkState(
        componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that inflated views get the Hilt-aware context.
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

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private void inject() {
    if (!viewModelInjected) {
      viewModelInjected = true;
      // The component must be a FamilyComponentImpl and this object a ToiletDialogFragment;
      // otherwise these casts throw ClassCastException when the fragment attaches.
      ToiletDialogEntryPoint2 entryPoint = (ToiletDialogEntryPoint2) generatedComponent();
      ((ToiletDialogFragment) this).viewModelFactory =
          (ToiletDialogViewModelFactory) ((FamilyComponentImpl) entryPoint).toiletDialogViewModelFactoryProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // When the superclass context is null and the flag stored at init is false, this returns null
    // instead of the wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }


}
