package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;

public abstract class HiltPresenceCombookNavHostFragment extends BaseFragment implements dagger.hilt.internal.b {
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
    // Same rule as in the other fragments: reattaching to another activity fails this state check.
    UserPreconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The NavHost entry point supplies no fields, so injection only resolves the component and
    // sets the flag once.
    if (!injected) {
      injected = true;
      PresenceCombookNavHostEntryPoint injector = ((PresenceCombookNavHostEntryPoint) d());
      PresenceCombookNavHostFragment presenceCombookNavHostFragment = (PresenceCombookNavHostFragment) this;
    }
  }

  @Override
  public final void E(Context context) {
    // The superclass attach runs before the wrapper is built, so super.p() is available.
    super.E(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      PresenceCombookNavHostEntryPoint injector = ((PresenceCombookNavHostEntryPoint) d());
      PresenceCombookNavHostFragment presenceCombookNavHostFragment = (PresenceCombookNavHostFragment) this;
    }
  }

  @Override
  public final LayoutInflater K(Bundle savedInstanceState) {
    LayoutInflater inflater = super.K(savedInstanceState);
    // The cloned inflater gives inflated children a context that can reach this fragment's
    // component.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
  }

  @Override
  public final Object d() {
    // Lazy double-checked creation; the volatile field makes the fully built manager visible to
    // other threads.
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
      // Created only on the first call; later attaches reuse this wrapper.
      componentManager = new dagger.hilt.android.internal.managers.l(super.p(), this);
      hasBaseContext = dagger.hilt.android.flags.b.N(super.p());
    }
  }

  @Override
  public final Context p() {
    // Null before attach unless a base context was already recorded.
    if (super.p() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
