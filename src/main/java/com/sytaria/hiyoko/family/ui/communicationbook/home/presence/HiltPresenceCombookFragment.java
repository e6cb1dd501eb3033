/*
 * Adds dependency injection to a fragment. Each attach callback checks the host activity, builds a
 * component-aware context wrapper once, then injects the analytics reporter once into the concrete
 * PresenceCombookFragment. The generated component is created lazily. getContext, the layout
 * inflater and the default view-model factory go through the wrapper or the injection library's
 * helpers, and they share the componentManager and injected fields.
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

public abstract class HiltPresenceCombookFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created at most once, under componentLock, by generatedComponent; volatile so the unlocked
   * null check there sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public android.content.ContextWrapper componentManager;

  /**
   * Flag read when the wrapper is built; when true, getContext keeps returning the wrapper after
   * the host context turns null.
   */
  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // Passes on a first attach, when no wrapper exists yet, or when the existing wrapper resolves
    // to the same activity; a different activity fails the check.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection, because generatedComponent() builds the component from this fragment
    // and p() hands the wrapper out as the context.
    ensureComponentManager();
    injectMembers();
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass attach runs first so super.getContext() returns the host context before the wrapper is
    // built from it.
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
      // Set before the lookup, so a lookup that throws is not retried on a later attach.
      injected = true;
      PresenceCombookFragmentEntryPoint injector = ((PresenceCombookFragmentEntryPoint) generatedComponent());
      PresenceCombookFragment presenceCombookFragment = (PresenceCombookFragment) this;
      // The entry-point object is also cast to FamilyComponentImpl to reach the app component's
      // reporter provider; a component of another class fails the cast.
      presenceCombookFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) injector).appComponent.analyticsReporterProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Null only when the host context is gone and the flag was false; otherwise the wrapper is
    // built if needed and returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
