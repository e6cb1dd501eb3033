package com.sytaria.hiyoko.family.ui.menu.parents.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FragmentComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Hilt base for the parent list fragment; same lifecycle rules as the detail base, but it injects
 * only the analytics reporter.
 */
public abstract class HiltParentListFragment extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        super.E = true;
        dagger.hilt.android.internal.managers.l contextWrapper = this.componentManager;
        // Re-attach must be to the same activity; a retained fragment moved to a new activity
        // fails this check.
        UserPreconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.h.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectFragment();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        inject();
        injectFragment();
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater cloneInContext = super.K(bundle);
        return cloneInContext.cloneInContext(new dagger.hilt.android.internal.managers.l(cloneInContext, this));
    }

    @Override
    public final Object d() {
        // Lazy, thread-safe creation of the component manager, built once per fragment.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return this.generatedComponentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    // Wraps the fragment's context for Hilt once it is available.
    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l(super.p(), this);
            this.contextReady = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    public final void injectFragment() {
        // The guard keeps the two attach callbacks from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ParentListFragmentComponent fragmentComponent = (ParentListFragmentComponent) d();
            ((ParentListFragment) this).analyticsReporter = (AnalyticsReporter) ((FragmentComponentImpl) fragmentComponent).familyComponentImpl.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Returns null until attached, so callers cannot get a wrapper with no base context.
        if (super.p() == null && !this.contextReady) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
