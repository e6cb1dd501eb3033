/*
 * Adds dependency injection to a navigation host fragment. Each attach callback checks the host
 * activity and builds a component-aware context wrapper once. On the first attach it also resolves
 * the generated component through its entry-point interface. That step assigns no fields, so its
 * effect is creating the component. getContext, the layout inflater and the default view-model
 * factory go through the wrapper or the injection library's helpers.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;

public abstract class HiltPresenceCombookNavHostFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public android.content.ContextWrapper componentManager;

  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // Compares the host against the activity found from an existing wrapper; with no wrapper yet
    // the check passes, and a different activity fails it.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Both attach callbacks share this flag, so whichever runs first does the component lookup and
    // the other skips it.
    if (!injected) {
      injected = true;
      PresenceCombookNavHostEntryPoint injector = ((PresenceCombookNavHostEntryPoint) generatedComponent());
      PresenceCombookNavHostFragment presenceCombookNavHostFragment = (PresenceCombookNavHostFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass attach runs before the wrapper is built, so super.getContext() is available.
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      PresenceCombookNavHostEntryPoint injector = ((PresenceCombookNavHostEntryPoint) generatedComponent());
      PresenceCombookNavHostFragment presenceCombookNavHostFragment = (PresenceCombookNavHostFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the outer test avoids locking once the manager is built, and the
    // inner one keeps concurrent first calls from creating two managers.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored so that, when the flag is true, getContext can still return the wrapper after the
      // host context is gone.
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, the method returns null instead of building a
    // wrapper from a null context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
