package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltPresenceCombookFragment extends BaseFragment implements dagger.hilt.internal.b {
  public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;

  public final Object componentLock = new Object();

  public dagger.hilt.android.internal.managers.l componentManager;

  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public final void D(Activity activity) {
    // sets the inherited flag instead of calling super
    E = true;
    dagger.hilt.android.internal.managers.l componentManager = this.componentManager;
    // The check fails when this fragment is attached again to a different activity than the one
    // its context wrapper already holds, so a retained instance cannot carry stale bindings across
    // activities.
    UserPreconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection, because d() builds the component from this fragment
    // and p() hands the wrapper out as the context.
    ensureComponentManager();
    // Guarded by the injected flag, so the second attach path, or a repeated attach, does not
    // inject twice.
    injectMembers();
  }

  @Override
  public final void E(Context context) {
    // The superclass attach runs first so super.p() returns the host context before the wrapper is
    // built from it.
    super.E(context);
    ensureComponentManager();
    injectMembers();
  }

  @Override
  public final LayoutInflater K(Bundle savedInstanceState) {
    LayoutInflater inflater = super.K(savedInstanceState);
    // Inflated views get a context that carries this fragment, so views inflated here can reach
    // the fragment's component.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
  }

  @Override
  public final Object d() {
    // Double-checked creation: the volatile field plus the lock give one component manager even
    // when several threads race on first access.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
        }
      }
    }
    return generatedComponentManager.d();
  }

  @Override
  public final ViewModelProvider.Factory e() {
    return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Built once; later calls keep the first wrapper, which is what the attach check compares
      // the activity against.
      componentManager = new dagger.hilt.android.internal.managers.l(super.p(), this);
      hasBaseContext = dagger.hilt.android.flags.b.N(super.p());
    }
  }

  public final void injectMembers() {
    if (!injected) {
      // The flag is set before any lookup, so a failing lookup is not retried on the next attach.
      injected = true;
      PresenceCombookFragmentEntryPoint injector = ((PresenceCombookFragmentEntryPoint) d());
      PresenceCombookFragment presenceCombookFragment = (PresenceCombookFragment) this;
      presenceCombookFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) injector).singletonComponent.analyticsReporterProvider.get();
    }
  }

  @Override
  public final Context p() {
    // Before attach, with no base context, null is returned rather than building a wrapper around
    // a missing context.
    if (super.p() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
