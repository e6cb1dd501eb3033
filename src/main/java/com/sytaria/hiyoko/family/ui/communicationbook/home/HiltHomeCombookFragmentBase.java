/*
 * Connects Hilt to the home combook fragment. Attaching through either overload builds the
 * component context wrapper, then copies the analytics reporter from the app component onto the
 * HomeCombookFragment subclass once per instance. A component manager, created lazily under a
 * lock, backs generatedComponent. getContext, the layout inflater and the default view-model
 * factory are all routed through Hilt's wrappers so that inflated views and view models see this
 * component.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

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
 * Hilt base class for {@link HomeCombookFragment} that injects its analytics reporter.
 */
abstract public class HiltHomeCombookFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Stays null until ensureComponentManager first runs and is then kept; the activity check in the
   * Activity overload compares against it.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * Volatile so that the lock-free null check in generatedComponent never observes a half-built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Read once with the wrapper. When true, getContext still returns the wrapper after the base
   * context is lost.
   */
  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the same instance is attached to a different activity,
    // because the existing wrapper was built for the first.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // The wrapper is prepared before the reporter is injected; the Context overload uses the same
    // order.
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
   * Makes injectAnalyticsReporter run its body once per instance, whichever overload attaches
   * first; it is never cleared.
   */
  public boolean injected = false;

  /* Creates the component context wrapper once. */
  public final void ensureComponentManager() {
    // Builds the wrapper and reads the flag on the first call only; repeat calls change nothing.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null once detached, unless the fix flag is disabled. Example: with the flag false and no
    // base context, null comes back; with it true, the old wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) return null;
    ensureComponentManager();
    return componentContext;
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context so that views inflated here resolve through this fragment's
    // component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @NonNull
  @Override
  public final Object generatedComponent() {

    // Double-checked locking: the outer test avoids the lock after creation, and the inner test
    // keeps racing threads from building two managers.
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
    // Hilt's factory receives the superclass factory as its delegate for view models it does not
    // supply itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectAnalyticsReporter() {
    if (!injected) {
      injected = true;
      // The casts expect FamilyComponentImpl and a HomeCombookFragment subclass; anything else
      // throws ClassCastException during attach.
      HomeCombookEntryPoint homeCombookEntryPoint = (HomeCombookEntryPoint) generatedComponent();
      ((HomeCombookFragment) this).analyticsReporter =
          (AnalyticsReporter) ((FamilyComponentImpl) homeCombookEntryPoint).appComponent.analyticsReporterProvider.get();
    }
  }
}
