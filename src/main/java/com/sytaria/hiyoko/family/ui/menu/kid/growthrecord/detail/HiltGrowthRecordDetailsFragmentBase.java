package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail;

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
 * Hilt base for the growth record details fragment: wraps the context, and injects the view model
 * factory and analytics reporter exactly once.
 */
public abstract class HiltGrowthRecordDetailsFragmentBase extends BaseFragment implements dagger.hilt.internal.b {

    public dagger.hilt.android.internal.managers.l contextWrapper;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;

    public boolean injected;
    @Override
    public final void D(Activity activity) {
        // marks the superclass attach as called
        E = true;
        // Rejects a second attach to a different activity, because the injected objects were bound
        // to the first one.
        dagger.hilt.android.internal.managers.l contextWrapper = this.contextWrapper;
        UserPreconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.h.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // The wrapper must exist before injection, since d() builds the component from this
        // fragment.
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
        // Inflated views get the Hilt-wrapped context, so they resolve the same component as the
        // fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field makes the lock-free first read see a fully
        // built manager.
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
        // Wraps the default factory so Hilt-aware view models are created through the component.
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    public final void ensureComponentManager() {
        // Built only once, and reused for every later attach.
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.l(super.p(), this);
            contextInjected = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    public final Object componentManagerLock = new Object();

    public final void injectFragment() {
        // Guards against a second injection when both attach paths run, or when the fragment is
        // attached again.
        if (injected) {
            return;
        }
        injected = true;
        // The cast assumes the component implements this entry point; here it is
        // FamilyComponentImpl.
        GrowthRecordDetailsEntryPoint entryPoint = ((GrowthRecordDetailsEntryPoint) d());
        GrowthRecordDetailsFragment fragment = (GrowthRecordDetailsFragment) this;
        FamilyComponentImpl component = (FamilyComponentImpl) entryPoint;
        fragment.viewModelFactory = (GrowthRecordDetailsViewModelFactory) component.growthRecordDetailsViewModelFactoryProvider.get();
        fragment.analyticsReporter = (AnalyticsReporter) component.parentComponent.analyticsReporterProvider.get();
    }

    @Override
    public final Context p() {
        // Returns null before attach, unless the flag read at wrapper creation allowed injection
        // while detached.
        if (super.p() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }
}
