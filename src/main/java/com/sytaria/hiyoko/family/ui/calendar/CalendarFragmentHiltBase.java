/*
 * Gives the calendar fragment its injected analytics reporter. The fragment's context is wrapped
 * once in a component context, the fragment component is built lazily, and the first attach copies
 * the reporter from it into the CalendarFragment subclass. Layout inflation, getContext and the
 * default view-model factory all go through component wrappers.
 */
package com.sytaria.hiyoko.family.ui.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class CalendarFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Stays null until initializeComponentContext runs; once set, this class never replaces it.
     */
    public android.content.ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Guards injectIfNeeded so the reporter is fetched once per fragment instance.
     */
    public boolean injected = false;
    /**
     * When true, getContext returns the wrapper instead of null even while the base context is
     * null.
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
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // checkState throws when an existing wrapper belongs to an activity other than the one
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Returns a copy of the superclass inflater, made with cloneInContext and pointed at a
     * component wrapper built around that inflater.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The lock is taken only while the manager is null; the inner check stops a second build.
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
            injected = true;

            // Throws ClassCastException unless the component implements CalendarFragmentEntryPoint
            // and is a FamilyComponentImpl, and this is a CalendarFragment.
            CalendarFragmentEntryPoint calendarFragmentEntryPoint = (CalendarFragmentEntryPoint) generatedComponent();
            ((CalendarFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) calendarFragmentEntryPoint).appComponent.analyticsReporterProvider.get();
        }
    }
}
