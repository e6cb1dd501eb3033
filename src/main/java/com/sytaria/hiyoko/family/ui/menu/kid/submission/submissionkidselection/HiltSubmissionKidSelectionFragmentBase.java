/*
 * Sets up Hilt injection for the kid selection fragment. On attach it creates a context wrapper
 * around the host context once, then pulls the analytics reporter from the fragment component and
 * assigns it, guarded so this happens a single time. The component manager is created lazily under
 * a lock on first use. Inflaters and getContext expose the wrapper, and view models are built
 * through Hilt's factory. Injection casts this object to SubmissionKidSelectionFragment, so any
 * other subclass throws on attach.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;


public abstract class HiltSubmissionKidSelectionFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice when both onAttach overloads run or the fragment is
     * reattached.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // marks the superclass attach as called
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Fails with IllegalStateException if an existing wrapper resolves to a different activity
        // than the one now attaching.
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
        // Views inflated through this clone receive the wrapper, which lets them reach the
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids synchronizing after the first call, and the locked recheck
        // keeps concurrent first callers from each building a manager.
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
            // Reads super.getContext() directly, since this class's getContext calls
            // ensureContextWrapper and would recurse.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed once, together with the wrapper, and later decides what
            // getContext returns after detach.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once from the generated component.
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Both casts must hold: the component must implement the entry point and be a
        // FamilyComponentImpl, or ClassCastException is thrown.
        SubmissionKidSelectionFragmentEntryPoint submissionKidSelectionFragmentEntryPoint = ((SubmissionKidSelectionFragmentEntryPoint) generatedComponent());
        SubmissionKidSelectionFragment submissionKidSelectionFragment = (SubmissionKidSelectionFragment) this;
        submissionKidSelectionFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) submissionKidSelectionFragmentEntryPoint).appComponent.analyticsReporterProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment reports null unless the fix is disabled, in which case the wrapper
        // is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
