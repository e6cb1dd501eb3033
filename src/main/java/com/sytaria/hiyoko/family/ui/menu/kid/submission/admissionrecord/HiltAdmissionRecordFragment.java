/*
 * Base for the admission record fragment that supplies a dependency-injection component, a wrapped
 * context and a Hilt view model factory, and fills the subclass's analytics reporter on attach.
 * Both onAttach overloads build the context wrapper first and then inject. Null checks and a flag
 * keep each of these steps to one run per instance.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Base fragment that sets up the injection context and injects the analytics reporter
 * into {@link AdmissionRecordFragment}.
 */
public abstract class HiltAdmissionRecordFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public android.content.ContextWrapper hiltContext;
  public boolean disableGetContextFix;
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Checked once outside the lock and again inside it, so only the first caller creates the
    // manager.
    if (componentManager == null) {
      synchronized ( componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    // marks the attach callback as called, as the superclass implementation does
    super.onAttach(activity);
    android.content.ContextWrapper result = hiltContext;
    // A fragment that already has a wrapper may only reattach to the same activity; a different
    // activity fails the state check.
    dagger.hilt.internal.Preconditions.checkState(result == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(result) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeHiltContext();
    injectAnalyticsReporter();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeHiltContext();
    injectAnalyticsReporter();
  }

  @Override
  public final Context getContext() {
    // With no host context and disableGetContextFix false, this returns null instead of a wrapper
    // around a detached context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeHiltContext();
    return hiltContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater in a wrapped context so that views inflated for this fragment see its
    // component.
    return superInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeHiltContext() {
    if (hiltContext == null) {
      hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, from the host context at first attach.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectAnalyticsReporter() {
    // The flag keeps injection to a single run even when both onAttach overloads are called.
    if (!injected) {
      injected = true;
      // Casts the component to the entry point and then to FamilyComponentImpl to reach the
      // app-level reporter provider; the assignment also requires this to be an
      // AdmissionRecordFragment, or a ClassCastException follows.
      AdmissionRecordEntryPoint entryPoint = ((AdmissionRecordEntryPoint) generatedComponent());
      ((AdmissionRecordFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
    }
  }
}
