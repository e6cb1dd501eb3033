package com.sytaria.hiyoko.family.ui.communicationbook.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Hilt base class for {@link HomeCombookFragment} that injects its analytics reporter.
 */
abstract public class HiltHomeCombookFragmentBase extends BaseFragment implements dagger.hilt.internal.b {

  public dagger.hilt.android.internal.managers.l componentContext;

  public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;
  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  /**
   * Legacy activity attach path, matching the context path's checks and injection.
   */
  @Override
  public final void D(Activity activity) {
    E = true;
    // Rejects reattaching to a different activity, which would leave a stale wrapped context.
    UserPreconditions.checkState(componentContext == null
            || dagger.hilt.android.internal.managers.h.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectAnalyticsReporter();
  }

  @Override
  public final void E(@NonNull Context context) {
    super.E(context);
    ensureComponentManager();
    injectAnalyticsReporter();
  }

  /**
   * Keeps injection to a single run across both attach callbacks.
   */
  public boolean injected = false;

  /* Creates the component context wrapper once. */
  public final void ensureComponentManager() {
    // The context wrapper is created once and reused for the fragment's lifetime.
    if (componentContext == null) {
      componentContext = new dagger.hilt.android.internal.managers.l(super.p(), this);
      disableGetContextFix = dagger.hilt.android.flags.b.N(super.p());
    }
  }

  @Override
  public final Context p() {
    // Returns null before attach unless the flag says to return the wrapper anyway.
    if (super.p() == null && !disableGetContextFix) return null;
    ensureComponentManager();
    return componentContext;
  }

  @NonNull
  @Override
  public final LayoutInflater K(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.K(savedInstanceState);
    return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(localInflater, this));
  }

  @NonNull
  @Override
  public final Object d() {

    // Double-checked locking; the volatile read skips the lock once the manager is set.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
        }
      }
    }
    return generatedComponentManager.d();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory e() {
    // Adds Hilt view model support over the default factory.
    return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
  }

  public final void injectAnalyticsReporter() {
    if (!injected) {
      injected = true;
      // The cast holds only while this base is extended by the home combook fragment.
      HomeCombookEntryPoint homeCombookEntryPoint = (HomeCombookEntryPoint) d();
      ((HomeCombookFragment) this).analyticsReporter =
          (AnalyticsReporter) ((FamilyComponentImpl) homeCombookEntryPoint).appComponent.analyticsReporterProvider.get();
    }
  }
}
