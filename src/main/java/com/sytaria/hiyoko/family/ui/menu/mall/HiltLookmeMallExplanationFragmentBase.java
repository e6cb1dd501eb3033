/*
 * Provides Hilt injection for the mall explanation fragment, which extends Fragment directly.
 * Attaching builds the context wrapper once and then injects the analytics reporter a single time
 * from a lazily created fragment component. Inflaters and getContext hand out that wrapper, and
 * view models are created through Hilt's factory over the default one. Injection casts this object
 * to LookmeMallExplanationFragment, so a different subclass fails with ClassCastException when
 * attached.
 */
package com.sytaria.hiyoko.family.ui.menu.mall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;


public abstract class HiltLookmeMallExplanationFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so readers outside the lock see a fully constructed manager once it is assigned.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the reporter is assigned only on the first attach.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // marks the superclass attach as called
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if this instance was first attached to one activity and is
        // now attached to another.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views the wrapper rather than the bare host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips locking after creation, and the second, inside the lock,
        // prevents two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext() to avoid recursing through the overridden getContext.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once from the generated component.
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Requires the component to implement the entry point and, next line but one, to be a
        // FamilyComponentImpl; otherwise ClassCastException is thrown.
        LookmeMallExplanationFragmentEntryPoint lookmeMallExplanationFragmentEntryPoint = (LookmeMallExplanationFragmentEntryPoint) generatedComponent();
        LookmeMallExplanationFragment lookmeMallExplanationFragment = (LookmeMallExplanationFragment) this;
        lookmeMallExplanationFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) lookmeMallExplanationFragmentEntryPoint).appComponent.analyticsReporterProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Once detached, null is returned unless the fix flag is disabled, which keeps handing
        // back the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
