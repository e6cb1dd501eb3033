/*
 * Provides the Hilt plumbing for the pickupper info fragment. It lazily builds one
 * FragmentComponentManager per fragment. It hands out a context and layout inflater wrapped in
 * that component. It fills the concrete fragment's analyticsReporter from the app component. Both
 * onAttach overloads call super.onAttach first, then injectIfNeeded, then inject. The wrapper is
 * built from the base context, which exists only once the superclass has attached. After that,
 * getContext returns the component wrapper rather than the raw host context.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Hilt base: wraps the fragment context in the component context and injects fields once on attach.
 */
public abstract class KidMemoryPickupperInfoFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and never cleared, so every later attach reuses the same
     * wrapper.
     */
    public android.content.ContextWrapper componentContextWrapper;
    /**
     * Holds the Hilt flag value. When true, getContext goes on to build and return the wrapper
     * even while the superclass context is still null.
     */
    public boolean injected;
    /**
     * Volatile so that the double-checked locking in generatedComponent never lets another thread
     * see a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the fields are set only on the first attach; a second attach skips the provider
     * lookup entirely.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The first null check avoids taking the lock on every call. The second one, inside the
        // lock, stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (componentContextWrapper == null) {
            componentContextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag decides whether getContext() may return the wrapper before a base context exists.
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // These casts require the generated component to be both this entry point and a
            // FamilyComponentImpl, and this object to be a KidMemoryPickupperInfoFragment. If not,
            // a ClassCastException is thrown on attach.
            PickupperInfoEntryPoint entryPoint =
                    ((PickupperInfoEntryPoint)
                            generatedComponent());
            ((KidMemoryPickupperInfoFragment) this).analyticsReporter =
                    (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext =
                componentContextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets its own component wrapper, so views inflated through it see the Hilt
        // context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless the flag was set by an earlier injectIfNeeded
        // call.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectIfNeeded();
        return componentContextWrapper;
    }
}
