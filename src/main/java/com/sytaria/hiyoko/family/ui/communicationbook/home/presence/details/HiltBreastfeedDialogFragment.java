package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;

public abstract class HiltBreastfeedDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.b {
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
    // Attaching again to another activity than the one in the wrapper fails here, so a retained
    // dialog cannot keep stale bindings.
    UserPreconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before d() builds the component used for injection.
    ensureComponentManager();
    if (!injected) {
      // The flag is set first, so a second attach path or a failure does not inject again.
      injected = true;
      BreastfeedDialogEntryPoint injector = ((BreastfeedDialogEntryPoint) d());
      BreastfeedDialogFragment breastfeedDialogFragment = (BreastfeedDialogFragment) this;
      // A new factory is taken from the provider at injection time.
      breastfeedDialogFragment.viewModelFactory = (BreastfeedViewModelFactory) ((FamilyComponentImpl) injector).breastfeedViewModelFactoryProvider.get();
    }
  }

  @Override
  public final void E(Context context) {
    // The superclass attach runs first so super.p() yields the host context.
    super.E(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Same injection as the activity path; only whichever attach comes first actually assigns
      // it.
      BreastfeedDialogEntryPoint injector = ((BreastfeedDialogEntryPoint) d());
      BreastfeedDialogFragment breastfeedDialogFragment = (BreastfeedDialogFragment) this;
      breastfeedDialogFragment.viewModelFactory = (BreastfeedViewModelFactory) ((FamilyComponentImpl) injector).breastfeedViewModelFactoryProvider.get();
    }
  }

  @Override
  public final LayoutInflater K(Bundle savedInstanceState) {
    LayoutInflater inflater = super.K(savedInstanceState);
    // Inflated dialog views get a context that carries this fragment.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
  }

  @Override
  public final Object d() {
    // Double-checked creation under componentLock; the volatile field ensures safe publication.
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
      // Built only once; later attaches reuse it and the activity check compares against it.
      componentManager = new dagger.hilt.android.internal.managers.l(super.p(), this);
      hasBaseContext = dagger.hilt.android.flags.b.N(super.p());
    }
  }

  @Override
  public final Context p() {
    // Returns null before attach unless a base context was recorded.
    if (super.p() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
