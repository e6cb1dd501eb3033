/*
 * Sets up Hilt injection for a kid selection fragment subclass. Each onAttach overload ensures a
 * context wrapper over the host, then injectOnce takes the fragment component and assigns the
 * ViewModel factory and the app-level analytics reporter on the KidSelectionFragment subclass. The
 * component manager is built lazily under a lock, and getContext, the inflater and the default
 * ViewModel factory all hand out Hilt-wrapped objects from this shared state.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModelFactory;
import dagger.hilt.internal.Preconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/** Injects the dependencies of KidSelectionFragment once it is attached. */
public abstract class HiltKidSelectionFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  
  /**
   * Null until generatedComponent first runs; volatile for the double-checked creation.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with the given message when a wrapper exists for an activity other than the one
    // attaching.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectOnce();
  }

  /**
   * Sets the flag first, so repeated attach calls skip the lookups. The factory comes from the
   * family component, the reporter from its appComponent.
   */
  public final void injectOnce() {
    if (!injected) {
      injected = true;
      KidSelectionFragmentComponent component = (KidSelectionFragmentComponent) generatedComponent();
      KidSelectionFragment fragment = (KidSelectionFragment) this;
      FamilyComponentImpl componentImpl = (FamilyComponentImpl) component;
      fragment.kidSelectionViewModelFactory = (KidSelectionViewModelFactory) componentImpl.kidSelectionViewModelFactoryProvider.get();
      fragment.analyticsReporter = (AnalyticsReporter) componentImpl.appComponent.analyticsReporterProvider.get();
    }
  }

  /**
   * Wraps the inflater so views inflated here get the Hilt fragment context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Builds the component manager once under the lock and returns its component on every call.
   */
  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the fallback for ViewModels Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Reads super.getContext to avoid recursion through the overridden getContext; runs its body
   * only once per instance.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * A ContextWrapper despite its name; null before the first ensureComponentManager call.
   */
  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // With no base context and the flag false this returns null; otherwise the wrapper is created
    // if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
