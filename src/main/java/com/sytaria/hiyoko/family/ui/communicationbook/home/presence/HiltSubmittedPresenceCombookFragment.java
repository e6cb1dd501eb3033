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

public abstract class HiltSubmittedPresenceCombookFragment extends BaseFragment implements dagger.hilt.internal.b {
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
    // Fails when a retained instance is attached to a different activity than the one its wrapper
    // holds.
    UserPreconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Injects once; the flag keeps both attach paths from assigning the reporter twice.
    injectMembers();
  }

  @Override
  public final void E(Context context) {
    // The superclass attach runs first so the wrapper is built around a real host context.
    super.E(context);
    ensureComponentManager();
    injectMembers();
  }

  @Override
  public final LayoutInflater K(Bundle savedInstanceState) {
    LayoutInflater inflater = super.K(savedInstanceState);
    // Inflated views receive a context tied to this fragment.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
  }

  @Override
  public final Object d() {
    // Double-checked lazy creation of the component manager under componentLock.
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
      // Created once per instance; the attach check compares against it.
      componentManager = new dagger.hilt.android.internal.managers.l(super.p(), this);
      hasBaseContext = dagger.hilt.android.flags.b.N(super.p());
    }
  }

  public final void injectMembers() {
    if (!injected) {
      // Set before the lookup, so injection is never attempted a second time.
      injected = true;
      SubmittedPresenceCombookFragmentEntryPoint injector = ((SubmittedPresenceCombookFragmentEntryPoint) d());
      SubmittedPresenceCombookFragment submittedPresenceCombookFragment = (SubmittedPresenceCombookFragment) this;
      // The reporter comes from the singleton scope, so every instance shares the one provider.
      submittedPresenceCombookFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) injector).singletonComponent.analyticsReporterProvider.get();
    }
  }

  @Override
  public final Context p() {
    // Returns null before attach when there is no base context.
    if (super.p() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
