package com.sytaria.hiyoko.family.ui.common.familyorkidselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;

/**
 * Injection base for the selection dialog; subclasses must be FamilyOrKidSelectionDialogFragment
 * for the cast in injectFragment.
 */
public abstract class FamilyOrKidSelectionFragmentHiltBase extends BaseDialogFragment implements dagger.hilt.internal.b {

public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;

public final Object component_lock = new Object();

public boolean inject = false;

public boolean disableGetContext;

public dagger.hilt.android.internal.managers.l componentContext;

@Override
public final Object d() {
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
    super.E(context);
    ensureComponentManager();
    injectFragment();
    }

  @Override
public final void D(final Activity activity) {
    super.E = true;
    dagger.hilt.android.internal.managers.l toCheck = componentContext;
    UserPreconditions.checkState(toCheck == null || dagger.hilt.android.internal.managers.h.b(toCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  @Override
public final LayoutInflater K(final Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.K(savedInstanceState);
    return superLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(superLayoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = new dagger.hilt.android.internal.managers.l(super.p(), this);
      disableGetContext = dagger.hilt.android.flags.b.N(super.p());
    }
  }

  /**
   * Protected, unlike the calendar base, so subclasses may override it; this version injects no
   * fields.
   */
  protected void injectFragment() {
    if (!inject) {
      inject = true;
      FamilyOrKidSelectionDialogFragment fragment = (FamilyOrKidSelectionDialogFragment)this;
      FamilyOrKidSelectionFragmentComponent component = (FamilyOrKidSelectionFragmentComponent)d();
    }
    }

  // Returns null while detached unless the getContext fix is disabled; otherwise the wrapped component context
  @Override
public final Context p() {
    // Same detached-context rule as the calendar base: null only when the flag was false at setup.
    if (super.p() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
    }

  @Override
public final ViewModelProvider.Factory e() {
    return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
  }
}
