/*
 * Sets up Hilt injection for an image slider fragment subclass. Both onAttach overloads first
 * ensure a context wrapper over the host context, then call injectOnce, which takes the fragment
 * component and assigns the ViewModel factory and the analytics reporter on the
 * ImageSliderFragment subclass. The component manager is built once under a lock, and getContext,
 * the inflater and the default ViewModel factory all return Hilt-wrapped objects built from the
 * same instance state.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/** Injects the dependencies of ImageSliderFragment once it is attached. */
public abstract class HiltImageSliderFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  
  /**
   * Stays null until generatedComponent is first called; volatile so the double-checked read sees
   * the finished object.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  
  public final Object componentManagerLock = new Object();

  /**
   * Flips to true on the first injectOnce call and never back.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity once a wrapper exists, throwing with the
    // given message.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectOnce();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectOnce();
  }

  /**
   * The flag is set before the lookups, so a second call returns at once even if both onAttach
   * overloads fire. The reporter comes from the app-level component reached through the family
   * component, not from the fragment component itself.
   */
  public final void injectOnce() {
    if (!injected) {
      injected = true;
      ImageSliderFragmentComponent component = (ImageSliderFragmentComponent) generatedComponent();
      ImageSliderFragment fragment = (ImageSliderFragment) this;
      FamilyComponentImpl componentImpl = (FamilyComponentImpl) component;
      fragment.viewModelFactory = (ImageSliderViewModelFactory2) componentImpl.imageSliderViewModelFactoryProvider.get();
      fragment.analyticsReporter = (AnalyticsReporter) componentImpl.appComponent.analyticsReporterProvider.get();
    }
  }

  /**
   * Views inflated by this fragment receive the wrapped fragment context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The volatile field and the lock guarantee a single component manager even when calls come from several
   * threads.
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
    // The superclass factory serves as the fallback for ViewModels Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Uses super.getContext because the overridden getContext calls this method. The wrapper and the
   * flag are set together, only on the first call.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * A ContextWrapper despite its name, created lazily by ensureComponentManager.
   */
  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Returns null when there is no base context unless the flag disables this check, in which
    // case the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
