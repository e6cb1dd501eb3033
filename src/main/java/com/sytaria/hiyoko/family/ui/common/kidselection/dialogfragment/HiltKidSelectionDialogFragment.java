/*
 * Sets up Hilt injection for a kid selection dialog fragment subclass. Attaching creates a wrapper
 * around the host context, then, once per instance, looks up the fragment component and assigns
 * kidSelectionViewModelFactory on the KidSelectionDialogFragment subclass. A lock-guarded
 * component manager, the wrapper and a flag read from Hilt are shared instance state. getContext,
 * inflation and the default ViewModel factory all go through them.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.dialogfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModelFactory;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/** Injects the dependencies of KidSelectionDialogFragment once it is attached. */
public abstract class HiltKidSelectionDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  
  /**
   * Null until first needed; volatile so the unlocked null check in generatedComponent is sound.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  
  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the factory is assigned, so repeated onAttach calls inject nothing further.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with this message if a wrapper exists whose activity is not the one now attaching.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Both this object and the component are cast to concrete types; a mismatch throws
      // ClassCastException.
      KidSelectionDialogFragmentComponent component = (KidSelectionDialogFragmentComponent) generatedComponent();
      ((KidSelectionDialogFragment) this).kidSelectionViewModelFactory = (KidSelectionViewModelFactory) ((FamilyComponentImpl) component).kidSelectionViewModelFactoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The Context overload performs no host check, only the wrapper setup and first-time
    // injection.
    ensureComponentManager();
    if (!injected) {
      injected = true;
      KidSelectionDialogFragmentComponent component = (KidSelectionDialogFragmentComponent) generatedComponent();
      ((KidSelectionDialogFragment) this).kidSelectionViewModelFactory = (KidSelectionViewModelFactory) ((FamilyComponentImpl) component).kidSelectionViewModelFactoryProvider.get();
    }
  }

  /**
   * Inflated views see the fragment context wrapper rather than the raw context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from building two managers.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which Hilt falls back to for ViewModels it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Calls super.getContext directly, since the overridden getContext calls back into this method.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * A ContextWrapper, not a component manager; null until ensureComponentManager runs.
   */
  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // A null base context yields null unless the flag is true, which instead keeps returning the
    // stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
