package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Injection base for the submitted-absence fragment. It has the same lifecycle rules as the
 * absence variant but injects into SubmittedAbsenceCombookFragment.
 */
public abstract class HiltSubmittedAbsenceCombookFragment extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;
    public boolean injected = false;
    public boolean hasBaseContext;

    @Override
    public final void D(Activity activity) {
        this.E = true;
        dagger.hilt.android.internal.managers.l componentManager = this.componentManager;
        // Re-attaching to a different activity is rejected, because the cached wrapper context
        // would still point to the old one.
        UserPreconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // Views inflated through this inflater see the fragment's component context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazy, thread-safe creation. The volatile field plus the lock ensures a single manager
        // instance.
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

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.p();
            this.componentManager = new dagger.hilt.android.internal.managers.l(context, this);
            // This remembers whether a base context existed, so p() keeps working after detach.
            this.hasBaseContext = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // The cast only holds when the concrete class is SubmittedAbsenceCombookFragment.
            SubmittedAbsenceCombookFragmentComponent component = (SubmittedAbsenceCombookFragmentComponent) d();
            ((SubmittedAbsenceCombookFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) component).singletonComponent.analyticsReporterProvider
                    .get();
        }
    }

    @Override
    public final Context p() {
        // Null is returned only if no context exists and none ever did.
        if (super.p() == null) {
            if (!this.hasBaseContext) {
                return null;
            }
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
