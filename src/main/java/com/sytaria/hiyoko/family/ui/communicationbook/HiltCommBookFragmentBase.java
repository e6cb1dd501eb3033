package com.sytaria.hiyoko.family.ui.communicationbook;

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
 * Fragment base that injects the Hilt-provided objects into {@link CommBookFragment}.
 */
abstract public class HiltCommBookFragmentBase extends BaseFragment implements dagger.hilt.internal.b {

  public dagger.hilt.android.internal.managers.l componentContext;

  public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;
  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  /**
   * Legacy activity attach path; fires the same checks and injection as the context path.
   */
  @Override
  public final void D(Activity activity) {
    // Marks the platform attach call as handled so the base class does not fail its super-call
    // check.
    E = true;
    // A retained fragment reattached to a new activity would keep the old wrapped context, so
    // attaching to a different activity fails fast.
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
   * Guards injection so the reporter is set at most once even though both attach paths call it.
   */
  public boolean injected = false;

  /* Creates the component context wrapper once. */
  public final void ensureComponentManager() {
    // The wrapper is created once and kept for the fragment's whole life; later calls reuse it.
    if (componentContext == null) {
      componentContext = new dagger.hilt.android.internal.managers.l(super.p(), this);
      disableGetContextFix = dagger.hilt.android.flags.b.N(super.p());
    }
  }

  @Override
  public final Context p() {
    // Before attach, null is returned like a plain fragment, unless the flag says to return the
    // wrapper anyway.
    if (super.p() == null && !disableGetContextFix) return null;
    ensureComponentManager();
    return componentContext;
  }

  @NonNull
  @Override
  public final LayoutInflater K(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.K(savedInstanceState);
    // Inflated views get a context tied to this fragment so view-level injection finds its
    // component.
    return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(localInflater, this));
  }

  @NonNull
  @Override
  public final Object d() {

    // Double-checked locking: the volatile field lets readers skip the lock once the manager
    // exists.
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
    // Wraps the default factory so Hilt view models can be created for this fragment.
    return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
  }

  public final void injectAnalyticsReporter() {
    if (!injected) {
      injected = true;
      // The cast holds only while this base is extended by the combook fragment.
      CommBookEntryPoint commBookEntryPoint = (CommBookEntryPoint) d();
      ((CommBookFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) commBookEntryPoint).appComponent.analyticsReporterProvider.get();
    }
  }
}
