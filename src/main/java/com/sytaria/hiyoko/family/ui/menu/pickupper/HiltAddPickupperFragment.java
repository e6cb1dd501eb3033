package com.sytaria.hiyoko.family.ui.menu.pickupper;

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
 * Hilt base for the add pickupper fragment; same attach and inject rules as the other bases.
 */
public abstract class HiltAddPickupperFragment extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        super.E = true;
        dagger.hilt.android.internal.managers.l contextWrapper = this.componentManager;
        // Rejects a re-attach to a different activity than the one the wrapper was built on.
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
        // Double-checked creation so only one manager is ever built.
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
        // Injection runs once even though both attach callbacks call it.
        if (!this.injected) {
            this.injected = true;
            AddPickupperFragmentComponent fragmentComponent = (AddPickupperFragmentComponent) d();
            ((AddPickupperFragment) this).analyticsReporter = (AnalyticsReporter) ((FragmentComponentImpl) fragmentComponent).familyComponentImpl.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Before attach the method returns null rather than an unbacked wrapper.
        if (super.p() == null && !this.contextReady) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
