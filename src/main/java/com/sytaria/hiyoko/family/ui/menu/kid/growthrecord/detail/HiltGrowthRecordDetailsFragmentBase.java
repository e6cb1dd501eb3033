/*
 * Base class for GrowthRecordDetailsFragment that ties Hilt dependency injection into the fragment
 * lifecycle. On either onAttach overload it checks the host activity, lazily creates a context
 * wrapper, and then fills the fragment's viewModelFactory and analyticsReporter fields once from
 * providers on the FamilyComponentImpl. The component manager is created lazily under a lock and
 * is shared by injection and by generatedComponent callers. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each return Hilt-aware versions of the superclass results, so
 * inflated views and view models resolve through the same component.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltGrowthRecordDetailsFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until the first ensureComponentManager call; onAttach also reads it to detect
     * re-attachment to another activity.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * True when the FragmentGetContextFix flag is disabled; getContext then keeps returning the
     * wrapper even after the fragment detaches.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    /**
     * Set before the fields are filled, so a second onAttach call skips injection.
     */
    public boolean injected;
    /**
     * Older attach callback; the check below allows a first attach (wrapper still null) or a
     * repeat attach to the same activity, and throws IllegalStateException for any other activity.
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
     * Newer attach callback; it does the same wrapper setup and one-time injection, but without
     * the activity check.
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
        // The inflater is cloned around a wrapper context so that views inflated for this fragment
        // can reach its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null; the second null check stops two
        // threads from each creating a manager.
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
        // Hilt's fragment factory wraps the superclass default, which remains the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, from the raw superclass context, at the moment the wrapper is
            // created.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object componentManagerLock = new Object();

    public final void injectFragment() {
        if (injected) {
            return;
        }
        injected = true;
        // generatedComponent creates the manager on demand, so injection does not depend on any
        // earlier call.
        GrowthRecordDetailsEntryPoint entryPoint = ((GrowthRecordDetailsEntryPoint) generatedComponent());
        GrowthRecordDetailsFragment fragment = (GrowthRecordDetailsFragment) this;
        // The entry point object is the FamilyComponentImpl itself; this cast throws
        // ClassCastException if the component is any other type.
        FamilyComponentImpl component = (FamilyComponentImpl) entryPoint;
        fragment.viewModelFactory = (GrowthRecordDetailsViewModelFactory.Factory) component.growthRecordDetailsViewModelFactoryProvider.get();
        // The reporter comes from the parent component's provider, not from a provider on
        // FamilyComponentImpl itself.
        fragment.analyticsReporter = (AnalyticsReporter) component.parentComponent.analyticsReporterProvider.get();
    }

    @Override
    public final Context getContext() {
        // After detach the superclass context is null; with the fix enabled this returns null
        // rather than a stale wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }
}
