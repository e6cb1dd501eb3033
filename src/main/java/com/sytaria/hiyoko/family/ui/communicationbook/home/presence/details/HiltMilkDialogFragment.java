package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;

public abstract class HiltMilkDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.b {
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
    // Fails when reattached to a different activity than the wrapped one.
    UserPreconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is needed before the component is resolved.
    ensureComponentManager();
    if (!injected) {
      // Set before lookup so the factory is assigned at most once.
      injected = true;
      MilkDialogEntryPoint injector = ((MilkDialogEntryPoint) d());
      MilkDialogFragment milkDialogFragment = (MilkDialogFragment) this;
      // The factory is fetched from the component's provider on first attach.
      milkDialogFragment.viewModelFactory = (MilkViewModelFactory) ((FamilyComponentImpl) injector).milkViewModelFactoryProvider.get();
    }
  }

  @Override
  public final void E(Context context) {
    // Runs the superclass attach before building the wrapper from super.p().
    super.E(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      MilkDialogEntryPoint injector = ((MilkDialogEntryPoint) d());
      MilkDialogFragment milkDialogFragment = (MilkDialogFragment) this;
      // Mirrors the activity path; the flag makes only the first attach take effect.
      milkDialogFragment.viewModelFactory = (MilkViewModelFactory) ((FamilyComponentImpl) injector).milkViewModelFactoryProvider.get();
    }
  }

  @Override
  public final LayoutInflater K(Bundle savedInstanceState) {
    LayoutInflater inflater = super.K(savedInstanceState);
    // Inflated views receive a context tied to this dialog.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
  }

  @Override
  public final Object d() {
    // Lazy double-checked creation guarded by componentLock.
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
      // Created once per instance.
      componentManager = new dagger.hilt.android.internal.managers.l(super.p(), this);
      hasBaseContext = dagger.hilt.android.flags.b.N(super.p());
    }
  }

  @Override
  public final Context p() {
    // Null before attach when no base context is known.
    if (super.p() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
