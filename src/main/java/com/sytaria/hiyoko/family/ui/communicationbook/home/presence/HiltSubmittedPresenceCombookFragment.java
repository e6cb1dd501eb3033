/*
 * Adds dependency injection to SubmittedPresenceCombookFragment. Each attach callback checks the
 * host activity, builds a component-aware context wrapper once, then injects the analytics
 * reporter at most once. The generated component comes from a lazily built manager. The
 * component-aware context also backs getContext, the fragment's layout inflater and, through the
 * library helper, its default view-model factory.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltSubmittedPresenceCombookFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Null until the first generatedComponent call; volatile so a thread skipping the lock sees the
   * finished manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public android.content.ContextWrapper componentManager;

  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // Fails when this fragment was attached before to a different activity; the first attach
    // passes since no wrapper exists.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectMembers();
  }

  @Override
  public final void onAttach(Context context) {
    // Runs first so super.getContext() holds the host context that ensureComponentManager wraps.
    super.onAttach(context);
    ensureComponentManager();
    injectMembers();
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
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectMembers() {
    if (!injected) {
      // Set before the lookup, so neither attach callback repeats injection, even if this one
      // throws.
      injected = true;
      PresenceCombookEntryPoint injector = ((PresenceCombookEntryPoint) generatedComponent());
      SubmittedPresenceCombookFragment submittedPresenceCombookFragment = (SubmittedPresenceCombookFragment) this;
      // The component is also cast to FamilyComponentImpl, whose app component provides the
      // reporter; a component of another class fails this cast.
      submittedPresenceCombookFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) injector).appComponent.analyticsReporterProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when the host context is gone, unless the flag stored with the wrapper says to
    // keep returning it.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
