/*
 * Wires Hilt injection into the calendar event detail fragment through a FragmentComponentManager.
 * On either onAttach overload it first builds the component context, a ContextWrapper around the
 * host context, and then fills the fragment's view-model factory and analytics reporter at most
 * once, guarded by the inject flag. The component manager is created lazily under double-checked
 * locking, so concurrent first calls still produce one manager per fragment. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.sytaria.hiyoko.family.ui.calendar.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class CalendarEventDetailFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

/**
 * Volatile so the unlocked null check in generatedComponent() sees a fully constructed manager
 * written by another thread.
 */
public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

/**
 * Monitor held only while the manager is being created.
 */
public final Object component_lock = new Object();

/**
 * Set before the provider calls, so a repeated onAttach does not inject again; if a provider
 * throws, the fragment stays marked as injected and no later attach retries.
 */
public boolean inject = false;

/**
 * Read once, together with the wrapper; when true, getContext keeps returning the wrapper even
 * after super.getContext() becomes null.
 */
public boolean disableGetContext;

/**
 * Created once and never cleared here, so it outlives detach and is the context onAttach(Activity)
 * compares a new activity against.
 */
public android.content.ContextWrapper componentContext;

@Override
public final Object generatedComponent() {
    // The outer test skips locking once the manager exists; the inner test stops two racing
    // threads from both constructing one.
    if (generatedComponentManager == null) {
      synchronized (component_lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
    }

  @Override
public final void onAttach(final Context context) {
    // The superclass attach runs first so super.getContext() has a context before the component context
    // wraps it.
    super.onAttach(context);
    // super.onAttach(context) may already have invoked the Activity overload, which runs these
    // same two calls; the null check and the inject flag make the repeat a no-op.
    ensureComponentManager();
    injectFragment();
    }

  @Override
public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Example: a first attach to activity A creates the wrapper; a later attach to activity B
    // finds A through it, A differs from B, and checkState throws.
    android.content.ContextWrapper toCheck = componentContext;
    dagger.hilt.internal.Preconditions.checkState(toCheck == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(toCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  @Override
public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a context wrapped around this fragment, so views inflated from it
    // get a context tied to this fragment's component.
    return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext() calls back into this method, so
      // calling it here would recurse while componentContext is still null.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!inject) {
      inject = true;
      // The cast throws ClassCastException if this base is extended by any class other than
      // CalendarEventDetailFragment.
      CalendarEventDetailFragment fragment = (CalendarEventDetailFragment)this;
      CalendarEventDetailFragmentComponent component = (CalendarEventDetailFragmentComponent) generatedComponent();
      final FamilyComponentImpl castedComponent = (FamilyComponentImpl)component;
      // Both fields are filled from FamilyComponentImpl providers, so generatedComponent() must return that type.
      fragment.eventDetailViewModelFactory = (CalendarEventDetailViewModelFactory)castedComponent.calendarEventDetailViewModelFactoryProvider.get();
      fragment.analyticsReporter = (AnalyticsReporter)castedComponent.appComponent.analyticsReporterProvider.get();
    }
    }

  // Returns null while detached unless the getContext fix is disabled; otherwise the wrapped component context
  @Override
public final Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Reached only with a host attached or the fix disabled; an existing wrapper is returned
    // without being rebuilt.
    ensureComponentManager();
    return componentContext;
    }

  @Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so ViewModels requested without an explicit factory go through
    // Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
