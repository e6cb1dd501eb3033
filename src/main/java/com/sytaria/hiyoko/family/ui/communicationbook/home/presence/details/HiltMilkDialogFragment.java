/*
 * Adds dependency injection to the milk dialog. Each attach callback checks the host activity and
 * builds a component-aware context wrapper once. On the first attach it fills
 * MilkDialogFragment.viewModelFactory from the milk factory provider of the generated component,
 * reached through PresenceDetailsEntryPoint. The component is created lazily under componentLock.
 * getContext, the layout inflater and the default view-model factory route through the wrapper or
 * the injection library's helpers.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public abstract class HiltMilkDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Lazily created manager; volatile so the check outside the lock sees a manager built by another
   * thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public android.content.ContextWrapper componentManager;

  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // Fails if the wrapper from an earlier attach belongs to a different activity than this one.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      // Flag first, lookup second: a throwing lookup is not retried, and the other attach callback
      // skips this block.
      injected = true;
      PresenceDetailsEntryPoint injector = ((PresenceDetailsEntryPoint) generatedComponent());
      MilkDialogFragment milkDialogFragment = (MilkDialogFragment) this;
      // Relies on the generated component being a FamilyComponentImpl; the cast fails for any
      // other class.
      milkDialogFragment.viewModelFactory = (MilkViewModelFactory) ((FamilyComponentImpl) injector).milkViewModelFactoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Runs the superclass attach before building the wrapper from super.getContext().
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      PresenceDetailsEntryPoint injector = ((PresenceDetailsEntryPoint) generatedComponent());
      MilkDialogFragment milkDialogFragment = (MilkDialogFragment) this;
      milkDialogFragment.viewModelFactory = (MilkViewModelFactory) ((FamilyComponentImpl) injector).milkViewModelFactoryProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
    // The superclass factory is handed to the library helper, whose result becomes this dialog's
    // default view-model factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the flag is true the wrapper outlives the host context; otherwise a missing host
    // context yields null.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
