/*
 * Sets up Hilt injection for a dialog fragment subclass. On attach it builds a context wrapper
 * around the host context, then fetches the fragment component and assigns
 * familySelectionViewModelFactory on the FamilySelectionDialogFragment subclass. The component
 * manager is built once under a lock, the wrapper once per instance, and injection is guarded by a
 * flag. getContext, the layout inflater and the default ViewModel factory all go through these
 * Hilt objects, so ensureComponentManager runs in both onAttach overloads before any injection.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/** Injects the dependencies of FamilySelectionDialogFragment once it is attached. */
public abstract class HiltFamilySelectionDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  
  /**
   * Null until generatedComponent first runs; volatile so a manager assigned on one thread is seen
   * fully built on others.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  
  /**
   * Guards the creation of generatedComponentManager, so only one component manager is ever built.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the field is assigned, so injection happens at most once no matter how many times
   * either onAttach overload runs.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with this message when a wrapper already exists for a different activity, i.e. one
    // fragment instance attached to a second host.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The component must also be a FamilyComponentImpl and this object a
      // FamilySelectionDialogFragment, or the casts throw ClassCastException.
      FamilySelectionFragmentComponent component = (FamilySelectionFragmentComponent) generatedComponent();
      ((FamilySelectionDialogFragment) this).familySelectionViewModelFactory = (FamilySelectionViewModelFactory) ((FamilyComponentImpl) component).familySelectionViewModelFactoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the activity check and only ensures the wrapper and the one-time
    // injection.
    ensureComponentManager();
    if (!injected) {
      injected = true;
      FamilySelectionFragmentComponent component = (FamilySelectionFragmentComponent) generatedComponent();
      ((FamilySelectionDialogFragment) this).familySelectionViewModelFactory = (FamilySelectionViewModelFactory) ((FamilyComponentImpl) component).familySelectionViewModelFactoryProvider.get();
    }
  }

  /**
   * Wraps the inflater in the fragment context, so views inflated by this fragment get the wrapped context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Uses double-checked locking: only the first caller takes the lock and builds the component manager.
   */
  @Override
  public final Object generatedComponent() {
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
    // Hands Hilt the superclass factory as the fallback for ViewModels it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Reads super.getContext, not the overridden getContext, because getContext calls this method
   * and would otherwise recurse.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Holds a ContextWrapper despite its name; null until ensureComponentManager first runs.
   */
  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Before attach, or after detach with the flag false, this returns null; with the flag true
    // the stored wrapper is returned even without a base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
