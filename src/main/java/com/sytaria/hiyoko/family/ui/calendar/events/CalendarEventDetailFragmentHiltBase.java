package com.sytaria.hiyoko.family.ui.calendar.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Injection base for the event detail fragment; subclasses must be CalendarEventDetailFragment or
 * injectFragment's cast fails.
 */
public abstract class CalendarEventDetailFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.b {

public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;

public final Object component_lock = new Object();

public boolean inject = false;

public boolean disableGetContext;

public dagger.hilt.android.internal.managers.l componentContext;

@Override
public final Object d() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager exists, and the second check stops two threads each building one.
    if (generatedComponentManager == null) {
      synchronized (component_lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
        }
      }
    }
    return generatedComponentManager.d();
    }

  @Override
public final void E(final Context context) {
    // The superclass attach runs first so super.p() has a context before the component context
    // wraps it.
    super.E(context);
    ensureComponentManager();
    injectFragment();
    }

  @Override
public final void D(final Activity activity) {
    // Sets the superclass flag before checking the context, matching the attach path.
    super.E = true;
    dagger.hilt.android.internal.managers.l toCheck = componentContext;
    // A fragment reattached to a different activity would keep a component bound to the old one,
    // so the check fails instead.
    UserPreconditions.checkState(toCheck == null || dagger.hilt.android.internal.managers.h.b(toCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  @Override
public final LayoutInflater K(final Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.K(savedInstanceState);
    // Inflated views get a context that resolves to this fragment's component.
    return superLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(superLayoutInflater, this));
  }

  public final void ensureComponentManager() {
    // Built once; later attaches reuse the same wrapper and flag.
    if (componentContext == null) {
      componentContext = new dagger.hilt.android.internal.managers.l(super.p(), this);
      disableGetContext = dagger.hilt.android.flags.b.N(super.p());
    }
  }

  public final void injectFragment() {
    if (!inject) {
      // Set before the lookups so a second attach call never injects twice.
      inject = true;
      CalendarEventDetailFragment fragment = (CalendarEventDetailFragment)this;
      CalendarEventDetailFragmentComponent component = (CalendarEventDetailFragmentComponent)d();
      final FamilyComponentImpl castedComponent = (FamilyComponentImpl)component;
      // Both fields are filled from FamilyComponentImpl providers, so d() must return that type.
      fragment.eventDetailViewModelFactory = (CalendarEventDetailViewModelFactory)castedComponent.calendarEventDetailViewModelFactoryProvider.get();
      fragment.analyticsReporter = (AnalyticsReporter)castedComponent.appComponent.analyticsReporterProvider.get();
    }
    }

  // Returns null while detached unless the getContext fix is disabled; otherwise the wrapped component context
  @Override
public final Context p() {
    // Only the flag read when the component context was first built decides whether a detached
    // fragment still gets the old wrapper.
    if (super.p() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
    }

  @Override
public final ViewModelProvider.Factory e() {
    // Wraps the default factory so view models can come from the component.
    return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
  }
}
