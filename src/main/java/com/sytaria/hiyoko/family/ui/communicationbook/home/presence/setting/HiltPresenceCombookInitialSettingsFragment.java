/*
 * Base class that plugs the initial communication book settings fragment into Hilt. Attaching
 * builds a context wrapper once and then injects an analytics reporter once, taken from the
 * singleton component reachable through this fragment's component. The wrapper becomes the
 * fragment's context and the base of its layout inflater. The component manager is made lazily and
 * under a lock on the first call to generatedComponent. Hilt's fragment view model factory wraps
 * the superclass default.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltPresenceCombookInitialSettingsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Null before the first attach and kept afterwards, so every later attach must resolve to the
   * same activity.
   */
  public android.content.ContextWrapper componentManager;

  public boolean hasParentContext;

  /**
   * Volatile for the double-checked lazy creation guarded by componentLock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the reporter is fetched, so however many attach calls run, the reporter is fetched
   * only once.
   */
  public boolean analyticsInjected = false;

  // Must call super.onAttach, but if the user calls in super.onAttach(Context) we only want to
  // run it once.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when the stored wrapper belongs to a different activity than the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(
        componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectAnalyticsReporter();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectAnalyticsReporter();
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Ensures views inflated for this fragment see the Hilt context wrapper.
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

  public final void injectAnalyticsReporter() {
    if (!analyticsInjected) {
      analyticsInjected = true;
      // The reporter comes from the singleton component rather than from this fragment's own
      // providers. The casts need a FamilyComponentImpl and a
      // PresenceCombookInitialSettingsFragment, or attaching throws ClassCastException.
      PresenceCombookInitialSettingsEntryPoint entryPoint = (PresenceCombookInitialSettingsEntryPoint) generatedComponent();
      ((PresenceCombookInitialSettingsFragment) this).analyticsReporter =
          (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).singletonComponent.analyticsReporterProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Yields null only when there is no superclass context and the flag read during init was
    // false.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }


}
