/*
 * Base class that wires the temperature dialog fragment into Hilt injection. Attaching builds a
 * context wrapper once and then sets the subclass's view model factory once. That wrapper also
 * backs getContext and the layout inflater. The component manager is made lazily under a lock on
 * the first call to generatedComponent, which inject triggers. Subclasses get Hilt's fragment view
 * model factory, wrapped around the superclass default, as their default factory.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public abstract class HiltTemperatureDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Stays null until initComponentManager runs. It is never reset afterwards, which is why
   * onAttach(Activity) compares a new activity against it.
   */
  public android.content.ContextWrapper componentManager;

  public boolean hasParentContext;

  /**
   * Volatile, paired with componentLock, so the lazily created manager is published safely across
   * threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean viewModelInjected = false;

  // Must call super.onAttach, but if the user calls in super.onAttach(Context) we only want to
  // run it once.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if this fragment was already attached to another activity, since the existing wrapper
    // cannot be rebuilt.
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
    // Gives views inflated here the same Hilt-aware wrapper context as getContext.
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
      // Requires the component to be a FamilyComponentImpl and this object to be a
      // TemperatureDialogFragment; a mismatch throws ClassCastException during attach.
      TemperatureDialogEntryPoint entryPoint = (TemperatureDialogEntryPoint) generatedComponent();
      ((TemperatureDialogFragment) this).viewModelFactory =
          (ToiletDialogEntryPoint) ((FamilyComponentImpl) entryPoint).temperatureDialogViewModelFactoryProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null only when the superclass has no context and the flag captured in
    // initComponentManager was false.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }


}
