/*
 * Connects the punch fragment to dependency injection: it wraps the fragment's context in a
 * component context, lazily builds the fragment component, and on attach sets the PunchFragment
 * subclass's view-model factory and analytics reporter from it. Each onAttach overload makes the
 * wrapper before injecting, and each step runs only once per instance.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class PunchFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Set before the component is fetched, so repeated attaches never inject twice.
     */
    public boolean injected = false;
    public boolean usesHiltContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The superclass only sets its called flag here.
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // On a repeat attach, the existing wrapper must belong to this same activity, or
        // checkState throws with the message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Calling both overloads is harmless, because the wrapper and the injection are each made only
     * once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Locks only while the manager is still null; the second check inside the lock stops two
     * threads from each building one.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and usesHiltContext is false; otherwise
        // the wrapper is made if needed and returned.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;

            // Throws ClassCastException unless the component implements PunchFragmentEntryPoint
            // and is a FamilyComponentImpl, and this is a PunchFragment.
            PunchFragmentEntryPoint punchFragmentEntryPoint = (PunchFragmentEntryPoint) generatedComponent();
            PunchFragment punchFragment = (PunchFragment) this;

            FamilyComponentImpl fragmentComponent = (FamilyComponentImpl) punchFragmentEntryPoint;
            punchFragment.viewModelFactory = (PunchViewModelFactory) fragmentComponent.punchViewModelFactoryProvider.get();
            punchFragment.analyticsReporter = (AnalyticsReporter) fragmentComponent.appComponent.analyticsReporterProvider.get();
        }
    }
}
