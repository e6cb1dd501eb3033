/*
 * Connects the survey detail fragment to Hilt and injects its view model factory and analytics
 * reporter. On attach, injectIfNeeded wraps the host context once. inject then resolves the
 * component through generatedComponent, which lazily creates the fragment component manager with
 * double-checked locking, and assigns both fields on the concrete fragment. getContext, the
 * inflater and the default view model factory go through Hilt, so they share that component. Only
 * SurveyDetailFragment may extend this class, because of the cast in inject.
 */
package com.sytaria.hiyoko.family.ui.survey.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SurveyDetailHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Non-null after the first injectIfNeeded; onAttach(Activity) uses it to detect attachment to
     * another activity.
     */
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Set before any lookup, so repeated attaches never reassign the injected fields.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    // Returns the Hilt context wrapper instead of the raw host context.
    @Override
    public final Context getContext() {
        // With the flag still false, a detached fragment returns null rather than a wrapper; when
        // the flag is true, the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    public final void injectIfNeeded() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is first built, so it keeps that first value
            // afterwards.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            SurveyDetailComponent component = (SurveyDetailComponent) generatedComponent();
            SurveyDetailFragment fragment = (SurveyDetailFragment) this;
            // The component must be the family implementation, because both providers are read
            // from its fields.
            FamilyComponentImpl componentImpl = (FamilyComponentImpl) component;
            // Both fields are assigned in one pass, so the factory and the reporter come from the
            // same component instance.
            fragment.viewModelFactory = (SurveyDetailViewModelFactory) componentImpl.surveyDetailViewModelFactoryProvider.get();
            fragment.analyticsReporter = (AnalyticsReporter) componentImpl.appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper c = this.componentManager;
        // Throws when the fragment is attached again to a different activity, because the stored
        // wrapper would still refer to the first one.
        dagger.hilt.internal.Preconditions.checkState(c == null || FragmentComponentManager.findActivity(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt-wrapped context through this cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt view models can be created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
