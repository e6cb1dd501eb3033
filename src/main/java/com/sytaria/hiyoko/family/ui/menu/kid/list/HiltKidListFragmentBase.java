package com.sytaria.hiyoko.family.ui.menu.kid.list;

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
 * Hilt base for the kid list fragment; it injects only the analytics reporter, and only once.
 */
public abstract class HiltKidListFragmentBase extends BaseFragment implements dagger.hilt.internal.b {

    public dagger.hilt.android.internal.managers.l contextWrapper;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;

    public boolean injected;
    @Override
    public final void D(Activity activity) {
        // marks the superclass attach as called
        E = true;
        // A second attach must use the same activity, because the injected objects would otherwise
        // be stale.
        dagger.hilt.android.internal.managers.l contextWrapper = this.contextWrapper;
        UserPreconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.h.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return generatedComponentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.l(super.p(), this);
            contextInjected = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    public final Object componentManagerLock = new Object();

    public final void injectFragment() {
        // Both attach overrides call this method, and the flag keeps it to a single injection.
        if (injected) {
            return;
        }
        injected = true;
        KidListEntryPoint entryPoint = ((KidListEntryPoint) d());
        KidListFragment fragment = (KidListFragment) this;
        // Assumes the entry point is FamilyComponentImpl, whose parent component provides the
        // reporter.
        fragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).parentComponent.analyticsReporterProvider.get();
    }

    @Override
    public final Context p() {
        // Returns null before attach, unless the flag read when the wrapper was built allowed it.
        if (super.p() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }
}
