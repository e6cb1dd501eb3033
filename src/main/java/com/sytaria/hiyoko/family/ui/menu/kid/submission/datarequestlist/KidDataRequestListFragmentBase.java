package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist;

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
 * Hilt base for the data-request list fragment; it works the same way as the confirmation base but
 * uses its own entry point.
 */
public abstract class KidDataRequestListFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in d() is safe across threads.
     */
    public volatile dagger.hilt.android.internal.managers.h component = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        this.E = true;
        dagger.hilt.android.internal.managers.l contextWrapper = this.componentManager;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // holds.
        UserPreconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.h.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void E(Context context) {
        // The superclass attach runs first so that the wrapper is built around the new context.
        super.E(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking keeps this to one component per fragment.
        if (this.component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return this.component.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            // Built once; the flag is read from the same base context.
            this.componentManager = new dagger.hilt.android.internal.managers.l(super.p(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the lookup so that a second attach does not inject again.
            this.injected = true;
            KidDataRequestListEntryPoint entryPoint = (KidDataRequestListEntryPoint) d();
            ((KidDataRequestListFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).singletonComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Returns null while detached unless the flag turns the wrapper-returning path on.
        if (super.p() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
