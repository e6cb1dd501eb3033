/*
 * Base class that connects the sleep dialog fragment to Hilt injection. Each onAttach overload
 * first builds a context wrapper once and then injects the view model factory once. That wrapper
 * is what getContext returns, and the layout inflater is rebuilt on it. The component manager is
 * created lazily on the first call to generatedComponent, which inject relies on. The default view
 * model factory is Hilt's fragment factory laid over the one the superclass supplies.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public abstract class HiltSleepDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Null until initComponentManager first runs. After that it is never replaced, so a later attach
   * must resolve to the same activity.
   */
  public android.content.ContextWrapper componentManager;

  public boolean hasParentContext;

  /**
   * Volatile so that the double-checked creation in generatedComponent makes a fully built manager
   * visible to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean viewModelInjected = false;

  // Must call super.onAttach, but if the user calls in super.onAttach(Context) we only want to
  // run it once.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when an earlier attach already wrapped a different activity, because the wrapper built
    // then is kept and reused.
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
    // Rebuilds the inflater on the Hilt context wrapper so views inflated for this fragment see
    // that context.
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
      // Both casts require the component to be a FamilyComponentImpl and this object to be a
      // SleepDialogFragment; otherwise attaching throws ClassCastException.
      TemperatureViewModelFactory entryPoint = (TemperatureViewModelFactory) generatedComponent();
      ((SleepDialogFragment) this).viewModelFactory =
          (ToiletViewModelFactory) ((FamilyComponentImpl) entryPoint).sleepDialogViewModelFactoryProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no superclass context and the flag read in initComponentManager false, this returns
    // null; otherwise it returns the stored wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }


}
