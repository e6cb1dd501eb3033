/*
 * Base class for KidListFragment that ties Hilt dependency injection into the fragment lifecycle.
 * Either onAttach overload checks or prepares the context wrapper and then runs injectFragment,
 * which fills analyticsReporter once from the parent component's provider. The component manager
 * is created lazily under a lock and is shared by injection and by generatedComponent callers.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return wrapped or
 * Hilt-aware versions of the superclass results.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltKidListFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until the first ensureComponentManager call; onAttach(Activity) compares its activity
     * against the new host.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * True when the FragmentGetContextFix flag is disabled, in which case getContext returns the
     * wrapper even after detach.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    /**
     * Keeps injectFragment to a single run, even though both attach overloads call it.
     */
    public boolean injected;
    /**
     * Throws IllegalStateException if a fragment that was already attached is attached again to a
     * different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        // marks the superclass attach as called
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectFragment();
    }

    /**
     * Same wrapper setup and injection as the activity overload, but without the activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper context, so views inflated for the fragment can reach
        // its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, with the superclass default as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, from the raw superclass context, when the wrapper is created.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object componentManagerLock = new Object();

    public final void injectFragment() {
        if (injected) {
            return;
        }
        // Set before the lookup, so a failing cast below still leaves injection marked as done.
        injected = true;
        KidListEntryPoint entryPoint = ((KidListEntryPoint) generatedComponent());
        KidListFragment fragment = (KidListFragment) this;
        // The entry point is cast to FamilyComponentImpl, and the reporter is taken from its
        // parent component; any other component type throws ClassCastException.
        fragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).parentComponent.analyticsReporterProvider.get();
    }

    @Override
    public final Context getContext() {
        // When detached with the fix enabled, this returns null instead of a stale wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }
}
