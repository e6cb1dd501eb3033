/*
 * Supplies the request-list fragment with a context wrapper that knows its component, and fills
 * its AnalyticsReporter on attach. Each onAttach overload calls the superclass, then
 * injectIfNeeded, then inject, in that order. The wrapper can only be built from
 * super.getContext() once the host context is set, and injection needs the component from
 * generatedComponent. The same wrapper is returned by getContext and used to clone the layout
 * inflater. inject casts this to KidDataRequestListFragment, so only that subclass can extend this
 * base.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class KidDataRequestListFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Read outside the lock on the fast path, so volatile is needed for a published manager to
     * become visible.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component = null;
    public final Object componentLock = new Object();
    /**
     * Once true, later attaches skip the lookup and keep the reporter that was assigned first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Allows a repeat attach only to the activity that the existing wrapper resolves to, and
        // throws otherwise.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Object obj = this.componentLock;
            // Double-checked locking, so concurrent first calls build a single
            // FragmentComponentManager.
            synchronized (obj) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The getContext behaviour flag is captured once, together with the wrapper, from the
            // same host context.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Marked before the cast and provider call, so a failure there is not retried on a
            // later attach.
            this.injected = true;
            KidDataRequestListEntryPoint entryPoint = ((KidDataRequestListEntryPoint) generatedComponent());
            ((KidDataRequestListFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).singletonComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host context, unless the captured flag turns this
        // off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
