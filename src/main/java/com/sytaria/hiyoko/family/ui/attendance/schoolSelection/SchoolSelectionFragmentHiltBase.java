/*
 * Prepares the school-selection fragment for dependency injection. It lazily wraps the base
 * context in a component context, lazily builds the fragment component under a lock, and on the
 * first attach copies the analytics reporter from that component into the SchoolSelectionFragment
 * subclass. Inflation, getContext and the default view-model factory all pass through the
 * component wrappers.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class SchoolSelectionFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created by the first attach or getContext call; initializeComponentContext leaves an
     * existing wrapper untouched.
     */
    public android.content.ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    /**
     * Taken from the base context when the wrapper is made; when true, getContext returns the
     * wrapper even once the base context is null.
     */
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
        // A repeat attach must come from the activity the existing wrapper belongs to; any other
        // activity makes checkState throw.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Runs the same steps as the Activity overload; the null check and the injected flag make
     * repeated calls do nothing.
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
     * Double-checked locking on componentLock builds the manager only once, even when threads race
     * on first use.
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
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Flagged first, so a second call returns without touching the component.
            injected = true;

            // The component object must implement SchoolSelectionEntryPoint and be a
            // FamilyComponentImpl, and this must be a SchoolSelectionFragment, or a cast fails.
            SchoolSelectionEntryPoint schoolSelectionEntryPoint = (SchoolSelectionEntryPoint) generatedComponent();
            SchoolSelectionFragment schoolSelectionFragment = (SchoolSelectionFragment) this;

            FamilyComponentImpl fragmentComponent = (FamilyComponentImpl) schoolSelectionEntryPoint;
            schoolSelectionFragment.analyticsReporter = (AnalyticsReporter) fragmentComponent.appComponent.analyticsReporterProvider.get();
        }
    }
}
