/*
 * Wires Hilt injection into the submission-completed fragment. Either onAttach overload first
 * builds a context wrapper from the host context, then injects the analytics reporter once from a
 * fragment component that is created on first request. getContext and every inflater the fragment
 * hands out carry that wrapper. View models come from Hilt's factory layered over the default one.
 * Injection casts this object to SubmissionOfKidMemoryDataCompletedFragment, so any other subclass
 * fails with ClassCastException on attach.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissioncompleted;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;


public abstract class HiltSubmissionOfKidMemoryDataCompletedFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager published by one thread in generatedComponent is fully visible to
     * threads reading it outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection work runs, so a second onAttach skips it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // marks the superclass attach as called
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, meaning the same instance was attached to another host.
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
        // Cloning the inflater gives views inflated by this fragment the Hilt wrapper as their
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        // Hilt's factory handles injected view models and falls back to the fragment's default
        // factory for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext would call back into this
            // method.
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
        // Throws ClassCastException if the component does not implement the entry point or is not
        // a FamilyComponentImpl.
        SubmissionOfKidMemoryDataCompletedFragmentEntryPoint submissionOfKidMemoryDataCompletedFragmentEntryPoint = ((SubmissionOfKidMemoryDataCompletedFragmentEntryPoint) generatedComponent());
        SubmissionOfKidMemoryDataCompletedFragment submissionOfKidMemoryDataCompletedFragment = (SubmissionOfKidMemoryDataCompletedFragment) this;
        submissionOfKidMemoryDataCompletedFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) submissionOfKidMemoryDataCompletedFragmentEntryPoint).appComponent.analyticsReporterProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach the host context is null; unless the fix is disabled, null is returned
        // rather than the wrapper from the earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
