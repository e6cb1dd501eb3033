package com.sytaria.hiyoko.family.ui.common.kidselection.dialogfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModelFactory;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;

import dagger.hilt.android.internal.lifecycle.c;
import dagger.hilt.android.internal.managers.h;
import dagger.hilt.android.internal.managers.l;

/** Injects the dependencies of KidSelectionDialogFragment once it is attached. */
public abstract class HiltKidSelectionDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.b {

  
  /**
   * Is volatile so that the fast path in d() does not observe an instance that is only partly
   * built.
   */
  public volatile h generatedComponentManager;

  
  public final Object componentManagerLock = new Object();

  /**
   * Makes injection happen once even when both onAttach overloads run.
   */
  public boolean injected = false;

  /**
   * This overload also fails when attached to a different activity than the stored
   * componentManager wraps.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    UserPreconditions.checkState(componentManager == null || h.b(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Assumes the KidSelectionDialogFragment subclass and a FamilyComponentImpl; otherwise a
      // ClassCastException is thrown.
      KidSelectionDialogFragmentComponent component = (KidSelectionDialogFragmentComponent) d();
      ((KidSelectionDialogFragment) this).kidSelectionViewModelFactory = (KidSelectionViewModelFactory) ((FamilyComponentImpl) component).kidSelectionViewModelFactoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Must come before injection so that getContext() already returns the wrapper.
    ensureComponentManager();
    if (!injected) {
      injected = true;
      KidSelectionDialogFragmentComponent component = (KidSelectionDialogFragmentComponent) d();
      ((KidSelectionDialogFragment) this).kidSelectionViewModelFactory = (KidSelectionViewModelFactory) ((FamilyComponentImpl) component).kidSelectionViewModelFactoryProvider.get();
    }
  }

  /**
   * Inflated views see the l wrapper rather than the raw context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l(inflater, this));
  }

  /**
   * Uses double-checked locking so the component is built only once.
   */
  @Override
  public final Object d() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new h(this);
        }
      }
    }
    return generatedComponentManager.d();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Captures the context and flag only the first time it runs.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = new l(context, this);
      disableGetContextFix = dagger.hilt.android.flags.b.N(super.getContext());
    }
  }

  public l componentManager;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Returns null after detach unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
