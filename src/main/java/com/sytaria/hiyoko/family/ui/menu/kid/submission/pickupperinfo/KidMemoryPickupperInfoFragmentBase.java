package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo;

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
 * Hilt base: wraps the fragment context in the component context and injects fields once on attach.
 */
public abstract class KidMemoryPickupperInfoFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentContextWrapper;
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.h componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object d() {
        // Double-checked creation: the volatile field plus the lock make only one component
        // manager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        // Wraps the default factory so view models can be built by Hilt.
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    public final void injectIfNeeded() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (componentContextWrapper == null) {
            componentContextWrapper =
                    new dagger.hilt.android.internal.managers.l(super.p(), this);
            // The flag decides whether p() may return the wrapper before a base context exists.
            injected = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    public final void inject() {
        // Set before reading the entry point so a second attach never injects twice.
        if (!injectionDone) {
            injectionDone = true;
            PickupperInfoEntryPoint entryPoint =
                    ((PickupperInfoEntryPoint)
                            d());
            ((KidMemoryPickupperInfoFragment) this).analyticsReporter =
                    (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final void D(Activity activity) {
        E = true;
        dagger.hilt.android.internal.managers.l componentContext =
                componentContextWrapper;
        // A retained fragment reattached to a different activity fails here instead of keeping a
        // stale component context.
        UserPreconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.h.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.K(bundle);
        // Cloning the inflater with the component context lets inflated views reach the same
        // injection scope.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(onGetLayoutInflater, this));
    }

    @Override
    public final Context p() {
        // Returns null only when there is no base context and the flag is off; otherwise it
        // creates the wrapper on demand.
        if (super.p() == null && !injected) {
            return null;
        }
        injectIfNeeded();
        return componentContextWrapper;
    }
}
