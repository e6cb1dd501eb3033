/*
 * Wires Hilt injection into AnimalSelectionFragment. Each onAttach first builds a wrapped
 * component context, then injects the view-model factory and the analytics reporter once, taking
 * them from a fragment component manager that is created lazily. getContext, the layout inflater
 * and the default ViewModel factory all go through the Hilt-wrapped context or factories. Views
 * and view models created by the fragment can therefore reach the component.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAnimalSelectionFragment
        extends BaseFragment
        implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile makes the double-checked locking in generatedComponent work, so another thread
     * never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated onAttach calls inject only once. Nothing resets it, so a
     * reattached instance keeps its first dependencies.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check skips the lock once the manager exists. The second check inside
        // the lock stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    public final void initComponentContext() {
        // Built once: later calls keep the first wrapper, and onAttach(Activity) rejects being
        // attached to a different activity afterward.
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context when the wrapper is created, and
            // getContext consults it from then on.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. Unless the flag disables this check, null is
        // returned instead of the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void injectFragmentIfNeeded() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // AnimalSelectionFragmentEntryPoint.
            AnimalSelectionFragmentEntryPoint entryPoint = (AnimalSelectionFragmentEntryPoint) generatedComponent();

            // Throws ClassCastException unless this object really is an AnimalSelectionFragment.
            AnimalSelectionFragment fragment = (AnimalSelectionFragment) this;
            FamilyComponentImpl fragmentCImpl = (FamilyComponentImpl) entryPoint;
            // Each provider is asked once per fragment instance, because the injected flag blocks
            // later calls.
            fragment.viewModelFactory = (AnimalSelectionViewModelFactory) fragmentCImpl.animalSelectionViewModelFactoryProvider.get();
            fragment.analyticsReporter = (AnalyticsReporter) fragmentCImpl.appComponent.analyticsReporterProvider.get();
        }
    }

    // This is called when this Fragment is attached to an Activity.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper =
                componentContext;
        // Throws IllegalArgumentException when a wrapper already exists but belongs to an activity
        // other than the one now attaching.
        dagger.hilt.internal.Preconditions.checkArgument(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is built before injection, so getContext returns it during and after
        // injection.
        initComponentContext();
        injectFragmentIfNeeded();
    }

    // This is called when this Fragment is attached to a Context.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragmentIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Wrapping the inflater's context lets views inflated by this fragment reach the fragment
        // component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate for view models that the Hilt factory
        // does not build itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
