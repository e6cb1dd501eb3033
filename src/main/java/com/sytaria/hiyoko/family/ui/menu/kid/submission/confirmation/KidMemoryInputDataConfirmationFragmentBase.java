/*
 * Gives the data-confirmation fragment a context that knows its dependency component, and injects
 * its analytics reporter when the fragment is attached. Both onAttach overloads call the
 * superclass first, then injectIfNeeded to wrap the host context that has just become available,
 * then inject. inject asks generatedComponent for the lazily built FragmentComponentManager and
 * copies the AnalyticsReporter from the family component's singleton provider into the subclass.
 * getContext and onGetLayoutInflater hand out wrappers instead of the raw host context. The class
 * assumes that its concrete subclass is KidMemoryInputDataConfirmationFragment, because inject
 * casts this to that type.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class KidMemoryInputDataConfirmationFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component = null;
    public final Object componentLock = new Object();
    /**
     * Ensures injection runs at most once per instance, even though onAttach can run again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A first attach passes because the wrapper is still null. A later attach must come from
        // the same activity the wrapper was built over, otherwise checkState throws.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs first so that super.getContext() returns the new context when
        // injectIfNeeded wraps it.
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
            // Second null check under the lock, so two threads that both pass the first check
            // still create only one manager.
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
            // Runs only while the field is null. Later calls keep the first wrapper, and
            // getContext goes on returning it.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so if a cast or the provider call throws, the
            // next attach does not retry injection.
            this.injected = true;
            KidMemoryInputDataConfirmationEntryPoint entryPoint = ((KidMemoryInputDataConfirmationEntryPoint) generatedComponent());
            ((KidMemoryInputDataConfirmationFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).singletonComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached the raw context is null. Unless the flag read in
        // injectIfNeeded disables this behaviour, callers then get null instead of the old
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
