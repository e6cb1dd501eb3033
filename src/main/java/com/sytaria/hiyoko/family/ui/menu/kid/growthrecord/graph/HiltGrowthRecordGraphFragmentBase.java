/*
 * Base class for GrowthRecordGraphFragment that runs Hilt's attach-time setup. Both onAttach
 * overloads build the context wrapper, then under the injected flag obtain the generated component
 * and cast it and this fragment to the expected types; no fields are assigned. The component
 * manager is created lazily under a lock and shared with generatedComponent callers. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return wrapped or Hilt-aware versions
 * of the superclass results.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;

public abstract class HiltGrowthRecordGraphFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until ensureComponentManager first runs; onAttach(Activity) also reads it to catch
     * re-attachment to another activity.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * True when the FragmentGetContextFix flag is disabled, which keeps getContext returning the
     * wrapper after detach.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked lock in generatedComponent safely publishes the manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    /**
     * Makes the attach-time component lookup run once across both onAttach overloads.
     */
    public boolean injected;
    /**
     * The check allows a first attach, or a repeat attach to the same activity, and throws
     * IllegalStateException otherwise.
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
        if (injected) {
            return;
        }
        injected = true;
        // Building the component happens here; the two casts throw ClassCastException if the
        // component or this fragment is not the expected type.
        GrowthRecordGraphEntryPoint entryPoint = ((GrowthRecordGraphEntryPoint) generatedComponent());
        GrowthRecordGraphFragment fragment = (GrowthRecordGraphFragment) this;
    }

    /**
     * Same one-time setup as the activity overload, without the host-activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        GrowthRecordGraphEntryPoint entryPoint = ((GrowthRecordGraphEntryPoint) generatedComponent());
        GrowthRecordGraphFragment fragment = (GrowthRecordGraphFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive a wrapper context bound to its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null; the repeated check prevents a second
        // manager from being created.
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
        // Hilt's factory wraps the superclass default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, from the raw superclass context, when the wrapper is first created.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object componentManagerLock = new Object();

    @Override
    public final Context getContext() {
        // Detached with the fix enabled: return null instead of the old wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }
}
