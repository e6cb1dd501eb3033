/*
 * Wires Hilt into the comm-book fragment. Either onAttach overload first wraps the host context in
 * a fragment component context, then, once per instance, copies the analytics reporter from the
 * app component onto the CommBookFragment subclass. A lazily created component manager, guarded by
 * a lock, backs generatedComponent. getContext, the layout inflater and the default view-model
 * factory all go through Hilt's wrappers, so code below this class sees the injected component.
 * The injected flag keeps a second attach from reinjecting.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Fragment base that injects the Hilt-provided objects into {@link CommBookFragment}.
 */
abstract public class HiltCommBookFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Hilt wrapper around the host context. It is null until ensureComponentManager first runs and
   * is kept afterwards, which the activity check in the Activity overload relies on.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully published
   * by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Read once together with the wrapper. When true, getContext keeps returning the wrapper even
   * after the base context is gone.
   */
  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if this instance is attached to a second activity, because the
    // wrapper built earlier still points at the first one.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // The context wrapper is set up before injection, in the same order as the Context overload.
    ensureComponentManager();
    injectAnalyticsReporter();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectAnalyticsReporter();
  }

  /**
   * Guards injectAnalyticsReporter so that both onAttach overloads, or a reattach, assign the
   * reporter only once per instance; it is never reset.
   */
  public boolean injected = false;

  /* Creates the component context wrapper once. */
  public final void ensureComponentManager() {
    // Only the first call builds the wrapper and reads the flag; later calls leave both untouched.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment reports no context unless the fix flag is disabled. Example: with the
    // flag false and super returning null, this returns null; with the flag true, the old wrapper
    // is still handed out.
    if (super.getContext() == null && !disableGetContextFix) return null;
    ensureComponentManager();
    return componentContext;
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context so that views inflated for this fragment resolve through the
    // fragment's component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @NonNull
  @Override
  public final Object generatedComponent() {

    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two racing threads from both building one.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the superclass factory as its delegate for view models it does not
    // supply itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectAnalyticsReporter() {
    if (!injected) {
      injected = true;
      // The casts assume that the generated component is FamilyComponentImpl and that this object
      // is a CommBookFragment; otherwise a ClassCastException is thrown during attach.
      CommBookEntryPoint commBookEntryPoint = (CommBookEntryPoint) generatedComponent();
      ((CommBookFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) commBookEntryPoint).appComponent.analyticsReporterProvider.get();
    }
  }
}
